/*
 * Drives one-shot and looping property animations on views with ObjectAnimator: sliding popup
 * content in and out along Y, sweeping a scan line up and down, pulsing scale, rotating, and
 * flying an image onto a result view while scaling it to fit. Each function reads the views'
 * current height, width or screen position when it is called, so the views must already be laid
 * out; a height of 0 gives a zero-distance slide. Only the scan animation keeps its animators in
 * shared fields, and stopScanAnimator acts on whichever pair the most recent scanAnimation call
 * stored.
 */
package com.jalmebex.libcore.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalmebex.libcore.interfier.ListenerAnimalInterface
import com.jalmebex.widget.MyRelativeLayout
import com.jalmebex.widget.RoundImageView
import java.io.File

/**
 * @描述 图片动画的工具类
 */
object ImageAnimalUtils {
    //扫描动画控制器
    var scanAnimator: ObjectAnimator? = null
    /**
     * Replaced on every scanAnimation call and ended by stopScanAnimator together with cancelling
     * scanAnimator.
     */
    var scanAnimatorSet: AnimatorSet? = null
    //从上到下出现Popwindow
    fun popTopToBottom(
        duration: Long = 3000,
        ivShow: View, bgView: View
    ) {
        // Starts the view shifted up by its full height and slides it back to its layout position,
        // e.g. height 300 animates translationY from -300 to 0.
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                ivShow,
                PropertyValuesHolder.ofFloat("translationY", -ivShow.height.toFloat(), 0f)
            )
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The background is revealed only after the slide finishes, not while it runs.
                bgView.visibility = View.VISIBLE
                ivShow.clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        objectAnimator.duration = duration
        objectAnimator.start()
    }

    //从下往上出现
    @JvmStatic
    fun popBottomToTop(
        duration: Long = 3000,
        ivShow: View, startY: Int
    ) {
        // A positive startY starts the view below its layout position so it rises to 0; a negative
        // one makes it descend instead.
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                ivShow,
                PropertyValuesHolder.ofFloat(
                    "translationY",
                    startY.toFloat(),
                    0f
                )
            )
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                ivShow.clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                // Visibility is switched on at start, so callers can keep the view hidden until
                // the movement begins.
                ivShow.visibility = View.VISIBLE
            }

        })
        objectAnimator.duration = duration
        objectAnimator.start()
    }

    //消失的动画
    fun dismissPopwindow(
        duration: Long = 3000,
        ivShow: View, bgView: View, popupWindow: PopupWindow
    ) {
        // Mirror of popTopToBottom: translationY goes from 0 to minus the view height, moving it
        // up out of its own area.
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                ivShow,
                PropertyValuesHolder.ofFloat("translationY", 0f, -ivShow.height.toFloat())
            )
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                bgView.visibility = View.GONE
                ivShow.clearAnimation()
                // The popup is dismissed only once the slide-out ends, so its content stays
                // visible while moving.
                popupWindow.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        objectAnimator.duration = duration
        objectAnimator.start()
    }

    //只平移效果
    fun onlyTranslateView(view: View, traslateDistance: Float) {
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("translationY", 0f, traslateDistance)
            )
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        // With zero duration the view jumps straight to traslateDistance with no visible motion.
        objectAnimator.duration = 0L
        objectAnimator.start()
    }

    /**
     * 停止扫描动画
     * @param scanView
     */
    fun stopScanAnimator(scanView: ImageView) {
        // Cancelling leaves translationY and rotation at whatever values they held mid-sweep; only
        // hiding the view makes that invisible.
        scanView.visibility = View.GONE
        scanAnimator?.let {
            it.cancel()
        }
        scanAnimatorSet?.end()
    }


    /**
     * 扫描效果的启动
     *
     * @param scanView
     * @param rlScan
     */
    fun scanAnimation(
        scanView: ImageView, rlScan: RelativeLayout
    ) {
        scanView.visibility = View.VISIBLE
        // Captured by the update listener below to compare each frame's value with the previous
        // one and detect direction.
        var newValue = 0f
        var oldValue = 0f
        // Sweep distance is the container height plus the value ScreenUtils.dp2px returns for 60,
        // e.g. height 800 and a result of 180 give toY = 980.
        val toY = rlScan.height.toFloat() + ScreenUtils.dp2px(scanView.context, 60f)
        val translateY = PropertyValuesHolder.ofFloat("translationY", 0f, toY)
        scanAnimatorSet = AnimatorSet()
        scanAnimator = ObjectAnimator.ofPropertyValuesHolder(scanView, translateY)
        scanAnimator?.let {
            it.interpolator = LinearInterpolator()
            it.addUpdateListener { animation ->
                newValue = animation.animatedValue as Float
                // A rising value means the line moves down, so it is flipped to 180 degrees; a
                // falling value during the reversed half turns it back to 0, and equal values
                // change nothing.
                if (newValue > oldValue) {
                    oldValue = newValue
                    if (scanView.rotation == 0f) {
                        scanView.rotation = 180f
                    }
                } else if (newValue < oldValue) {
                    oldValue = newValue
                    if (scanView.rotation == 180f) {
                        scanView.rotation = 0f
                    }
                }
            }
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    scanView.visibility = View.VISIBLE
                }

            })
            // INFINITE with REVERSE makes the line run 0 to toY in 1500 ms, then back, endlessly
            // until stopScanAnimator cancels it.
            it.repeatCount = ObjectAnimator.INFINITE
            it.repeatMode = ObjectAnimator.REVERSE
            it.duration = 1500
            // The set is never started here; only scanAnimator runs, and the set is kept in the
            // field so stopScanAnimator can end it.
            scanAnimatorSet?.let {
                it.setTarget(scanAnimator)
            }
            it.start()
        }
    }

    //放大再还原的抖动
    fun shakeAdnReduction(
        duration: Long = 2000, destinationView: View
    ) {
        // Both axes use keyframes 1, 1.2, 1, so the view grows by a fifth around its pivot and
        // returns to normal size by the end.
        val objectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                destinationView,
                PropertyValuesHolder.ofFloat(
                    "scaleX",
                    1f,
                    1.2f,
                    1f
                ),
                PropertyValuesHolder.ofFloat(
                    "scaleY",
                    1f,
                    1.2f,
                    1f
                )
            )
        objectAnimator.interpolator = AccelerateInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })
        objectAnimator.setDuration(duration)
            .start()
    }

    //图片旋转
    @JvmStatic
    fun rotateView(
        destinationView: View,
        rotateAngel: Float,
        duration: Long = 2000,
        listenerAnimalInterface: ListenerAnimalInterface? = null
    ) {
        // Rotation always starts from 0, so a view already turned snaps back to 0 before rotating
        // to rotateAngel.
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            destinationView,
            PropertyValuesHolder.ofFloat("rotation", 0f, rotateAngel)
        )
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Android also calls onAnimationEnd after a cancel, so the optional callback fires
                // on completion and on cancellation alike.
                listenerAnimalInterface?.onAnimationEnd()
            }

            override fun onAnimationStart(animation: Animator) {
                listenerAnimalInterface?.onAnimationStart()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

        })
        objectAnimator.setDuration(duration).start()
    }

    //验证imagepath是不是图片
    fun isPicture(file: File): Boolean {
        return if (!file.exists()) false
        else {
            val options = BitmapFactory.Options()
            // Only the image header is read, with no pixels allocated; when the file cannot be
            // decoded the out dimensions stay -1 and the check returns false.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.toString(), options)
            options.outWidth != -1 && options.outHeight != -1
        }
    }

    //图片平移并缩放到结果控件的位置
    @JvmStatic
    fun transFormAndScale(
        duration: Long = 500,
        startRectF: Rect, endRectF: Rect, ivShow: ImageView, ivResult: RoundImageView,
        tvCount: TextView, rootView: MyRelativeLayout
    ) {

        // Touches on the root are blocked for the whole flight and released in the end or cancel
        // callback.
        rootView.setIntercept(true)
        // The result view starts pulsing immediately with the same duration, while the flight
        // waits 400 ms before starting.
        shakeAdnReduction(duration, ivResult)
        ivShow.bringToFront()
        // Scale factors map the start size onto the end size, e.g. 200 wide to 100 wide gives 0.5;
        // a zero-width start rect yields an infinite or NaN factor rather than an exception.
        val widthScale = endRectF.width().toFloat() / startRectF.width().toFloat()
        val heightScale = endRectF.height().toFloat() / startRectF.height()
        val scalePropertyX = PropertyValuesHolder.ofFloat("scaleX", 1f, widthScale)
        val scalePropertyY = PropertyValuesHolder.ofFloat("scaleY", 1f, heightScale)
        //图片的start 和end的信息获取
        val startRectInfo = IntArray(2)
        ivShow.getLocationOnScreen(startRectInfo)
        val startLeft = startRectInfo[0]
        val startTop = startRectInfo[1]
        val endRectInfo = IntArray(2)
        ivResult.getLocationOnScreen(endRectInfo)
        val resultLeft = endRectInfo[0]
        val resultTop = endRectInfo[1]
        // Translation moves ivShow's centre onto ivResult's centre using integer half sizes, e.g.
        // result at 600 with width 100 (centre 650) and show at 100 with width 200 (centre 200)
        // gives translationX 450; scaling about the default centre pivot keeps the centres
        // aligned.
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
            ivShow,
            PropertyValuesHolder.ofFloat(
                "translationX",
                0f, resultLeft + (ivResult.width / 2) - (startLeft + (ivShow.width / 2)).toFloat()
            ),
            PropertyValuesHolder.ofFloat(
                "translationY",
                0f, resultTop + (ivResult.height / 2) - (startTop + (ivShow.height / 2)).toFloat()
            ), scalePropertyX, scalePropertyY
        )
        // The image first pulls slightly backward before flying forward to the target.
        objectAnimator.interpolator = AnticipateInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The translation and scale are left applied; the image is only hidden, and the
                // count text is shown on top in its place.
                ivShow.visibility = View.GONE
                rootView.setIntercept(false)
                tvCount.visibility = View.VISIBLE
                tvCount.bringToFront()

                ivShow.clearAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                rootView.setIntercept(false)
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        // The delay lets the result view's pulse start before the image begins moving.
        objectAnimator.startDelay = 400
        objectAnimator.duration = duration
        objectAnimator.start()
    }
}
