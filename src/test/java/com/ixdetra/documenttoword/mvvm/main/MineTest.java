/*
 * Checks the rows of the mine page's view model after the app config is loaded from the stub
 * server. There are six rows: the first opens a web page, the second starts an Intent with a given
 * scheme, and the last clears the cache. A 4096-byte file is written into the cache dir first, so
 * clearing has something to remove. The web page's URL and headers are read from the web activity
 * and then fetched directly.
 */
package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel;
import java.io.File;
import java.io.FileOutputStream;
import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.Screens;
import com.ixdetra.documenttoword.web.BaseWebActivity;
import com.jalmebex.libcore.network.ApiService;
import com.jalmebex.libcore.utils.RetrofitUtil;
import com.jalmebex.libcore.yfc.util.AppDataUtil;
import com.jalmebex.widget.ProgressWebView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void rowsOpenCustomerServiceAndQqGroupAndClearTheCache() throws Exception {
        Screens.fresh();
        System.setProperty("app.baseUrl", StubServer.shared().baseUrl());
        // The config is fetched and stored before the rows are built, so rows that read it see the
        // stub server's values.
        AppDataUtil.INSTANCE.setConfig(RetrofitUtil.getAppRetrofit().create(ApiService.class).config().blockingFirst().getData());
        Application app = RuntimeEnvironment.getApplication();
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MineViewModel vm = new MineViewModel(app);
        vm.initialFunctions();
        assertEquals(6, vm.functionViewModels.size());
        // The sixth row is the clear-cache row, and its hint shows the cache size.
        MemberFunctionItemViewModel clear = vm.functionViewModels.get(5);
        assertEquals("清除缓存", clear.getData().getName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        vm.functionViewModels.get(0).onItemClick(new View(activity));
        // The web row's Intent is read from the application shadow, while the scheme row's Intent
        // below is read from the activity's shadow.
        Intent web = shadowOf(app).getNextStartedActivity();
        // The Intent is replayed into a real web activity so that the URL and extra headers it
        // loads can be read from the inner WebView's shadow.
        ShadowWebView page = shadowOf((android.webkit.WebView) ((ProgressWebView) Robolectric.buildActivity(BaseWebActivity.class, web)
                .setup().get().findViewById(R.id.webview)).getView());
        // Robolectric's WebView loads nothing: the test fetches the page as it would, with the app's headers
        HttpURLConnection kefu = (HttpURLConnection) new URL(page.getLastLoadedUrl()).openConnection();
        page.getLastAdditionalHttpHeaders().forEach(kefu::setRequestProperty);
        assertEquals(200, kefu.getResponseCode());
        assertTrue(new String(kefu.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("在线客服"));
        vm.functionViewModels.get(1).onItemClick(new View(activity));
        assertEquals("mqqopensdkapi", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        clear.onItemClick(new View(activity));
        // Clearing finishes asynchronously, so this polls up to 200 times, 10 ms apart (about 2
        // s), idling the main looper so the hint update can land.
        for (int i = 0; i < 200 && !"0MB".equals(clear.getData().getHint()); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("0MB", clear.getData().getHint());
        // Both the "0MB" hint and the removal of the file are required.
        assertFalse(junk.exists());
    }
}
