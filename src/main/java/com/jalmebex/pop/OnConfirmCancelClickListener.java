/*
 * PermissionPop's button handlers call only these methods, so any dismissal is up to the listener.
 */
package com.jalmebex.pop;

/**
 * 权限说明弹窗的确定/取消回调
 */
public interface OnConfirmCancelClickListener {
    void onConfirm();

    void onCancel();
}
