/*
 * Extends the SDK's WebView with a thin progress bar overlay, a fixed set of web settings,
 * switchable user-agent strings, a JavaScript runner that moves to the UI thread, and a one-way
 * teardown. The constructors run init, which adds the bar, applies the settings and sends
 * downloads to an external VIEW intent. Applying the settings also stores the app-default user
 * agent in a static field that setUserAgentByType reads. Registered JavaScript interface names are
 * kept in a list so destroyAll can remove every one. Once destroyAll sets its flag,
 * evaluateJavascript does nothing, and no other method should be called after it.
 */
package com.jalmebex.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jalmebex.libcore.R;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.GeolocationPermissions;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebIconDatabase;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewDatabase;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Vector;

@SuppressLint({"SetJavaScriptEnabled"})
public class ProgressWebView extends WebView {
    // Page that destroyAll loads in place of the current page just before teardown.
    public static final String BLANK_HTML = "file:///android_asset/blank.html";
    // Values accepted by setUserAgentByType; any other int falls back to the app default.
    public static final int USER_AGENT_TYPE_APP_DEFAULT = 0;    //默认
    public static final int USER_AGENT_TYPE_PC_CHROME = 10;     //电脑Chrome (本webView设定使用的电脑默认）
    public static final int USER_AGENT_TYPE_PC_IE = 20;     //电脑IE
    public static final int USER_AGENT_TYPE_PC_EDGE = 30;    //电脑Edge

    private static final String USER_AGENT_PC_CHROME = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36";
    private static final String USER_AGENT_PC_IE = "Mozilla/5.0 (Windows NT 10.0; WOW64; Trident/7.0; rv:11.0) like Gecko";
    private static final String USER_AGENT_PC_EDGE = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.102 Safari/537.36 Edge/18.18362";
    // Static, so it is shared by every instance and overwritten each time one of them runs
    // initWebSetting; it stays null until the first instance has read its settings.
    private static String userAgentAppDefault;          //默认


    public ProgressWebView(@NonNull Context context) {
        // A null AttributeSet means the view was created in code, with no XML attributes.
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the super constructor, so getSettings and addView work on a fully built
        // WebView.
        init();
    }

