/*
 * Base activity that binds a layout, resolves a view model and maps its UI events to this
 * activity's dialog, navigation and finish actions. initData runs setup in order: layout bound,
 * view model created and bound, event observers registered, subclass init, status bar styled with
 * getStatusBarColor, subclass initialViewClick, and last a default back listener. onDestroy
 * detaches the view model from the lifecycle and unbinds the layout. Subclasses supply the layout
 * through initView and the binding variable id through getViewModelId.
 */
package com.jalmebex.libcore.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.enums.LoadingStateEnum;
import com.jalmebex.libcore.utils.StatusBarUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * @param <V> The view
 * @param <T> The viewmodel
 */

public abstract class BaseMVVMActivity<V extends ViewDataBinding, T extends BaseViewModel> extends
        BaseActivity {
    protected V dataBinding;
    protected T mViewModel;

    @Override
    public int initView() {
        // initData passes this value to DataBindingUtil.setContentView as the layout id, so
        // subclasses return a real layout here.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.setContentView(this, initView());
        // A non-null override result is used as is; only a null result triggers the reflective
        // lookup below.
        mViewModel = initViewModel();
        if (mViewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Second type argument T of the direct superclass, e.g. MainAct extends
                // BaseMVVMActivity<MainBinding, MainVM> gives MainVM; if the superclass is not
                // parameterized, BaseViewModel is used.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // The provider is scoped to this activity, so the same instance is kept across
            // configuration changes.
            mViewModel = (T) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
        }
        // Lets LiveData used in the layout update with this activity's lifecycle.
        dataBinding.setLifecycleOwner(this);
        //关联ViewModel
        dataBinding.setVariable(getViewModelId(), mViewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(mViewModel);
        //注入RxLifecycle生命周期
        mViewModel.injectLifecycleProvider(this);
        //注册一些ui的监听
        registorUIChangeLiveDataCallBack();

        init(savedInstanceState);
        //设置不含状态栏的沉浸式全屏
        StatusBarUtils.with(this, false)
                .setIsActionBar(false)
                .clearActionBarShadow()
                .setDrawable(getStatusBarColor())
                .init();
        StatusBarUtils.setImmersiveStatusBar(this, true);
        initialViewClick();
        // Runs after initialViewClick, so a back listener the subclass set there is kept.
        initDefaultClinkView();
    }

    private void initDefaultClinkView() {
        //默认toolbar back btn 点击事件
        final View view = dataBinding.getRoot().findViewById(R.id.tool_bar_iv_back);
        if (view != null) {
            // finish() is added only when nothing else already listens on the back view.
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(v -> {
                    finish();
                });
            }
        }
    }

    /**
     * Color resource id for the status bar drawable; white unless a subclass overrides it.
     */
    public int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * 注入绑定
     */
    public abstract int getViewModelId();

    /**
     * 初始化 ViewModel，用于创建 BaseViewModel(含几个 LiveData的) ，也可创建其子类
     */
    public T initViewModel() {
        return null;
    }

    public abstract void init(Bundle savedInstanceState);

    public abstract void initialViewClick();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除mViewModel的viewLiefecycle
        getLifecycle().removeObserver(mViewModel);
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }

    /**
     * No-op hook fed by the view model's loading-state event.
     */
    public void onLoadingState(LoadingStateEnum loadingState) {

    }

    //注册UI事件
    private void registorUIChangeLiveDataCallBack() {
        //显示弹窗
        mViewModel.getUC().getShowDialogEvent().observe(this, this::showLoading);
        //关闭弹窗
        mViewModel.getUC().getDismissDialogEvent().observe(this, v -> hideLoading());
        mViewModel.getUC().getStartActivityEvent()
                .observe(this,
                        map -> startActivity(
                                map.get(BaseViewModel.ParameterField.CLASS),
                                map.get(BaseViewModel.ParameterField.BUNDLE)));
        mViewModel.getUC().getStartContainerActivityEvent()
                .observe(this,
                        new Observer<Map<String, Object>>() {
                            @Override
                            public void onChanged(Map<String, Object> params) {
                                String s = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                                // The outer-class qualifier makes the call go to the activity's
                                // String-name overload from inside the anonymous observer.
                                BaseMVVMActivity.this.startContainerActivity(s, bundle);
                            }
                        });
        mViewModel.getUC().getFinishEvent()
                .observe(this,
                        v -> finish());
        mViewModel.getUC().getOnBackPressedEvent()
                .observe(this,
                        v -> onBackPressed()
                );
        mViewModel.getUC().getLoadingStateEvent()
                .observe(this,
                        this::onLoadingState);
    }

    /**
     * 跳入新页面
     *
     * @param clz 所跳转的目的Activity类
     */
    @Override
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳入新页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle launches with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳入containerActivity
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startContainerActivity(Class<?> clz) {
        // Same as the two-argument form with no bundle.
        startContainerActivity(clz, null);
    }

    /**
     * 跳入containerActivity
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startContainerActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // The class travels as a Serializable extra under "fragment"; the bundle is nested whole
        // under "bundle", not merged into the intent's extras.
        intent.putExtra("fragment", clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

}
