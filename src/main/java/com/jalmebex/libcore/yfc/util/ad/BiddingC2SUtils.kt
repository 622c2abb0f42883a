/*
 * Holds client-side bidding reports for interstitial ads; the only report sends a win notification
 * back through the ad object itself.
 */
package com.jalmebex.libcore.yfc.util.ad

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

/**
 * 客户端竞价结果上报
 */
object BiddingC2SUtils {

    /**
     * Reports the received ad as the winner at its own eCPM.
     */
    fun reportBiddingWinLoss(ad: UnifiedInterstitialAD) {
        ad.sendWinNotification(ad.getECPM())
    }
}
