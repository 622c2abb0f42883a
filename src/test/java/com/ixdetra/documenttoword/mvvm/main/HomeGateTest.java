/*
 * Checks that taps on a home banner open nothing while signed out, and that once a user id and
 * token are set they open the container with a page chosen by the banner's link. Each tap builds a
 * fresh adapter and holder on the shared Activity, clicks the bound view and reads the next
 * started Intent. It keeps that Intent in last so the test can inspect its bundle. Screens.fresh
 * and Utils.init run before the Activity is built.
 */
package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import com.ixdetra.documenttoword.Screens;
import com.ixdetra.documenttoword.mvvm.camera.CameraFragment;
import com.ixdetra.documenttoword.mvvm.camera.ExamplePdfToWordFrag;
import com.ixdetra.documenttoword.mvvm.main.adapter.BannerImageAdapter;
import com.jalmebex.libcore.bean.BannerBean;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import java.util.ArrayList;
import com.blankj.utilcode.util.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeGateTest {
    /**
     * Activity that the holders are created against and whose started Intents are read; it is set
     * before the first tap.
     */
    private Activity top;
    private Intent last;

    /** The page a banner tap opens in the container, or null. */
    private String tap(String category, String link) {
        BannerImageAdapter adapter = new BannerImageAdapter(new ArrayList<>());
        BannerImageAdapter.ImageHolder holder = adapter.onCreateHolder(new FrameLayout(top), 0);
        adapter.onBindView(holder, new BannerBean("t", null, link, "d", category), 0, 1);
        holder.itemView.performClick();
        // getNextStartedActivity consumes the Intent, so each tap sees only what its own click
        // started; null means the click opened nothing.
        Intent next = shadowOf(top).getNextStartedActivity();
        last = next;
        return next == null ? null : next.getStringExtra("fragment");
    }

    @Test
    public void featuresAskForLoginFirstThenOpenByBannerCategory() throws Exception {
        Screens.fresh();
        Utils.init(RuntimeEnvironment.getApplication());
        top = Robolectric.buildActivity(Activity.class).setup().get();
        // With no user id or token, links that would open pages start nothing.
        assertNull(tap("app", "1"));
        assertNull(tap("app", "4"));

        AppDataUtil.INSTANCE.getUser().setUser_id("7");
        AppDataUtil.INSTANCE.getUser().setToken("t7");
        // Link "5" opens the camera page with camera type 4 in its bundle, and link "4" opens a
        // different page, so the link number is not the camera type.
        assertEquals(CameraFragment.class.getCanonicalName(), tap("app", "5"));
        assertEquals(4, last.getBundleExtra("bundle").getInt("camera_type_key"));
        assertEquals(ExamplePdfToWordFrag.class.getCanonicalName(), tap("app", "4"));
        // Link "6" and a null category open nothing, even when signed in.
        assertNull(tap("app", "6"));
        assertNull(tap(null, "1"));
    }
}
