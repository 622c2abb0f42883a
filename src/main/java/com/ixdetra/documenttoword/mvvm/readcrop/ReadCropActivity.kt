/*
 * Shows captured images as swipeable pages for rotating and cropping, then saves and compresses
 * every page and passes the results to one of four follow-ups. The follow-up is picked by
 * cameraType, which is read from shared preferences: text or table recognition through
 * ImageOcrHelper, document-scan export through the view model, or image translation through
 * ImageTranslationHelper. Each path in data yields one ReadCropFileBean and one ReadCropFragment
 * at the same index, so readCropFileBeans, fragments and the pager position all share one
 * indexing. Calling cropCompressListener(true) shows loading, and calling it with false routes by
 * type. Results come back through LiveData observers or helper callbacks, are stored with
 * SaveDataBaseUtils, and then open the next screen.
 */
package com.ixdetra.documenttoword.mvvm.readcrop

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.bean.ReadCropFileBean
import com.ixdetra.documenttoword.databinding.ActivityReadCropBinding
import com.ixdetra.documenttoword.mvvm.characterrecognition.FragCharacterRecognition
import com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationActivity
import com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationHelper
import com.ixdetra.documenttoword.mvvm.imagetranslation.ImageTranslationPagerAdapter
import com.ixdetra.documenttoword.mvvm.imagetranslation.dialog.ImageTranslationDialog
import com.ixdetra.documenttoword.mvvm.imagetranslation.type.ImageTranslationType
import com.ixdetra.documenttoword.mvvm.readcrop.fragment.ReadCropFragment
import com.ixdetra.documenttoword.mvvm.readcrop.viewmodel.ReadCropViewModel
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.luck.picture.lib.utils.ToastUtils
import com.jalmebex.libcore.AppContext
import com.jalmebex.libcore.bean.ImageTranslationTypeBean
import com.jalmebex.libcore.bean.InsertFolderInfoBean
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.dialog.ExitCropDialog
import com.jalmebex.libcore.mvvm.BaseFullNoStatusbarAct
import com.jalmebex.libcore.utils.DateUtils
import com.jalmebex.libcore.utils.FileUtil
import com.jalmebex.libcore.utils.ImageSave
import com.jalmebex.libcore.utils.SaveDataBaseUtils
import com.jalmebex.libcore.utils.ScreenUtils
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonDialogClickListener
import com.jalmebex.libcore.yfc.dialog.commonmessage.dialog.CommonMessageDialog
import com.jalmebex.libcore.yfc.ext.dismissSafe
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showLongToast
import com.jalmebex.libcore.yfc.util.AppDataUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener

//裁剪 文字识别
class ReadCropActivity : BaseFullNoStatusbarAct<ActivityReadCropBinding, ReadCropViewModel>() {

    /**
     * Image paths to process, filled from the "data" intent extra by the generated injector; each
     * path becomes one page, and an empty list builds no pages.
     */
    @JvmField
    var data: List<String> = emptyList()

    var myFragmentAdapter: ImageTranslationPagerAdapter? = null
    private var imageCompressHelper: ImageCompressHelper? = null
    /**
     * Built on the first recognition run and then reused, so its callback and its oiis list stay
     * the same across taps.
     */
    private var imageOcrHelper: ImageOcrHelper? = null

    /**
     * Kept in the same order as readCropFileBeans, so index i in both lists refers to the same
     * image.
     */
    var fragments: MutableList<ReadCropFragment> = mutableListOf()
    /**
     * The page on screen, set by changePage; the rotate and restore buttons act on this page only.
     */
    var fragment: ReadCropFragment? = null

    /**
     * Index of the visible page, updated on page selection and used to index both fragments and
     * readCropFileBeans.
     */
    var fragmentPosition = 0
    var cameraType = 1//1 文字识别 2 表格识别 3 文档扫描 4 图片翻译

