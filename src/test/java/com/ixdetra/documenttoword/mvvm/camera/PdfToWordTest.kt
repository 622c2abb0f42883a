/*
 * Tests the PDF-to-Word chain and two guards by calling view models and ThirdUtils directly, not
 * through screens. The conversion test nests callbacks in order: upload, then pdf2doc conversion,
 * then downloadFile. That chain ends with a DiscriminateEntity in the database, and the test polls
 * for it while running main-looper work. The other tests check that checkUrl accepts only http(s)
 * links, and that CameraFragment.show starts a ContainerActivity only for a signed-in user. Every
 * test starts from Screens.fresh().
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.app.Activity
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixdetra.documenttoword.Screens
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.ExamplePdfToWordViewModel
import com.ixdetra.documenttoword.mvvm.camera.viewmodel.PreviewLocalPdfViewModel
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.interfier.CusKeyValueInterface
import com.jalmebex.libcore.mvvm.ContainerActivity
import com.jalmebex.libcore.network.ThirdUtils
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.SaveFilePathUtils
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.util.AppDataUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfToWordTest {
    companion object {
        /**
         * Tests read server as a bare statement only for the StubServer.shared() call it makes,
         * before any request goes out.
         */
        val server: StubServer get() = StubServer.shared()
    }

    @Before
    fun freshDevice() = Screens.fresh()

    private fun login() {
        // Sends an empty POST to guest_login and stores the reply's data object as a "guest" user.
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "app/v1/guest_login")
            .post(ByteArray(0).toRequestBody()).build()).execute().body!!.string()
        val data = JSONObject(body).getJSONObject("data").toString()
        AppDataUtil.setUser(GsonUtils.fromJson(data, UserBaseBean::class.java), "guest")
    }

    /**
     * Builds a one-page PDF named 報告.pdf in dir. The page holds "Quarterly report" in 14-point
     * Helvetica, 72 points from the left edge and 700 up from the bottom.
     */
    private fun makePdf(dir: File): File = File(dir, "报告.pdf").also { f ->
        PDDocument().use { doc ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use {
                it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f)
                it.newLineAtOffset(72f, 700f); it.showText("Quarterly report"); it.endText()
            }
            doc.save(f)
        }
    }

    /** The preview page's chain: COS upload, pdf2doc, conversion poll, download, cover and record. */
    @Test
    fun pdfIsConvertedToDocxAndSavedAsRecord() {
        server; login()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = PreviewLocalPdfViewModel(RuntimeEnvironment.getApplication())
        vm.fileUrl = makePdf(activity.cacheDir).path
        vm.title.set("报告")
        // The same loading dialog is passed through all three steps of the chain.
        val dialog = LoadingDialogUtil(activity)
        ThirdUtils.upFileToTencent(activity, vm.fileUrl, "pdf2doc", object : CusKeyValueInterface {
            override fun onListenClink(key: String, value: String, type: String) {
                // Only the "success" key continues the chain. Any other key stops it, and the
                // polling loop below then ends at its deadline with record still null.
                if (key != "success") return
                // The value from the upload callback becomes the source of the conversion, whose
                // output type is the view model's current selectType.
                ThirdUtils.pdfToTranslateOtherFiles(activity, value, "报告", vm.selectType.get()!!, object : CusKeyValueInterface {
                    override fun onListenClink(key: String, value: String, type: String) {
                        // saveDownloadDetailPath has to be set before downloadFile, since it names
                        // where the .docx lands.
                        vm.saveDownloadDetailPath = SaveFilePathUtils.getDefaultTempPath(activity, true) + "报告.docx"
                        vm.downloadFile(activity, value, dialog)
                    }
                }, dialog)
            }
        }, dialog)
        var record: DiscriminateEntity? = null
        val end = System.currentTimeMillis() + 30000
        // The record is written asynchronously. Each round runs pending main-looper work, sleeps
        // 100 ms and queries the DAO on Dispatchers.IO, for at most 30 s.
        while (record == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            record = runBlocking(Dispatchers.IO) { vm.discriminateDao.queryDetailWithName("报告") }
        }
        assertEquals(5, record!!.dealWithType)
        val docx = File(record.localFilePath!!)
        assertTrue(docx.name.endsWith(".docx") && docx.length() > 0)
        // The cover rendered from the PDF must exist as a file at showImgPath.
        assertTrue(File(record.showImgPath!!).isFile)
    }

    /** Only http(s) links are downloaded. */
    @Test
    fun checkUrlRefusesNonHttpLinks() {
        val vm = ExamplePdfToWordViewModel(RuntimeEnvironment.getApplication())
        // An empty string is refused.
        assertFalse(vm.checkUrl(""))
        // Other schemes, a local file URI and a link with no scheme are all refused. Each case's
        // text is its own failure message.
        listOf("ftp://h/a.pdf", "sftp://h/a.pdf", "file:///sdcard/a.pdf", "www.h.com/a.pdf").forEach {
            assertFalse(it, vm.checkUrl(it))
        }
        assertTrue(vm.checkUrl("https://h/a.pdf"))
    }

    /** The camera opens only for a logged-in user, with the asked camera type. */
    @Test
    fun cameraOpensOnlyAfterLogin() {
        server
        Robolectric.buildActivity(Activity::class.java).setup()
        val activity = ActivityUtils.getTopActivity()
        // Setting a null user signs out before the first show call.
        AppDataUtil.setUser(null, "")
        CameraFragment.show(3)
        // nextStartedActivity may be null when nothing started, hence the safe calls.
        assertNotEquals(ContainerActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        login()
        CameraFragment.show(3)
        val intent = shadowOf(activity).nextStartedActivity
        // Once signed in, show(3) starts ContainerActivity hosting CameraFragment, with 3 under
        // "camera_type_key" in the "bundle" extra.
        assertEquals(ContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(CameraFragment::class.java.canonicalName, intent.getStringExtra("fragment"))
        assertEquals(3, intent.getBundleExtra("bundle")!!.getInt("camera_type_key"))
    }
}
