/*
 * Saves four scan records of types 1, 2, 1 and 1, all named 扫描, through SaveDataBaseUtils and
 * checks the unique names it gives them and two paged DAO queries. Kotlin suspend functions are
 * run from Java with runBlocking, whose lambda gets the scope and the continuation to pass on.
 */
package com.jalmebex.libcore.database;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.Utils;
import com.jalmebex.libcore.database.entity.DiscriminateEntity;
import com.jalmebex.libcore.utils.SaveDataBaseUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordStoreTest {
    @Test
    public void savedNamesAreUniqueAndPagedByType() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ConfigDataBase.configDataBase = null; // this test's own database, not one an earlier test left open
        ConfigDataBase.getInstance();
        // runBlocking waits for each save, so names are assigned in loop order; the expectations
        // fit names unique across types: 扫描, 扫描_副本1 (type 2), 扫描_副本2, 扫描_副本3, so the newest-first
        // type-1 page starts at 副本3 and the ascending all-type page starts at 副本2.
        for (int type : new int[]{1, 2, 1, 1}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SaveDataBaseUtils.INSTANCE
                    .savePdfToOtherDocument(scope, "扫描", "", new ArrayList<>(), "", type, 1, c));
        }
        List<DiscriminateEntity> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.first(ConfigDataBase.instance.discriminateDao().queryRecordByDesc(1, 2, "1"), c));
        assertEquals(2, page.size());
        assertEquals("扫描_副本3", page.get(0).getName());
        assertEquals("扫描_副本2", page.get(1).getName());
        page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.first(ConfigDataBase.getInstance().discriminateDao().queryRecordByASc(2, 2, ""), c));
        assertEquals("扫描_副本2", page.get(0).getName());
        assertEquals(2, page.size());
    }
}
