/*
 * Drives the app under Robolectric the way a person would. fresh resets the shared singletons and
 * device settings before each test, and signInNewUser creates an account through StubServer. The
 * remaining helpers run the main looper until something appears, read toasts, dialogs and
 * on-screen text, tap views by their text and answer permission prompts. Most helpers idle the
 * main looper after acting, so callers see the result at once.
 */
package com.ixdetra.documenttoword;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.app.Application;
import android.content.pm.PackageManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmebex.libcore.database.ConfigDataBase;
import com.jalmebex.libcore.network.ApiService;
import com.jalmebex.libcore.utils.RetrofitUtil;
import stubserver.StubServer;
import org.robolectric.RuntimeEnvironment;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** What a person sees and taps, for the start command and the tests. */
public final class Screens {
  private Screens() {}

  /** The platform's normal-protection permissions the manifest asks for (Robolectric's PackageManager knows only dangerous ones). */
  private static final List<String> NORMAL = Arrays.asList(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);

  /**
   * A new device for each test: Robolectric keeps the app's singletons between tests of one run, so the caches
   * that still hold the previous test's preferences and sign-in are emptied. The host's part: the manifest's normal
   * permissions are granted, as the installer grants them (dangerous ones stay with the app's own requests), and the
   * app's storage reports the machine's disk (Robolectric's StatFs reports none).
   */
  public static void fresh() throws Exception {
    // Both preference files are cleared synchronously (the true argument), so the next read cannot
    // see the previous test's values.
    SPUtils.getInstance("lib_core").clear(true);
    SPUtils.getInstance("lib_core_temp").clear(true);
    for (String f : new String[] {"configBean", "userBaseBean"}) {
      // The cached beans are nulled through reflection so they cannot hand the earlier test's
      // values back.
      Field field = AppDataUtil.class.getDeclaredField(f);
      field.setAccessible(true);
      field.set(null, null);
    }
    Field helper = AppContext.class.getDeclaredField("appPreferencesHelper");
    helper.setAccessible(true);
    // The preferences helper held by the AppContext instance is nulled the same way.
    helper.set(AppContext.getInstance(), null);
    Application app = RuntimeEnvironment.getApplication();
    // Only permissions that the manifest requests and that also appear in NORMAL are granted.
    for (String p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
      if (NORMAL.contains(p)) shadowOf(app).grantPermissions(p);
    }
    File data = app.getFilesDir().getParentFile();
    int block = ShadowStatFs.BLOCK_SIZE;
    // The block counts are the host disk's bytes divided by Robolectric's block size and cast to
    // int, registered for the app's data directory.
    ShadowStatFs.registerStats(data, (int) (data.getTotalSpace() / block), (int) (data.getFreeSpace() / block), (int) (data.getUsableSpace() / block));
    Utils.init(app);
    Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    router.setAccessible(true);
    // Points ARouter's internal context field at this test's application object.
    router.set(null, app);
    ConfigDataBase.configDataBase = null;
    // Nulling the singleton makes getInstance build a new database for this test.
    ConfigDataBase.getInstance();
  }

  /** Signs a new phone user in through the backend stand-in, as the login screen does, so each test counts its own free uses. */
  public static void signInNewUser(String loginType) throws Exception {
    StubServer server = StubServer.shared();
    ApiService api = RetrofitUtil.getAppRetrofit().create(ApiService.class);
    // A random 11-digit number starting with 139, whose last eight digits range from 10000000 to
    // 99999999; e.g. Math.random() = 0.5 gives 13954999999.
    String mobile = "139" + (10_000_000 + (int) (Math.random() * 89_999_999));
    // The SMS code is requested first, then read back from StubServer for this number and used to
    // log in, and the returned user is stored under loginType. blockingFirst makes both calls
    // finish before the method returns.
    api.sms(mobile, "mobilelogin").blockingFirst();
    AppDataUtil.INSTANCE.setUser(api.mobileLogin(mobile, server.smsCode("mobilelogin", mobile))
        .blockingFirst().getData(), loginType);
  }

  /** Runs the main looper (and lets background work finish) until the condition holds or 15 s pass. */
  public static boolean pumpUntil(BooleanSupplier condition) {
    // Up to 300 rounds of about 50 ms; returns false on interruption or timeout and leaves any
    // assertion to the caller.
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return true;
      try { Thread.sleep(50); } catch (InterruptedException e) { return false; }
    }
    return false;
  }

  /** Lets background work finish while the main looper's clock runs on, 25 ms a step, until the condition holds (5 s at most). */
  public static void await(BooleanSupplier done) throws InterruptedException {
    // Up to 200 rounds of 25 ms. Unlike pumpUntil, it advances the looper clock so delayed posts
    // run, and it fails the test itself if the condition still does not hold.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
    }
    assertTrue(done.getAsBoolean());
  }

  /** The latest toast's text, or "" when none has shown. */
  public static String toast() {
    Toast t = ShadowToast.getLatestToast();
    // Reads the message view inside the toast's own view; returning "" lets callers compare
    // without a null check.
    return t == null ? "" : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
  }

  /** A page-sized picture of one line of text, as a photo to recognise: dir/text.png (spaces as _). */
  public static File textPicture(File dir, String text) throws Exception {
    // A white 900x1300 canvas with the text in bold 80-point sans serif, baseline at (40, 180);
    // text wider than the page is cut off.
    BufferedImage img = new BufferedImage(900, 1300, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 900, 1300);
    g.setColor(Color.BLACK);
    g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 80));
    g.drawString(text, 40, 180);
    g.dispose();
    File png = new File(dir, text.replace(' ', '_') + ".png");
    ImageIO.write(img, "png", png);
    return png;
  }

  /** Advances the main looper's clock, running what falls due. */
  public static void pass(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Taps "allow" on the system dialog the activity's last permission request raised. */
  public static void allowPermissions(Activity a) {
    assertTrue(pumpUntil(() -> shadowOf(a).getLastRequestedPermission() != null));
    ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
    shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
    // A zero-filled array means every entry is PERMISSION_GRANTED, since that constant is 0.
    a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Returns the latest dialog only while it is still showing, and null when none was created or it
   * has been dismissed.
   */
  public static Dialog dialog() {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  /** The visible texts under a view, in order. */
  public static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    collect(v, out);
    return out;
  }

  /**
   * A one-line summary of the screen: the activity's class name and texts, followed by those of
   * any showing dialog.
   */
  public static String show(Activity a) {
    Dialog d = dialog();
    return a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView())
        + (d == null ? "" : " / dialog: " + texts(d.getWindow().getDecorView()));
  }

  /** Taps the visible view showing exactly this text. */
  public static void tap(View root, String text) {
    // performClick runs the view's click handling directly, without dispatching touch events;
    // idling the looper afterwards lets posted work run.
    View v = find(root, text);
    if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static View find(View v, String text) {
    // Searches depth-first in child order. A view that is not VISIBLE hides its whole subtree, and
    // the first exact match wins.
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    // Empty texts are skipped, so the list holds only what a person would read.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
