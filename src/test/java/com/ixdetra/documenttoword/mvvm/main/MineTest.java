package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MemberFunctionItemViewModel;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel;
import java.io.File;
import java.io.FileOutputStream;
import com.blankj.utilcode.util.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Test
    public void rowsOpenQqGroupAndClearTheCache() throws Exception {
        System.setProperty("app.baseUrl", StubServer.shared().baseUrl());
        Utils.init(RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MineViewModel vm = new MineViewModel(app);
        vm.initialFunctions();
        assertEquals(6, vm.functionViewModels.size());
        MemberFunctionItemViewModel clear = vm.functionViewModels.get(5);
        assertEquals("清除缓存", clear.getData().getName());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        vm.functionViewModels.get(1).onItemClick(new View(activity));
        assertEquals("mqqopensdkapi", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        clear.onItemClick(new View(activity));
        for (int i = 0; i < 200 && !"0MB".equals(clear.getData().getHint()); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals("0MB", clear.getData().getHint());
        assertFalse(junk.exists());
    }
}
