/*
 * Base ViewModel that does no view work itself. Each UI request becomes a value posted to one of
 * the SingleLiveEvent fields of a lazily built UIChangeLiveData, and the screen observing those
 * events carries it out. Navigation requests travel as maps keyed by ParameterField constants. As
 * a lifecycle observer, it forwards the owner's ON_DESTROY to the no-argument onDestroy hook, and
 * it can keep the screen's RxLifecycle provider through a weak reference.
 */
package com.jalmebex.libcore.mvvm;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmebex.libcore.bus.SingleLiveEvent;
import com.jalmebex.libcore.enums.LoadingStateEnum;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel 基类：通过 UIChangeLiveData 通知界面显示/隐藏加载框、跳转页面、关闭页面；
 * 作为界面的生命周期观察者，界面销毁时回调 onDestroy()。
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    /**
     * Built on the first getUC call; every posting method goes through getUC, so it is never read
     * as null.
     */
    private UIChangeLiveData uc;
    /**
     * 弱引用持有界面，避免 ViewModel 比界面活得久时泄漏
     */
    private WeakReference<LifecycleProvider<?>> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 注入RxLifecycle生命周期
     */
    public void injectLifecycleProvider(LifecycleProvider<?> lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider<?> getLifecycleProvider() {
        // Returns null both when nothing was injected and when the provider has already been
        // collected.
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        // postValue may be called from any thread; observers get the value on the main thread, and
        // if several posts happen before that, only the last one is delivered.
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        // Void events carry no data, so null is the only value they can hold.
        getUC().dismissDialogEvent.postValue(null);
    }

    public void setLoadingState(LoadingStateEnum state) {
        getUC().loadingStateEvent.postValue(state);
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // Example: startActivity(Foo.class, null) posts a map with only CLASS, so get(BUNDLE) on
        // the reading side returns null and BaseActivity.startActivity(Object, Object) then starts
        // Foo with no extras.
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // The name is a plain String, which ContainerActivity loads by name, including the dotted
        // spelling of a nested class.
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startContainerActivityEvent.postValue(params);
    }

    /**
     * 关闭界面
     */
    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    /**
     * 返回上一层
     */
    public void onBackPressed() {
        getUC().onBackPressedEvent.postValue(null);
    }

    /**
     * 界面 ON_DESTROY 时回调
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Bridges the lifecycle callback to the hook below, so subclasses override the no-argument
        // version without needing the owner.
        onDestroy();
    }

    public void onDestroy() {
    }

    /**
     * 界面销毁时释放订阅（本类不持有总线订阅，子类按需覆盖）
     */
    public void removeRxBus() {
    }

    /**
     * One event per UI action; the fields are private and final, so observers reach them only
     * through the getters and each event object lasts as long as its holder.
     */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<LoadingStateEnum> loadingStateEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }

        public SingleLiveEvent<LoadingStateEnum> getLoadingStateEvent() {
            return loadingStateEvent;
        }
    }

    /**
     * Keys shared by the navigation maps posted above and whatever code reads them back.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
