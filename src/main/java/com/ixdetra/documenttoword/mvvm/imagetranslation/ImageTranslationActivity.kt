/*
 * Shows a set of cropped images in a pager, translates them through ImageTranslationHelper, and
 * lets the user compare, copy the translated text and save the result images to the album. Input
 * arrives in one of two ways. It can be an explicit language pair with a crop list, or a list of
 * stored OriginalImgInfo records, whose JSON result files are read back into prepared beans. Each
 * fragment reports its image load through onImageLoadDone, and once every fragment has reported,
 * start() either replays the stored beans or runs a fresh translation. The helper's isDone flag
 * gates copy, compare and download, and a finished translation is written back as JSON files plus
 * a database record.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.ixdetra.documenttoword.databinding.ActivityImageTranslationBinding
import com.ixdetra.documenttoword.mvvm.imagetranslation.dialog.ImageTranslationDialog
import com.google.gson.reflect.TypeToken
import com.jalmebex.libcore.bean.ImageTranslationTypeBean
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.SaveDataBaseUtils
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.ext.dismissSafe
import com.jalmebex.libcore.yfc.ext.getStringRes
import com.jalmebex.libcore.yfc.ext.isFileExists
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.ext.toFile
import java.io.File
import java.util.ArrayList

/**
 * This path must match the string built in both companion start() functions, or navigation finds
 * no target.
 */
