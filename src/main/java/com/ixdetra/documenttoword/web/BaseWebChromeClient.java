/*
 * Drives a web view's progress bar, answers page location requests with an allow or deny dialog,
 * and serves HTML file inputs from the app. A file request from either chooser entry point first
 * cancels any pending request and stores the new callback in one of two fields. It then picks a
 * media type from the accept types and requests the matching runtime permissions. Images and video
 * go to a capture-or-gallery popup, while audio and other files go to the system content picker,
 * whose result only arrives if the host Activity forwards onActivityResult here. Results reach the
 * page through the stored callback, which is cleared after delivery.
 */
package com.ixdetra.documenttoword.web;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalmebex.libcore.pop.SelectOrTakeMediaPop;
import com.jalmebex.libcore.utils.ToastUtil;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;
import com.jalmebex.libcore.yfc.mediaselect.MediaSelectKt;
import com.jalmebex.libcore.yfc.mediaselect.ResultCallback;
import com.jalmebex.libcore.yfc.util.UriUtil;
import com.jalmebex.pop.PermissionExtendKt;
import com.jalmebex.widget.ProgressWebView;
import com.qw.soul.permission.bean.Permission;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 这是web浏览器的客户端
 */
public class BaseWebChromeClient extends WebChromeClient {
    
    private static final String TAG = "BaseWebChromeClient";
    
    /**
     * Request code for the system content picker; checkFileOnActivityResult ignores any result
     * whose code differs, so the host must start nothing else with this value.
     */
    public static final int REQUEST_CODE_SELECT_FILE = 1991;
    
    private static final String ACCEPT_TYPE_IMAGE = "image/";
    private static final String ACCEPT_TYPE_VIDEO = "video/";
    private static final String ACCEPT_TYPE_AUDIO = "audio/";
    /**
     * Marker for anything that is not image, video or audio; it sends the request to the generic
     * content picker rather than the media popup.
     */
    private static final String ACCEPT_TYPE_OTHER = "other";


    /**
     * Supplies the Context for dialogs, the picker launch and path resolution, so it must stay
     * attached while a request is pending.
     */
    private final ProgressWebView webView;
    
    public BaseWebChromeClient(ProgressWebView webView) {
        super();
        this.webView = webView;
    }
    
    /**
     * 处理显示的进度
     *
     * @param view        webview
     * @param newProgress 新进度
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress is only forwarded when the view is a ProgressWebView; any other view gets just
        // the superclass behaviour.
        if (view instanceof ProgressWebView) {
            ProgressWebView wv = (ProgressWebView) view;
            wv.setProgress(newProgress);
        }
    }
    
    /**
     * 处理网页title
     *
     * @param view      webview
     * @param title     标题
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
    
    /**
     * 处理地理位置的权限
     *
     * @param origin         请求权限的网页来源
     * @param callback       地理位置权限的回调
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissionsCallback callback) {
        // 询问用户是否允许该网页获取地理位置，并记住用户的选择
        Context context = this.webView.getContext();
        // Prefers the web view's own Activity and falls back to the top Activity, since an
        // AlertDialog needs an Activity window rather than a plain Context.
        Activity activity = (context instanceof Activity)
                ? (Activity) context : ActivityUtils.getTopActivity();
        // With no usable Activity the request is denied at once and not remembered (third argument
        // false), so the page still gets an answer.
        if (activity == null || activity.isFinishing()) {
            callback.invoke(origin, false, false);
        } else {
            // Allow passes true for both the grant and retain arguments, so the choice is
            // remembered; deny and dismissing the dialog both refuse without remembering.
            new AlertDialog.Builder(activity)
                    .setTitle("位置信息")
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, true))
                    .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
    
    /**
     * 可相机和多媒体选择文件
     * 单一类型的文件选择
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> vcb, String acceptType, String capture) {
        // Falls back to the superclass only when no callback was supplied, because
        // myOpenFileChooser returns false in that case alone.
        if (!this.myOpenFileChooser(vcb, acceptType, capture)) {
            super.openFileChooser(vcb, acceptType, capture);
        }
    }
    
    /**
     * 可相机和多媒体选择文件
     * 重写父类的默认文件选择的方法：onShowFileChooser
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> vcb, FileChooserParams fileChooserParams) {
        // Returning true tells the web view that this class will deliver the result later through
        // the stored callback; the superclass is asked only when the callback or params are null.
        return this.myOnShowFileChooser(webView, vcb, fileChooserParams)
                || super.onShowFileChooser(webView, vcb, fileChooserParams);
    }
    
    /**
     * At most one of these two is non-null at a time: vcb takes a single Uri from the legacy entry
     * point, and vcbNew takes a Uri array from onShowFileChooser.
     */
    private ValueCallback<Uri> vcb = null;
    private ValueCallback<Uri[]> vcbNew = null;
    
