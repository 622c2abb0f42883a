/*
 * Two thin wrappers over Glide that do nothing when the context or the view is null.
 */
package com.jalmebex.libcore.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide (the app's Glide module applies).
 */
public class GlideUtil {

    /**
     * Loads url into the view, showing defaultRes while loading and when the url is empty or fails.
     */
    public static void loadImageCompat(Context context, String url, ImageView imageView, @DrawableRes int defaultRes) {
        if (context == null || imageView == null) {
            return;
        }
        // An empty url never reaches Glide; the default image is set directly on the view.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /**
     * Loads a banner/news picture, showing errorRes when it cannot be loaded.
     */
    public static void intoNewsPic(Context context, String url, ImageView imageView, @DrawableRes int errorRes) {
        if (context == null || imageView == null) {
            return;
        }
        // Unlike loadImageCompat, this has no placeholder and no empty-url check, so an empty url
        // is handed to Glide as it is.
        Glide.with(context).load(url).error(errorRes).into(imageView);
    }
}
