/*
 * App update dialog that shows the new version and its notes, downloads the APK with Aria and
 * starts the system installer. build must be called before showing: it inflates the views, applies
 * the force-update rule and registers this dialog for download callbacks, which are unregistered
 * on dismiss. Pressing upgrade checks storage permissions, swaps the buttons for a progress bar
 * and starts a download. The proxy's events then drive onTaskRunning, taskComplete (which launches
 * installApk) or onTaskFail (which restores the buttons and offers a retry). If the installer
 * cannot launch on API 26+ without install permission, the unknown-sources settings screen opens.
 */
package com.jalmebex.libcore.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.FileUtils;
import com.jalmebex.libcore.R;
import com.jalmebex.libcore.utils.ToastUtil;
import com.jalmebex.libcore.utils.UIUtils;
import com.jalmebex.libcore.yfc.dialog.BaseDialog;
import com.jalmebex.libcore.yfc.ext.LogExtendKt;
import com.jalmebex.libcore.yfc.ext.PermissionExtendKt;
import com.jalmebex.libcore.yfc.ext.ToastExtKt;
import com.jalmebex.libcore.yfc.ext.UpdateVersionBean;

import java.io.File;
import java.util.List;

public class VersionUpDialog extends BaseDialog {
    private LinearLayout ll_bottom_btn;//按钮
    private RelativeLayout rl_bottom_progress;//下载进度条
    private TextView tv_progress;//下载进度
    private TextView tv_content;//文字描述
    private TextView tv_close;//关闭
    private TextView tv_version_up;//升级
    private ProgressBar progressBar;
    private TextView tv_version_tag;
    private TextView tv_version_num;

    private final Activity mActivity;
    private final UpdateVersionBean updateVersionBean;
    private static final String APK_NAME = "xjScan";
    private static final String FILE_LOAD = "download/";
    /**
     * build replaces this with the running app's package name, which installApk uses for the
     * FileProvider authority and the settings URI.
     */
    private String packageName = "com.ixdetra.documenttoword";
    /**
     * Request code for the unknown-sources settings screen opened by
     * startInstallPermissionSettingActivity.
     */
    private static final int TAG_P_CODE = 10023;
    /**
     * Request code for the storage permission request in initPermissions.
     */
    private static final int TAG_P_CODE_QUEST = 1001;
    private String apkPath = "";
    private boolean mustUP = false;
    private String apkFilePath = "";//下载文件路径
    /**
     * Stays -1 until DownloadInstall stores the ID returned by Aria's create.
     */
    private long taskId = -1;//下载任务id
    private final BtnCancelClick cancelClick;

    public VersionUpDialog(Activity activity, UpdateVersionBean updateVersionBean, BtnCancelClick cancelClick) {
        super(activity);
        mActivity = activity;
        this.updateVersionBean = updateVersionBean;
        this.cancelClick = cancelClick;
    }

