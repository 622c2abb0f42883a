/*
 * Shows one OCR result page: the stored image in a uCrop view above a draggable panel, inside a
 * parent fragment whose CharacterRecognitionViewModel every page shares. initData parses the
 * page's OCR JSON into the page view model, wires the drag panel and the keyboard listener, and
 * measures heights after layout. The image and the first text result are loaded once, on the first
 * onResume. onViewStateRestored reloads only the image. The bottom margin of nsContent follows the
 * panel: the drag listener records its height in nowVisibleHeight, and both the drag ends and the
 * openJiaoDui flag apply it through updateUcropHeight.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProviders
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragPreviewCharacterBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalmebex.libcore.bean.OcrPicBean
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseXFragment
import com.jalmebex.libcore.yfc.ext.log
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.TransformImageView
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class PreviewCharacterSingle() :
    BaseXFragment<FragPreviewCharacterBinding, PreviewCharacterSingleViewModel>() {
    // The position and data are kept in the arguments, so the fragment manager can rebuild the
    // page after a rotation. The view and view model given are those of the parent fragment.
    constructor(rootView: View, position: Int, dataBean: OriginalImgInfo, parentViewModel: CharacterRecognitionViewModel) : this() {
        arguments = bundleOf("position" to position, "dataBean" to dataBean)
    }

    /**
     * It is only used in log tags.
     */
    val position: Int get() = requireArguments().getInt("position")//当前fragment的位置
    /**
     * Resolved on each access. It throws if there is no parent fragment or the parent's view is
     * not created yet.
     */
    val fragParentView: View get() = requireParentFragment().requireView()             //parentView
    /**
     * Throws if the argument is missing, so only fragments built with the secondary constructor
     * have data.
     */
    val dataBean: OriginalImgInfo get() = requireArguments().getParcelable("dataBean")!!        //Fragment的数据
    /**
     * Scoped to the parent fragment, so every page under the same parent gets the same instance
     * and sees the same openJiaoDui flag.
     */
    val parentViewModel: CharacterRecognitionViewModel
        get() = ViewModelProviders.of(requireParentFragment()).get(CharacterRecognitionViewModel::class.java)
    /**
     * Makes onResume load the image and build the first text only once per fragment instance, not
     * on every return to the page.
     */
    private var isFirstIn: Boolean = true

    var maxVisibleHeight: Int = 0
    /**
     * Last height reported by the drag layout. It is used as the bottom margin of nsContent while
     * openJiaoDui is true.
     */
    var nowVisibleHeight: Int = 0
    var parentHeight: Int = 0

    private lateinit var gestureCropImageView: GestureCropImageView
    private var unregistrar: Unregistrar? = null

    /**
     * Only load completion is handled: the image view fades in to full opacity over 300 ms.
     */
    private val mImageListener = object : TransformImageView.TransformImageListener {
        override fun onLoadComplete() {
            dataBinding.ucView.animate().alpha(1f).setDuration(300).setInterpolator(AccelerateInterpolator())
        }

        override fun onLoadFailure(e: Exception) {
        }

        override fun onRotate(currentAngle: Float) {
        }

        override fun onScale(currentScale: Float) {
        }

    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.frag_preview_character

    override val viewModelId: Int get() = 7

    override fun initialViewClick() {
        // Needs viewModel.parentViewModel to be set already, as initData does. True pushes the
        // content up by the panel's current height and false removes the margin. A null flag value
        // throws at the get()!!.
        viewModel.parentViewModel.openJiaoDui.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val openJiaoDui = viewModel.parentViewModel.openJiaoDui.get()!!

                if (openJiaoDui) {
                    updateUcropHeight(nowVisibleHeight)
                } else {
                    updateUcropHeight(0)
                }
            }
        })
    }

    override fun initViewModel(): PreviewCharacterSingleViewModel =
        ViewModelProviders.of(this).get(PreviewCharacterSingleViewModel::class.java)


    override fun initData(savedInstanceState: Bundle?) {
        // When the soft keyboard closes, focus moves to the parent fragment's view so etData loses
        // focus. The listener is removed in onDestroy.
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { isOpen ->
            if (!isOpen) {
                fragParentView.isFocusableInTouchMode = true
                fragParentView.requestFocus()
                dataBinding.etData.clearFocus()
            }
        }
        viewModel.parentViewModel = parentViewModel
        viewModel.data = dataBean
        // resultInfo is parsed as a JSON array of OcrPicBean. Gson returns null for null input,
        // which leaves ocrPicBean null, and initialResult then builds an empty text.
        viewModel.data.let {
            val listType = object : TypeToken<ArrayList<OcrPicBean>>() {}.type
            viewModel.ocrPicBean = Gson().fromJson<List<OcrPicBean>>(it.resultInfo, listType)
        }
        dataBinding.dragLayout.setAttachScrollView(dataBinding.nsCenter)
        // The height is recorded on every move, but the margin changes only when the panel rests
        // fully at one end (percent 0 or 1), so nsContent is not laid out again during a drag. At
        // 0.5 only nowVisibleHeight changes.
        dataBinding.dragLayout.setDragPositionListener { visibleHeight, percent, isUp ->
            nowVisibleHeight = visibleHeight
            if (percent == 0f || percent == 1f) {
                updateUcropHeight(visibleHeight)

            }
        }
        gestureCropImageView = dataBinding.ucView.cropImageView

        // Only scaling is allowed; rotation and gestures are off.
        gestureCropImageView.run {
            setScaleEnabled(true)//支持缩放
            setRotateEnabled(false)//禁止旋转
            setGestureEnabled(false)
            setBackground(resources.getDrawable(R.color.color_F1F1F1))
            setTransformImageListener(mImageListener)
        }
        // Hides the crop overlay so the view shows only the image.
        dataBinding.ucView.overlayView.visibility = View.INVISIBLE
        // Heights are read in post because views report 0 until they are laid out.
        dataBinding.nsParent.post {
            parentHeight = dataBinding.nsParent.height
        }
        dataBinding.dragLayout.post {
            // 最大可见高度比拖拽布局的最大高度少100
            maxVisibleHeight = dataBinding.dragLayout.mMaxHeight - dpToPx(100f)
            nowVisibleHeight = maxVisibleHeight
            // Any touch on vTop lets the drag layout change state again. Returning false leaves
            // the touch to normal handling.
            dataBinding.vTop.setOnTouchListener { _, _ ->
                dataBinding.dragLayout.setCanChangeStatus(true)
                return@setOnTouchListener false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        log("Fragment${position}: onStart()")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        log("Fragment${position}: onViewStateRestored()")
        // Runs on each view creation, including the first, and reloads the image with
        // isInitialData false so showResultInfo is not touched. On first creation, onResume then
        // loads the image again and runs initialResult.
        dataBean.dealWithFilePath?.let {
            val showUri = viewModel.getRightUri(it)
            viewModel.showImg(showUri, gestureCropImageView, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        log("Fragment${position}: onSaveInstanceState()")
    }

    override fun onResume() {
        super.onResume()
        if (isFirstIn) {
            isFirstIn = false
            // Loads the image and fills showResultInfo only if it is still empty. Both are skipped
            // when dealWithFilePath is null.
            dataBean.dealWithFilePath?.let {
                val showUri = viewModel.getRightUri(it)
                viewModel.showImg(showUri, gestureCropImageView)
            }
        }
        log("Fragment${position}: onResume()")
        log("openJiaoDui${viewModel.parentViewModel.openJiaoDui.get()}")
    }


    override fun onPause() {
        super.onPause()
        log("Fragment${position}: onPause()")
    }

    override fun onStop() {
        super.onStop()
        log("Fragment${position}: onStop()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("Fragment${position}: onDestroyView()")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in initData.
        unregistrar?.unregister()
        log("Fragment${position}: onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        log("Fragment${position}: onDetach()")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        log("Fragment${position}: setUserVisibleHint()->${isVisibleToUser}")
    }

    /**
     * Reassigning the params makes nsContent lay out again with the new bottom margin. Passing 0
     * removes the gap.
     */
    private fun updateUcropHeight(bottomHeight: Int) {
        val layoutParams = dataBinding.nsContent.layoutParams
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = bottomHeight
        dataBinding.nsContent.layoutParams = params
        dataBinding.nsParent.postInvalidate()
    }

    /**
     * Scales the value as an SP unit with the current display metrics, so the font scale also
     * applies, and truncates the result to an int.
     */
    private fun dpToPx(values: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, values, resources.displayMetrics).toInt()
}
