/*
 * Keeps one loading dialog built in code and shows, retitles, hides or releases it.
 * showLoadingDialog creates the dialog on demand and stores its text view in tvDesc.
 * setLoadingText and applyText write loadingText into that view whenever it exists.
 * destoryLoadingDialog drops both references, so the next show builds a new dialog.
 */
package com.jalmebex.libcore.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框：转圈 + 提示文字，点外部不关闭，返回键可关闭
 */
public class LoadingDialogUtil {

    private Dialog loadingDialog;
    private TextView tvDesc;
    private String loadingText;

    /**
     * The context is not used; the dialog is built on the first show.
     */
    public LoadingDialogUtil(Context context) {
    }

    public void showLoadingDialog(Context context) {
        // Showing over a finishing activity is skipped, so no dialog is attached to a window that
        // is going away.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // A dialog from another context is released first, so at most one dialog is held at a
        // time.
        if (loadingDialog == null || loadingDialog.getContext() != context) {
            destoryLoadingDialog();
            loadingDialog = createDialog(context);
        }
        applyText();
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Text set before the dialog exists is kept and applied when the dialog is created.
     */
    public void setLoadingText(String text) {
        loadingText = text;
        applyText();
    }

    /**
     * 关闭对话框，可再次 show
     */
    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭并释放对话框（页面销毁时调用）
     */
    public void destoryLoadingDialog() {
        cancelLoadingDialog();
        loadingDialog = null;
        tvDesc = null;
    }

    private void applyText() {
        if (tvDesc != null) {
            // Null or empty text falls back to the default prompt.
            tvDesc.setText(TextUtils.isEmpty(loadingText) ? "加载中..." : loadingText);
        }
    }

    private Dialog createDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are in dp and converted with the context's density: 20 dp padding, a 120 dp
        // minimum width, 8 dp corners, and half the padding above the text.
        int pad = ScreenUtils.dp2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(ScreenUtils.dp2px(context, 120));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(ScreenUtils.dp2px(context, 8));
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        tvDesc = new TextView(context);
        tvDesc.setTextColor(Color.WHITE);
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDesc.setPadding(0, pad / 2, 0, 0);
        root.addView(tvDesc);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded box visible.
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
