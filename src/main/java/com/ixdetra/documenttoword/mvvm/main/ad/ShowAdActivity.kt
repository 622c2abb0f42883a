/*
 * Splash screen that shows the placeholder image full screen, then on the first posted frame opens
 * the main screen and finishes itself. gotoMain is guarded by a flag and isFinishing, so the main
 * screen opens only once.
 */
package com.ixdetra.documenttoword.mvvm.main.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixdetra.documenttoword.databinding.ActivityShowAdBinding
import com.jalmebex.libcore.utils.StatusBarUtils
import com.jalmebex.libcore.utils.UIUtils

/**
 * 开屏广告页：已同意隐私协议且不是审核模式时由启动页打开。
 * 广告 SDK 没有广告可展示时显示开屏占位图，然后直接进入首页。
 */
class ShowAdActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShowAdBinding

    // 防止重复跳转首页
    private var gone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen handling is applied before the layout is inflated and set.
        StatusBarUtils.showFull(window, this)
        binding = ActivityShowAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 调试用的加载/展示按钮不显示
        binding.splashLoadAdOnly.visibility = View.GONE
        binding.splashHolder.visibility = View.VISIBLE
        // 没有可展示的广告，直接进入首页
        binding.root.post { gotoMain() }
    }

    private fun gotoMain() {
        if (gone || isFinishing) return
        gone = true
        UIUtils.gotoMain()
        finish()
    }

    companion object {
        /**
         * Intent factory for callers that open this screen; it carries no extras.
         */
        @JvmStatic
        fun getShowAdActivityIntent(context: Context): Intent = Intent(context, ShowAdActivity::class.java)
    }
}