    /**
     * One bean per page, holding the camera path and the editable file name and, after processing,
     * the saved and compressed paths.
     */
    var readCropFileBeans: ArrayList<ReadCropFileBean> = ArrayList()

    /**
     * Both directories are rebuilt with a fresh timestamp on each run and end with a separator, so
     * a file name can be appended directly.
     */
    var cropFileDir = ""
    var compressFileDir = ""

    /**
     * Name for the stored folder or document; for type 3 it is also the title shown in the bar,
     * and it is made unique through getUniqueFolderName.
     */
    var saveDataFileName = ""

    /**
     * Calling create on the factory directly builds a new instance rather than fetching one from
     * this activity's ViewModelStore.
     */
    override fun initViewModel(): ReadCropViewModel {
        return ViewModelProvider.AndroidViewModelFactory(application).create(ReadCropViewModel::class.java)
    }

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initView(): Int {
        return R.layout.activity_read_crop
    }

    private var isAvailable = true
    override fun init(savedInstanceState: Bundle?) {
        // Network type 1 clears isAvailable and any other type sets it again; the recognize button
        // refuses to start while the flag is false.
        NetworkTypeObserver.getInstance(this).register {
            if (it == 1) {
                isAvailable = false
                logE("1Thread.currentThread()" + Thread.currentThread() + " isAvailable" + isAvailable)
            } else {
                isAvailable = true
                logE("2Thread.currentThread()" + Thread.currentThread() + " isAvailable" + isAvailable)
            }
        }

        BarUtils.setStatusBarLightMode(this, true)
        //透明
        BarUtils.transparentStatusBar(this)
        // The status bar is made transparent, so sysView is padded by its height to keep content
        // from sitting under it.
        ScreenUtils.setViewStatusHeightPadding(this, dataBinding.sysView)

        // The current value 1 is passed as the fallback for when the key is missing.
        cameraType = AppContext.getInstance().getSPHelper().getKeyValue("CAMERETYPE", cameraType)

        // Must run after cameraType is read, because the name prefix depends on the type; for type
        // 3 the name is resolved asynchronously.
        getSaveDataFileNameStr()
        // Only type 4 hides the title and shows the language selector; types 1 and 2 share the
        // same button label, and any other value leaves the layout defaults.
        when (cameraType) {
            4 -> {
                //图片翻译
                dataBinding.rcDiscernTv.text = getString(R.string.read_crop_translate)
                dataBinding.barTitleEt.visibility = View.GONE
                dataBinding.llcImageTranslationTop.visibility = View.VISIBLE

            }

            3 -> {
                //文档扫描
                dataBinding.rcDiscernTv.text = getString(R.string.read_crop_next_step)
                dataBinding.barTitleEt.visibility = View.VISIBLE
                dataBinding.llcImageTranslationTop.visibility = View.GONE
            }

            2 -> {
                //表格识别
                dataBinding.rcDiscernTv.text = getString(R.string.read_crop_discern)
                dataBinding.barTitleEt.visibility = View.VISIBLE
                dataBinding.llcImageTranslationTop.visibility = View.GONE
            }

            1 -> {
                //文字识别
                dataBinding.rcDiscernTv.text = getString(R.string.read_crop_discern)
                dataBinding.barTitleEt.visibility = View.VISIBLE
                dataBinding.llcImageTranslationTop.visibility = View.GONE
            }
        }

        // Builds the pages in path order; a path whose file does not exist gets an empty file
        // name.
        for ((index, str) in data.withIndex()) {
            val createBounds = File(str)
            var fileName = ""
            if (createBounds.exists()) {
                fileName = createBounds.name
                // Keeps the text before the first dot, so "IMG_1.crop.jpg" becomes "IMG_1".
                val splitFileNames = fileName.split(".")
                if (splitFileNames.isNotEmpty()) {
                    fileName = splitFileNames[0]
                }
            }


            //保存原始数据
            val readCropFileBean = ReadCropFileBean(
                cameraFilePath = str,
                cameraType = cameraType,
                fileName = fileName
            )
            // The bean is added in the same iteration as its fragment, which keeps the two lists
            // index-aligned.
            readCropFileBeans.add(readCropFileBean)

            // After a rotation the pager shows the pages the fragment manager rebuilt, so those are kept.
            var fragment = supportFragmentManager.findFragmentByTag("android:switcher:${R.id.rcVp}:$index") as ReadCropFragment? ?: ReadCropFragment(index, str)
            fragments.add(fragment)
        }

        // The adapter is given the same list object, so pager position i shows fragments[i].
        myFragmentAdapter = ImageTranslationPagerAdapter(supportFragmentManager, fragments)
        dataBinding.rcVp.adapter = myFragmentAdapter

        // Starts on the first page, matching the initial fragmentPosition of 0.
        dataBinding.rcVp.currentItem = 0

        // Called with true when processing starts and with false once the last page has been
        // handled; the body is posted to the UI thread because startSaveImage calls it from IO and
        // compression callbacks.
        cropCompressListener = {
            runOnUiThread {
                if (it) {
                    showLoadingDialog()
                } else {
                    logE("cropCompressListener ${GsonUtils.toJson(readCropFileBeans)}}")
                    when (cameraType) {
                        2 -> {
                            // Types 1, 2 and 4 hide loading here; type 3 hides it in the
                            // exportTempFile observer after the export result arrives.
                            hideLoading()
                            startImageOcrHelper()
                        }

                        3 -> {
                            //保存数据
                            val oiis: ArrayList<OriginalImgInfo> = ArrayList()
                            // Only pages that received a compressed path are exported, so a page
                            // whose compression failed is left out.
                            for (readCropFileBean in readCropFileBeans) {
                                if (readCropFileBean?.readCropComFilePath != null) {
                                    val originalImgInfo = OriginalImgInfo()
                                    originalImgInfo.originalPath =
                                        readCropFileBean?.cameraFilePath ?: ""
                                    originalImgInfo.dealWithFilePath =
                                        readCropFileBean?.readCropComFilePath ?: ""
                                    originalImgInfo.showName = saveDataFileName
                                    oiis.add(originalImgInfo)
                                }
                            }
                            if (oiis.isNotEmpty()) {
                                // The export result comes back through exportTempFile.
                                mViewModel.exportDocumentScanCache(mContext, oiis, saveDataFileName)
                            }
                        }

                        1 -> {
                            hideLoading()
                            startImageOcrHelper()
                        }

                        4 -> {
                            //图片翻译
                            hideLoading()
                            startImageTranslation()
                        }
                    }
                }
            }
        }

        //文档扫描结果
        mViewModel.exportTempFile.observe(this) {
            // A non-empty result stores a folder record on IO and opens the PDF screen with the
            // list and the folder id and name, falling back to 0 and "" when the save returns
            // null.
            if (it.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {

                    val fileName = saveDataFileName
                    // The first item's resultPath is used as the display name for the whole
                    // document.
                    val showFileName = it[0]?.resultPath ?: ""
                    val mList: ArrayList<OriginalImgInfo> = it as ArrayList<OriginalImgInfo>
                    val fillPathInfos = it?.get(0)?.dealWithFilePath ?: ""
                    val folderId =
                        SaveDataBaseUtils.savePdfToOtherDocument(
                            mViewModel.viewModelScope,
                            fileName,
                            showFileName,
                            mList,
                            fillPathInfos,
                            cameraType,
                            it.size
                        )
                    ARouter.getInstance().build("/app/PictureToPDF")
                        .withObject(
                            "originalImgInfos",
                            it
                        )
                        .withLong("id", folderId?.id ?: 0)
                        .withString("folderName", folderId?.folderName ?: "")
                        .navigation()

                }
            }
            // Runs right away, without waiting for the IO coroutine above to finish.
            hideLoading()
        }

        //文字识别结果
        mViewModel.oiis.observe(this) {
            // Recognition results arriving through the view model go to the same setSaveData path
            // as the helper callback; a null or empty list is ignored.
            logE("it: ${GsonUtils.toJson(it)}")
            if (it == null) return@observe
            if (it.isEmpty()) return@observe
            setSaveData(it)
        }
        // The helper calls back with false when translation finishes, and handleTranslationDone
        // then checks whether every item is done.
        initImageTranslationHelper()
    }