    /**
     * 单文件选择，返回一个uri
     */
    public boolean myOpenFileChooser(ValueCallback<Uri> vcb, String acceptType, String capture) {
        // Any earlier pending callback is answered with null before the new one is stored, so an
        // abandoned request cannot receive this request's file.
        resetFileChooser();
        if (null != vcb) {
            this.vcb = vcb;
            this.vcbNew = null;
        } else {
            return false;
        }

        // Matching here uses startsWith on the raw accept string, so "video/mp4" picks the video
        // branch while an empty or unknown type opens the generic picker without multi-select.
        if (ObjectUtils.isNotEmpty(acceptType)) {
            if (acceptType.toLowerCase().startsWith(ACCEPT_TYPE_IMAGE)) {
                this.onSelectMediaWithPermissionCheck(ACCEPT_TYPE_IMAGE);
            } else if (acceptType.toLowerCase().startsWith(ACCEPT_TYPE_VIDEO)) {
                this.onSelectMediaWithPermissionCheck(ACCEPT_TYPE_VIDEO);
            } else if (acceptType.toLowerCase().startsWith(ACCEPT_TYPE_AUDIO)) {
                this.onSelectMediaWithPermissionCheck(ACCEPT_TYPE_AUDIO);
            } else {
                this.onSelectFileWithPermissionCheck(ACCEPT_TYPE_OTHER, false);
            }
        } else {
            this.onSelectFileWithPermissionCheck(ACCEPT_TYPE_OTHER, false);
        }
        // True means the request is taken on, even though the actual file arrives asynchronously
        // after permissions and picking.
        return true;
    }
    
    /**
     * 文件选择，以数组形式返回uri
     */
    public boolean myOnShowFileChooser(WebView webView, ValueCallback<Uri[]> vcb, FileChooserParams fileChooserParams) {
        // Same reset-then-store order as the single-file path, which keeps vcb and vcbNew from
        // both being set.
        this.resetFileChooser();
        if (null != vcb && null != fileChooserParams) {
            this.vcbNew = vcb;
            this.vcb = null;
        } else {
            return false;
        }
        // 文件选项
        String acceptType = this.handleAcceptType(fileChooserParams);
        // Image, video and audio go through the media permission path; everything else opens the
        // generic picker, with multi-select only when the chooser mode equals 1, the open-multiple
        // mode.
        if (!TextUtils.equals(acceptType, ACCEPT_TYPE_OTHER)) {
            this.onSelectMediaWithPermissionCheck(acceptType);
        } else {
            // 模式 1 为多选
            this.onSelectFileWithPermissionCheck(ACCEPT_TYPE_OTHER,
                    fileChooserParams.getMode() == 1);
        }
        return true;
    }
    
    /**
     * Delivers null to whichever callback is pending, which cancels the page's earlier request and
     * clears the field.
     */
    private void resetFileChooser() {
        this.onReceiveValue(null);
    }
    
    /**
     * Sends one value to whichever callback is stored and nulls that field, so a callback is
     * answered once. For the array callback a single Uri is wrapped in a one-element array, and
     * null is passed through unwrapped.
     */
    private <U> void onReceiveValue(U data) {
        try {
            if (null != vcb) {
                if (null != data) {
                    vcb.onReceiveValue((Uri) data);
                } else {
                    vcb.onReceiveValue(null);
                }
                vcb = null;
            }
            if (null != vcbNew) {
                if (null != data) {
                    vcbNew.onReceiveValue(new Uri[]{(Uri) data});
                } else {
                    vcbNew.onReceiveValue(null);
                }
                vcbNew = null;
            }
        } catch (Throwable e) {
            // Exceptions thrown by a callback are logged and swallowed so they do not escape into
            // the permission or picker callbacks that called here.
            LogExtendKt.logE(e, TAG);
        }
    }
    
