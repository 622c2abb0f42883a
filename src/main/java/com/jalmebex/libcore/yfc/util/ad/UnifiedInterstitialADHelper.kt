/*
 * Requests one interstitial ad for an Activity and shows it as soon as the SDK reports a
 * successful render. loadAd gets a fresh ad from getIAD, which first closes and destroys any
 * earlier one, then starts the request. adListener's onADReceive marks the load as successful and
 * onRenderSuccess calls showAd. The flags are shared between those callbacks and the public
 * methods, and destroy clears them, releases the ad and drops the Activity.
 */
package com.jalmebex.libcore.yfc.util.ad

import android.app.Activity
import com.jalmebex.libcore.yfc.ext.logD
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.logI
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError
import java.util.HashMap
import java.util.Locale

/**
 * 插屏广告
 */
class UnifiedInterstitialADHelper(private var activity: Activity?) {

    companion object {
        private const val TAG = "UnifiedInterstitialADHelper"

        private const val PLAY_VIDEO_NETWORK_ONLY_WIFI = 0 //仅在WIFI环境下自动播放视频
        private const val PLAY_VIDEO_NETWORK_ALWAYS_AUTOPLAY = 1 //全网络自动播放视频 默认下自动播放视频
        private const val PLAY_VIDEO_NETWORK_NEVER_AUTOPLAY = 2 //永不自动播放视频
    }

    /**
     * The single current ad; getIAD replaces it on every loadAd and destroy sets it to null, and
     * the callbacks read it, so they act on the latest instance.
     */
    private var iad: UnifiedInterstitialAD? = null
    /**
     * When true, reportBiddingResult also sets a fixed bid price on the received ad; destroy
     * resets it.
     */
    private var needSetBidECPM = false
    /**
     * Set by onADReceive and cleared by loadAd, closeAd and destroy; isAdValid logs an error while
     * it is false.
     */
    private var loadSuccess = false
    private var showAdSuccess = false
    /**
     * Set by onRenderFail and cleared whenever getIAD runs; while true, showAd logs instead of
     * showing.
     */
    private var renderFail = false
    var onRenderSuccessListener: (() -> Unit)?= null