    public VersionUpDialog build() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_version_up_view, null);
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        rl_bottom_progress = view.findViewById(R.id.rl_bottom_progress);
        tv_progress = view.findViewById(R.id.tv_progress);
        tv_content = view.findViewById(R.id.tv_version_content);
        tv_close = view.findViewById(R.id.tv_close);
        tv_version_tag = view.findViewById(R.id.tv_version_tag);
        tv_version_up = view.findViewById(R.id.tv_version_up);
        progressBar = view.findViewById(R.id.tv_version_progressbar);
        tv_version_num = view.findViewById(R.id.tv_version_num);
        setContentView(view);
        // The window width is 80% of getWindowWidth, truncated to int. For example, 1080 gives
        // 864.
        getWindow().getAttributes().width = (int) (getWindowWidth() * 0.8);


        packageName = getContext().getPackageName();
        // Only the exact string "1" forces an update; null or any other value keeps it optional. A
        // forced update hides the close button and blocks cancelling by back press or outside
        // touch.
        if (updateVersionBean.getForceupdate() != null && updateVersionBean.getForceupdate().equals("1")) {
            mustUP = true;
            tv_close.setVisibility(View.GONE);
        }

        setCancelable(!mustUP);
        setCanceledOnTouchOutside(!mustUP);


        // Concatenating with an empty string turns the version into text whatever its type.
        tv_version_num.setText(updateVersionBean.getVersion() + "");
        String content = UIUtils.delEmptyStr(updateVersionBean.getContent());
        tv_content.setText(Html.fromHtml(content));

        tv_version_tag.setText(mustUP ? "因您当前版本过低，为保证您能正常使用，请先下载更新版本" : "您当前不是最新版本哦\n下载更新版本使用体验会更好哦~");

        //关闭
        tv_close.setOnClickListener(v -> {
            // The callback always receives true from this button.
            if (cancelClick != null) {
                cancelClick.onClick(true);
            }
            dismiss();
        });

        //确定更新
        tv_version_up.setOnClickListener(v -> {
            // Taps within 400 ms of the last accepted one are ignored, so a quick double tap
            // starts only one download.
            if (DebouncingUtils.isValid(v, 400)) {
                initPermissions();
            }
        });

        //关闭时注销下载回调
        setOnDismissListener(dialog -> Aria.download(VersionUpDialog.this).unRegister());
        //用来接收该下载器的任务状态回调
        Aria.download(this).register();
        return this;
    }

    /**
     * 开始下载
     */
    private void initPermissions() {
        // The URL is reread on every attempt, so a retry from the error dialog downloads the same
        // address into a new file.
        apkPath = updateVersionBean.getDownurl();
        boolean permission = PermissionExtendKt.checkPermissionsOK(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission) {
            // The URL must be non-empty and longer than four characters. Otherwise a toast reports
            // a bad address and nothing downloads.
            if (!UIUtils.isEmpty(apkPath) && apkPath.length() > 4) {
                DownloadInstall(apkPath);
            } else {
                ToastUtil.show("文件地址有误！");
            }
        } else {
            // When permission is missing, the request is made and the method ends without starting
            // a download in this call.
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, TAG_P_CODE_QUEST);
            new ActivityCompat.OnRequestPermissionsResultCallback() {

                @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                    if (requestCode == TAG_P_CODE_QUEST && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                        ToastUtil.show("权限申请失败");
                    }
                    if (requestCode == TAG_P_CODE) {
                        //安装窗口跳转
                        installApk(mActivity, apkFilePath);
                    }
                }
            };
        }
    }


    /**
     * 打开安装未知应用权限设置
     */
    private void startInstallPermissionSettingActivity() {
        // The URI names this app's package, so the settings screen opens on its own install
        // permission. The result returns to mActivity with request code TAG_P_CODE.
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        mActivity.startActivityForResult(intent, TAG_P_CODE);
    }


    /**
     * apk安装
     */
    public void installApk(Context context, String filename) {
        // A null context, a null path or a file that no longer exists ends the call silently.
        if (context == null || filename == null) {
            return;
        }
        File file = new File(filename);
        if (!file.exists()) {
            return;
        }
        try {
            Uri uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 24 the file is exposed through a FileProvider whose authority is the
            // package name plus .fileprovider. getUriForFile throws if no provider with that
            // authority is declared. Older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //文件作为数据Uri
                uri = FileProvider.getUriForFile(context, packageName + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // Besides the read flag on the intent, read and write URI grants go to every activity
            // that can handle the install intent.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isHasInstallPermissionWith(context)) {
                startInstallPermissionSettingActivity();
            }
        }
    }


    private boolean isHasInstallPermissionWith(Context context) {
        if (context == null) {
            return false;
        }
        // Below API 26 there is no per-app install permission to check, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * 资源下载
     */
    private void DownloadInstall(String url) {
        tv_progress.setText("0%");
        ll_bottom_btn.setVisibility(View.GONE);
        rl_bottom_progress.setVisibility(View.VISIBLE);
        // The APK goes into download/ under the app's private files directory, which is created if
        // it does not exist.
        String dir = getContext().getFilesDir().getAbsolutePath() + File.separator + FILE_LOAD;
        FileUtils.createOrExistsDir(dir);
        // The current time in the name gives each attempt its own file. The delete on the next
        // line only clears a leftover with exactly that name.
        apkFilePath = dir + APK_NAME + System.currentTimeMillis() + ".apk";
        FileUtils.delete(apkFilePath);
        // Progress, completion and failure arrive through the callbacks registered in build,
        // routed by the listener proxy.
        taskId = Aria.download(this)
                .load(url)     //读取下载地址
                .setFilePath(apkFilePath) //设置文件保存的完整路径
                .create();   //启动下载
    }

    public void onTaskRunning(DownloadTask task) {
        // The same percentage drives both the label and the progress bar, just as taskComplete
        // sets both to 100.
        int percent = task.getPercent();
        tv_progress.setText(percent + "%");
        progressBar.setProgress(percent);
    }

    public void onTaskStop(DownloadTask task) {
        ToastExtKt.showLong("下载暂停");
    }

    /**
     * On failure, tipRetry restores the upgrade buttons and opens the retry dialog.
     */
    public void onTaskFail(DownloadTask task) {
        LogExtendKt.logE("任务失败");
        tipRetry();
    }

    public void onTaskCancel(DownloadTask task) {
        LogExtendKt.logD("任务取消");
    }

    /**
     * The installer launches right away, and the progress area becomes a button that launches it
     * again, for example after the user returns from the install-permission settings.
     */
    public void taskComplete(DownloadTask task) {
        tv_progress.setText("100%");
        progressBar.setProgress(100);
        installApk(mActivity, apkFilePath);
        rl_bottom_progress.setOnClickListener(v -> installApk(mActivity, apkFilePath));
    }

    private void tipRetry() {
        try {
            // Restoring the buttons lets the user retry from the main dialog as well. Exceptions
            // during this are only logged.
            tv_progress.setText("0%");
            ll_bottom_btn.setVisibility(View.VISIBLE);
            rl_bottom_progress.setVisibility(View.GONE);
            showDialogDownloadError();
        } catch (Exception e) {
            LogExtendKt.logE(e);
        }
    }

    private void showDialogDownloadError() {
        // The content view is set only after show. The key listener consumes every key, and
        // outside touches are disabled, so only the two buttons close this dialog.
        AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(R.layout.download_dialog_pop_alert);
        TextView tv_giveup = dialog.findViewById(R.id.tv_giveup);
        TextView tv_sure = dialog.findViewById(R.id.tv_sure);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
        tv_giveup.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            // A retry reruns initPermissions, which checks permission again and downloads into a
            // fresh file.
            initPermissions();
        });
    }

    public interface BtnCancelClick {
        /**
         * isForce is true whenever the close button in this dialog calls it.
         */
        void onClick(boolean isForce);
    }

}
