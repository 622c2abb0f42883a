/*
 * Takes the home PDF button through both ways of getting a document: importing a file from
 * external storage, and downloading a link held by the stub server. A two-page blank PDF is built
 * once for each test instance. Each test starts from a fresh device, with a guest signed in
 * through the server's guest_login call and storage permissions granted. next() turns every
 * started Intent into a ContainerActivity, so each screen in these flows must be a fragment hosted
 * by that activity. The page counter "1/2" in the preview follows from the two pages.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.GsonUtils
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.Screens
import com.ixdetra.documenttoword.mvvm.main.HomeFragment
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import com.jalmebex.libcore.mvvm.ContainerActivity
import com.jalmebex.libcore.yfc.ext.UserBaseBean
import com.jalmebex.libcore.yfc.util.AppDataUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.File

/** Home's PDF button through import or download, the preview, the type choice and the conversion. */
@RunWith(RobolectricTestRunner::class)
class PdfScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    /**
     * Two empty pages are all the preview needs to count. The tests write these bytes to external
     * storage or PUT them to the server.
     */
    private val pdf = ByteArrayOutputStream().also { out -> PDDocument().use { it.addPage(PDPage()); it.addPage(PDPage()); it.save(out) } }.toByteArray()

    @Before
    fun freshDevice() {
        Screens.fresh()
        // The data object of the guest_login reply is parsed into the app's user bean and stored
        // as a "guest" user, so later screens see a signed-in user.
        val body = http.newCall(Request.Builder().url(StubServer.shared().baseUrl() + "app/v1/guest_login")
            .post(ByteArray(0).toRequestBody()).build()).execute().body!!.string()
        AppDataUtil.setUser(GsonUtils.fromJson(JSONObject(body).getJSONObject("data").toString(), UserBaseBean::class.java), "guest")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun next(): Activity {
        // peek waits without removing the Intent, so the following nextStartedActivity call reads
        // that same one.
        Screens.pumpUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity!!
        // The activity is always built as ContainerActivity, whatever component the Intent names,
        // and 100 ms of work then runs.
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { Screens.pass(100) }
    }

    private fun pdfScreen(): Activity {
        val home = Robolectric.buildActivity(ContainerActivity::class.java, Intent(app, ContainerActivity::class.java)
            .putExtra("fragment", HomeFragment::class.java.canonicalName)).setup().get()
        home.findViewById<View>(R.id.homePdfToTextTv).performClick()
        return next()
    }

    @Test
    fun phoneImportPreviewsPagesAndConvertsToTxt() {
        // The file name, without its extension, becomes the title that the preview and result
        // screens show.
        File(Environment.getExternalStorageDirectory(), "合同.pdf").writeBytes(pdf)
        val list = pdfScreen().also { Screens.tap(it.window.decorView, "手机导入") }.let { next() }
        Screens.pumpUntil { Screens.texts(list.window.decorView).contains("合同.pdf") }
        (list.findViewById<View>(R.id.tv_name).parent as View).performClick()
        val preview = next()
        // 5100 ms of scheduled work runs before the preview texts are read.
        Screens.pass(5100)
        // The expected texts are the title without ".pdf", the current type "Word", the start
        // button and page 1 of 2.
        assertEquals(listOf("合同", "Word", "开始转换", "1/2"), Screens.texts(preview.window.decorView))
        Screens.tap(preview.window.decorView, "Word")
        // Tapping "Word" opens a popup window, and "TXT" is picked there. This is why the result
        // file must end in ".txt".
        Screens.tap(shadowOf(app).latestPopupWindow.contentView, "TXT")
        Screens.tap(preview.window.decorView, "开始转换")
        val doc = next()
        assertEquals(listOf("合同", "导出", "首页"), Screens.texts(doc.window.decorView))
        // The result screen receives the converted page as an OriginalImgInfo parcelled inside the
        // "bundle" extra.
        val info = doc.intent.getBundleExtra("bundle")!!.getParcelable<OriginalImgInfo>("originalImageInfo")!!
        assertTrue(info.dealWithFilePath!!.endsWith("/合同.txt"))
    }

    @Test
    fun linkIsDownloadedAndPreviewed() {
        val url = StubServer.shared().baseUrl() + "cos/test/年报.pdf"
        // The PUT stores the PDF on the stub server at the very URL the screen downloads next.
        http.newCall(Request.Builder().url(url).put(pdf.toRequestBody()).build()).execute().close()
        val screen = pdfScreen()
        screen.findViewById<EditText>(R.id.et_input_address).setText(url)
        Screens.tap(screen.window.decorView, "下载文件")
        val preview = next()
        Screens.pass(5100)
        assertEquals(listOf("年报", "Word", "开始转换", "1/2"), Screens.texts(preview.window.decorView))
        // After the download, the start-conversion button must be enabled.
        assertTrue(preview.findViewById<View>(R.id.tv_start_translation).isEnabled)
    }
}
