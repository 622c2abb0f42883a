package com.jalmebex.libcore.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfWriter;
import com.lxj.xpopup.XPopup;
import com.jalmebex.libcore.interfier.CusKeyValueInterface;
import com.jalmebex.libcore.interfier.CusListInterface;
import com.jalmebex.libcore.utils.ToastUtil;
import com.jalmebex.pop.OnConfirmCancelClickListener;
import com.jalmebex.pop.PermissionExtendKt;
import com.jalmebex.pop.PermissionPop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片和pdf的相互转换处理
 */

public class ImageTransformPDF {

    /**
     * 图片转为pdf并保存
     */
    public static  File Pdf(ArrayList<String> imageUrllist, String mOutputPdfFileName){

        // Results are reported only through the static listen, which must be set before this runs.
        // imgOfPdf sets it.
        Document document;
        FileOutputStream fos;
        Image image = null;
        // 设置页面大小
        document = new com.lowagie.text.Document(PageSize.A4, 0, 0, 0, 0);
        // Zero margins, so the image sizes from getPercent3 are measured against the full A4 page.
        try {
            fos = new FileOutputStream(mOutputPdfFileName);
            // 得到pdf的writer
            PdfWriter.getInstance(document, fos);
            // 打开文档
            document.open();
            for (int i = 0; i < imageUrllist.size(); i++) {
                //添加图片
                image = Image.getInstance(imageUrllist.get(i));
                //获取比例
                int percent = getPercent3(image.getHeight(),image.getWidth());
                //居中显示
                image.setAlignment(Image.MIDDLE);
                //设置缩放比例
                image.scalePercent(percent);
                document.add(image);
            }
            document.close();

            File mFile = new File(mOutputPdfFileName);
            // An empty or missing file counts as failure even when no exception was thrown.
            if (mFile.exists() && mFile.length() > 0)
            {
                listen.onListenClink("success",mFile.getPath(),"");
                return mFile;
            } else
            {
                listen.onListenClink("error","","");
                return null;
            }
        }
        catch (FileNotFoundException e) {
            listen.onListenClink("error","","");
            e.printStackTrace();
            return null;
        }
        catch (DocumentException e) {
            listen.onListenClink("error","","");
            e.printStackTrace();
            return null;
        }
        catch (IOException e) {
            listen.onListenClink("error","","");
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 按a4纸 297 x 210 的尺寸计算缩放比例
     * @param h 图片高度
     * @param w 图片宽度
     */
    public static int getPercent(float h, float w) {
        float p;
        if (h > w) {
            // Only the longer side is fitted. For example, h=594, w=400 gives 297/594*100 = 50.
            p = 297/h*100;
        } else {
            p = 210/w*100;
        }

        return Math.round(p);
    }

    /**
     * 按宽度 530 计算缩放比例
     * @param h
     * @param w
     * @return
     */
    public static int getPercent2(float h, float w) {
        float p;

        // Height is ignored. w=1060 gives 50. If w is 0, the result is Infinity, and Math.round
        // turns that into Integer.MAX_VALUE.
        p = 530/w*100;

        return Math.round(p);
    }

    /**
     * 图片比例自适应
     */
    public static int getPercent3(float h, float w) {
        float p;
        // Fits the longer side to 838 (portrait) or 590 (landscape). A 1180-wide landscape image
        // gives 50, and a 295-wide one gives 200, so small images are enlarged. The result is
        // rounded to a whole percent.
        if (h > w) {
            p = 838/h*100;
        } else {
            p = 590/w*100;
        }

        return Math.round(p);
    }


    public static CusKeyValueInterface listen;

    /**
     * 图片转pdf
     * @param mOutputPdfFileName 输出的pdf文件路径
     * @param imagePathList 图片地址
     * @param clink
     */
    public static void imgOfPdf(String mOutputPdfFileName, ArrayList<String> imagePathList, CusKeyValueInterface clink){
        // Static field, so a second call replaces the callback of one still running. The File
        // returned by Pdf is dropped, and only the callback carries the outcome.
        listen = clink;
        Pdf(imagePathList, mOutputPdfFileName);
    }


    /**
     * pdf转图片，先检查存储权限
     */
    public static void showPop(Context mContext, File pdf, CusListInterface listner) {
        if (!PermissionExtendKt.checkManageStoragePermissionsGranted(mContext)) {
            PermissionPop permissionPop = new PermissionPop(mContext);
            permissionPop.setContentText("我们需要读取文件进行制作，请开启权限");
            // Only onCancel goes on to request permission. onConfirm just closes the popup.
            permissionPop.setOnConfirmCancelClickListener(new OnConfirmCancelClickListener() {

                @Override
                public void onCancel() {
                    permissionPop.dismiss();
                    startXXPermissions(mContext, pdf,listner);
                }

                @Override
                public void onConfirm() {
                    permissionPop.dismiss();
                }
            });
            new XPopup.Builder(mContext)
                    .asCustom(permissionPop)
                    .show();
            return;
        }
        startXXPermissions(mContext, pdf,listner);
    }

    private static void startXXPermissions(Context mContext, File pdf,CusListInterface listner) {
        // 申请存储权限
        XXPermissions.with(mContext)
                .permission(PermissionExtendKt.storagePermissions())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Conversion runs only when every requested permission is granted. A
                        // partial grant shows a toast.
                        if (all) {
                            pdfToBitmap( mContext,pdf,listner);
                        } else {
                            ToastUtil.show("请允许读写权限");
                        }
                    }
                });
    }

    /**
     *  pdf文件 转换为 bitmap
     * @param pdf 前提 要有一个pdf文件
     */
    public static  void pdfToBitmap(Context mContext,File pdf,CusListInterface listner) {
        if(pdf==null ||pdf.length()<1){
            ToastUtil.show("pdf文件找不到");
            return;
        }
        ArrayList<Bitmap> mbitmaplist = new ArrayList<>();
        try {
            Log.d("aavb",""+pdf.getPath());
            // Any exception from here on shows a toast, and listner is not called.
            ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);

            for (int pageIndex = 0; pageIndex < pdfRenderer.getPageCount(); pageIndex++) {
                PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                //设置缩放系数
                float scale = mContext.getResources().getDisplayMetrics().densityDpi / 72;
                int bitmapwidth = (int)scale * page.getWidth();
                int bitmapheight = (int)scale * page.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(bitmapwidth, bitmapheight, Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);

                //设置背景颜色为白色
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                page.render(bitmap, new Rect(0, 0, bitmapwidth, bitmapheight), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // All pages stay in memory until saveImageToGallery runs.
                mbitmaplist.add(bitmap);

                // PdfRenderer allows only one open page at a time, so the page must close before
                // the next openPage.
                page.close();
            }

            pdfRenderer.close();
            //完成之后 转换为file
            listner.onList(saveImageToGallery(mContext,mbitmaplist));
        } catch (Exception e) {
            ToastUtil.show("文件异常");
            e.printStackTrace();

        }
    }

    /**
     * 生成带时间戳的文件名
     * @param pdfname
     * @return
     */
    public static String getCreateFileName(String pdfname) {
        // Appends a 17-digit timestamp with millisecond precision. Two calls in the same
        // millisecond give the same name.
        long millis = System.currentTimeMillis();
        String date = new SimpleDateFormat("yyyyMMddHHmmssSSS")
                .format(millis);
        return pdfname+date ;
    }

    public static ArrayList<String> saveImageToGallery(Context context, ArrayList<Bitmap> mbitmap) {

        ArrayList<String> mlistpic = new ArrayList<>();
        for (int i = 0; i <mbitmap.size() ; i++) {
            /**
             *
             * 新建文件，并写入图片
             *
             */
            File mfolder = new File("");
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(mfolder);//实例化文件输出流
                //压缩图片
                mbitmap.get(i).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                // A bitmap is recycled only if its stream was opened. Its path is added below
                // whether or not the write succeeded.
                if (fos != null) {
                    try {
                        fos.close();
                        mbitmap.get(i).recycle();//回收bitmap空间
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            /**
             *
             * 把图片路径加入列表
             *
             */
            mlistpic.add(mfolder.getAbsolutePath());
        }

        return  mlistpic;

    }
}