    private String handleAcceptType(FileChooserParams fileChooserParams) {
        String[] accepts = fileChooserParams.getAcceptTypes();
        String acceptType = ACCEPT_TYPE_OTHER;
        String tempAcceptType = null;
        if (accepts != null) {
            for (String accept : accepts) {
                // 跳过空的类型
                if (!TextUtils.isEmpty(accept)) {
                    String lowerAccept = accept.toLowerCase(Locale.getDefault());
                    // Once a category is chosen, later entries are only checked for containing it;
                    // they never pick a different media category.
                    if (ObjectUtils.isEmpty(tempAcceptType)) {
                        if (lowerAccept.contains(ACCEPT_TYPE_IMAGE)) {
                            tempAcceptType = ACCEPT_TYPE_IMAGE;
                        } else if (lowerAccept.contains(ACCEPT_TYPE_VIDEO)) {
                            tempAcceptType = ACCEPT_TYPE_VIDEO;
                        } else if (lowerAccept.contains(ACCEPT_TYPE_AUDIO)) {
                            tempAcceptType = ACCEPT_TYPE_AUDIO;
                        }
                    } else {
                        if (!lowerAccept.contains(tempAcceptType)) {
                            tempAcceptType = ACCEPT_TYPE_OTHER;
                            break;
                        }
                    }
                }
            }
        }
        // tempAcceptType stays null when no entry matched a media prefix, so the default "other"
        // is kept.
        if (!ObjectUtils.isEmpty(tempAcceptType)) {
            acceptType = tempAcceptType;
        }
        return acceptType;
    }
    
    /**
     * 检查权限并选择媒体
     *
     * @param acceptType 文件类型
     */
    private void onSelectMediaWithPermissionCheck(String acceptType) {
        // 1. 申请权限
        List<String> permissions = new ArrayList<>();
        // Audio asks for storage plus RECORD_AUDIO; image, video and any other value ask for
        // storage plus CAMERA, as the default branch covers them all.
        switch (acceptType) {
            case ACCEPT_TYPE_AUDIO:
                permissions.addAll(PermissionExtendKt.storagePermissionWith(Manifest.permission.RECORD_AUDIO));
                break;
            default:
                permissions.addAll(PermissionExtendKt.storagePermissionWith(Manifest.permission.CAMERA));
        }
        // The second argument is passed as false. The callback runs once the permission request
        // finishes, carrying whether it was granted.
        com.jalmebex.libcore.yfc.ext.PermissionExtendKt.requestPermission(
                permissions,
                false,
                (granted, permissionDeniedForever) -> {
                    // Audio is routed to the generic file picker rather than the media popup, so
                    // on this path only images and video reach selectMedia.
                    if (granted) {
                        // 2. 申请权限成功
                        if (TextUtils.equals(acceptType, ACCEPT_TYPE_AUDIO)) {
                            // 选择音频文件
                            this.selectFile(acceptType);
                        } else {
                            // 选择图片或视频
                            this.selectMedia(acceptType);
                        }
                    } else {
                        // 2. 权限拒绝
                        ToastUtil.showPermissionDenied();
                        // A refusal still answers the page with null, so the pending chooser does
                        // not stay open with no result.
                        this.onReceiveValue(null);
                    }
                    // The callback signature requires a return value, so null is returned.
                    return null;
                });
    }
    
