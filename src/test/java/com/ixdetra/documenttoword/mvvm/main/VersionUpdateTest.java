package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MineViewModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    public static class Host extends RxAppCompatActivity {
    }

    @Test
    public void newerVersionIsShownDownloadedAndHandedToTheInstaller() throws Exception {
        System.setProperty("app.baseUrl", StubServer.shared().baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        MineViewModel vm = new MineViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleProvider(activity);
        vm.versionCheck(activity);
        Dialog dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertEquals("1.1.7", ((TextView) dialog.findViewById(R.id.tv_version_num)).getText().toString());

        dialog.findViewById(R.id.tv_version_up).performClick();
        Intent install = null;
        for (int i = 0; i < 500 && install == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ixdetra.documenttoword.fileprovider", install.getData().getAuthority());
    }
}