    override fun initialViewClick() {
        // Shows the title and the counter for page 0 before any page change happens.
        changePage()
        initImageTranslationTop()
        dataBinding.rcVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps fragmentPosition and the current fragment in step with the pager.
            override fun onPageSelected(position: Int) {
                fragmentPosition = position
                changePage()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // For type 3 the dialog renames the whole document; for other types it renames only the
        // current page's bean.
        dataBinding.barTitleEt.setOnClickListener(View.OnClickListener {
            val commonMessageBean = CommonMessageBean()
            commonMessageBean.title = "重命名"
            var editStr: String? = ""
            if (cameraType == 3) {
                editStr = saveDataFileName
            } else {
                editStr = readCropFileBeans[fragmentPosition]?.fileName
            }
            commonMessageBean.etContent = editStr
            commonMessageBean.btnType = 2
            commonMessageBean.startText = "取消"
            commonMessageBean.endText = "确定"
            commonMessageBean.etContentGravity = Gravity.CENTER
            commonMessageBean.autoShowKeyboard = true
            commonMessageBean.contentType = 3
            CommonMessageDialog(mContext, commonMessageBean, object : CommonDialogClickListener {
                override fun onMessageClickEnd(dialog: CommonMessageDialog?): Boolean {
                    // Returning true without dismissing leaves the dialog open, so the user can
                    // correct the name.
                    if (dialog?.etContent?.text.toString().isEmpty()) {
                        ToastUtils.showToast(mContext, "文件名不能为空")
                        return true
                    }
                    if (cameraType == 3) {
                        // The entered name is checked against the database and may be changed to a
                        // unique one; the title updates once that check completes.
                        getSaveName(dialog?.etContent?.text.toString(), dataBinding.barTitleEt)
                    } else {
                        val str = dialog?.etContent?.text.toString()
                        // The match ignores case and includes the current page, so typing "scan"
                        // is rejected if any page, this one included, is named "Scan".
                        for (readCropFileBean in readCropFileBeans) {
                            if (readCropFileBean?.fileName.equals(str, true)) {
                                ToastUtils.showToast(mContext, "当前文件名称重复")
                                return true
                            }
                        }
                        // The new name later becomes this page's JPEG file name in startSaveImage
                        // and in the compression rename.
                        readCropFileBeans[fragmentPosition]?.fileName =
                            dialog?.etContent?.text.toString()
                        dataBinding.barTitleEt.text = readCropFileBeans[fragmentPosition]?.fileName
                    }
                    dialog?.dismiss()
                    return true
                }

                override fun onMessageClickStart(dialog: CommonMessageDialog?): Boolean {
                    return false
                }

            }, null).show()
        })
        dataBinding.toolBarIvBack.setOnClickListener(View.OnClickListener { onBackPressed() })
        var degreesCount = 1
        dataBinding.rcLeftRotateTv.setOnClickListener(View.OnClickListener {
            degreesCount--
            if (degreesCount < 1) {
                degreesCount = 4
            }
            // Rotates only the visible page, by 90 degrees per tap: left turns -90 and right turns
            // +90.
            fragment?.rotate(-90)
        })
        dataBinding.rcRightRotateTv.setOnClickListener(View.OnClickListener {
            degreesCount++
            if (degreesCount > 4) {
                degreesCount = 1
            }
            fragment?.rotate(90)
        })
        dataBinding.rcRestorePictureTv.setOnClickListener(View.OnClickListener {
            fragment?.restorePicture()
        })
        dataBinding.rcDiscernTv.setOnClickListener(View.OnClickListener {
            // Processing needs a logged-in user and a usable network; if the network flag is
            // false, only a toast is shown.
            if (!AppDataUtil.checkIsLoginAndToLogin()) return@OnClickListener
            if(isAvailable){
                cropCompressImage()
            } else {
                showLongToast("网络异常")
            }
        })

    }

    private fun changePage() {
        // Type 3 shows the document name; other types show the current page's file name.
        dataBinding.barTitleEt.text =
            if (cameraType == 3) saveDataFileName else readCropFileBeans[fragmentPosition]?.fileName
        fragment = fragments[fragmentPosition]
        // The counter is 1-based: position 1 of 3 pages shows "2/3".
        dataBinding.rcCurrentTv.text = (fragmentPosition + 1).toString()+"/"+readCropFileBeans.size
    }

    /**
     * Assigned in init; calling cropCompressImage before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cropCompressListener: (isLoading: Boolean) -> Unit
    private fun cropCompressImage() {
        // With no pages, nothing runs and no loading is shown.
        if (readCropFileBeans.isEmpty()) return

        // The two directories read currentTimeMillis separately, so their timestamp folders can
        // differ by a few milliseconds.
        cropFileDir =
            FileUtil.getFilesPath(mContext) + File.separator + "crop" + File.separator + System.currentTimeMillis() + File.separator
        var cropDir = File(cropFileDir)
        if (!cropDir.exists()) {
            cropDir.mkdirs()
        }

        compressFileDir =
            FileUtil.getFilesPath(mContext) + File.separator + "compress" + File.separator + System.currentTimeMillis() + File.separator
        var compressDir = File(compressFileDir)
        if (!compressDir.exists()) {
            compressDir.mkdirs()
        }

        cropCompressListener(true)
        // The chain starts at index 0 on IO and then moves forward one page at a time from the
        // compression callbacks.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            startSaveImage(0)
        }
    }

    /**
     * Processes pages one at a time: save page imageIndex as JPEG at quality 100, compress it, and
     * then, whether or not compressing succeeded, recurse to the next index. An index past the
     * last page ends the chain and sends the finish signal. The fragment's bitmap must be non-null.
     */
    fun startSaveImage(imageIndex: Int) {
        // With 3 pages, indices 0, 1 and 2 are processed, and the call with index 3 hides loading
        // and sends the false signal.
        if (imageIndex > readCropFileBeans.size - 1) {
            hideLoading()
            cropCompressListener(false)
            return
        }
        // If the lists are shorter than the bean list, the chain stops here without sending the
        // finish signal.
        if (fragments.size <= imageIndex) return
        if (readCropFileBeans.size <= imageIndex) return
        // Pages with the same file name write to the same path.
        val savePath = cropFileDir + readCropFileBeans[imageIndex]?.fileName + ".jpeg"
        val bitmap = fragments[imageIndex]?.getBitmap()
        // The saved path is recorded whatever success reports, and compression starts from it.
        ImageSave { success: Boolean, imagePath: String, message: String ->
            readCropFileBeans[imageIndex]?.readCropFilePath = imagePath
            // Luban writes into compressFileDir and leaves files smaller than about 100 KB
            // uncompressed.
            Luban.with(mContext)
                .load(readCropFileBeans[imageIndex]?.readCropFilePath)
                .ignoreBy(100)
                .setTargetDir(compressFileDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    // onSuccess and onError both advance the chain.
                    override fun onSuccess(index: Int, compressFile: File?) {
                        readCropFileBeans[imageIndex]?.readCropComFilePath =
                            compressFile?.absolutePath

                        logE("compressFile==null" + (compressFile == null))
                        logE("compressFile" + compressFile?.path)
                        logE(
                            "iamgeIndex" + imageIndex + "cropCompressListener ${
                                GsonUtils.toJson(
                                    readCropFileBeans
                                )
                            }}"
                        )
                        startSaveImage(imageIndex + 1)
                    }

                    override fun onError(index: Int, e: Throwable) {
                        logE("onError}" + "iamgeIndex:" + index + " e:" + e)
                        startSaveImage(imageIndex + 1)
                    }
                }).setRenameListener(object : OnRenameListener {
                    // The output is named after the page's file name, so the compressed copy
                    // shares its name with the saved copy in cropFileDir.
                    override fun rename(filePath: String): String {
                        logE("setRenameListener}" + filePath + "  :" + readCropFileBeans[imageIndex]?.fileName + ".jpeg")
                        return readCropFileBeans[imageIndex]?.fileName + ".jpeg"
                    }
                })
                .launch()
        }.save(
            bitmap!!.first,
            savePath,
            Bitmap.CompressFormat.JPEG, 100, bitmap.second
        )


    }

    private fun saveBitmap() {
        cropFileDir =
            FileUtil.getFilesPath(mContext) + File.separator + "crop" + File.separator + System.currentTimeMillis() + File.separator
        var cropDir = File(cropFileDir)
        if (!cropDir.exists()) {
            cropDir.mkdirs()
        }

        compressFileDir =
            FileUtil.getFilesPath(mContext) + File.separator + "compress" + File.separator + System.currentTimeMillis() + File.separator
        var compressDir = File(compressFileDir)
        if (!compressDir.exists()) {
            compressDir.mkdirs()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            cropCompressListener(true)
            cropImageSave()
            compressImageSave()
        }
    }

    private fun cropImageSave() {
        for ((index, fragment) in fragments.withIndex()) {
            val savePath = cropFileDir + readCropFileBeans[index]?.fileName + ".jpeg"
            val bitmap = fragment.getBitmap()
            ImageSave { success: Boolean, imagePath: String, message: String ->
                readCropFileBeans[index]?.readCropFilePath = imagePath

            }.save(
                bitmap.first,
                savePath,
                Bitmap.CompressFormat.JPEG, 100, bitmap.second
            )
        }
    }

    private fun compressImageSave() {
        for (iamgeIndex in readCropFileBeans.indices) {
            Luban.with(mContext)
                .load(readCropFileBeans[iamgeIndex]?.readCropFilePath)
                .ignoreBy(100)
                .setTargetDir(compressFileDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(index: Int, compressFile: File?) {
                        readCropFileBeans[iamgeIndex]?.readCropComFilePath =
                            compressFile?.absolutePath
                        logE(
                            "iamgeIndex" + iamgeIndex + "cropCompressListener ${
                                GsonUtils.toJson(
                                    readCropFileBeans
                                )
                            }}"
                        )
                        if (iamgeIndex == readCropFileBeans.size - 1) {
                            cropCompressListener(false)
                        }
                    }

                    override fun onError(index: Int, e: Throwable) {
                        logE("onError}" + "iamgeIndex:" + iamgeIndex + " e:" + e)
                    }
                }).setRenameListener(object : OnRenameListener {
                    override fun rename(filePath: String): String {
                        logE("setRenameListener}" + filePath + "  :" + readCropFileBeans[iamgeIndex]?.fileName + ".jpeg")
                        return readCropFileBeans[iamgeIndex]?.fileName + ".jpeg"
                    }

                })
                .launch()
        }

    }

    /**
     * The helper keeps the cameraType it was created with; its callback hides loading and sends a
     * non-empty oiis list to setSaveData.
     */
    private fun startImageOcrHelper() {
        try {
            if (imageOcrHelper == null) {
                imageOcrHelper = ImageOcrHelper(mContext, cameraType) { isSuccess, ocrData, message ->
                    logE("isSuccess:${isSuccess} ocrData: ${GsonUtils.toJson(ocrData.toString())}  message: $message ")
                    hideLoading()
                    logE("imageOcrHelper2?.oiis: ${GsonUtils.toJson(imageOcrHelper?.oiis)}")
                    val imageOcrHelper2 = imageOcrHelper
                    val oiis = imageOcrHelper2?.oiis!!
                    if (oiis.isEmpty()) return@ImageOcrHelper

                    setSaveData(oiis)


                }
            }
            // All beans are passed in, including their compressed paths.
            imageOcrHelper?.start(readCropFileBeans)
        } catch (e: Throwable) {

        }
    }

    /**
     * Stores the folder record on IO, then type 1 opens the character-recognition container and
     * type 2 routes to the Excel screen; other types only store. The caller must pass a non-empty
     * ArrayList, because of the cast and the get(0).
     */
    private fun setSaveData(oiis: List<OriginalImgInfo>) {
        lifecycleScope.launch(Dispatchers.IO) {
            val fileName = saveDataFileName
            val showFileName = ".toString()"
            val mList: ArrayList<OriginalImgInfo> = oiis as ArrayList<OriginalImgInfo>
            // The first item's processed path is used for the stored record.
            val fillPathInfos = oiis?.get(0)?.dealWithFilePath ?: ""
            val id: InsertFolderInfoBean? =
                SaveDataBaseUtils.savePdfToOtherDocument(
                    mViewModel.viewModelScope,
                    fileName,
                    showFileName,
                    mList,
                    fillPathInfos,
                    cameraType, oiis.size
                )
            when (cameraType) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("ocrList", oiis as ArrayList<OriginalImgInfo>)
                    // Falls back to id 0 and an empty folder name when the save returns null.
                    bundle.putLong("id", id?.id ?: 0)
                    bundle.putString("folderName", id?.folderName ?: "")
                    startContainerActivity(FragCharacterRecognition::class.java.canonicalName, bundle)
                }

                2 -> {
                    ARouter.getInstance().build("/app/PictureToExcel")
                        .withObject(
                            "originalImgInfos",
                            oiis
                        )
                        .withLong("id", id?.id ?: 0)
                        .withString("folderName", id?.folderName ?: "")
                        .navigation()
                }
            }
        }

    }

    /**
     * Builds a name from a type-specific prefix and a yyyy.MM.dd date; only type 3 is made unique
     * against the database and shown in the title.
     */
    private fun getSaveDataFileNameStr() {
        when (cameraType) {
            4 -> {
                //图片翻译
                saveDataFileName =
                    DateUtils.getCreateFileName("yyyy.MM.dd", "图片翻译-")
            }

            3 -> {
                //文档扫描
                getSaveName(
                    DateUtils.getCreateFileName("yyyy.MM.dd", "文档扫描-"),
                    dataBinding.barTitleEt
                )
            }

            2 -> {
                //表格识别
                saveDataFileName =
                    DateUtils.getCreateFileName("yyyy.MM.dd", "表格识别-")
            }

            1 -> {
                //文字识别
                saveDataFileName =
                    DateUtils.getCreateFileName("yyyy.MM.dd", "文字识别-")
            }
        }
    }

    /**
     * The lookup runs in a coroutine, so saveDataFileName keeps its previous value, empty at
     * startup, until it completes and the title is set.
     */
    fun getSaveName(tempStr: String, tv: TextView) {
        lifecycleScope.launch {
            saveDataFileName = SaveDataBaseUtils.getUniqueFolderName(
                tempStr,
                -1,
                ConfigDataBase.getInstance()?.discriminateDao(),
                mViewModel.viewModelScope
            ).toString()
            tv.text = saveDataFileName

        }
    }

    override fun onDestroy() {
        // Closes the translation dialog and releases the helper before the base teardown.
        imageTranslationOnDestroy()
        super.onDestroy()
    }

    /**
     * Back does not call super; the activity closes only when the user picks "exit" in the
     * confirmation dialog.
     */
    override fun onBackPressed() {
        exitDealWidth()
    }

    private fun exitDealWidth() {
        var exitCropDialog = ExitCropDialog(mContext)
        exitCropDialog.setCusKeyValueInterface { key, value, type ->
            exitCropDialog.dismiss()
            // Any other key only dismisses the dialog.
            when (key) {
                "exit" -> {
                    finish()
                }
            }
        }
        exitCropDialog.show()
    }

    /*
    图片翻译
     */

    private lateinit var imageTranslationHelper: ImageTranslationHelper
    /**
     * Created on the first tap and then reused for later taps.
     */
    private var imageTranslationDialog: ImageTranslationDialog? = null

    private fun initImageTranslationHelper() {
        imageTranslationHelper = ImageTranslationHelper(this
        ) {
            if (!it) handleTranslationDone()
        }
    }

    private fun initImageTranslationTop() {
        // Sets default languages so that both tags hold beans before startImageTranslation casts
        // them.
        if (cameraType != 4) return
        setImageTranslationData(
            ImageTranslationType.getDefaultSrc(), ImageTranslationType.getDefaultDst()
        )
        dataBinding.llcImageTranslationTop.setOnClickListener {
            if (imageTranslationDialog == null) {
                imageTranslationDialog =
                    ImageTranslationDialog(this
                    ) { src, dst -> setImageTranslationData(src, dst) }
            }
            imageTranslationDialog?.show()
        }
    }

    /**
     * The display name goes into the text and the bean into the tag; startImageTranslation reads
     * the beans back from the tags.
     */
    fun setImageTranslationData(src: ImageTranslationTypeBean, dst: ImageTranslationTypeBean) {
        dataBinding.tvImageTranslationSrc.text = src.name
        dataBinding.tvImageTranslationSrc.tag = src
        dataBinding.tvImageTranslationDst.text = dst.name
        dataBinding.tvImageTranslationDst.tag = dst
    }

    private fun imageTranslationOnDestroy() {
        imageTranslationDialog.dismissSafe()
        imageTranslationHelper.destroy()
    }

    private fun startImageTranslation() {
        try {
            val list = ArrayList<ImageTranslationHelper.ImageTranslationPrepareBean>()
            // Builds one prepare bean per page, numbered from 1, with the page's final path and
            // the selected source and target languages.
            for ((index, read) in readCropFileBeans.withIndex()) {
                val path = read.getFinalPath()
                list.add(
                    ImageTranslationHelper.ImageTranslationPrepareBean(
                        index + 1,
                        path,
                        dataBinding.tvImageTranslationSrc.tag as ImageTranslationTypeBean,
                        dataBinding.tvImageTranslationDst.tag as ImageTranslationTypeBean,
                        dataBinding.ivItShowHide,
                        dataBinding.flItDrawHide,
                        null,
                        path,
                        false,
                        false
                    )
                )
            }
            // Progress is reported through the callback set in initImageTranslationHelper.
            imageTranslationHelper.start(list)
        } catch (_: Throwable) {
        }
    }

    private fun handleTranslationDone() {
        try {
            // Acts only once the helper reports that every item is done, so earlier callbacks
            // return here.
            if (!imageTranslationHelper.isDone) return
            val list = imageTranslationHelper.prepareList
            // Walks backward so that removing an item does not shift indices not yet visited; with
            // items 1, 2 and 3 where 2 failed, the loop below renumbers them 1 and 2.
            try {
                //去掉翻译失败的项，并重新编号
                for (i in list.size - 1 downTo 0) {
                    if (!list[i].success) {
                        list.removeAt(i)
                    }
                }
                list.forEachIndexed { indexed, item ->
                    item.index = indexed + 1
                }
            } catch (_: Throwable) {
            }
            // Opens the translation result screen with the surviving items turned into image
            // records.
            ImageTranslationActivity.start(
                ImageTranslationActivity.getOriginalImgInfos(
                    this, list
                ), true
            )
        } catch (_: Throwable) {
        }
    }
}
