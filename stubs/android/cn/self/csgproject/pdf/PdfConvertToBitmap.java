// Stand-in for the outside helper cn.self.csgproject.pdf.PdfConvertToBitmap (not in the tree, not served):
// renders the first page of a local PDF to a bitmap with Android's PdfRenderer, or null.
package cn.self.csgproject.pdf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;

public class PdfConvertToBitmap {

    private static final int MAX_SIDE = 2048;

    public static Bitmap initBitmap(String pdfPath) {
        if (pdfPath == null || !new File(pdfPath).isFile()) {
            return null;
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() == 0) {
                return null;
            }
            try (PdfRenderer.Page page = renderer.openPage(0)) {
                // Pages are in points (1/72 inch); twice that keeps text readable on a cover.
                float scale = Math.min(2f, (float) MAX_SIDE / Math.max(page.getWidth(), page.getHeight()));
                int width = Math.max(1, (int) (page.getWidth() * scale));
                int height = Math.max(1, (int) (page.getHeight() * scale));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (Exception e) {
            Log.e("PdfConvertToBitmap", "cannot render " + pdfPath, e);
            return null;
        }
    }
}
