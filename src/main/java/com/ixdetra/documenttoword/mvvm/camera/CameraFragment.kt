/*
 * Hosts a camera view in a container activity, opened through the companion show() once the login
 * check passes, with the camera type passed as a bundle argument. initialViewClick reads that
 * type, hands it to the camera view and later moves the view to it. Leaving by the toolbar back
 * icon or the hardware back key asks for confirmation through ExitCameraDialog only when images
 * have been captured; otherwise the screen finishes at once. initData registers for EventBus and
 * keeps the screen on, onDestroy releases the camera view and unregisters, and a "CAMERA_COMPLETE"
 * bus message finishes the screen.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.databinding.FragCameraBinding
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.CameraViewModel
import com.jalmebex.libcore.dialog.ExitCameraDialog
import com.jalmebex.libcore.eventbus.SendMessage
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.BaseFragment
import com.jalmebex.libcore.tools.CommonUtil
import com.jalmebex.libcore.utils.StatusBarUtils
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.util.AppDataUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraFragment : BaseFragment<FragCameraBinding, CameraViewModel>() {

    /**
     * Starts as 1 and is replaced from the "camera_type_key" argument; if arguments exist but lack
     * that key, Bundle.getInt gives 0 rather than 1.
     */
    private var cameraType: Int = 1

    override fun getViewModelId(): Int {
        return 7
    }

    override fun initViewModel(): CameraViewModel {
        return ViewModelProviders.of(this).get(CameraViewModel::class.java)
    }

    override fun initialViewClick() {
        arguments?.let {
            cameraType = it.getInt("camera_type_key")
        }
        // The type is set before the posted moveToPosition call below, so the view already knows
        // the type when it is moved.
        dataBinding.cusCamera.setCameraType(cameraType)

        dataBinding.cusCamera.tool_bar_iv_back.setOnClickListener { _ ->
            if (dataBinding.cusCamera.getCameraImgPath().size > 0) { //退出拍摄处理
                exitDealWidth()
            } else { //真退出处理
                viewModel.finish()
            }
        }

        // View.post queues the move on the UI thread so it runs after this setup returns, once the
        // view has been attached.
        dataBinding.cusCamera.post {
            dataBinding.cusCamera.moveToPosition(cameraType)
        }
    }

    private fun exitDealWidth() {
        // The dialog reports the user's choice as a key; only "sure" finishes the screen, and any
        // other key leaves the camera open.
        ExitCameraDialog().apply {
            setCusKeyValueInterface(object : CusKeyValueInterface {
                override fun onListenClink(key: String, value: String, type: String) {
                    key?.let {
                        when {
                            "sure".contentEquals(key) -> { //确定退出
                                viewModel.finish()
                            }
                            else -> {
                                //暂不处理
                            }
                        }
                    }

                }
            })
        }.show(childFragmentManager, "")
    }

    override fun initData(savedInstanceState: Bundle?) {
        CommonUtil.eventBusRegister(this)
        StatusBarUtils.with(requireActivity(), false).setIsActionBar(false).clearActionBarShadow()
            .setDrawable(R.color.colorthree).init()
        // Keeps the display awake while this window is showing, so it does not sleep during a
        // shot.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable and hold focus to get key events; doing this in onResume
        // restores focus each time the screen comes back.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action === KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        if (dataBinding.cusCamera.getCameraImgPath().size > 0) {
                            exitDealWidth()
                            // Returning true consumes the back press, so nothing else closes the
                            // screen while the dialog waits for an answer.
                            return@setOnKeyListener true
                        } else {
                            viewModel.finish()
                        }
                    }
                    else -> {
                    }
                }
            }
            // Returning false passes key-up events and other keys on to default handling.
            false
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.frag_camera

    override fun onDestroy() {
        // Releases the camera view before unregistering and calling super.
        dataBinding.cusCamera.destroy()
        CommonUtil.eventBusUnRegister(this)
        super.onDestroy()
    }

    /**
     * 处理bus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivedInfo(sendMessage: SendMessage?) {
        sendMessage?.run {
            // The constant is the subject here, so the branch fires when msgType equals
            // "CAMERA_COMPLETE".
            when ("CAMERA_COMPLETE") {
                msgType -> viewModel.finish()
                else -> {
                }
            }
        }
    }

    companion object {
        fun show(cameraType: Int = 1) {
            // When the login check fails, no activity is started here.
            if (AppDataUtil.checkIsLoginAndToLogin()) {
                UIUtils.startContainerActivity(
                    ActivityUtils.getTopActivity(), CameraFragment::class.java.canonicalName, bundleOf(
                        "camera_type_key" to cameraType
                    )
                )
            }
        }
    }
}
