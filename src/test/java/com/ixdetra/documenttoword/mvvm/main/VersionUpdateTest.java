/*
 * Checks the version check on the main view model. The first call shows no dialog; the second
 * shows a dialog offering version 1.1.7. Tapping the update button shows progress and hides the
 * button, then the download reaches 100% and an install Intent is started for the downloaded file
 * through the file provider. The view model takes its lifecycle provider from Host, and storage
 * permissions are granted before any check.
 */
package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.ixdetra.documenttoword.R;
import com.ixdetra.documenttoword.Screens;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    /**
     * A bare RxAppCompatActivity subclass, giving Robolectric a concrete activity to build that
     * can serve as the lifecycle provider.
     */
    public static class Host extends RxAppCompatActivity {
    }

    @Test
    public void newerVersionIsOfferedFromTheSecondLaunchThenDownloadedAndHandedToTheInstaller() throws Exception {
        Screens.fresh();
        System.setProperty("app.baseUrl", StubServer.shared().baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        MainActViewModel vm = new MainActViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleProvider(activity);
        vm.versionCheck(activity);
        // The first check ends with no dialog, so an update is offered only from the second check
        // on.
        Screens.pass(0);
        assertNull(Screens.dialog());
        vm.versionCheck(activity);
        // The dialog appears only after an asynchronous fetch, so the test pumps until it shows.
        assertTrue(Screens.pumpUntil(() -> Screens.dialog() != null));
        Dialog dialog = Screens.dialog();
        assertEquals("1.1.7", ((TextView) dialog.findViewById(R.id.tv_version_num)).getText().toString());

        View progress = dialog.findViewById(R.id.tv_version_progressbar);
        assertFalse(progress.isShown());
        Screens.tap(dialog.getWindow().getDecorView(), "立即更新");
        assertTrue(progress.isShown());
        // Tapping the update button swaps it for the progress bar.
        assertFalse(Screens.texts(dialog.getWindow().getDecorView()).contains("立即更新"));

        assertTrue(Screens.pumpUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("100%"));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ixdetra.documenttoword.fileprovider", install.getData().getAuthority());
        // The install Uri's last path segment names the file under filesDir/download, and reading
        // README.txt from it as a zip shows that the bytes came from the server's 1.1.7 package.
        try (ZipFile apk = new ZipFile(new File(activity.getFilesDir(), "download/" + install.getData().getLastPathSegment()))) {
            assertTrue(new String(apk.getInputStream(apk.getEntry("README.txt")).readAllBytes(), StandardCharsets.UTF_8)
                    .startsWith("version 1.1.7"));
        }
    }
}
