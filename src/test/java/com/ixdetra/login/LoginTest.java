/*
 * Tests the login view models and the WeChat callback without opening the login screen. Each view
 * model is bound to a bare Host activity as its lifecycle provider, requests go to the shared
 * StubServer whose address is put in the "app.baseUrl" system property, and results are awaited as
 * toasts, stored user state or EventBus message types. tearDown signs the user out so a sign-in
 * never carries into the next test.
 */
package com.ixdetra.login;

import static com.ixdetra.documenttoword.Screens.await;
import static com.ixdetra.documenttoword.Screens.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import com.ixdetra.documenttoword.wxapi.WXEntryActivity;
import com.ixdetra.login.mvvm.fragment.BindingPhoneFrag;
import com.ixdetra.login.mvvm.viewmodel.BindingPhoneViewModel;
import com.ixdetra.login.mvvm.viewmodel.UserLoginViewModel;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.bean.PicCodeBean;
import com.jalmebex.libcore.eventbus.SendMessage;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.jalmebex.libcore.network.ApiService;
import com.jalmebex.libcore.utils.BitMapUtils;
import com.jalmebex.libcore.utils.RetrofitUtil;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * An empty RxAppCompatActivity serving as the lifecycle provider the view models need and as
     * the fragment host in the binding test.
     */
    public static class Host extends RxAppCompatActivity {}

    StubServer server;
    Host host;
    final List<String> events = new ArrayList<>();

    @Subscribe
    public void on(SendMessage m) {
        events.add(m.getMsgType());
    }

    @Before
    public void setUp() throws Exception {
        com.ixdetra.documenttoword.Screens.fresh();
        server = StubServer.shared();
        // Set before any request is made in the test body, pointing the app at the stub server.
        System.setProperty("app.baseUrl", server.baseUrl());
        host = Robolectric.buildActivity(Host.class).setup().get();
        AppContext.getInstance().mIsForeground = true;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Runs even when a test fails midway, so a stored sign-in never carries into the next
        // test.
        AppDataUtil.INSTANCE.setUser(null, AppDataUtil.LOGIN_TYPE_NOT_LOGIN);
    }

    <T extends BaseViewModel> T vm(T vm) {
        vm.injectLifecycleProvider(host);
        return vm;
    }

    @Test
    public void phoneSmsSignIn() throws Exception {
        UserLoginViewModel vm = vm(new UserLoginViewModel(RuntimeEnvironment.getApplication()));
        // A one-element array, since a lambda can only capture effectively final locals; the
        // callback flips it only when a code was sent.
        boolean[] sent = {false};
        // A seven-digit number must bring a toast mentioning 手机号 and never reach the callback.
        vm.getYZM("1380000", null, () -> { sent[0] = true; return null; });
        await(() -> toast().contains("手机号"));
        assertFalse(sent[0]);
        vm.getYZM("13800000001", null, () -> { sent[0] = true; return null; });
        await(() -> sent[0]);
        // "000000" is a wrong code: a toast with 验证码不正确 is expected and the user must stay signed
        // out.
        vm.loginByPhone("13800000001", "000000");
        await(() -> toast().contains("验证码不正确"));
        assertFalse(AppDataUtil.INSTANCE.isLogin());
        vm.loginByPhone("13800000001", server.smsCode("mobilelogin", "13800000001"));
        await(AppDataUtil.INSTANCE::isLogin);
        assertEquals("3", AppDataUtil.INSTANCE.getLoginType());
        assertTrue(events.contains("LOGIN_IN"));
    }

    @Test
    public void agreementGatesGuestAndWeChat() throws Exception {
        UserLoginViewModel vm = vm(new UserLoginViewModel(RuntimeEnvironment.getApplication()));
        vm.setWxApi(WXAPIFactory.createWXAPI(host, "YOUR_WX_APP_ID", false));
        View v = new View(host);
        // With the agreement unticked, guest sign-in must show the agreement toast and set
        // needShakeView to true.
        vm.getLoginYK().onClick(v);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        await(() -> Boolean.TRUE.equals(vm.getNeedShakeView().getValue()));
        // WeChat sign-in is gated the same way: clinkIsWX stays false and no activity is started.
        vm.getLoginWX().onClick(v);
        assertFalse(vm.getClinkIsWX());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatCallbackSignsIn() throws Exception {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // -4 is the WeChat SDK's auth-denied code; a denial must leave wx_result empty.
        resp.errCode = -4;
        entry.onResp(resp);
        assertEquals("", AppContext.getInstance().getSPHelper().getKeyValue("wx_result"));
        resp.errCode = 0;
        // nanoTime gives a code no earlier run used; the second exchange of the same code below is
        // expected to fail with 授权失败.
        resp.code = "wx-" + System.nanoTime();
        entry.onResp(resp);
        // The activity stores the response as JSON under wx_result, and the code is read back from
        // there.
        String code = new JSONObject(AppContext.getInstance().getSPHelper().getKeyValue("wx_result")).optString("code");
        UserLoginViewModel vm = vm(new UserLoginViewModel(RuntimeEnvironment.getApplication()));
        vm.getAccessToken(code);
        await(AppDataUtil.INSTANCE::isLogin);
        assertEquals("2", AppDataUtil.INSTANCE.getLoginType());
        assertTrue(AppDataUtil.INSTANCE.getUser().getWxNick().startsWith("微信用户"));
        vm.getAccessToken(code);
        await(() -> toast().equals("授权失败"));
    }

    @Test
    public void bindPhoneThroughPictureCaptcha() throws Exception {
        ApiService api = RetrofitUtil.getAppRetrofit().create(ApiService.class);
        api.sms("13900000002", "mobilelogin").blockingFirst();
        AppDataUtil.INSTANCE.setUser(api.mobileLogin("13900000002",
                server.smsCode("mobilelogin", "13900000002")).blockingFirst().getData(), "3");
        BindingPhoneViewModel vm = vm(new BindingPhoneViewModel(RuntimeEnvironment.getApplication()));
        PicCodeBean pic = api.getPicCode(new HashMap<>()).blockingFirst().getData();
        // The picture captcha arrives as base64 in getCode and must decode to a bitmap.
        assertNotNull(BitMapUtils.base64ToBitmap(pic.getCode()));
        // "0000" is a wrong captcha answer; after it fails a new picture is fetched and answered
        // with the text the stub server holds for its token.
        vm.getYZM("13900000003", pic.getToken(), "0000", null);
        await(() -> toast().equals("图片验证码不正确"));
        pic = api.getPicCode(new HashMap<>()).blockingFirst().getData();
        vm.getYZM("13900000003", pic.getToken(), server.captchaText(pic.getToken()), null);
        await(() -> toast().equals("验证码已发送"));
        BindingPhoneFrag screen = new BindingPhoneFrag();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ((EditText) screen.requireView().findViewById(R.id.et_phone)).setText("13900000003");
        screen.requireView().findViewById(R.id.tv_yzm).performClick();
        // Tapping tv_yzm opens the picture-captcha popup, reached as the latest popup.
        PopupWindow picturePopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ImageView picture = picturePopup.getContentView().findViewById(R.id.iv_pic_code);
        await(() -> picture.getDrawable() != null);
        Drawable firstPicture = picture.getDrawable();
        picture.performClick();
        // Tapping the picture must load a new drawable object while the popup stays open.
        await(() -> picture.getDrawable() != firstPicture);
        assertTrue(picturePopup.isShowing());
        ((EditText) screen.requireView().findViewById(R.id.et_yzm)).setText(server.smsCode("bind", "13900000003"));
        screen.requireView().findViewById(R.id.tv_bind).performClick();
        // Binding succeeds when the stored user's mobile becomes the new number.
        await(() -> "13900000003".equals(AppDataUtil.INSTANCE.getUser().getMobile()));
    }
}
