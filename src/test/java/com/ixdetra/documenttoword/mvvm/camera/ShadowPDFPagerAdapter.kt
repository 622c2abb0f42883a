/*
 * A Robolectric shadow that replaces the constructor, page count and page rendering of
 * PDFPagerAdapter with PDFBox. The constructor only keeps the path and sets the adapter's context
 * field. getCount and renderPage reopen the file on each call and close it through use, so nothing
 * stays open between calls.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.content.Context
import android.graphics.Bitmap
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The preview pager: Robolectric lacks PdfRenderer (pdfium); PDFBox counts and renders the pages. */
@Implements(PDFPagerAdapter::class)
class ShadowPDFPagerAdapter {
    @RealObject lateinit var real: PDFPagerAdapter
    private var path = ""

    @Implementation
    fun __constructor__(context: Context, pdfPath: String) {
        path = pdfPath
        // The real constructor body does not run, so the context field is set by reflection for
        // real-object code that reads it.
        ReflectionHelpers.setField(real, "context", context)
    }

    @Implementation
    fun getCount(): Int = PDDocument.load(File(path)).use { it.numberOfPages }

    @Implementation
    fun renderPage(position: Int, targetWidth: Int): Bitmap = PDDocument.load(File(path)).use {
        // Scale 0.5 renders at half of PDFBox's 72 dpi. A default PDPage of 612×792 points gives a
        // 306×396 bitmap.
        val image = PDFRenderer(it).renderImage(position, 0.5f)
        Bitmap.createBitmap(image.getRGB(0, 0, image.width, image.height, null, 0, image.width),
            image.width, image.height, Bitmap.Config.ARGB_8888)
    }
}
