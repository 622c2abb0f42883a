/*
 * Tests three character-recognition view models against the app's database and the stub server.
 * The first builds text from an OCR list with no network. The second writes an edited page back
 * through CharacterRecognitionViewModel, waits for the DAO to show it, then deletes the record.
 * The third signs in a phone user and translates two lines into Japanese. It then spends the
 * remaining free translations straight through ApiService, so the next request is refused with a
 * toast.
 */
package com.ixdetra.documenttoword.mvvm.characterrecognition

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdetra.documenttoword.mvvm.characterrecognition.RecogServer.await
import com.jalmebex.libcore.bean.OcrPicBean
import com.jalmebex.libcore.database.ConfigDataBase
import com.jalmebex.libcore.database.entity.DiscriminateEntity
import com.jalmebex.libcore.database.entity.OriginalImgInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CharacterRecognitionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun textIsBuiltFromTheOcrListWithALineBreakWhenYMovesMoreThan10() {
        val vm = PreviewCharacterSingleViewModel(app)
        vm.data = OriginalImgInfo().apply {
            // From Y 100 to 108 is 8, so "第一" and "行" join on one line. From 108 to 125 is 17,
            // more than 10, so a line break goes before "第二行".
            resultInfo = """[{"DetectedText":"第一","ItemPolygon":{"Y":100}},{"DetectedText":"行","ItemPolygon":{"Y":108}},
                {"DetectedText":"第二行","ItemPolygon":{"Y":125}}]"""
        }
        vm.ocrPicBean = Gson().fromJson(vm.data.resultInfo, object : TypeToken<ArrayList<OcrPicBean>>() {}.type)
        vm.initialResult()
        assertEquals("第一行\n第二行", vm.data.showResultInfo)
        // Once showResultInfo holds text, initialResult keeps it and does not rebuild it from the
        // OCR list.
        vm.data.showResultInfo = "已校对"
        vm.initialResult()
        assertEquals("已校对", vm.data.showResultInfo)
    }

    @Test
    fun editedTextIsSavedBackToTheRecord() {
        val dao = ConfigDataBase.getInstance()!!.discriminateDao()
        val page = OriginalImgInfo().apply { showResultInfo = "识别" }
        // The id returned by the insert ties the view model to this record and is used again by
        // the delete at the end.
        val id = dao.insertDiscriminateDao(DiscriminateEntity().apply { name = "识别记录"; dealWithDatas = arrayListOf(page) })
        val vm = CharacterRecognitionViewModel(app).apply { this.id = id; datas = arrayListOf(page) }
        page.showResultInfo = "改过的文字"
        runBlocking { vm.updateEditContent() }
        await { dao.queryDetailWithName("识别记录")!!.dealWithDatas!![0].showResultInfo == "改过的文字" }
        dao.deleteWrongBank(listOf(id))
    }

    @Test
    fun translationMarksEachLineWithTheTargetLanguageUntilTheFreeUsesRunOut() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RecogServer.login()
        val vm = CharacterTranslationViewModel(app).apply { injectLifecycleProvider(RecogServer.provider) }
        vm.orginalTxt.set("你好\n世界")
        // Feeds the language dialog's callback the key "auto-jp" as if the user had picked it.
        // Each translated line is then marked "[jp] ".
        vm.dialogSelect.cusKeyValueInterface!!.onListenClink("auto-jp", "自动检测-日语", "auto-jp")
        await { vm.translateTxt.get() == "[jp] 你好\n[jp] 世界\n" }
        assertEquals("日语", vm.translationName.get())
        // Nineteen translate_text requests go straight to the server, each with a fresh sign, and
        // their failures are ignored.
        repeat(19) {
            val sign = RecogServer.api.getSign(mapOf("type" to "translate_text")).blockingFirst().data!!.sign
            runCatching { RecogServer.api.translateTxt(mapOf("sign" to sign)).blockingFirst() }
        }
        vm.orginalTxt.set("再见")
        vm.getFunctionSign()
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "免费次数已用完，开通会员后可继续使用" }
        // The refused request leaves the earlier translation untouched.
        assertEquals("[jp] 你好\n[jp] 世界\n", vm.translateTxt.get())
    }
}
