// Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: only the builder the app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Hands the popup back ready for show(); it shows in the builder's context. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.attachContext(context);
            return popupView;
        }
    }
}
