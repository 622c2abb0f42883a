/*
 * Converts and composes Android bitmaps. It encodes a bitmap as Base64 JPEG and decodes Base64
 * back, accepting an optional comma-separated prefix. It also downloads an image URL into a bitmap
 * with a blocking read, scales bitmaps, and combines two of them by overlay, side by side, or
 * stacked. mergePictureByUrl chains download, scaling into square half-width tiles and the
 * left-right merge. Each merge returns null when either input is null or recycled, and otherwise
 * draws onto a new ARGB_8888 bitmap. The only shared state is the log tag and the 6000-pixel
 * height cap used by the top-bottom merge.
 */
package com.jalmebex.libcore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class BitmapMergeUtils {
    private static final String TAG = "BitmapUtils";
    /**
     * Height cap in pixels; mergeBitmapTopBottom shrinks the bottom image's draw area when the
     * stacked height exceeds it.
     */
    private static final int maxBitmapHeight = 6000;

    /**
     * 从bit流转换为base64字节流
     *
     * @param bitmap
     * @return
     */
    public static String bitmapByBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 40 of 100 is lossy, and JPEG has no alpha channel, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        // The DEFAULT flag wraps the output with line breaks.
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // A data-URI style string such as "data:image/png;base64,AAAA" splits into two parts, and
        // the payload is taken from index 1; a bare payload gives one part and is decoded whole.
        String[] baseArr = base64Data.split(",");
        byte[] bytes = null;
        if (baseArr.length == 1) {
            bytes = Base64.decode(base64Data, Base64.DEFAULT);
        } else {
            bytes = Base64.decode(baseArr[1], Base64.DEFAULT);
        }
        // Returns null when the decoded bytes are not a recognizable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * 图片url转为bitmap
     * 方法必须在子线程中运行
     *
     * @param imgUrl 图片的url
     * @return
     */
    public static Bitmap netImageToBitmap(String imgUrl) {
        // Stays null if the URL is malformed (MalformedURLException is an IOException), the read
        // fails or the bytes do not decode.
        Bitmap bitmap = null;
        //显示网络上的图片
        URL netUrl;
        try {
            netUrl = new URL(imgUrl);
            InputStream is = new BufferedInputStream(netUrl.openStream(), 1024);
            ByteArrayOutputStream ops = new ByteArrayOutputStream();
            BufferedOutputStream bos = new BufferedOutputStream(ops, 1024);
            byte[] data = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = is.read(data)) != -1) {
                bos.write(data, 0, len);
            }
            // The flush is needed before toByteArray, otherwise bytes still held in the buffered
            // stream would be missing from imgData.
            bos.flush();
            byte[] imgData = ops.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap mergePictureByUrl(String firstUrl, String secondUrl, int width) {
        // 预设的总宽度
        int minWidth = (width == 1) ? 384 : 576;
        // 以预设宽度的一半来等比缩放两个图片
        int singleTwoBitmapWith = minWidth / 2;

        Bitmap firstBitmap = BitmapMergeUtils.netImageToBitmap(firstUrl);
        firstBitmap = BitmapMergeUtils.imageScale(firstBitmap, singleTwoBitmapWith, singleTwoBitmapWith);

        Bitmap secondBitmap = BitmapMergeUtils.netImageToBitmap(secondUrl);
        secondBitmap = imageScale(secondBitmap, singleTwoBitmapWith, singleTwoBitmapWith);
        // Both tiles have equal height, so the merge rescales neither; the result is 384x192 or
        // 576x288.
        return BitmapMergeUtils.mergeBitmapLeftRight(firstBitmap, secondBitmap, true);
    }


    /**
     * 图片等比例缩放
     *
     * @param src       源
     * @param newWidth  新的宽
     * @param newHeight 新的高
     * @return
     */
    public static Bitmap imageScale(Bitmap src, int newWidth, int newHeight) {
        //记录src的宽高
        int width = src.getWidth();
        int height = src.getHeight();

        // 算出比例
        float scaleX = (float) newWidth / width;
        // Each axis is scaled separately, so the aspect ratio is kept only if the target has the
        // same ratio: 400x200 into 192x192 gives scaleX 0.48 and scaleY 0.96.
        float scaleY = (float) newHeight / height;
        // 缩放
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // The filter flag requests smoothed sampling while scaling.
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }

    /**
     * 合并图片
     *
     * @param backBitmap
     * @param frontBitmap
     * @return
     */
    public static Bitmap mergeBitmapCenter(Bitmap backBitmap, Bitmap frontBitmap) {
        if (backBitmap == null || backBitmap.isRecycled()
                || frontBitmap == null || frontBitmap.isRecycled()) {
            Log.e(TAG, "backBitmap=" + backBitmap + ";frontBitmap="
                    + frontBitmap);
            return null;
        }
        // 拷贝图片，因为要在参考图片上进行绘制，这里不能设置拷贝图片为只读图片inMutable = false
        Bitmap bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // 创建画布，在bmp上开始绘制
        Canvas canvas = new Canvas(bitmap);
        Rect src = new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight());// 设置选择的矩形区域大小，将整个bitmap覆盖了
        Rect dst = new Rect(0, 0, frontBitmap.getWidth(),
                frontBitmap.getHeight());// 设置成与原始图片一样大
        // Despite the names, the front image's full bounds (dst) are the source and the back's
        // full bounds (src) the target, so the front is stretched to cover the whole back with no
        // centering offset.
        canvas.drawBitmap(frontBitmap, dst, src, null);
        return bitmap;
    }

    /**
     * 合并图片
     *
     * @param leftBitmap
     * @param rightBitmap
     * @param isBaseMax   是否是以最大高度为基准图
     * @return
     */
    public static Bitmap mergeBitmapLeftRight(Bitmap leftBitmap,Bitmap rightBitmap, boolean isBaseMax) {
        if (leftBitmap == null || leftBitmap.isRecycled()
                || rightBitmap == null || rightBitmap.isRecycled()) {
            Log.e(TAG, "leftBitmap=" + leftBitmap + ";rightBitmap="
                    + rightBitmap);
            return null;
        }
        // 取最大的高作为base
        int base;
        // When the heights are equal, either branch yields the same value.
        if (isBaseMax) {
            if (leftBitmap.getHeight() > rightBitmap.getHeight()) {
                base = leftBitmap.getHeight();
            } else {
                base = rightBitmap.getHeight();
            }
        } else {
            // 取最小的高作为baseheight
            if (leftBitmap.getHeight() < rightBitmap.getHeight()) {
                base = leftBitmap.getHeight();
            } else {
                base = rightBitmap.getHeight();
            }
        }

        // 确定base后，需要缩放另一个
        if (leftBitmap.getHeight() != base) {
            // The int cast truncates the scaled width.
            leftBitmap = Bitmap.createScaledBitmap(leftBitmap, (int) (leftBitmap.getWidth() * 1.0f / leftBitmap.getHeight() * base), base, false);
        } else {
            if (rightBitmap.getHeight() != base) {
                rightBitmap = Bitmap.createScaledBitmap(rightBitmap, (int) (rightBitmap.getWidth() * 1.0f / rightBitmap.getHeight() * base), base, false);
            }
        }

        int width = leftBitmap.getWidth() + rightBitmap.getWidth();
        Bitmap newBitmap = Bitmap.createBitmap(width, base, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(newBitmap);

        Rect leftRect = new Rect(0, 0, leftBitmap.getWidth(), leftBitmap.getHeight());
        Rect rightRect = new Rect(0, 0, rightBitmap.getWidth(), rightBitmap.getHeight());
        // Places the right image directly after the left one's width and spans it to the full
        // width and height.
        Rect dstRect = new Rect(leftBitmap.getWidth(), 0, width, base);// 设置成与原始图片拼接

        // Source and destination are the same rectangle, so the left image is drawn at the origin
        // unscaled.
        canvas.drawBitmap(leftBitmap, leftRect, leftRect, null);
        canvas.drawBitmap(rightBitmap, rightRect, dstRect, null);

        return newBitmap;
    }

    /**
     * 合并图片
     *
     * @param topBitmap
     * @param bottomBitmap
     * @param isBaseMax    是否是以最大宽度为基准图
     * @param topIndex
     * @param bottomIndex
     * @param addDistanceOne a图距离合成图级目录的距离
     * @param addDistanceTwo b图距离合成图级目录的距离
     * @return
     */
    public static HashMap<Integer, Bitmap> mergeBitmapTopBottom(Bitmap topBitmap,Bitmap bottomBitmap, int topIndex, int bottomIndex, boolean isBaseMax, int addDistanceOne, int addDistanceTwo) {
        if (topBitmap == null || topBitmap.isRecycled()
                || bottomBitmap == null || bottomBitmap.isRecycled()) {
            Log.e(TAG, "topBitmap=" + topBitmap + ";bottomBitmap="
                    + bottomBitmap);
            return null;
        }
        int base;
        if (isBaseMax) {
            // 取最大的宽作为baseWidth
            if (topBitmap.getWidth() > bottomBitmap.getWidth()) {
                base = topBitmap.getWidth();
            } else {
                base = bottomBitmap.getWidth();
            }
        } else {
            // 取最小的宽作为baseWidth
            if (topBitmap.getWidth() < bottomBitmap.getWidth()) {
                base = topBitmap.getWidth();
            } else {
                base = bottomBitmap.getWidth();
            }
        }

        // 确定base后，需要缩放另一个
        if (topBitmap.getWidth() != base) {
            topBitmap = Bitmap.createScaledBitmap(topBitmap, base, (int) (topBitmap.getHeight() * 1.0f / topBitmap.getWidth() * base), false);
        } else {
            if (bottomBitmap.getWidth() != base) {
                bottomBitmap = Bitmap.createScaledBitmap(bottomBitmap, base, (int) (bottomBitmap.getHeight() * 1.0f / bottomBitmap.getWidth() * base), false);
            }
        }

        // The addDistance values are not part of the canvas height; they only shift the bottom
        // image's source and target rectangles.
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();
        HashMap<Integer, Bitmap> map = new HashMap<Integer, Bitmap>();
        Bitmap newBitmap = Bitmap.createBitmap(base, height, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(newBitmap);

        Rect topRect = new Rect(0, 0, topBitmap.getWidth(), topBitmap.getHeight());
        // The bottom source region is addDistanceTwo rows taller than the bitmap, while its target
        // starts addDistanceOne below the top image and ends at the canvas bottom. With top 100,
        // bottom 300, one 20 and two 0, the 300 source rows are squeezed into rows 120 to 400.
        Rect bottomRect = new Rect(0, 0, bottomBitmap.getWidth(), bottomBitmap.getHeight() + addDistanceTwo);
        Rect dstRect = new Rect(0, topBitmap.getHeight() + addDistanceOne, base, height);// 设置成与原始图片拼接

        canvas.drawBitmap(topBitmap, topRect, topRect, null);

        /**是否大于最大高度*/
        if (height > maxBitmapHeight) {
            Log.e("是否大于最大高度", "大于则翻页");
            map.put(topIndex, newBitmap);
            dstRect = new Rect(0, topBitmap.getHeight() + addDistanceOne, base, maxBitmapHeight - topBitmap.getHeight());
        }

        canvas.drawBitmap(bottomBitmap, bottomRect, dstRect, null);

        // The returned map holds the composed bitmap under topIndex.
        map.put(topIndex, newBitmap);

        return map;
    }
}
