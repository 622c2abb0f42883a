/*
 * Drives the start page from a fresh device. launch builds the activity and pumps until either the
 * consent dialog shows or the activity finishes. Tests cover storing the fetched config's base
 * URL, agreeing, declining and then agreeing from the follow-up dialog, a failed config fetch, and
 * a launch with consent already given. Started activities are read from the application shadow and
 * compared by class name.
 */
package com.ixdetra.documenttoword.mvvm.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.ixdetra.documenttoword.Screens;
import com.jalmebex.libcore.yfc.ext.DeviceExtendKt;
import com.jalmebex.libcore.yfc.ext.CallFormExtendKt;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;

/** First launch to consent: config fetch, the privacy dialog, agree or decline, and the later launch. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

  @Before
  public void freshDevice() throws Exception {
    Screens.fresh();
  }

  private static Activity launch() {
    Activity a = Robolectric.buildActivity(StartPageActivity.class).setup().get();
    // Either outcome ends the wait: without consent it is the dialog, with consent it is the
    // finish.
    Screens.pumpUntil(() -> Screens.dialog() != null || a.isFinishing());
    return a;
  }

  private static String nextStarted() {
    Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Consumes the Intent, and returns null when nothing was started.
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void agreeingStoresConsentAndOpensMain() throws Exception {
    String server = StubServer.shared().baseUrl();
    Activity start = launch();
    // The config fetched at launch points the base action URL at the stub server.
    assertEquals(server, AppDataUtil.INSTANCE.getConfig().getBaseacturl());
    assertFalse(DeviceExtendKt.isAgreeProtocol());
    Screens.tap(Screens.dialog().getWindow().getDecorView(), "同意");
    assertTrue(DeviceExtendKt.isAgreeProtocol());
    // Main opens only after a delay, and passing 1100 ms lets that delayed step run.
    Screens.pass(1100);
    assertTrue(start.isFinishing());
    assertEquals("com.ixdetra.documenttoword.mvvm.main.MainActivity", nextStarted());
  }

  @Test
  public void decliningAsksAgainAndContinuing() throws Exception {
    StubServer.shared();
    launch();
    Screens.tap(Screens.dialog().getWindow().getDecorView(), "不同意");
    // Declining shows a follow-up dialog with the rejection tip and stores no consent; its
    // continue button then stores consent.
    assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(com.ixdetra.documenttoword.R.string.sp_rejection_tip)));
    assertFalse(DeviceExtendKt.isAgreeProtocol());
    Screens.tap(Screens.dialog().getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(com.ixdetra.documenttoword.R.string.sp_agree_continue));
    assertTrue(DeviceExtendKt.isAgreeProtocol());
  }

  @Test
  public void failedConfigFetchStillAsksForConsent() throws Exception {
    // With the server stopped the config fetch fails, yet the consent dialog must still show.
    StubServer.shared().stop();
    try {
      launch();
      assertNotNull(Screens.dialog());
    } finally {
      // Runs in finally, so later tests get the shared server even when an assert fails.
      StubServer.shared();
    }
  }

  @Test
  public void laterLaunchWithConsentOpensTheSplashAd() {
    // With consent stored before launch, the dialog is skipped: the page finishes and opens the ad
    // page.
    CallFormExtendKt.setAgreeProtocol(true);
    Activity start = launch();
    assertTrue(start.isFinishing());
    assertEquals(ShowAdActivityName, nextStarted());
  }

  private static final String ShowAdActivityName = "com.ixdetra.documenttoword.mvvm.main.ad.ShowAdActivity";
}
