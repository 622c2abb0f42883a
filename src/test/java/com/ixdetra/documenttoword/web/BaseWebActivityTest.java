/*
 * Opens the web activity with url, title and type extras, then checks the loaded URL, the toolbar
 * title, and the JS bridge registered as "app". openUrl with a bare path loads it under the base
 * URL with a top-h header, a full URL loads as given, and back finishes the activity. Each bridge
 * call takes effect only after the main looper is idled.
 */
package com.ixdetra.documenttoword.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ixdetra.documenttoword.R;
import com.jalmebex.libcore.yfc.emun.WebType;
import com.jalmebex.widget.ProgressWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    /**
     * Builds and fully sets up the activity from an Intent carrying the three extras it reads.
     */
    static ActivityController<BaseWebActivity> open(String url, String title, String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BaseWebActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("type", type);
        return Robolectric.buildActivity(BaseWebActivity.class, i).setup();
    }

    static ShadowWebView web(BaseWebActivity a) {
        ProgressWebView w = a.findViewById(R.id.webview);
        // ProgressWebView wraps the platform WebView, and its inner view is the one Robolectric
        // shadows.
        return shadowOf((android.webkit.WebView) w.getView());
    }

    @Test
    public void pageOpensTheUrlWithTheTitleAndTheBridgeNavigates() throws Exception {
        String base = StubServer.shared().baseUrl();
        System.setProperty("app.baseUrl", base);
        BaseWebActivity a = open(base + "privacy_policy_android", "隐私政策", WebType.getDES_PRIVACY_AGREEMENT()).get();
        ShadowWebView w = web(a);
        assertEquals(base + "privacy_policy_android", w.getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) a.findViewById(com.jalmebex.libcore.R.id.tool_bar_tv_title)).getText().toString());
        BaseWebJSInterface app = (BaseWebJSInterface) w.getJavascriptInterface("app");
        // A path without a scheme is resolved against the base URL, so "vipprice" loads base +
        // "vipprice".
        app.openUrl("vipprice");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "vipprice", w.getLastLoadedUrl());
        assertNotNull(w.getLastAdditionalHttpHeaders().get("top-h"));
        app.openUrl(base + "user_agreement");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "user_agreement", w.getLastLoadedUrl());
        app.back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
