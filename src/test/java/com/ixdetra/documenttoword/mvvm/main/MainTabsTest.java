/*
 * Drives the main view model's tab click listener with Views tagged by tab name. It checks the
 * current fragment index, the current position and the three select flags, of which at most one
 * may be set. The base URL property points the app at the stub server before the view model is
 * built. A tag matching no tab clears every flag.
 */
package com.ixdetra.documenttoword.mvvm.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixdetra.documenttoword.Screens;
import com.ixdetra.documenttoword.mvvm.main.viewmodel.MainActViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private void tapTab(MainActViewModel vm, Object tag) {
        View tab = new View(RuntimeEnvironment.getApplication());
        tab.setTag(tag);
        vm.onClickListener.onClick(tab);
        Screens.pass(0);
    }

    @Test
    public void tabsSelectTheirPageAndOnlyTheirFlag() throws Exception {
        Screens.fresh();
        System.setProperty("app.baseUrl", StubServer.shared().baseUrl());
        MainActViewModel vm = new MainActViewModel(RuntimeEnvironment.getApplication());
        assertEquals(3, vm.fragments.size());
        tapTab(vm, "mine");
        // "mine" maps to index 2 in both currentFrag and currentPosition, and "document" maps to
        // 1.
        assertEquals(Integer.valueOf(2), vm.currentFrag.getValue());
        assertEquals(Integer.valueOf(2), vm.currentPosition.get());
        assertTrue(vm.mineSelect.get() && !vm.homeSelect.get() && !vm.documentSelect.get());
        tapTab(vm, "document");
        assertEquals(Integer.valueOf(1), vm.currentFrag.getValue());
        assertTrue(vm.documentSelect.get() && !vm.mineSelect.get());

        // dealWithStatus(0) selects the home flag and clears the document flag without a tap.
        vm.dealWithStatus(0);
        assertTrue(vm.homeSelect.get() && !vm.documentSelect.get());
        // A null tag matches no tab, so all three flags are cleared and the position goes back to
        // 0.
        tapTab(vm, null);
        assertFalse(vm.homeSelect.get() || vm.documentSelect.get() || vm.mineSelect.get());
        assertEquals(Integer.valueOf(0), vm.currentPosition.get());
    }
}
