/*
 * Hosts a single Fragment in a FrameLayout built in code. onCreate reuses the fragment the
 * FragmentManager restored under a fixed tag, or else builds one with initFromIntent and commits
 * it. initFromIntent reads the "fragment" extra as a Class or a class-name String, loads that
 * class by reflection and gives it the "bundle" extra as its arguments. mFragment then points
 * weakly at whichever fragment is shown.
 */
package com.jalmebex.libcore.mvvm;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalmebex.libcore.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * 盛装Fragment的一个容器(代理)Activity。
 * extra "fragment" 为 Fragment 的规范名(String)或 Class，extra "bundle" 作为 Fragment 的 arguments
 */
public class ContainerActivity extends RxAppCompatActivity {
    /**
     * Fixed tag lets a recreated activity find its restored fragment instead of adding a second
     * copy.
     */
    private static final String TAG_CONTENT_FRAGMENT = "content_fragment_tag";
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    /**
     * Does not keep the fragment alive, so get() can return null once the fragment is gone.
     */
    protected WeakReference<Fragment> mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // 固定的容器 id：恢复后的 Fragment（连同其子 Fragment）自行挂回同一容器
        content.setId(R.id.container_content);
        setContentView(content);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        // Only a restore can already hold the fragment; a fresh start skips the lookup.
        if (savedInstanceState != null) {
            fragment = fm.findFragmentByTag(TAG_CONTENT_FRAGMENT);
        }
        if (fragment == null) {
            fragment = initFromIntent();
            // commitNow runs the transaction at once, so the fragment is attached before onCreate
            // returns.
            fm.beginTransaction().replace(content.getId(), fragment, TAG_CONTENT_FRAGMENT).commitNow();
        }
        mFragment = new WeakReference<>(fragment);
    }

    protected Fragment initFromIntent() {
        Serializable extra = getIntent().getSerializableExtra(FRAGMENT);
        String className;
        if (extra instanceof Class) {
            className = ((Class<?>) extra).getName();
        } else if (extra instanceof String) {
            className = (String) extra;
        } else {
            // A missing extra (null) or any other type ends here.
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            // 规范名与类名只在嵌套类上不同（'.' 与 '$'），先按原样加载，失败再按嵌套类加载
            Class<?> fragmentClass;
            try {
                fragmentClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                // Example: "com.a.Outer.Inner" becomes "com.a.Outer$Inner"; with no dot,
                // lastIndexOf gives -1 and substring throws, which the outer catch wraps.
                int dot = className.lastIndexOf('.');
                fragmentClass = Class.forName(className.substring(0, dot) + "$" + className.substring(dot + 1));
            }
            // Needs a no-argument constructor; a class that is not a Fragment fails the cast and
            // is wrapped below with its name.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle args = getIntent().getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (Exception e) {
            throw new RuntimeException("fragment initialization failed: " + className, e);
        }
    }
}
