/*
 * Base fragment that inflates a data-binding layout, attaches a view model and routes that view
 * model's UI events to navigation and a loading dialog. onCreateView inflates the layout and keeps
 * its root. onViewCreated then creates the dialog helper and resolves and binds the view model.
 * Only after that does it call the subclass hooks initData and initialViewClick, so both can use
 * viewModel. onResume and onPause report page start and end under the class's canonical name, and
 * onDestroy releases the view model's bus, the binding and the dialog.
 */
package com.jalmebex.libcore.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.enums.LoadingStateEnum;
import com.jalmebex.libcore.utils.LoadingDialogUtil;
import com.jalmebex.libcore.utils.UIUtils;
import com.jalmebex.libcore.yfc.util.UMUtil;
import com.sunchen.netbus.type.NetType;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, T extends BaseViewModel>
        extends RxFragment {

    /**
     * Set in onCreateView; initViewDataBinding and the event observers rely on it being non-null.
     */
    protected V dataBinding;
    protected View rootView;
    public String TAG = this.getClass().getSimpleName();
    public T viewModel;
    /**
     * Created in onViewCreated and nulled in onDestroy; showLoadingDialog recreates it lazily when
     * it is missing.
     */
    protected LoadingDialogUtil mLoadingDialogUtil;
    /**
     * Kept from onCreateView so subclasses can reach the inflation arguments after inflation.
     */
    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected Bundle savedInstanceState;
    /**
     * Starts as MOBILE; nothing in this class changes it.
     */
    protected NetType currentNetType = NetType.MOBILE;

    public boolean isBackPressed() {
        return false;
    }


    /**
     * Returns the layout resource id that onCreateView inflates through DataBindingUtil.
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 注入绑定
     */
    public abstract int getViewModelId();

    /**
     * Called from onViewCreated after the view model is bound, so viewModel is already set here.
     */
    public abstract void initData(Bundle savedInstanceState);

    public abstract void initialViewClick();

    /**
     * 初始化 ViewModel，用于创建 BaseViewModel(含几个 LiveData的) ，也可创建其子类
     */
    public T initViewModel() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        this.savedInstanceState = savedInstanceState;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        rootView = dataBinding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built from the view's context before the observers below are registered, so loading
        // events find a helper.
        mLoadingDialogUtil = new LoadingDialogUtil(view.getContext());
        initViewDataBinding();
        initData(savedInstanceState);
        initialViewClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        UMUtil.onPageStart(getClass().getCanonicalName());
    }

    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd(getClass().getCanonicalName());
    }

    /**
     * 注入绑定
     */
    public void initViewDataBinding() {
        // A subclass override wins; when it returns null, the class is read from the generic
        // signature instead.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            // Index 1 is the second type argument T, e.g. HomeFragment extends
            // BaseFragment<HomeBinding, HomeVM> yields HomeVM. Only the direct superclass is read,
            // so an unparameterized intermediate subclass falls back to BaseViewModel.
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // The provider is scoped to this fragment, so the same instance is returned while the
            // fragment's view model store lives; getActivity() is non-null here because this runs
            // from onViewCreated.
            viewModel = (T) new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(modelClass);
        }
        // Lets LiveData used in the layout update with this fragment's lifecycle.
        dataBinding.setLifecycleOwner(this);
        //关联ViewModel
        dataBinding.setVariable(getViewModelId(), viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
        //注册一些ui的监听
        registorUIChangeLiveDataCallBack();
        //设备共通 包括返回键监听
        final View view = dataBinding.getRoot().findViewById(R.id.tool_bar_iv_back);
        // Only layouts containing tool_bar_iv_back get this listener. It replaces any existing
        // listener and finishes the whole host activity, not just this fragment.
        if (view != null) {
            view.setOnClickListener(v -> {
                requireActivity().finish();
            });
        }
    }

    @Override
    public void onDestroy() {
        // The null checks cover a fragment destroyed before its view was created.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        // Nulling the helper lets a later showLoadingDialog build a new one.
        if (mLoadingDialogUtil != null) {
            mLoadingDialogUtil.destoryLoadingDialog();
            mLoadingDialogUtil = null;
        }
        super.onDestroy();
    }

    /**
     * 显示加载
     */
    public void showLoadingDialog() {
        if (mLoadingDialogUtil == null) {
            // rootView must already exist, so this works only after onCreateView.
            mLoadingDialogUtil = new LoadingDialogUtil(rootView.getContext());
        }
        mLoadingDialogUtil.showLoadingDialog(rootView.getContext());
    }

    /**
     * 转变为cancel状态
     */
    public void cancelLoadingDialog() {
        if (null != mLoadingDialogUtil) {
            // Posted to the root view's queue, so the cancel runs on the main thread after work
            // already pending there.
            rootView.post(() -> mLoadingDialogUtil.cancelLoadingDialog());
        }
    }

    public void setLoadDialogText(String text) {
        if (mLoadingDialogUtil != null) {
            mLoadingDialogUtil.setLoadingText(text);
        }
    }

    public void showLoading(String text) {
        // The dialog is shown first so that setLoadDialogText finds a helper to update.
        showLoading(true);
        setLoadDialogText(text);
    }

    public void showLoading(boolean isDialog) {
        if (isDialog) {
            showLoadingDialog();
        }
    }

    public void hideLoading() {
        cancelLoadingDialog();
    }

    /**
     * No-op hook fed by the view model's loading-state event.
     */
    public void onLoadingState(LoadingStateEnum loadingState) {
    }

    //注册UI事件
    private void registorUIChangeLiveDataCallBack() {
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and are added again on each onViewCreated. Map values are cast to the types each
        // navigation method takes.
        viewModel.getUC().getStartActivityEvent()
                .observe(getViewLifecycleOwner(),
                        map -> startActivity(
                                (Class<?>) map.get(BaseViewModel.ParameterField.CLASS),
                                (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE)));
        viewModel.getUC().getStartContainerActivityEvent()
                .observe(getViewLifecycleOwner(),
                        map -> startContainerActivity(
                                (String) map.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                                (Bundle) map.get(BaseViewModel.ParameterField.BUNDLE))
                );
        viewModel.getUC().getFinishEvent()
                .observe(getViewLifecycleOwner(),
                        v -> requireActivity().finish());
        viewModel.getUC().getOnBackPressedEvent()
                .observe(getViewLifecycleOwner(),
                        v -> requireActivity().onBackPressed());
        // The event's value type decides which showLoading overload is used.
        viewModel.getUC().getShowDialogEvent()
                .observe(getViewLifecycleOwner(),
                        this::showLoading);

        viewModel.getUC().getDismissDialogEvent()
                .observe(getViewLifecycleOwner(),
                        v -> hideLoading());

        viewModel.getUC().getLoadingStateEvent()
                .observe(getViewLifecycleOwner(),
                        this::onLoadingState);
    }

    /**
     * 跳入新页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳入新页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle just launches without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 启动容器activity
     *
     * @param canonicalName
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 启动容器activity
     *
     * @param canonicalName
     * @param bundle
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        UIUtils.startContainerActivity(requireContext(), canonicalName, bundle);
    }

}
