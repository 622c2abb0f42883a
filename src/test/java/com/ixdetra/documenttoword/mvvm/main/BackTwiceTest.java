/*
 * Tests the double-back exit of MainActivity without showing it: the activity is created with new,
 * so only onKeyDown runs. A shadow counts AppUtils.exitApp calls instead of leaving, and
 * instrumentedPackages lets Robolectric apply that shadow to the library class. The first back
 * shows the "再按一次退出" toast, and a second one straight after exits.
 */
package com.ixdetra.documenttoword.mvvm.main;

import static com.ixdetra.documenttoword.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import com.blankj.utilcode.util.AppUtils;
import com.ixdetra.documenttoword.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackTwiceTest.ShadowAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class BackTwiceTest {

    /** Counts exits instead of ending the test JVM. */
    @Implements(AppUtils.class)
    public static class ShadowAppUtils {
        /**
         * A static count that the test reads directly; it keeps its value within the JVM.
         */
        static int exits;

        @Implementation
        protected static void exitApp() {
            exits++;
        }
    }

    @Test
    public void secondBackWithinOneAndAHalfSecondsExits() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        MainActivity main = new MainActivity();
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        Screens.pass(0);
        assertEquals("再按一次退出", toast());
        assertEquals(0, ShadowAppUtils.exits);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(1, ShadowAppUtils.exits);

        // After 1600 ms, past the one-and-a-half-second window in the test name, the next back
        // counts as a first press again.
        Thread.sleep(1600);
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        Screens.pass(0);
        assertEquals(1, ShadowAppUtils.exits);
        assertEquals("再按一次退出", toast());
    }
}
