package com.ixdetra.documenttoword;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.ixdetra.documenttoword.mvvm.main.activity.StartPageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;

/**
 * The start command: runs the app as a device would (the manifest's Application, then the LAUNCHER activity) with
 * the backend stand-in on loopback, agrees to the privacy policy, and prints what each screen it reaches shows.
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    System.out.println("backend stand-in: " + StubServer.shared().baseUrl());
    Application app = RuntimeEnvironment.getApplication();
    Activity start = Robolectric.buildActivity(StartPageActivity.class).setup().get();
    Screens.pumpUntil(() -> Screens.dialog() != null);
    System.out.println(Screens.show(start));
    Screens.tap(Screens.dialog().getWindow().getDecorView(), "同意");
    Screens.pass(1100);
    Intent next;
    for (int i = 0; i < 3 && (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; i++) {
      System.out.println("navigates to " + next.getComponent().getClassName());
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      Activity screen = Robolectric.buildActivity(type, next).setup().get();
      Screens.pumpUntil(() -> false == screen.isFinishing() && Screens.texts(screen.getWindow().getDecorView()).size() > 0);
      System.out.println(Screens.show(screen));
    }
  }
}
