/*
 * Base for activities: onCreate stores the context and injects route parameters, then hands over
 * to initData. One loading dialog helper is created on first use, shared by the show and hide
 * methods, and released in onDestroy. The startActivity overloads and startContainerActivity build
 * explicit intents. The Object-typed overload takes values straight from a ViewModel's navigation
 * map.
 */
package com.jalmebex.libcore.mvvm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.utils.LoadingDialogUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Activity 基类：注入 ARouter 参数、提供加载框与页面跳转，子类在 initData 中完成界面初始化
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    protected Context mContext;
    protected LoadingDialogUtil mLoadingDialogUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 注入 @Autowired 参数（ARouter 跳转携带的数据）
        ARouter.getInstance().inject(this);
        // Runs after inject, so @Autowired fields already hold the route values when initData
        // reads them.
        initData(savedInstanceState);
    }

    /**
     * 布局id
     */
    public abstract int initView();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        if (mLoadingDialogUtil == null) {
            mLoadingDialogUtil = new LoadingDialogUtil(this);
        }
        mLoadingDialogUtil.showLoadingDialog(this);
    }

    public void showLoading(String text) {
        showLoadingDialog();
        // The text is set after showing, on the helper showLoadingDialog just ensured exists, so
        // it is never null here.
        mLoadingDialogUtil.setLoadingText(text);
    }

    public void hideLoading() {
        // Calling hideLoading before any show does nothing.
        if (mLoadingDialogUtil != null) {
            mLoadingDialogUtil.cancelLoadingDialog();
        }
    }

    /**
     * 跳入新页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳入新页面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * ViewModel 事件里取出的参数是 Object，这里转成具体类型再跳转
     */
    public void startActivity(Object clz, Object bundle) {
        // The casts fail with ClassCastException unless the values are a Class and a Bundle; a
        // null bundle passes the cast and is skipped by the overload it calls.
        startActivity((Class<?>) clz, (Bundle) bundle);
    }

    /**
     * 启动容器activity
     *
     * @param canonicalName Fragment 的规范名
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialogUtil != null) {
            // The helper is torn down before super.onDestroy and the field cleared, so nothing
            // keeps the dialog after the activity ends.
            mLoadingDialogUtil.destoryLoadingDialog();
            mLoadingDialogUtil = null;
        }
        super.onDestroy();
    }
}