    /**
     * 检查读取sd卡权限并选择文件
     */
    private void onSelectFileWithPermissionCheck(String acceptType, boolean multiple) {
        // 1. 申请读取sd卡权限
        com.jalmebex.libcore.yfc.ext.PermissionExtendKt.requestPermissionStorage(
                false,
                (granted, permissionDeniedForever) -> {
                    // Multi-select is only honoured here, by passing the flag into the content
                    // picker intent.
                    if (granted) {
                        // 2. 申请权限成功: 选择sd卡文件
                        this.selectFile(acceptType, multiple);
                    } else {
                        // 2. 权限拒绝
                        ToastUtil.showPermissionDenied();
                        this.onReceiveValue(null);
                    }
                    return null;
                });
    }
    
    
    /**
     * 选择媒体
     */
    private void selectMedia(final String acceptType) {
        // Maps the category to the code the popup expects: image 100, video 200, audio 300. Any
        // other value opens the content picker instead and returns before the popup.
        final int chooseType;
        switch (acceptType) {
            case ACCEPT_TYPE_IMAGE:
                chooseType = 100;
                break;
            case ACCEPT_TYPE_VIDEO:
                chooseType = 200;
                break;
            case ACCEPT_TYPE_AUDIO:
                chooseType = 300;
                break;
            default:
                // 选择sd卡文件
                selectFile(acceptType);
                return;
        }
        // The popup and pickers are bound to the top Activity, not to the web view's context.
        Activity topActivity = ActivityUtils.getTopActivity();
        // 弹窗结果：1 从相册选择，2 拍摄/录制
        new SelectOrTakeMediaPop(topActivity, chooseType, choiceType -> {
            // A choice value outside the two handled cases cancels the request with null. A known
            // choice paired with an unmatched type falls into an empty default and delivers
            // nothing.
            switch (choiceType) {
                case 1:
                    switch (acceptType) {
                        case ACCEPT_TYPE_IMAGE:
                            // 选择一张照片
                            MediaSelectKt.selectImages(topActivity, true, 1, null,
                                    new ResultCallback() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> select) {
                                            selectMediaSuccess(acceptType, select);
                                        }
                                        
                                        @Override
                                        public void onCancel() {
                                            selectMediaError(acceptType);
                                        }
                                        
                                        @Override
                                        public void onPermissionDenied(Permission[] refusedPermissions) {
                                            selectMediaError(acceptType);
                                        }
                                        
                                    });
                            break;
                        case ACCEPT_TYPE_VIDEO:
                            // 选择一个视频
                            MediaSelectKt.selectVideos(topActivity, false, 1, null, new ResultCallback() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> select) {
                                    selectMediaSuccess(acceptType, select);
                                }
                                
                                @Override
                                public void onCancel() {
                                    selectMediaError(acceptType);
                                }
                                
                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    selectMediaError(acceptType);
                                }
                                
                            });
                            break;
                        case ACCEPT_TYPE_AUDIO:
                            // 选择一个音频
                            MediaSelectKt.selectAudios(topActivity, false, 1, null, new ResultCallback() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> select) {
                                    selectMediaSuccess(acceptType, select);
                                }
                                