@Route(path = "/app/image_translation")
class ImageTranslationActivity :
    BaseFullNoStatusbarAct<ActivityImageTranslationBinding, ImageTranslationVM>() {

    private lateinit var helper: ImageTranslationHelper
    /**
     * When true and stored records are used, every bean is flagged to draw and screenshot, and
     * showExistData shows a loading dialog and persists the result once the helper calls back.
     */
    private var needSave = false

    private var src: ImageTranslationTypeBean? = null
    private var dst: ImageTranslationTypeBean? = null
    private var list: ArrayList<ReadCropFileBean>? = null

    private var fragmentAdapter: ImageTranslationPagerAdapter? = null
    /**
     * Beans rebuilt from stored JSON files; a non-empty list makes start() replay them instead of
     * translating again.
     */
    private val existPrepareList = arrayListOf<ImageTranslationHelper.ImageTranslationPrepareBean>()
    private val fragments = mutableListOf<ImageTranslationFragment>()
    /**
     * Index of the visible page; copy() uses it to read helper.prepareList, so that list is
     * expected to follow the same order as the fragments.
     */
    private var position: Int = 0
    private var originalImgList: ArrayList<OriginalImgInfo>? = null
    private var dialog: ImageTranslationDialog? = null
    private var showContrast: Boolean = false

    override fun initViewModel(): ImageTranslationVM {
        return ViewModelProvider.AndroidViewModelFactory(application)
            .create(ImageTranslationVM::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)

        BarUtils.transparentStatusBar(this)
        ScreenUtils.setViewStatusHeightPadding(this, dataBinding.sysView)

        // The callback's flag switches the screen between two states: false turns on compare,
        // relabels the button as download and persists the result, while true turns compare off,
        // relabels it as translate and clears isDone.
        helper = ImageTranslationHelper(this) {
            if (!it) {
                setContrastView(true)
                dataBinding.tvOperation.text = getStringRes(R.string.download)
                handleTranslationDone()
            } else {
                setContrastView(false)
                dataBinding.tvOperation.text = getStringRes(R.string.translation)
                helper.isDone = false
            }
        }

        /**
         * 新的传递方式，只有原始图片信息。需要自己先去获取相关的数据
         */
        intent?.let { intent ->
            needSave = intent.getBooleanExtra(NEED_SAVE_KEY, false)
            // Stored records take priority, and the explicit src/dst/list extras are read only
            // when this list is null or empty.
            originalImgList =
                intent.getParcelableArrayListExtra(ORIGINAL_IMG_INFO_KEY)
            if (!originalImgList.isNullOrEmpty()) {
                try {
                    list = arrayListOf()
                    existPrepareList.clear()
                    originalImgList?.forEach { info ->
                        if (info.resultInfo.isFileExists()) {
                            // src and dst are overwritten by every record, so the last record's
                            // language pair wins. With three records, list ends with three
                            // ReadCropFileBean entries built from each bean's imagePath.
                            val bean = GsonUtils.fromJson<ImageTranslationHelper.ImageTranslationPrepareBean>(
                                FileIOUtils.readFile2String(info.resultInfo!!),
                                object :
                                    TypeToken<ImageTranslationHelper.ImageTranslationPrepareBean>() {}.type
                            )
                            src = bean.src
                            dst = bean.dst
                            list?.add(ReadCropFileBean(bean.imagePath))

                            if (needSave) {
                                bean.needDraw = true
                                bean.needScreenshot = true
                            }

                            existPrepareList.add(bean)
                        } else {
                            showLongToast(R.string.get_data_failed)
                            finish()
                            return
                        }
                    }
                } catch (t: Throwable) {
                    showLongToast(R.string.get_data_failed)
                    finish()
                }
            } else {
                src = intent.getParcelableExtra(SRC_KEY)
                dst = intent.getParcelableExtra(DST_KEY)
                list = intent.getParcelableArrayListExtra(READ_CROP_FILE_BEAN_LIST_KEY)
            }
        }

        // Reset before any fragment exists, so load reports are counted only for this set of
        // pages.
        onImageLoadDoneCount = 0

        // This guard is what makes the later src!! and dst!! calls in initTop and
        // startImageTranslation hold.
        if (src == null || dst == null || list.isNullOrEmpty()) {
            showLongToast(R.string.get_data_failed)
            finish()
            return
        }

        initTop()
        initFragments()
    }

    /**
     * Counts every report regardless of index or success, so a page whose image failed to load
     * still lets the translation begin.
     */
    private var onImageLoadDoneCount = 0

    fun onImageLoadDone(index: Int, success: Boolean) {
        logD("onImageLoadDone index=$index success=$success", TAG)
        onImageLoadDoneCount++
        if (onImageLoadDoneCount >= fragments.size) {
            start()
        }
    }

    /**
     * Keeps start() to a single run even when the load count goes past the number of fragments.
     */
    private var started = false

    private fun start() {
        if (!started) {
            started = true

            if (existPrepareList.isNotEmpty()) {
                showExistData()
            } else {
                setContrastView(false)
                startImageTranslation()
            }
        }
    }

    private fun initTop() {
        dataBinding.barTitleEt.visibility = View.GONE
        dataBinding.llcImageTranslationTop.visibility = View.VISIBLE

        // The dialog is created on the first tap and reused, and its selection flows through
        // setImageTranslationData.
        dataBinding.llcImageTranslationTop.setOnClickListener {
            if (dialog == null) {
                dialog = ImageTranslationDialog(this) { src, dst ->
                    setImageTranslationData(src, dst)
                }
            }
            dialog?.show()
        }

        setImageTranslationData(src!!, dst!!)
    }

    private fun initFragments() {
        fragments.clear()

        list?.forEachIndexed { index, readCropFileBean ->
            val fragment = ImageTranslationFragment()
            // Each fragment gets its crop bean and a 1-based index, so a list of two yields
            // indexes 1 and 2.
            fragment.arguments = bundleOf(
                READ_CROP_FILE_BEAN_KEY to readCropFileBean,
                INDEX_KEY to index + 1
            )
            fragments.add(fragment)
        }

        fragmentAdapter = ImageTranslationPagerAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps every fragment alive, so each one loads and
        // reports its image, and startImageTranslation can read the views of every page.
        dataBinding.rcVp.offscreenPageLimit = fragments.size
        dataBinding.rcVp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(pos: Int) {
                setPagePosition(pos)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        dataBinding.rcVp.adapter = fragmentAdapter

        // Sets the counter for the first page, for example "1/3" with three pages.
        setPagePosition(position)
    }

    private fun setPagePosition(pos: Int) {
        position = pos
        // The zero-based pager position is shown one-based: pos 0 of 3 displays "1/3".
        dataBinding.rcCurrentTv.text = "${pos + 1}/${fragments.size}"
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initialViewClick() {
        dataBinding.tvMain.setOnClickListener {
            UIUtils.gotoMain()
        }

        dataBinding.tvCopy.setOnClickListener {
            copy()
        }

        dataBinding.tvContrast.setOnClickListener {
            setContrastView(!showContrast)
        }

        dataBinding.tvOperation.setOnClickListener {
            operation()
        }
    }

    private fun copy() {
        // Copying turns on compare first, then joins the current page's translated segments.
        if (helper.isDone) {
            if (!showContrast) {
                setContrastView(true)
            }
            val prepareBean = helper.prepareList[position]
            // When the result is null or has no content, nothing is copied and no message is
            // shown.
            if (prepareBean.translationResult != null && !prepareBean.translationResult?.content.isNullOrEmpty()) {
                var str = ""
                prepareBean.translationResult?.content?.forEach {
                    // Empty segments are skipped, and each kept one ends with a newline, so
                    // segments "a", "", "b" give "a\nb\n".
                    if (!it.dst.isNullOrEmpty()) {
                        str += "${it.dst}\n"

                    }
                }
                ClipboardUtils.copyText(str)
                showLongToast(R.string.it_text_copy_success)
            }
        } else {
            showLongToast(R.string.it_translate_before_copy_text)
        }
    }

    private fun operation() {
        // The same button downloads after a finished translation and translates otherwise,
        // matching the label set by the helper callback.
        if (helper.isDone) {
            downloadImage()
        } else {
            startImageTranslation()
        }
    }

    private fun setContrastView(show: Boolean) {
        // Turning compare on requires a finished translation, while turning it off is always
        // allowed.
        if (show) {
            if (!helper.isDone) {
                showLongToast(R.string.it_translate_before_compare)
                return
            }
        }

        showContrast = show

        if (showContrast) {
            dataBinding.tvContrast.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.ic_ab_blue,
                0,
                0
            )
            dataBinding.tvContrast.setTextColor(ColorUtils.getColor(R.color.color_5653C5))
        } else {
            dataBinding.tvContrast.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.ic_ab_gray,
                0,
                0
            )
            dataBinding.tvContrast.setTextColor(ColorUtils.getColor(R.color.color_8f8f8f))
        }

        // A failure in one fragment is ignored so the remaining fragments still switch their view.
        fragments.forEach {
            try {
                it.changeViewGroupDraw(showContrast)
            } catch (t: Throwable) {
            }
        }
    }

    private fun startImageTranslation() {
        try {
            // Builds one bean per page with a 1-based index and resultPath initially equal to the
            // image path, handing the helper each fragment's display and drawing views.
            val list = arrayListOf<ImageTranslationHelper.ImageTranslationPrepareBean>()
            fragments.forEachIndexed { index, imageTranslationFragment ->
                imageTranslationFragment.resetZoom()

                val p = imageTranslationFragment.readCropFileBean!!.getFinalPath()

                list.add(
                    ImageTranslationHelper.ImageTranslationPrepareBean(
                        index = index + 1,
                        imagePath = p,
                        src = src!!,
                        dst = dst!!,
                        viewShow = imageTranslationFragment.viewShow,
                        viewDraw = imageTranslationFragment.getViewGroupDraw(),
                        resultPath = p
                    )
                )
            }
            // Any throw while building, such as a fragment without a crop bean, is swallowed, so
            // no translation starts and the user sees no message.
            helper.start(list)
        } catch (t: Throwable) {
        }
    }

    private fun downloadImage() {
        // Compare is switched on before saving.
        if (!showContrast) {
            setContrastView(true)
        }
        showLoading(getStringRes(R.string.it_save_please_wait))
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Any>() {
            override fun doInBackground(): Any {
                // saved from the last page to the first
                helper.prepareList.reversed().forEach {
                    try {
                        val resultPath = it.resultPath
                        logE("downloadImage-> index=${it.index} resultPath=${resultPath}", TAG)
                        // Entries with an empty path or a missing file are skipped, and a failure
                        // on one image does not stop the others.
                        if (!resultPath.isNullOrEmpty()) {
                            if (FileUtils.isFileExists(resultPath)) {
                                val bitmap = ImageUtils.getBitmap(resultPath)
                                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                            }
                        }
                    } catch (t: Throwable) {
                    }
                }
                return "done"
            }

            // The success toast appears however many images were actually saved.
            override fun onSuccess(result: Any?) {
                showLongToast(R.string.image_saved_to_album)
                hideLoading()
            }
        })
    }

    fun setImageTranslationData(src: ImageTranslationTypeBean, dst: ImageTranslationTypeBean) {
        // Any change in the displayed source or target name clears isDone, relabels the button as
        // translate and hides compare. Reselecting the same pair leaves a finished translation in
        // place.
        val correct = dataBinding.tvImageTranslationSrc.text == src.name
        if (!correct) {
            helper.isDone = false
            dataBinding.tvOperation.text = getStringRes(R.string.translation)
            setContrastView(false)
        }
        dataBinding.tvImageTranslationSrc.text = src.name
        this.src = src

        if (dataBinding.tvImageTranslationDst.text != dst.name) {
            helper.isDone = false
            dataBinding.tvOperation.text = getStringRes(R.string.translation)
            setContrastView(false)
        }

        dataBinding.tvImageTranslationDst.text = dst.name
        this.dst = dst
    }

    private fun handleTranslationDone() {
        try {
            if (helper.isDone) {
                val list = helper.prepareList
                // first() throws on an empty list, and toFile()!! throws on a null result; both
                // are caught below and nothing is saved.
                val file: File = list.first().resultPath.toFile()!!
                // Writes each bean to its own JSON file, then records the document with the first
                // result image as its file path.
                val originalImgInfos = getOriginalImgInfos(this, list)
                SaveDataBaseUtils.saveDocumentToDataBase(
                    mViewModel.viewModelScope,
                    SaveFilePathUtils.getFileNameWithFunction(4),
                    file.absolutePath,
                    originalImgInfos,
                    file.absolutePath,
                    4,
                    list.size
                )
            }
        } catch (t: Throwable) {
        }
    }

    private fun showExistData() {
        dataBinding.tvOperation.text = getStringRes(R.string.download)
        // Indexing by fragment position works because existPrepareList and the crop list were
        // filled together in init, so both have one entry per page.
        fragments.forEachIndexed { index, it ->
            existPrepareList[index].viewShow = it.viewShow
            existPrepareList[index].viewDraw = it.getViewGroupDraw()
        }

        if (needSave) {
            showLoading(getStringRes(R.string.please_wait))
        }

        // With needSave, this callback closes the loading dialog and persists the replayed result
        // just as a fresh translation would.
        helper.showExistData(existPrepareList, needSave) {
            if (needSave) {
                hideLoading()
                handleTranslationDone()
            }
        }

        setContrastView(true)
    }

    override fun onDestroy() {
        // The dialog is dismissed and the helper released before the base class tears down the
        // activity.
        dialog.dismissSafe()
        helper.destroy()
        super.onDestroy()
    }

    override fun initView(): Int {
        return R.layout.activity_image_translation
    }

    companion object {

        /**
         * These two keys carry each fragment's arguments built in initFragments.
         */
        const val READ_CROP_FILE_BEAN_KEY = "read_crop_file_bean_key"
        const val INDEX_KEY = "index_key"
        const val SRC_KEY = "src_key"
        const val DST_KEY = "dst_key"
        /**
         * This key is private, and only the record-based start() sets it; the other route leaves
         * needSave false.
         */
        private const val NEED_SAVE_KEY = "need_save_key"
        const val ORIGINAL_IMG_INFO_KEY = "original_img_info_key"
        const val READ_CROP_FILE_BEAN_LIST_KEY = "read_crop_file_bean_list_key"

        /**
         * Opens the screen from stored records, saving again by default.
         */
        fun start(
            list: ArrayList<OriginalImgInfo>,
            needSave: Boolean = true
        ) {
            ARouter.getInstance().build("/app/image_translation")
                .withParcelableArrayList(ORIGINAL_IMG_INFO_KEY, list)
                .withBoolean(NEED_SAVE_KEY, needSave).navigation()
        }

        /**
         * Opens the screen with an explicit language pair and crop list, so init takes the extras
         * branch.
         */
        fun start(
            src: ImageTranslationTypeBean,
            dst: ImageTranslationTypeBean,
            readCropFileBeans: ArrayList<ReadCropFileBean>
        ) {
            ARouter.getInstance().build("/app/image_translation").withParcelable(SRC_KEY, src)
                .withParcelable(DST_KEY, dst)
                .withParcelableArrayList(READ_CROP_FILE_BEAN_LIST_KEY, readCropFileBeans)
                .navigation()
        }

        /**
         * Writes each bean as JSON to the file given by getITSaveFile for its index. These are the
         * files init later reads back through resultInfo.
         */
        fun getOriginalImgInfos(
            context: Context,
            prepareList: List<ImageTranslationHelper.ImageTranslationPrepareBean>
        ): ArrayList<OriginalImgInfo> {
            val infos = arrayListOf<OriginalImgInfo>()
            prepareList.forEach {
                val info = OriginalImgInfo()

                val f = ImageTranslationHelper.getITSaveFile(context, it.index)
                val b = FileIOUtils.writeFileFromString(f, GsonUtils.toJson(it))
                // When the write fails, an empty OriginalImgInfo is still added, so the returned
                // list always has as many entries as prepareList.
                if (b) {
                    info.originalPath = it.imagePath
                    info.dealWithFilePath = it.resultPath
                    info.resultInfo = f
                    // showName is the image file name without its extension, for example "page1"
                    // for "page1.jpg".
                    info.showName = it.imagePath.toFile()?.nameWithoutExtension
                }

                infos.add(info)
            }
            return infos
        }
    }
}
