/*
 * A static shadow for PdfConvertToBitmap.initBitmap. It opens the PDF with PDFBox, renders only
 * page 0 at scale 1, copies the ARGB pixels into an Android Bitmap and closes the document.
 */
package com.ixdetra.documenttoword.mvvm.camera

import android.graphics.Bitmap
import cn.self.csgproject.pdf.PdfConvertToBitmap
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The host's part of the PDF cover: a device renders it with PdfRenderer (pdfium), which Robolectric lacks;
 * here PDFBox renders the first page.
 */
@Implements(PdfConvertToBitmap::class)
object ShadowPdfConvertToBitmap {
    @JvmStatic
    @Implementation
    fun initBitmap(pdfPath: String): Bitmap? = PDDocument.load(File(pdfPath)).use {
        val image = PDFRenderer(it).renderImage(0)
        // getRGB with a scan size of width returns the pixels row by row, the layout createBitmap
        // expects.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }
}
