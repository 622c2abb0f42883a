/*
 * Centered XPopup dialog that explains a permission before it is requested. Content text can be
 * set before or after the view is built. setContentText stores the text and also updates the view
 * once onCreate has bound the layout, and onCreate applies any stored text. Button clicks go to
 * the listener, and the popup does not dismiss itself.
 */
package com.jalmebex.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.jalmebex.libcore.databinding.PopPermissionBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 申请权限前的说明弹窗：内容文字可设置，左边取消、右边确定
 */
public class PermissionPop extends CenterPopupView {

    private PopPermissionBinding binding;
    private String contentText;
    private OnConfirmCancelClickListener listener;

    public PermissionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopPermissionBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Empty text leaves whatever content the layout defines.
        if (!TextUtils.isEmpty(contentText)) {
            binding.contentTv.setText(contentText);
        }
        binding.startTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.endTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
        if (binding != null) {
            binding.contentTv.setText(contentText);
        }
    }

    public void setOnConfirmCancelClickListener(OnConfirmCancelClickListener listener) {
        this.listener = listener;
    }
}
