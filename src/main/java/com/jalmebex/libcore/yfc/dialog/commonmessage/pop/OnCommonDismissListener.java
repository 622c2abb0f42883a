/*
 * Receives the CommonMessagePop that closed, so one listener can serve several popups.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.pop;

/**
 * 通用弹窗关闭回调
 */
public interface OnCommonDismissListener {
    void onDismiss(CommonMessagePop pop);
}
