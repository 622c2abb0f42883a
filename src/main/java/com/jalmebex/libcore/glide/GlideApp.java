/*
 * Static pass-throughs with one overload per Glide.with target, so call sites write
 * GlideApp.with(x) and get Glide's own RequestManager back.
 */
package com.jalmebex.libcore.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 的入口：Kotlin 先于 javac 编译，看不到注解处理器生成的 GlideApp，
 * 所以这里直接交给 Glide 的请求管理器，调用方式与生成的 API 相同。
 */
public final class GlideApp {
    /**
     * A private constructor keeps the class static-only.
     */
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }

    @NonNull
    public static RequestManager with(@NonNull Fragment fragment) {
        return Glide.with(fragment);
    }

    @NonNull
    public static RequestManager with(@NonNull View view) {
        // Glide ties requests from this overload to the Fragment or Activity that contains the
        // view.
        return Glide.with(view);
    }
}