                                @Override
                                public void onCancel() {
                                    selectMediaError(acceptType);
                                }
                                
                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    selectMediaError(acceptType);
                                }
                            });
                            break;
                        default:
                    }
                    break;
                case 2:
                    switch (acceptType) {
                        case ACCEPT_TYPE_IMAGE:
                            // 拍摄一张照片
                            MediaSelectKt.takeImage(topActivity, new ResultCallback() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> select) {
                                    selectMediaSuccess(acceptType, select);
                                }
                                
                                @Override
                                public void onCancel() {
                                    selectMediaError(acceptType);
                                }
                                
                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    selectMediaError(acceptType);
                                }
                                
                            });
                            break;
                        case ACCEPT_TYPE_VIDEO:
                            // 录制一个视频
                            MediaSelectKt.takeVideo(topActivity, 1, 60, new ResultCallback() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> select) {
                                    selectMediaSuccess(acceptType, select);
                                }
                                
                                @Override
                                public void onCancel() {
                                    selectMediaError(acceptType);
                                }
                                
                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    selectMediaError(acceptType);
                                }
                            });
                            break;
                        case ACCEPT_TYPE_AUDIO:
                            // 录制一段音频
                            MediaSelectKt.takeAudio(topActivity, 1, 60, new ResultCallback() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> select) {
                                    selectMediaSuccess(acceptType, select);
                                }
                                
                                @Override
                                public void onCancel() {
                                    selectMediaError(acceptType);
                                }
                                
                                @Override
                                public void onPermissionDenied(Permission[] refusedPermissions) {
                                    selectMediaError(acceptType);
                                }
                            });
                            break;
                        default:
                    }
                    break;
                // Braces give this branch its own block; it only clears the pending callback.
                default: {
                    this.onReceiveValue(null);
                }
            }
        }).show();
    }
    
    /**
     * Only the first selected item is used, so even a multi-item result delivers a single Uri. An
     * empty list, a missing path or any exception leads to the type-specific error toast and a
     * null result.
     */
    private void selectMediaSuccess(final String acceptType, List<LocalMedia> select) {
        try {
            if (ObjectUtils.isNotEmpty(select)) {
                final String mediaPath = MediaSelectKt.getMediaPath(select.get(0));
                if (ObjectUtils.isNotEmpty(mediaPath)) {
                    final Uri uri = Uri.fromFile(new File(mediaPath));
                    if (uri != null) {
                        this.onReceiveValue(uri);
                    } else {
                        this.selectMediaError(acceptType);
                    }
                } else {
                    this.selectMediaError(acceptType);
                }
            } else {
                this.selectMediaError(acceptType);
            }
        } catch (Exception e) {
            LogExtendKt.logE(e, TAG);
            this.selectMediaError(acceptType);
        }
    }
    
    /**
     * Chooses the word for the toast from the category, with "文件" for anything that is not image,
     * video or audio. It then answers the page with null so the chooser is released.
     */
    private void selectMediaError(final String acceptType) {
        String tips;
        switch (acceptType) {
            case ACCEPT_TYPE_IMAGE:
                tips = "图片";
                break;
            case ACCEPT_TYPE_VIDEO:
                tips = "视频";
                break;
            case ACCEPT_TYPE_AUDIO:
                tips = "音频";
                break;
            default:
                tips = "文件";
        }
        ToastUtil.show(tips + "上传失败,请重新选择.");
        this.onReceiveValue(null);
    }
    
    /**
     * 选择sd卡文件
     *
     * @param acceptType 文件类型
     */
    private void selectFile(String acceptType) {
        selectFile(acceptType, false);
    }
    
    /**
     * acceptType only appears in the log; the intent always asks for any MIME type, limited to
     * openable content.
     */
    private void selectFile(String acceptType, boolean multiple) {
        LogExtendKt.logD("selectFile-> acceptType=" + acceptType, TAG);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); // 设置类型，这里是任意类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (multiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        // The picker is only launched when the web view's context is an Activity, since
        // startActivityForResult needs one.
        Context context = this.webView.getContext();
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, BaseWebChromeClient.REQUEST_CODE_SELECT_FILE);
        }
    }
    
    /**
     * 使选择的文件生效
     *
     * @param requestCode 选择文件requestCode
     * @param resultCode  结果
     * @param data        uri
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host Activity must call this from its own onActivityResult, or content-picker
        // results never reach the page.
        this.checkFileOnActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * 选择sd卡文件，使选择的文件生效
     *
     * @param requestCode 选择文件requestCode
     * @param resultCode  结果
     * @param data        uri
     */
    private void checkFileOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes leave the pending callbacks untouched.
        if (requestCode != REQUEST_CODE_SELECT_FILE) {
            return;
        }
        // Stays false unless a Uri was actually delivered; any other outcome, including a
        // cancelled picker, ends in the failure toast and a null result.
        boolean handled = false;
        // 判断返回的数据
        if (resultCode == Activity.RESULT_OK) {
            try {
                Uri fileUri = (data != null) ? data.getData() : null;
                ClipData clipData = (data != null) ? data.getClipData() : null;
                // Multi-select pickers usually return items in ClipData with no single data Uri.
                // This branch only runs for the array callback, since the single-Uri callback
                // cannot take several files.
                if (fileUri == null && clipData != null && this.vcbNew != null) {
                    List<Uri> uris = new ArrayList<>();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri itemUri = clipData.getItemAt(i).getUri();
                        String itemPath = (itemUri != null)
                                ? UriUtil.getPath(this.webView.getContext(), itemUri) : null;
                        // Items whose content Uri cannot be resolved to an existing local file are
                        // dropped. If two files are picked and one resolves, the page gets a
                        // one-element array.
                        if (!TextUtils.isEmpty(itemPath) && new File(itemPath).exists()) {
                            uris.add(Uri.fromFile(new File(itemPath)));
                        }
                    }
                    // The array is delivered directly rather than through onReceiveValue, which
                    // would wrap only one Uri; the field is then cleared by hand.
                    if (!uris.isEmpty()) {
                        this.vcbNew.onReceiveValue(uris.toArray(new Uri[0]));
                        this.vcbNew = null;
                        handled = true;
                    }
                }
                // A single picked file is resolved to a local path and, if it exists, delivered
                // through onReceiveValue, which suits either callback type.
                if (fileUri != null) {
                    String filePath = UriUtil.getPath(this.webView.getContext(), fileUri);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            Uri fileUri2 = Uri.fromFile(file);
                            if (fileUri2 != null) {
                                this.onReceiveValue(fileUri2);
                                handled = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                LogExtendKt.logE(e, TAG);
            }
        }
        // Also reached when the user backs out of the picker, so a cancel shows the same failure
        // toast as an unreadable file.
        if (!handled) {
            this.selectFileError();
        }
    }
    
    /**
     * Shows a generic failure toast and clears whichever callback is still pending by passing
     * null.
     */
    private void selectFileError() {
        ToastUtil.show("文件上传失败,请重新选择.");
        this.onReceiveValue(null);
    }

}
