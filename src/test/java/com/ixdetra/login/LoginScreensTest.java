/*
 * Drives the login and profile screens end to end under Robolectric against the shared StubServer,
 * opening each screen from the intent the app itself just started rather than building it by hand.
 * Every test starts from Screens.fresh, registers with EventBus to collect SendMessage types so
 * sign-in and sign-out broadcasts can be asserted, and unregisters afterwards. The helpers chain
 * together: gotoLogin or an ARouter navigation starts an activity, open turns the next started
 * intent into a running activity, tapAgreed ticks the agreement before pressing a sign-in button,
 * and reachesMain checks the finished login screen, stored login type, LOGIN_IN event and
 * MainActivity intent. Direct HTTP checks go through call.
 */
package com.ixdetra.login;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixdetra.documenttoword.web.BaseWebJSInterface;
import com.jalmebex.widget.ProgressWebView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalmebex.libcore.yfc.mediaselect.MediaSelectKt;
import com.jalmebex.libcore.eventbus.SendMessage;
import com.jalmebex.libcore.network.ApiService;
import com.jalmebex.libcore.utils.RetrofitUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import com.ixdetra.documenttoword.Screens;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

/** The login screen from AppDataUtil.gotoLogin() and the profile screen from its route. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
  /**
   * Message types received from EventBus during one test, in arrival order; JUnit makes a new
   * instance per test method, so the list starts empty each time.
   */
  final List<String> events = new ArrayList<>();

  /**
   * Called by EventBus for every SendMessage posted while this instance is registered; only the
   * type string is kept for later contains checks.
   */
  @Subscribe
  public void on(SendMessage m) {
    events.add(m.getMsgType());
  }

  /**
   * Registration comes last, so only messages posted by the test body itself reach events.
   */
  @Before
  public void fresh() throws Exception {
    Screens.fresh();
    StubServer.shared();
    EventBus.getDefault().register(this);
  }

  @After
  public void off() {
    // EventBus.getDefault() is one bus for the whole run, so without this every finished test
    // instance would stay subscribed and keep receiving posts.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Takes the next activity intent the application started off Robolectric's queue; each call
   * consumes one, so an extra call skips an intent, and it gives null when nothing was started.
   */
  static Intent next() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  static Activity opened() {
    return open().get();
  }

  /**
   * Builds the activity class named in the next started intent and passes that same intent, so
   * extras the app put on it reach the screen; a null intent fails with NullPointerException at
   * getComponent, and an unknown class becomes an AssertionError so callers need not declare the
   * checked exception.
   */
  static ActivityController<? extends Activity> open() {
    Intent next = next();
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
      // setup() runs the activity through create, start, resume and visible, so its views and
      // resume-time work exist on return.
      return Robolectric.buildActivity(type, next).setup();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The login screen with the agreement ticked and the given sign-in button tapped. */
  static ActivityController<? extends Activity> tapAgreed(String button) {
    // gotoLogin queues the login intent that open consumes on the next line.
    AppDataUtil.INSTANCE.gotoLogin(false);
    ActivityController<? extends Activity> login = open();
    // The agreement box must be ticked first; the refusal test shows that with it unticked, taps
    // are answered with the agreement tip instead.
    login.get().findViewById(R.id.iv_choice).performClick();
    Screens.tap(login.get().getWindow().getDecorView(), button);
    return login;
  }

  /**
   * Reads MainActivity's intent with next(), so it must be the first activity started since the
   * last one consumed by the test.
   */
  void reachesMain(Activity login, String loginType) {
    assertTrue(Screens.pumpUntil(login::isFinishing));
    assertEquals(loginType, AppDataUtil.INSTANCE.getLoginType());
    assertTrue(events.contains("LOGIN_IN"));
    assertEquals("com.ixdetra.documenttoword.mvvm.main.MainActivity", next().getComponent().getClassName());
  }

  @Test
  public void loginScreenRefusesThenSignsIn() throws Exception {
    AppDataUtil.INSTANCE.gotoLogin(false);
    Activity a = opened();
    View root = a.getWindow().getDecorView();
    EditText phone = a.findViewById(R.id.et_phone);
    View choice = a.findViewById(R.id.iv_choice);
    // A seven-digit number is rejected by the phone check, which must show the phone error toast.
    phone.setText("1380000");
    Screens.tap(root, "获取验证码");
    toast(a.getString(R.string.lg_phone_error_tip));
    phone.setText("13800000007");
    Screens.pass(800);
    // Number now valid but agreement unticked: the send-code tap must shake the checkbox with a
    // TranslateAnimation and show the agreement tip instead of asking for a code.
    a.findViewById(R.id.tv_send_code).performClick();
    assertTrue(String.valueOf(choice.getAnimation()), choice.getAnimation() instanceof TranslateAnimation);
    toast(a.getString(R.string.lg_agreement_tip));
    choice.performClick();
    assertTrue(choice.isSelected());
    Screens.pass(800);
    Screens.tap(root, "获取验证码");
    // A countdown label ending in "s" is taken as the sign that the code request succeeded and the
    // timer started.
    assertTrue(Screens.pumpUntil(() -> ((TextView) a.findViewById(R.id.tv_send_code)).getText().toString().endsWith("s")));
    ((EditText) a.findViewById(R.id.et_code)).setText(StubServer.shared().smsCode("mobilelogin", "13800000007"));
    Screens.tap(root, "登录");
    // Phone sign-in is expected to store login type "3".
    reachesMain(a, "3");
  }

  @Test
  public void guestSignsInFromItsButton() throws Exception {
    Activity login = tapAgreed("游客登录").get();
    // Guest sign-in first shows a dialog confirmed with 确定, then asks for permissions before
    // finishing; type "1" is expected.
    Screens.tap(Screens.dialog().getWindow().getDecorView(), "确定");
    Screens.allowPermissions(login);
    reachesMain(login, "1");
  }

  @Test
  public void oneClickSignsInFromItsButton() throws Exception {
    // The shadow TelephonyManager is made to report mobile data enabled before the one-click
    // button is tapped; type "4" is expected.
    Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDataEnabled(true);
    Activity login = tapAgreed("一键登录").get();
    Screens.allowPermissions(opened()); // the phone-state request (utilcode's own screen)
    reachesMain(login, "4");
  }

  @Test
  public void weChatSignsInFromItsButton() throws Exception {
    // Pausing and stopping the login screen matches leaving it for the WeChat app; restart and
    // resume afterwards return to it, and sign-in with type "2" is then expected to complete.
    ActivityController<? extends Activity> login = tapAgreed("微信登录").pause().stop();
    assertTrue(opened().isFinishing()); // WXEntryActivity, started by the WeChat app with the code
    login.restart().resume();
    reachesMain(login.get(), "2");
  }

  @Test
  public void profileShowsTheUserAndSignsOut() throws Exception {
    ApiService api = RetrofitUtil.getAppRetrofit().create(ApiService.class);
    // Signs in through the API rather than the UI: the SMS request makes the stub server hold a
    // code, which smsCode then hands back for mobileLogin.
    api.sms("13800000008", "mobilelogin").blockingFirst();
    AppDataUtil.INSTANCE.setUser(api.mobileLogin("13800000008",
        StubServer.shared().smsCode("mobilelogin", "13800000008")).blockingFirst().getData(), "3");
    ARouter.getInstance().build("/app_user/user_info").navigation();
    Activity a = opened();
    View root = a.getWindow().getDecorView();
    String id = AppDataUtil.INSTANCE.getUserId();
    // The profile fills in asynchronously, so the test waits until some text on screen contains
    // the user id.
    assertTrue(Screens.pumpUntil(() -> Screens.texts(root).contains(id)));
    assertEquals(AppDataUtil.INSTANCE.getLoginTypeShow(), ((TextView) a.findViewById(R.id.tv_login_type)).getText().toString());
    // A freshly signed-in phone account is expected to be non-VIP: activation button shown, VIP
    // tag gone.
    assertEquals(View.VISIBLE, a.findViewById(R.id.rtv_vip_activate_now).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.tv_vip).getVisibility());
    Thread.sleep(1000); // the refresh started on resume answers before the sign-out
    Screens.pass(0);
    Screens.tap(root, "退出登录");
    // The sign-out confirmation is a PopupWindow, reached as the latest one Robolectric recorded.
    Screens.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
    toast(a.getString(R.string.my_logout_success));
    assertFalse(AppDataUtil.INSTANCE.isLogin());
    assertTrue(a.isFinishing());
    assertTrue(events.contains("LOGIN_OUT"));
  }

  @Test
  public void newAvatarIsSavedAsTheCdnAddressAndLoads() throws Exception {
    Screens.signInNewUser("3");
    // Camera and storage permissions are granted up front so the avatar picker is not held up by a
    // permission request.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    ARouter.getInstance().build("/app_user/user_info").navigation();
    Activity a = opened();
    a.findViewById(R.id.rl_header).performClick();
    Screens.pass(800);
    Screens.tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "相册");
    // the gallery, a host program, hands back the picture chosen
    File picture = new File(a.getCacheDir(), "face.jpg");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    LocalMedia media = new LocalMedia();
    media.setPath(picture.getAbsolutePath());
    media.setRealPath(picture.getAbsolutePath());
    // The gallery result is delivered by calling the selector's result listener directly with one
    // LocalMedia pointing at a 300x200 JPEG in the cache directory.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(media)));
    toast(a.getString(R.string.my_update_header_image_success));
    ApiService api = RetrofitUtil.getAppRetrofit().create(ApiService.class);
    String avatar = api.refreshUserInfo().blockingFirst().getData().getUserinfo().getAvatar();
    String cdn = api.txconfig("all").blockingFirst().getData().getCdn();
    // The name checked is that of the path getMediaPath picks for this media, which is not assumed
    // to be face.jpg.
    File uploaded = new File(MediaSelectKt.getMediaPath(media));
    // The stored avatar must be the CDN base, a slash, one or more digits, then the uploaded file
    // name: with cdn "C" and name "a.jpg", "C/123a.jpg" matches but "C/a.jpg" does not;
    // Pattern.quote keeps the dots literal.
    assertTrue(avatar, avatar.matches(Pattern.quote(cdn + "/") + "\\d+" + Pattern.quote(uploaded.getName())));
    // The avatar address must serve exactly the uploaded file's bytes.
    try (Response r = call(new Request.Builder().url(avatar))) {
      assertArrayEquals(Files.readAllBytes(uploaded.toPath()), r.body().bytes());
    }
  }

  @Test
  public void closedAccountsOldTokenIsRefused() throws Exception {
    Screens.signInNewUser("3");
    // The token is kept before the account is closed so it can be replayed afterwards.
    String token = AppDataUtil.INSTANCE.getUserToken();
    ARouter.getInstance().build("/app_user/user_info").navigation();
    Activity profile = opened();
    Thread.sleep(1000); // the refresh started on resume answers before the account is closed
    Screens.pass(0);
    Screens.tap(profile.getWindow().getDecorView(), "注销账号");
    Activity web = opened();
    // ProgressWebView wraps the WebView that Robolectric shadows; that shadow records the URL and
    // extra headers the app loaded.
    ShadowWebView page = Shadows.shadowOf((android.webkit.WebView) ((ProgressWebView) web.findViewById(R.id.webview)).getView());
    // Robolectric's WebView runs no page: the test loads it with the app's headers and does what its button does
    String html;
    try (Response r = call(new Request.Builder().url(page.getLastLoadedUrl()).headers(Headers.of(page.getLastAdditionalHttpHeaders())))) {
      html = r.body().string();
    }
    // Pulls the POST path and token out of the page's inline fetch call: for
    // fetch('close',{method:'POST',headers:{token:'abc'} group 1 is "close" and group 2 is "abc";
    // \w+ stops at any slash or dash, so such paths or tokens would not match.
    Matcher post = Pattern.compile("fetch\\('(\\w+)',\\{method:'POST',headers:\\{token:'(\\w+)'").matcher(html);
    assertTrue(html, post.find());
    try (Response r = call(new Request.Builder().url(StubServer.shared().baseUrl() + post.group(1))
        .header("token", post.group(2)).post(RequestBody.create(new byte[0])))) {
      assertEquals(200, r.code());
    }
    ((BaseWebJSInterface) page.getJavascriptInterface("app")).close("1");
    toast("注销账号成功");
    assertFalse(AppDataUtil.INSTANCE.isLogin());
    // Replaying the saved token against refreshuinfo must give 401, showing the server no longer
    // accepts it.
    try (Response r = call(new Request.Builder().url(StubServer.shared().baseUrl() + "app/v1/refreshuinfo").header("token", token))) {
      assertEquals(401, r.code());
    }
  }

  /**
   * Uses a new OkHttpClient instead of the app's Retrofit client, so a request carries only the
   * headers set here; callers close the Response with try-with-resources.
   */
  static Response call(Request.Builder request) throws Exception {
    return new OkHttpClient().newCall(request.build()).execute();
  }

  static void toast(String text) {
    // Waits until the latest toast equals the expected text; on failure the assertion message is
    // the toast actually shown.
    assertTrue(Screens.toast(), Screens.pumpUntil(() -> text.equals(Screens.toast())));
  }
}
