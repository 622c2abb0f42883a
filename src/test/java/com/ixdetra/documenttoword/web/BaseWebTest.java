/*
 * Tests the web view model's order and user calls against the stub server, the JS bridge's
 * hand-off to the main thread, and the chrome client's file chooser. setUp points the app at the
 * stub server, builds a lifecycle host and sets the app's foreground flag. tearDown signs the user
 * out, so each test starts signed out. Orders are created from a JSON argument with a type and an
 * amount, and their results arrive through LiveData and toasts that await polls for.
 */
package com.ixdetra.documenttoword.web;

import static com.ixdetra.documenttoword.Screens.await;
import static com.ixdetra.documenttoword.Screens.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.jalmebex.libcore.AppContext;
import com.jalmebex.libcore.bean.OrderBean;
import com.jalmebex.libcore.network.ApiService;
import com.jalmebex.libcore.utils.RetrofitUtil;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import com.jalmebex.widget.ProgressWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseWebTest {
    public static class Host extends RxAppCompatActivity {}

    String baseUrl;
    Host host;
    BaseWebViewModel vm;

    @Before
    public void setUp() throws Exception {
        baseUrl = StubServer.shared().baseUrl();
        System.setProperty("app.baseUrl", baseUrl);
        host = Robolectric.buildActivity(Host.class).setup().get();
        AppContext.getInstance().mIsForeground = true;
        vm = new BaseWebViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleProvider(host);
    }

    @After
    public void tearDown() {
        // Signed out here, unknownPayTypeOrSignedOutPostsNoOrder starts with no user.
        AppDataUtil.INSTANCE.setUser(null, AppDataUtil.LOGIN_TYPE_NOT_LOGIN);
    }

    @Test
    public void webPaymentStaysUnpaidAndTheUserIsRefreshed() throws Exception {
        ApiService api = RetrofitUtil.getAppRetrofit().create(ApiService.class);
        // A guest user is stored with login type "1" before any order is made.
        AppDataUtil.INSTANCE.setUser(api.guestLogin().blockingFirst().getData(), "1");
        vm.createOrder("{\"type\":\"alipay\",\"money\":19.9}");
        await(() -> vm.getOrderBean().getValue() != null);
        // The first type maps to pay type 2, and its order data is an HTML form posting to base +
        // "pay/".
        assertEquals(2, vm.getPayType());
        assertEquals(19.9, vm.getPayMoney(), 0);
        assertTrue(vm.getOrderBean().getValue().getData().contains("<form action=\"" + baseUrl + "pay/"));

        vm.createOrder("{\"type\":\"wechat\",\"money\":9.9}");
        // The order LiveData is already set from the first order, so the wait is on pay type 1;
        // this order's data is the pay URL plus the trade number.
        await(() -> vm.getPayType() == 1);
        OrderBean order = vm.getOrderBean().getValue();
        assertEquals(baseUrl + "pay/" + order.getOut_trade_no(), order.getData());

        boolean[] paid = {false};
        vm.checkOrder(order.getOut_trade_no(), () -> { paid[0] = true; return null; });
        // The stub order is never paid, so checkOrder toasts that the order is unpaid and never
        // calls back.
        await(() -> toast().equals("订单未支付"));
        assertFalse(paid[0]);
        assertFalse(AppDataUtil.INSTANCE.isVip());

        // The local vip value is set by hand, and the refresh must replace it with the server's
        // "0".
        AppDataUtil.INSTANCE.getUser().setVip("1");
        boolean[] refreshed = {false};
        vm.getUseInfo(() -> { refreshed[0] = true; return null; });
        await(() -> refreshed[0]);
        assertEquals("0", AppDataUtil.INSTANCE.getUser().getVip());
        assertFalse(AppDataUtil.INSTANCE.isVip());
    }

    @Test
    public void unknownPayTypeOrSignedOutPostsNoOrder() throws Exception {
        // Signed out, the call posts no order and shows some toast.
        vm.createOrder("{\"type\":\"wechat\",\"money\":9.9}");
        await(() -> !toast().isEmpty());
        assertNull(vm.getOrderBean().getValue());
        AppDataUtil.INSTANCE.setUser(RetrofitUtil.getAppRetrofit().create(ApiService.class).guestLogin().blockingFirst().getData(), "1");
        // An unknown type toasts that the payment method is unsupported, creates no order and
        // leaves the pay money unset.
        vm.createOrder("{\"type\":\"paypal\"}");
        await(() -> toast().equals("不支持的支付方式"));
        assertNull(vm.getOrderBean().getValue());
        assertNull(vm.getPayMoney());
    }

    @Test
    public void bridgeCallsReachTheListenerOnTheMainThread() throws Exception {
        List<String> calls = new ArrayList<>();
        ProgressWebView webView = new ProgressWebView(host);
        host.setContentView(webView);
        BaseWebJSInterface app = new BaseWebJSInterface(webView, (type, data) -> {
            // A call delivered off the main thread throws here before it is recorded, so the count
            // would never reach 4.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            calls.add(type + Arrays.toString(data));
        });
        // The bridge methods are called from a background thread, and join makes all four calls
        // before the wait starts.
        Thread js = new Thread(() -> {
            app.openUrl("vipprice");
            app.chbvsfull(null);
            app.close("1");
            app.back();
        });
        js.start();
        js.join();
        await(() -> calls.size() == 4);
        // Calls arrive in order, with chbvsfull's null argument and back's empty arguments.
        assertEquals(Arrays.asList("openUrl[vipprice]", "chbvsfull[null]", "close[1]", "back[]"), calls);
    }

    @Test
    public void pageFileUploadGoesThroughTheSystemPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProgressWebView webView = new ProgressWebView(host);
        host.setContentView(webView);
        BaseWebChromeClient client = new BaseWebChromeClient(webView);
        // Minimal chooser params: mode 0, PNG and PDF accept types, and createIntent returning
        // null.
        WebChromeClient.FileChooserParams pdf = new WebChromeClient.FileChooserParams() {
            public int getMode() { return 0; }
            public String[] getAcceptTypes() { return new String[]{"image/png", "application/pdf"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
        List<Object> first = new ArrayList<>(), second = new ArrayList<>();
        // A second chooser opened while one is pending answers the first callback with null, and
        // the picker is started for the second.
        assertTrue(client.onShowFileChooser(webView, v -> first.add(v == null ? "null" : v[0]), pdf));
        assertTrue(client.onShowFileChooser(webView, v -> second.add(v == null ? "null" : v[0]), pdf));
        assertEquals(Arrays.asList("null"), first);
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(BaseWebChromeClient.REQUEST_CODE_SELECT_FILE, picker.requestCode);

        File file = new File(host.getCacheDir(), "a.pdf");
        Files.write(file.toPath(), new byte[]{1});
        // A RESULT_OK result delivers the picked Uri to the pending second callback.
        client.onActivityResult(BaseWebChromeClient.REQUEST_CODE_SELECT_FILE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Arrays.asList(Uri.fromFile(file)), second);

        client.onShowFileChooser(webView, v -> first.add(v == null ? "null" : v[0]), pdf);
        // A cancel answers the pending callback with null and shows the upload-failed toast.
        client.onActivityResult(BaseWebChromeClient.REQUEST_CODE_SELECT_FILE, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("null", "null"), first);
        assertEquals("文件上传失败,请重新选择.", toast());
    }
}
