// Stand-in for Tencent GDT (Youlianghui) ads SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD (not served). Plain stand-in:
// no ad is ever served: loadAD answers onNoAD, the ad is never valid and show() does nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    /** Called when the user complains about an ad. */
    public interface NegativeFeedbackListener {
        void onComplainSuccess();
    }

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void loadAD() {
        if (listener != null) {
            // Answers at once on the caller's thread; the real SDK requests an ad over the network
            // and calls back later.
            listener.onNoAD(new AdError(5004, "no ad"));
        }
    }

    public boolean isValid() {
        return false;
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return null;
    }

    public void setBidECPM(int price) {
    }

    public void sendWinNotification(int price) {
    }
}
