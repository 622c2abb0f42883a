/*
 * Runs ImageTranslationHelper on one real picture against the stub server. The test draws "HELLO
 * WORLD" in black on a 700×160 white PNG and lays out a frame with two children. It gives the
 * helper one prepare bean whose source and result path are both that picture. The result must be
 * the "[zh] " translation of the text, saved to a new, non-empty file.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ixdetra.documenttoword.mvvm.characterrecognition.RecogServer
import com.ixdetra.documenttoword.mvvm.imagetranslation.type.ImageTranslationType
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageTranslationHelperTest {
    @Test
    fun aPictureIsTranslatedByTheServerAndTheResultSaved() {
        RecogServer.login()
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picture = File(act.filesDir, "it.png")
        val image = BufferedImage(700, 160, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run {
            color = Color.WHITE; fillRect(0, 0, 700, 160)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 72); drawString("HELLO WORLD", 20, 110)
        }
        ImageIO.write(image, "png", picture)
        val draw = FrameLayout(act)
        // The content frame holds a plain View first and draw second. The bean gets both, the
        // first found through draw's parent.
        act.setContentView(FrameLayout(act).apply { addView(View(act)); addView(draw) })
        val bean = ImageTranslationHelper.ImageTranslationPrepareBean(1, picture.path, ImageTranslationType.getDefaultSrc(),
            ImageTranslationType.getDefaultDst(), (draw.parent as FrameLayout).getChildAt(0), draw, resultPath = picture.path)
        var allFailed: Boolean? = null
        // The callback reports whether all pictures failed, so the flag stays null until the
        // helper finishes.
        ImageTranslationHelper(act) { allFailed = it }.start(listOf(bean))
        RecogServer.await { allFailed != null }
        assertEquals(false, allFailed)
        assertEquals("[zh] HELLO WORLD", bean.translationResult!!.content!![0].dst)
        assertTrue(bean.resultPath != picture.path && File(bean.resultPath!!).length() > 0)
    }
}
