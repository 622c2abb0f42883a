/*
 * Three independent bitmap effects, each returning a new ARGB_8888 bitmap the size of the source
 * and leaving the source as it was. Sharpening runs a 3x3 kernel by hand over a copied pixel
 * array. Brightening and grayscale both draw the source onto a canvas through a ColorMatrix color
 * filter. The methods share no state.
 */
package com.jalmebex.libcore.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;

/**
 * 本类主要提供2个功能，图像的锐化和图像的滤镜处理
 */

public class ImageFilter
{
    /**
     * 对图像进行锐化处理
     */
    public static Bitmap sharpenImageAmeliorate(Bitmap sharpImage)
    {
        // Timestamps are used only for the debug log of elapsed milliseconds at the end.
        long start = System.currentTimeMillis();

        // 拉普拉斯矩阵
        int[] laplacian = new int[]
                { -1, -1, -1,
                        -1, 9, -1,
                        -1, -1, -1 };

        // The output bitmap has the source's dimensions, so the pixel array below can be written
        // back to it with the same stride.
        int width = sharpImage.getWidth();
        int height = sharpImage.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);

        int pixR = 0;
        int pixG = 0;
        int pixB = 0;

        int pixColor = 0;

        int newR = 0;
        int newG = 0;
        int newB = 0;

        int idx = 0;
        // Every kernel term is scaled by this factor. For a flat area where each channel is 100,
        // the centre gives (int)(100*9*0.4)=360 and each of the eight neighbours gives -40, so the
        // channel becomes 360-320=40.
        float alpha = 0.4F;
        int[] pixels = new int[width * height];
        // The pixels are copied out of the source, and results are written back into this same
        // array. The outermost rows and columns are never visited, so they keep their original
        // colours and alpha.
        sharpImage.getPixels(pixels, 0, width, 0, 0, width, height);
        // Starting at 1 and stopping one short of the edge keeps the 3x3 window inside the array.
        for (int i = 1, length = height - 1; i < length; i++)
        {
            for (int k = 1, len = width - 1; k < len; k++)
            {
                // idx walks the kernel from 0 to 8 for each output pixel, so it must restart here.
                idx = 0;
                for (int m = -1; m <= 1; m++)
                {
                    for (int n = -1; n <= 1; n++)
                    {
                        // n offsets the row and m offsets the column. The kernel is symmetric, so
                        // visiting it column by column gives the same sum.
                        pixColor = pixels[(i + n) * width + k + m];
                        pixR = Color.red(pixColor);
                        pixG = Color.green(pixColor);
                        pixB = Color.blue(pixColor);

                        // Each term is truncated to int on its own before it is added, so rounding
                        // happens once per neighbour.
                        newR = newR + (int) (pixR * laplacian[idx] * alpha);
                        newG = newG + (int) (pixG * laplacian[idx] * alpha);
                        newB = newB + (int) (pixB * laplacian[idx] * alpha);
                        idx++;
                    }
                }

                // The weighted sum can fall below 0 or exceed 255, so each channel is clamped into
                // the valid colour range.
                newR = Math.min(255, Math.max(0, newR));
                newG = Math.min(255, Math.max(0, newG));
                newB = Math.min(255, Math.max(0, newB));

                // Processed pixels always get full opacity, whatever the source alpha was.
                pixels[i * width + k] = Color.argb(255, newR, newG, newB);
                // The accumulators are declared outside the loops, so they must be zeroed before
                // the next pixel.
                newR = 0;
                newG = 0;
                newB = 0;
            }
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        long end = System.currentTimeMillis();

        Log.d("may", "used time=" + (end - start));
        return bitmap;
    }


    /**
     * 图像的高光处理
     */
    public static Bitmap imgToLight(Bitmap mbitmap)
    {
        /**
         * 图片并放到画布上处理
         */
        Bitmap mfitbitmap = Bitmap.createBitmap(mbitmap.getWidth(),
                mbitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing on this canvas writes into the new bitmap, not the source.
        Canvas mcanvas = new Canvas(mfitbitmap);
        Paint mpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * 新建颜色矩阵，对每个像素点的亮度值进行进行扩大
         */
        float masslight = 1.507f;
        ColorMatrix mColorMatrix = new ColorMatrix();
        // R, G and B are multiplied by 1.507 and alpha by 1. A channel of 100 becomes about 151; a
        // channel of 200 would exceed 255 and saturate.
        mColorMatrix.setScale(masslight, masslight, masslight, 1.0f);
        ColorMatrix mbritnesscolorMatrix = new ColorMatrix();
        // Post-concatenating onto an identity matrix yields a copy of the scale matrix.
        mbritnesscolorMatrix.postConcat(mColorMatrix);
        ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(mbritnesscolorMatrix);

        mpaint.setColorFilter(mColorFilter);
        // The source is drawn at the origin onto a same-sized bitmap, so the filtered image covers
        // the whole result.
        mcanvas.drawBitmap(mbitmap, 0, 0, mpaint);
        return mfitbitmap;
    }

    /**
     * 把彩色图片转换成黑白图片。使用了setSaturation方法来设置饱合度。
     * <br />
     * 该方法的全称为：setSaturation(float sat)，参数范围：0表示灰度图，1表示原始效果，>1表示过饱合。
     */
    public static Bitmap imgToBlackWhite(Bitmap mbitmap)
    {
        /**
         * 图片并放到画布上处理，去除饱合度
         */
        Bitmap mfitbitmap = Bitmap.createBitmap(mbitmap.getWidth(),
                mbitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mcanvas = new Canvas(mfitbitmap);
        Paint mpaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ColorMatrix mColorMatrix = new ColorMatrix();

        // A saturation of 0 maps each pixel to a weighted luminance of its RGB values and leaves
        // alpha unchanged.
        mColorMatrix.setSaturation(0.0f);
        ColorMatrix mbritnesscolorMatrix = new ColorMatrix();
        mbritnesscolorMatrix.postConcat(mColorMatrix);
        ColorMatrixColorFilter mColorFilter = new ColorMatrixColorFilter(mbritnesscolorMatrix);

        mpaint.setColorFilter(mColorFilter);
        mcanvas.drawBitmap(mbitmap, 0, 0, mpaint);
        return mfitbitmap;
    }

}
