/*
 * Tests the record list view model, with a fresh database for each test. It covers paging by 20
 * with a sort toggle and a grid view, filtering by type and searching by part of a name, edit mode
 * with select-all and delete, renaming, and exporting a record's files. save writes a record
 * through the shared saver and returns its id. loaded builds a view model with see type 1 and
 * starts the first load, and until polls while idling the main looper.
 */
package com.ixdetra.documenttoword.mvvm.record

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.mvvm.camera.SearchFileListFrag
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.SearchFileListViewModel
import com.ixdetra.documenttoword.mvvm.record.viewModel.DiscriminateItemViewModel
import com.ixdetra.documenttoword.mvvm.record.viewModel.RecordViewModel
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.BaseViewModel.ParameterField
import com.jalmebex.libcore.utils.RenameUtils
import com.jalmebex.libcore.utils.SaveDataBaseUtils
import com.jalmebex.libcore.utils.SaveFilePathUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun openThisTestsDb() {
        Utils.init(app)
        // Clearing the cached instance makes getInstance open the database again before each test.
        ConfigDataBase.configDataBase = null
        ConfigDataBase.getInstance()
    }

    private fun save(name: String, type: Int, datas: ArrayList<OriginalImgInfo> = arrayListOf()) =
        runBlocking { SaveDataBaseUtils.savePdfToOtherDocument(this, name, "", datas, "", type, 1).id!! }

    private fun until(cond: () -> Boolean) {
        // Allows up to 300 rounds, 10 ms apart (about 3 s), before the final assert fails.
        repeat(300) { if (cond()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(cond())
    }

    /**
     * Every item is cast to DiscriminateItemViewModel, so an item of another type would throw.
     */
    private fun RecordViewModel.names() = items.map { (it as DiscriminateItemViewModel).data.name }

    private fun loaded() = RecordViewModel(app).apply { currentSeeType.set(1); getTestDatas() }

    @Test fun listsPagesOf20SortsAndSwitchesToGrid() {
        // Saving one name 21 times stores "扫描" and then copies _副本1 to _副本20; newest-first order
        // puts "扫描_副本20" at the top and the original at index 20.
        repeat(21) { save("扫描", 3) }
        val vm = loaded()
        until { vm.items.size == 20 && vm.names()[0] == "扫描_副本20" }
        // The next page is appended, so the list reaches 21 items and the 21st is the original.
        vm.pageIndex++; vm.getTestDatas()
        until { vm.items.size == 21 && vm.names()[20] == "扫描" }
        // Toggling the sort reloads from the first page in the reverse order: 20 items with the
        // original first.
        vm.paixuChange.onClick(View(app))
        until { vm.items.size == 20 && vm.names()[0] == "扫描" }
        // Grid mode reloads with the horizontal item type, and binding such an item picks the
        // horizontal layout.
        vm.changeSeeType.onClick(View(app))
        until { vm.items.size == 20 && vm.items[0].itemType == vm.HORIZONTAL_SEE }
        vm.itemBinding.onItemBind(0, vm.items[0])
        assertEquals(R.layout.item_horizontal_discriminate, vm.itemBinding.layoutRes())
    }

    @Test fun filtersByTypeAndSearchesByPartOfTheName() {
        save("合同", 2); save("合同扫描", 3); save("发票", 3)
        val vm = loaded()
        until { vm.items.size == 3 }
        // Picking type "3" in the type dialog keeps only the two type-3 records and shows that
        // type's label.
        vm.dialogSelect.cusKeyValueInterface!!.onListenClink("3", "文档扫描", "3")
        until { vm.names() == listOf("发票", "合同扫描") }
        assertEquals("文档扫描", vm.selectTypeName.get())
        // Searching does not filter in place: it sends an event to open the search page with the
        // key in its bundle, and a separate search view model uses that key.
        vm.searchKey.set("合同"); vm.startSearch.onClick(null)
        shadowOf(Looper.getMainLooper()).idle()
        val open = vm.uc.startContainerActivityEvent.value!!
        assertEquals(SearchFileListFrag::class.java.canonicalName, open[ParameterField.CANONICAL_NAME])
        val search = SearchFileListViewModel(app)
        search.searchKey = (open[ParameterField.BUNDLE] as Bundle).getString("searchKey")!!
        search.getData()
        // The search matches part of the name across all types, newest first: "合同扫描" was saved
        // after "合同".
        until { search.items.map { it.data.name } == listOf("合同扫描", "合同") }
    }

    @Test fun editModeSelectsAndDeletesTheSelected() {
        save("合同", 2); save("发票", 3)
        val vm = loaded()
        until { vm.items.size == 2 }
        val first = vm.items[0] as DiscriminateItemViewModel
        // In edit mode a row click toggles its selection, and selectCount follows.
        vm.editClick.onClick(null); first.itemClick.onClick(null)
        assertEquals(1, vm.selectCount)
        vm.selectAll.onClick(null)
        assertEquals(2, vm.selectCount)
        // cancelEdit clears every row's selection.
        vm.cancelEdit()
        assertFalse(first.data.selectState)
        vm.editClick.onClick(null); first.itemClick.onClick(null)
        // Deleting removes the newest row, "发票", from both the list and the database, and leaves
        // edit mode.
        vm.deleteSelectFile()
        assertEquals(listOf("合同"), vm.names())
        assertFalse(vm.isEdit.get()!!)
        assertNull(vm.discriminateDao.queryDetailWithName("发票"))
    }

    @Test fun aRowMovedIntoThePageByADeleteGoesToTheEnd() {
        repeat(21) { save("扫描", 3) }
        val vm = loaded()
        until { vm.items.size == 20 }
        // Deleting the top row of a full page pulls in the 21st record, which is appended at the
        // end: "扫描" sits at index 19 and _副本19 becomes first.
        vm.editClick.onClick(null); (vm.items[0] as DiscriminateItemViewModel).itemClick.onClick(null)
        vm.deleteSelectFile()
        until { vm.items.size == 20 }
        assertEquals("扫描_副本19", vm.names()[0])
        assertEquals("扫描", vm.names()[19])
    }

    @Test fun renameRefusesAnEmptyOrTakenNameAndShowsTheNewOne() {
        save("合同", 2)
        val id = save("发票", 3)
        val vm = loaded()
        until { vm.items.size == 2 }
        runBlocking {
            // updateFolderName returns false for an empty name and for a name held by another
            // record.
            assertFalse(RenameUtils.updateFolderName(id, "", vm.discriminateDao, null, this))
            assertFalse(RenameUtils.updateFolderName(id, "合同", vm.discriminateDao, null, this))
            assertTrue(RenameUtils.updateFolderName(id, "发票2", vm.discriminateDao, null, this))
        }
        // The renamed record keeps its first place under the new name.
        until { vm.names() == listOf("发票2", "合同") }
    }

    @Test fun exportsTheSelectedRecordsFiles() {
        val page = File(app.cacheDir, "page.jpg").apply { writeText("scan") }
        // The record's only page points at a file holding "scan", with the shown name "第1页".
        save("扫描", 3, arrayListOf(OriginalImgInfo().apply { resultPath = page.path; showName = "第1页" }))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = loaded()
        until { vm.items.size == 1 }
        vm.editClick.onClick(null); vm.selectAll.onClick(null)
        SaveFilePathUtils.exportAllFolder(activity, vm.getAllExportFolder(), vm.discriminateDao, vm.viewModelScope)
        // The exported file is named from the page's shown name plus its file's extension: "第1页"
        // with .jpg gives 第1页.jpg under the type-3 export dir.
        val out = File(SaveFilePathUtils.getDetailExportPath(app, 3), "第1页.jpg")
        until { out.exists() }
        assertEquals("scan", out.readText())
    }
}
