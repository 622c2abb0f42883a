/*
 * Checks HomeViewModel.banner against the stub server, whose base URL is put in the app.baseUrl
 * system property before the view model exists. load collects every list the callback delivers. It
 * runs main-looper work every 10 ms for up to 300 rounds, about 3 s, or until the wanted number of
 * answers arrives. The first load gets one list from the server. The second gets two, the first of
 * which matches what was just fetched.
 */
package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.HomeViewModel;
import com.jalmebex.libcore.bean.BannerBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {
    private List<List<BannerBean>> load(HomeViewModel vm, int answers) throws Exception {
        List<List<BannerBean>> got = new ArrayList<>();
        vm.banner(list -> {
            got.add(list);
            return null;
        });
        for (int i = 0; i < 300 && got.size() < answers; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }

    @Test
    public void bannersComeFromTheServerThenFromTheCacheFirst() throws Exception {
        System.setProperty("app.baseUrl", StubServer.shared().baseUrl());
        HomeViewModel vm = new HomeViewModel(RuntimeEnvironment.getApplication());
        // The view model needs a lifecycle provider; VersionUpdateTest.Host's activity supplies
        // it.
        vm.injectLifecycleProvider(Robolectric.buildActivity(VersionUpdateTest.Host.class).setup().get());
        List<List<BannerBean>> first = load(vm, 1);
        assertEquals(1, first.size());
        assertEquals("app", first.get(0).get(0).getCategory());
        assertEquals("web", first.get(0).get(2).getCategory());

        List<List<BannerBean>> second = load(vm, 2);
        assertEquals(2, second.size());
        assertEquals(3, second.get(0).size());
        // The earlier answer in the second load is the list from the first load: same size and
        // same third link.
        assertEquals(first.get(0).get(2).getLink_url(), second.get(0).get(2).getLink_url());
    }
}
