/*
 * Wraps a ScaleLayout and a background ImageView taken from an inflated layout. It loads a picture
 * into that ImageView through Glide's generated GlideApp entry point, either from an in-memory
 * Bitmap or from a path string.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.glide.GlideApp;

public class CustomScaleLayoutImgView extends LinearLayout {
    private Context                          mContext;
    private View                             mView;
    private ImageView                        uv_bg;
    private ScaleLayout sl_layout;

    public CustomScaleLayoutImgView(Context context) {
        this(context, null);
    }

    public CustomScaleLayoutImgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScaleLayoutImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Log.d("CustomImageTitleView", "CustomImageTitleView");
        mView = mInflater.inflate(R.layout.cus_scale_img_layout, this, true);
        sl_layout = (ScaleLayout) mView.findViewById(R.id.sl_Layout);
        uv_bg = (ImageView) mView.findViewById(R.id.uv_bg);
    }


    /**
     * Glide loads asynchronously and binds the request to the lifecycle of the given context, so
     * this method returns before the image appears.
     */
    public void setImageBGBitMap(Context context, Bitmap bitmap) {
        GlideApp.with(context).load(bitmap).into(uv_bg);
    }

    /**
     * Accepts any string Glide can resolve, such as a file path or a URL.
     */
    public void setImageBGPath(Context context, String path) {
        GlideApp.with(context).load(path).into(uv_bg);
    }

}
