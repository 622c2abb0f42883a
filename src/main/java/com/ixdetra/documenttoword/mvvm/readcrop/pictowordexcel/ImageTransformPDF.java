/*
 * Builds one A4 PDF from a list of image file paths using the com.lowagie PDF library, scaling
 * each image to fit the page, and reports progress and outcome through a static callback. imgOfPdf
 * stores the callback in listen before calling Pdf, and Pdf dereferences listen on every event, so
 * listen must be set first. saveImageToGallery writes Bitmaps to JPEG files and returns their
 * paths in the list form Pdf takes.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.pictowordexcel;

import android.content.Context;
import android.graphics.Bitmap;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;
import com.jalmebex.libcore.interfier.CusKeyValueInterface;
import com.jalmebex.libcore.utils.FileUtil;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageTransformPDF {
    /**
     * Shared by all calls. imgOfPdf overwrites it each time, so the callback set last receives
     * every event.
     */
    public static CusKeyValueInterface listen;
    public static File Pdf(ArrayList<String> imageUrllist, String mOutputPdfFileName) {
        // A4 page with zero margins on all four sides, so the scaled image sizes below are
        // measured against the full page.
        Document doc = new Document(PageSize.A4, 0, 0, 0, 0);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mOutputPdfFileName);
            //实例化PdfWriter对象
            PdfWriter.getInstance(doc, fos);
            //打开文档
            doc.open();
            //逐个读取图片
            for (int i = 0; i < imageUrllist.size(); i++) {
                Image img = Image.getInstance(imageUrllist.get(i));


                //设置图片的显示比例
                int  percent3  = getPercent3(img.getHeight(), img.getWidth());
                img.setAlignment(Image.MIDDLE);
                img.scalePercent(percent3);
                doc.add(img);

                // Sends a progress event carrying the zero-based index of the image just added, as
                // a string.
                listen.onListenClink("", "", i + "");
            }

            //关闭document
            doc.close();
            File file = new File(mOutputPdfFileName);
            // Success is reported only when the file exists and is non-empty, and the callback
            // then receives its path.
            if (file.exists() && file.length() > 0) {
                listen.onListenClink("success", file.getPath(), "");
                return file;
            } else {
                listen.onListenClink("error", "", "");
                return null;
            }
        } catch (FileNotFoundException e) {
            listen.onListenClink("error", "", "");
            e.printStackTrace();
        } catch (DocumentException e) {
            listen.onListenClink("error", "", "");
            e.printStackTrace();
        } catch (IOException e) {
            listen.onListenClink("error", "", "");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据图片的尺寸，计算pdf应该显示的比例
     */
    public static int getPercent(float h,float w){
        int p=0;
        float p2=0.0f;
        // Portrait images are scaled by height, others by width. For h=1000 and w=500,
        // 297/1000*100 = 29.7, which rounds to 30.
        if(h>w){
            p2 = 297/h*100;
        }else{
            p2 = 210/w*100;
        }
        p=Math.round(p2);
        return p;
    }
    public static int getPercent2(float h,float w){
        int p=0;
        float p2=0.0f;
        // Ignores h. For w=1060, 530/1060*100 = 50.
        p2 = 530/w*100;
        p=Math.round(p2);
        return p;
    }
    public static int getPercent3(float h,float w){
        int p=0;
        float p2=0.0f;
        if(h>w){
            p2 = 838/h*100;
        }else{
            p2 = 590/w*100;
        }
        p=Math.round(p2);
        return p;
    }
    public static void imgOfPdf(Context mContext, String outputPdfFileName, ArrayList<String> infoBitmaplist,   CusKeyValueInterface clink) {
        listen = clink;
        Pdf(infoBitmaplist, outputPdfFileName);
    }

    public static ArrayList<String> saveImageToGallery(Context context, ArrayList<Bitmap> bmp) {
        ArrayList<String> infoBitmaplist = new ArrayList<>();
        for (int i = 0; i < bmp.size(); i++) {

            // The name is "IMG_" followed by the current time formatted to the millisecond, plus
            // ".jpg".
            String fileName = getCreateFileName("IMG_") + ".jpg";
            // The directory comes from the static context in UMSLEnvelopeBuild, not from the
            // context argument.
            File file = new File(FileUtil.getFilesPath(UMSLEnvelopeBuild.mContext) + fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bmp.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                        // Runs only when the stream was opened. After this the caller's Bitmap can
                        // no longer be drawn.
                        bmp.get(i).recycle();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The path is added even when writing the file failed.
            infoBitmaplist.add(file.getAbsolutePath());

        }

        return infoBitmaplist;

    }

    public static String getCreateFileName(String prefix) {
        long millisecond = System.currentTimeMillis();
        String ssss = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(millisecond));
        return prefix + ssss;
    }

}