    fun loadAd() {
        loadSuccess = false
        iad = getIAD()
        iad?.apply {
            // Options are set before loadAD: video plays muted and autoplays only on Wi-Fi, while
            // the detail page has sound.
            setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setAutoPlayPolicy(PLAY_VIDEO_NETWORK_ONLY_WIFI)
                    .setDetailPageMuted(false)
                    .build()
            )
            loadAD()
        }
    }

    private fun showAd() {
        iad?.apply {
            // Shows only if isAdValid returns true and rendering has not failed; otherwise the
            // three values are logged and nothing is shown.
            if (isAdValid(loadSuccess, this.isValid, true) && !renderFail) {
                show()
                showAdSuccess = true
            } else {
                logD("loadSuccess="+ loadSuccess +" isValid=" + this.isValid + " renderFai" + renderFail, TAG)
            }
        }
    }

    /**
     * 关闭插屏广告视图
     */
    fun closeAd() {
        loadSuccess = false
        iad?.apply {
            close()
        }
    }

    /**
     * 销毁插屏广告形式
     */
    fun destroy() {
        renderFail = false
        loadSuccess = false
        needSetBidECPM = false
        showAdSuccess = false
        // closeAd runs while iad is still set, so the ad is closed before it is destroyed; the
        // Activity is dropped last, so later loadAd calls build nothing.
        closeAd()
        iad?.destroy()
        iad = null
        activity = null
    }

    private fun getIAD(): UnifiedInterstitialAD? {
        // Any earlier ad is closed and destroyed before a new one is made, so one helper holds at
        // most one live ad.
        iad?.let {
            // 如果界面中已经存在插屏广告了，则先主动销毁掉，再重新创建
            it.close()
            it.destroy()
            iad = null
        }
        renderFail = false
        // Only a live Activity gets an ad: if it is null, destroyed or finishing, iad stays null
        // and loadAd requests nothing.
        if (iad == null && activity?.isDestroyed == false && activity?.isFinishing == false) {
            iad = UnifiedInterstitialAD(
                activity,
                "YOUR_PLACEMENT_ID",
                adListener
            )
            iad?.apply {
                this.setNegativeFeedbackListener {
                    logI("onComplainSuccess", TAG)
                }
                this.setMediaListener(listener)
                setLoadAdParams(getLoadAdParams("interstitial"))
            }
        }
        return iad

    }

    private val listener = object : UnifiedInterstitialMediaListener {
        override fun onVideoInit() {
            logI("onVideoInit",TAG)
        }

        override fun onVideoLoading() {
            logI("onVideoLoading",TAG)
        }

        override fun onVideoReady(videoDuration: Long) {
            logI("onVideoReady, duration = $videoDuration",TAG)

        }

        override fun onVideoStart() {
            logI("onVideoStart",TAG)
        }

        override fun onVideoPause() {
            logI("onVideoPause",TAG)

        }

        override fun onVideoComplete() {
            logI("onVideoComplete",TAG)
        }

        override fun onVideoError(error: AdError) {
            logE("onVideoError, code = ${error.errorCode}, msg = ${error.errorMsg}",TAG)
            closeAd()
        }

        override fun onVideoPageOpen() {
            logI("onVideoPageOpen",TAG)

        }

        override fun onVideoPageClose() {
            logI("onVideoPageClose",TAG)

        }
    }

    private val adListener = object : UnifiedInterstitialADListener {
        override fun onADReceive() {
            // runCatching keeps an exception from the logging or the bid report inside this
            // callback; it is logged instead of reaching the SDK.
            kotlin.runCatching {
                loadSuccess = true
                logD("广告加载成功 ！ ",TAG)
                val ad = iad
                if (ad != null) {
                    logD("onADReceive eCPMLevel = ${ad.getECPMLevel()}"
                            + ", ECPM: " + ad.getECPM()
                            + ", videoduration=" + ad.getVideoDuration()
                            + ", testExtraInfo:" + (if (ad.getExtraInfo() != null) ad.getExtraInfo()?.get("mp") else "") + ", request_id:" + if (ad.getExtraInfo() != null) ad.getExtraInfo()?.get("request_id") else "",
                        TAG
                    )
                    reportBiddingResult(ad)
                }
                ad
            }.onFailure { logE(it) }
        }

        /**
         * 将广告的竞胜情况上报给腾讯优量汇，信息用于后续的竞价
         * @param interstitialAD
         */
        private fun reportBiddingResult(interstitialAD: UnifiedInterstitialAD) {
            // The win/loss report goes out for every received ad, and the bid price only when
            // needSetBidECPM is true.
            BiddingC2SUtils.reportBiddingWinLoss(interstitialAD)
            //在参竞成功后通过setBidECPM方法设置出价（此处的出价仅为样例，具体出价请按实际竞价情况设置）
            if (needSetBidECPM) {
                interstitialAD.setBidECPM(300);
            }
        }


        override fun onVideoCached() {
            logI("onVideoCached",TAG)

        }

        override fun onNoAD(error: AdError) {
            kotlin.runCatching {
                logE(
                    String.format(
                        Locale.getDefault(),
                        "onNoAD, error code: "
                                + error.errorCode
                                + ", error msg: "
                                + error.errorMsg
                    ), TAG
                )
            }.onFailure { logE(it)}
        }

        override fun onADOpened() {
            logI("onADOpened",TAG)
        }

        override fun onADExposure() {
            logI("onADExposure",TAG)

        }

        override fun onADClicked() {
            logI("onADClicked",TAG)
        }

        override fun onADLeftApplication() {
            logI("onADLeftApplication",TAG)
        }

        override fun onADClosed() {
            logI("onADClosed",TAG)
        }

        // A successful render is what triggers showing: the listener fires first, then showAd
        // checks the flags and shows the ad.
        override fun onRenderSuccess() {
            logI("onRenderSuccess，建议在此回调后再调用展示方法", TAG)
            onRenderSuccessListener?.invoke()
            // 建议在此回调后再调用展示方法
            showAd()
        }

        override fun onRenderFail() {
            logE("onRenderFail",TAG)
            // Keeps showAd from showing this ad until getIAD builds a new one.
            renderFail = true
        }
    }

    /**
     * value goes under custom_key and the other two entries are fixed; the map is attached as
     * devExtra to the request params.
     */
    private fun getLoadAdParams(value: String): LoadAdParams? {
        // 随广告请求一并带上的开发者扩展信息
        val infos = HashMap<String, String>()
        infos["custom_key"] = value
        infos["staIn"] = "com.qq.e.demo"
        infos["thrmei"] = "29232329"
        val loadAdParams = LoadAdParams()
        loadAdParams.devExtra = infos
        return loadAdParams
    }

    private fun isAdValid(loadSuccess: Boolean, isValid: Boolean, showAd: Boolean): Boolean {
        if (!loadSuccess) {
            logE("请加载广告成功后再进行校验 ！ ",TAG)
        } else if (!showAd || !isValid) {
            // showAd always passes true, so from there this branch logs only when the ad is
            // invalid.
            logE("广告" + (if (isValid) "有效" else "无效"),TAG)
        }
        return isValid
    }

}