    /**
     * webview初始化
     */
    private void init() {
        initProgressBar();
        initWebSetting();
        // Every download URL is handed to an activity that handles VIEW with the BROWSABLE
        // category; the user agent, disposition, mime type and length are ignored.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent("android.intent.action.VIEW");
            // NEW_TASK is required because getContext() may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setData(Uri.parse(url));

            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // With no matching app the download is only logged and dropped.
                LogExtendKt.logE(e);
            }
        });
    }

    /* 初始化ProgressBar */
    public ProgressBar progressBar;

    private void initProgressBar() {
        // Inflated with a null parent, so the root's XML layout params are ignored and set
        // explicitly below; the cast requires the layout's root to be a ProgressBar.
        progressBar = (ProgressBar) View.inflate(getContext(), R.layout.layout_web_progress, null);
        // Full width and the height of the dp_2 dimension, giving a thin strip.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.dp_2));

        // Added as a child of the WebView itself, so destroyAll's removeAllViews also removes it.
        addView(progressBar, layoutParams);
    }

    // Public and never called inside this class, so the bar only moves when outside code reports
    // progress.
    public void setProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        // Posting to the bar lets this be called from any thread; the update runs later on the UI
        // queue.
        progressBar.post(() -> {
            int progress2 = Math.min(100, Math.max(0, progress));//0-100
            progressBar.setProgress(progress2);
            // Hides once progress reaches 99: for example, 120 clamps to 100 and hides, 99 hides,
            // and -5 clamps to 0 and shows.
            progressBar.setVisibility(progress2 >= 99 ? View.GONE : VISIBLE);
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        // 与WebView相关的类和接口配置信息，比如说对网页编码，文字大小，UserAgent等设置与处理
        setScrollBarSize(0);
        WebSettings webSettings = getSettings();

        // With null settings every setting below is skipped, including capture of the default user
        // agent.
        if (webSettings == null) {
            return;
        }

        // Android为了允许https中加载http资源，需要设置setMixedContentMode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }
        // 在WebView使用多窗口
        webSettings.setSupportMultipleWindows(true);
        // 启用或禁用插件
        webSettings.setPluginsEnabled(true);
        // 支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 支持保存数据
        webSettings.setSaveFormData(true);
        // 保存密码
        webSettings.setSavePassword(true);
        // 设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置JS是否可以通过被调用的脚本javascript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否允许执行JS
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许执行webView的位置信息
        webSettings.setGeolocationEnabled(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());

        //设置UA
        userAgentAppDefault = webSettings.getUserAgentString() + "android-webView";
        // Must follow the assignment above, or the app-default type would read a stale or null
        // value. The suffix is appended with no separator, for example
        // "...Safari/537.36android-webView".
        setUserAgentByType(USER_AGENT_TYPE_APP_DEFAULT);
        // File pages may still load because of setAllowFileAccess(true) above, but they cannot
        // read other file URLs or make cross-origin requests.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);

        //缓存
        webSettings.setAppCacheMaxSize(200 * 1024 * 1024);

        //启用内容访问提供商
        webSettings.setAllowContentAccess(true);

        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        // 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(getContext().getDir("database", 0).getAbsolutePath());
        // The database path and the app cache path below both resolve to the same private "cache"
        // directory through the application context. The geolocation path uses the view's own
        // context and a "database" directory.
        webSettings.setDatabasePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getAbsolutePath());
        // 开启DomStorage缓存
        webSettings.setDomStorageEnabled(true);

        // 设置缓存模式
        // 1.LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // 2.LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        // 3.LOAD_NO_CACHE: 不使用缓存，只从网络获取数据
        // 4.LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        webSettings.setCacheMode(-1);
        // 开启应用程序缓存
        webSettings.setAppCacheEnabled(true);
        // 设定缓存文件夹
        webSettings.setAppCachePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getAbsolutePath());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 显示缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        //缩放至屏幕的size
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //将网页分辨率调整到符合手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Together with overview mode, pages are laid out at their viewport width and then zoomed
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。


    }

    /**
     * 当前是否电脑模式（Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36）
     *
     * @return true 电脑模式
     */
    public boolean isPcMode() {
        WebSettings webSettings = getSettings();
        if (webSettings != null) {
            // True only for an exact match with the Chrome string, so IE or Edge user agents
            // report false.
            return TextUtils.equals(webSettings.getUserAgentString(), USER_AGENT_PC_CHROME);
        }
        return false;
    }

    /**
     * 切换电脑默认模式 （true：电脑默认Chrome，false：app默认）
     *
     * @return true 成功
     */
    public boolean switchPcMode() {
        // From IE or Edge mode this switches to Chrome, not to the app default, because isPcMode
        // is false there.
        return switchPcMode(isPcMode() ? false : true);
    }

    /**
     * 切换电脑默认模式 （true：电脑默认Chrome，false：app默认）
     *
     * @param isPcMode 是否电脑默认Chrome
     * @return true 成功
     */
    public boolean switchPcMode(Boolean isPcMode) {
        // The parameter is a boxed Boolean, so passing null throws on unboxing.
        return setUserAgentByType(isPcMode ? USER_AGENT_TYPE_PC_CHROME : USER_AGENT_TYPE_APP_DEFAULT);
    }

    /**
     * 设置 UserAgent
     *
     * @param userAgentType 类型
     * @return true 成功
     */
    public boolean setUserAgentByType(int userAgentType) {
        WebSettings webSettings = getSettings();
        if (webSettings != null) {
            String userAgent;
            // For example, type 20 picks the IE string and 99 falls to the app default.
            switch (userAgentType) {
                case USER_AGENT_TYPE_PC_CHROME:
                    userAgent = USER_AGENT_PC_CHROME;
                    break;
                case USER_AGENT_TYPE_PC_IE:
                    userAgent = USER_AGENT_PC_IE;
                    break;
                case USER_AGENT_TYPE_PC_EDGE:
                    userAgent = USER_AGENT_PC_EDGE;
                    break;
                case USER_AGENT_TYPE_APP_DEFAULT:
                default:
                    userAgent = userAgentAppDefault;
                    break;
            }
            // Returns false when the chosen agent is empty, which happens for the app default
            // before any instance has initialized its settings.
            if (ObjectUtils.isNotEmpty(userAgent)) {
                webSettings.setUserAgentString(userAgent);
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadUrl(String url) {
        // Plain pass-through; loading is not changed.
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * 使用js代码去回调函数的WebView
     *
     * @param javaScript js代码
     */
    public void loadJavascript(String javaScript) {
        // A null callback means the script's result is discarded.
        loadJavascript(javaScript, null);
    }

    /**
     * 使用js代码去回调函数的WebView
     *
     * @param valueCallback 返回js代码执行回调
     */
    public void loadJavascript(String javaScript, ValueCallback<String> valueCallback) {
        evaluateJavascript(javaScript, valueCallback);
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        try {
            // Scripts sent after destroyAll are dropped silently, and their callback is never
            // invoked.
            if (isDestroyAll()) {
                //已销毁
                return;
            }

            // For example, "foo()" becomes "javascript:foo()"; null or empty scripts are passed on
            // unchanged.
            if (ObjectUtils.isNotEmpty(script) && !script.startsWith("javascript:")) {
                //添加【javascript:】头
                script = "javascript:" + script;
            }

            // Off the main thread the call re-enters this method on the UI thread. That pass
            // checks the destroy flag again, and the prefix is not doubled because of the
            // startsWith test.
            if (ThreadUtils.isMainThread()) {
                super.evaluateJavascript(script, resultCallback);
            } else {
                String finalScript = script;
                ThreadUtils.runOnUiThread(() -> {
                    evaluateJavascript(finalScript, resultCallback);
                });
            }
        } catch (Exception e) {
            // Any failure is only logged, and the callback is not invoked.
            LogExtendKt.logE(e);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }


    /**
     * 保存的Js接口名（在removeJavascriptInterface(name) 移除的时候移除，调用destroyAll()时全部移除）
     */
    private final List<String> interfaceNameList = new Vector<>();

    @Override
    public void addJavascriptInterface(Object object, String name) {
        // Names are added even when repeated, so the list can hold duplicates; the Vector
        // serializes access from different threads.
        interfaceNameList.add(name);
        super.addJavascriptInterface(object, name);
    }

    @Override
    public void removeJavascriptInterface(String name) {
        try {
            if (ObjectUtils.isNotEmpty(interfaceNameList) && ObjectUtils.isNotEmpty(name)) {
                // List.remove(Object) drops only the first matching entry, so one removal of a
                // duplicated name leaves the others.
                interfaceNameList.remove(name);
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
        // The native interface is removed even when the name was empty or not in the list.
        super.removeJavascriptInterface(name);
    }

    /**
     * 清除所有webView js交互的方法
     */
    private void removeAllJavascriptInterface() {
        try {
            // 清理所有js交互的方法
            for (int i = interfaceNameList.size() - 1; i >= 0; i--) {
                removeJavascriptInterface(interfaceNameList.get(i));
            }
            interfaceNameList.clear();
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
    }

    /*if the host activity is paused, this method should be invoked in your host activity's onPause event.*/
    @Override
    public void onPause() {
        try {
            // Audio is paused before the view pauses, and on resume it restarts only after the
            // view has resumed.
            IX5WebViewExtension ext = getX5WebViewExtension();
            if (ext != null) {
                ext.pauseAudio();
            }
            super.onPause();
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            IX5WebViewExtension ext = getX5WebViewExtension();
            if (ext != null) {
                ext.playAudio();
            }
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
    }


    //是否destroy
    private boolean destroyAll;

    public boolean isDestroyAll() {
        // Once destroyAll has run this stays true; nothing resets it.
        return destroyAll;
    }

    /**
     * 摧毁所有设置，调用这个后，就不要调用其他的了。
     */
    public void destroyAll() {
        try {
            // Set first, so any evaluateJavascript calls arriving during teardown, including ones
            // already posted to the UI thread, are dropped.
            destroyAll = true;

            // Interfaces are removed while the settings are still live, and JavaScript is disabled
            // right after.
            removeAllJavascriptInterface();

            try {
                WebSettings webSettings = getSettings();
                if (webSettings != null) {
                    webSettings.setJavaScriptEnabled(false);
                }
            } catch (Exception e) {
                LogExtendKt.logE(e);
            }

            // 设置为空，防止回调
            setWebViewClientExtension(null);
            // All five clients and extensions are cleared so that the loads and stops below
            // trigger no callbacks into outside code.
            setWebViewClient(null);
            setWebViewCallbackClient(null);
            setWebChromeClient(null);
            setWebChromeClientExtension(null);

            // 加载空白页
            loadUrl(BLANK_HTML);

            try {
                stopLoading();
            } catch (Exception e) {
                LogExtendKt.logE(e);
            }

            setVisibility(View.GONE);
            // This also removes the progress bar, so later setProgress calls only update a
            // detached view.
            removeAllViews();

            // 返回当前父对象
            ViewParent parent = getParent();
            // The view is detached from its parent before destroy() is called on it.
            if (parent instanceof ViewGroup) {
                // 从父容器中移除WebView
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(this);
            }

            destroy();

            try {
                IX5WebViewExtension ext = getX5WebViewExtension();
                if (ext != null) {
                    // Cache pruning runs after destroy() and has its own catch, so a failure there
                    // is only logged.
                    ext.pruneMemoryCache();
                }
            } catch (Exception e) {
                LogExtendKt.logE(e);
            }
        } catch (Exception e) {
            // A failure partway through skips the remaining steps, but the destroyed flag stays
            // set.
            LogExtendKt.logE(e);
        }
    }

    /**
     * 清空App所有WebView标注的数据（全局 WebView标准数据，所有都会受影响）
     */
    public void clearGlobalData() {
        // Clears data for every WebView in the app, not only this one.
        clearGlobalData(getContext());
    }

    /**
     * 清空App所有WebView标注的数据（全局 WebView标准数据，所有都会受影响）
     *
     * @param context Context
     */
    public static void clearGlobalData(Context context) {
        // App-wide: cookies, web storage, saved passwords, form data, icons and geolocation grants
        // are cleared for all WebViews. An exception in one step skips all the steps after it.
        try {
            //删除Cookie
            CookieManager.getInstance().removeAllCookies(null);
            //需要有数据库功能
            WebStorage.getInstance().deleteAllData();
            // Returns the shared database for the app, so clearing it affects every WebView.
            WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(context);
            //表单数据库
            webViewDatabase.clearUsernamePassword();
            webViewDatabase.clearHttpAuthUsernamePassword();
            webViewDatabase.clearFormData();
            //clears the set of all web icons apps have added
            WebIconDatabase.getInstance().removeAllIcons();
            GeolocationPermissions.getInstance().clearAll();
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
    }

}
