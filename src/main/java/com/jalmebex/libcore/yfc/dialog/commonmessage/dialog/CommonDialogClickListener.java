/*
 * Callback pair for the start and end buttons of CommonMessageDialog; each call receives the
 * dialog it came from.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.dialog;

/**
 * 通用弹框按钮点击回调；返回 true 表示已自行处理，弹框不自动关闭
 */
public interface CommonDialogClickListener {
    boolean onMessageClickStart(CommonMessageDialog dialog);

    boolean onMessageClickEnd(CommonMessageDialog dialog);
}
