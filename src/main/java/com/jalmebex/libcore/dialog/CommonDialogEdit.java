/*
 * Full-screen, focusable popup for entering one line of text, with a title, an optional
 * description and confirm and cancel controls. The constructor inflates the layout, fills the
 * views and wires the handlers, and the caller shows it. The showAsDropDown overrides resize the
 * window to the space below the anchor. On confirm, the trimmed text is checked and, if accepted,
 * passed with the type string to the CommonDialogEditBtnClink callback, after the popup is
 * dismissed unless isImmediatelyDismiss was cleared.
 */
package com.jalmebex.libcore.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalmebex.libcore.R;
import com.jalmebex.libcore.utils.ToastUtil;
import com.jalmebex.libcore.utils.UIUtils;
import com.jalmebex.libcore.yfc.ext.KeyboardExtendKt;

public class CommonDialogEdit extends PopupWindow {
    private final View mMenuView;
    private final EditText et_content;
    private final TextView tv_title, tv_sure, tv_ds_content;
    private ImageView iv_cancel;
    public CommonDialogEditBtnClink dialogViewClink;

    /**
     * Set to false before confirming to keep the popup open after a valid entry, leaving the
     * dismiss to the caller.
     */
    public boolean isImmediatelyDismiss = true;

    public CommonDialogEdit(Activity context, String title, String type, int isShowDS, String ds, CommonDialogEditBtnClink dialogViewClink) {
        super(context);
        this.dialogViewClink = dialogViewClink;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_common_edit_layout, null);
        et_content = (EditText) mMenuView.findViewById(R.id.et_content);
        tv_title = (TextView) mMenuView.findViewById(R.id.tv_title);
        tv_sure = (TextView) mMenuView.findViewById(R.id.tv_sure);
        tv_ds_content = (TextView) mMenuView.findViewById(R.id.tv_ds_content);
        iv_cancel = (ImageView) mMenuView.findViewById(R.id.iv_cancel);
        tv_title.setText(title);
        // isShowDS goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        tv_ds_content.setVisibility(isShowDS);
        tv_ds_content.setText(ds);
        // A tap anywhere on the root closes the soft keyboard without dismissing the popup.
        mMenuView.findViewById(R.id.rl_root).setOnClickListener(view -> KeyboardExtendKt.hideSoftInput(et_content));
        iv_cancel.setOnClickListener(view -> dismiss());
        tv_sure.setOnClickListener(view -> {
            KeyboardExtendKt.hideSoftInput(et_content);
            // Empty or whitespace-only input is rejected with a toast, and the popup stays open.
            if (UIUtils.isEmpty(et_content.getText()) || et_content.getText().toString().trim().length() == 0) {
                ToastUtil.show("请填写");
                return;
            }
            // Only the edit_nick and notepad_type types get a length limit. A character
            // UIUtils.isChinese accepts counts 2, any other counts 1, and the total may be at most
            // 16. For example, four Chinese characters plus eight letters give 4*2+8 = 16 and
            // pass, while one more letter gives 17 and is rejected.
            if (type.equals("edit_nick") || type.equals("notepad_type")) {
                char chars[] = et_content.getText().toString().trim().toCharArray();
                int sumLength = 0;
                for (char aChar : chars) {
                    if (UIUtils.isChinese(aChar)) {
                        sumLength = sumLength + 2;
                    } else {
                        sumLength = sumLength + 1;
                    }
                }
                if (sumLength > 16) {
                    ToastUtil.show("请输入8个字内的内容");
                    return;
                }
            }
            // The popup is dismissed before the callback runs, so when isImmediatelyDismiss is
            // true the callback sees it already closed.
            if (isImmediatelyDismiss) {
                dismiss();
            }
            if (!UIUtils.isEmpty(dialogViewClink)) {
                dialogViewClink.btnClink(et_content.getText().toString().trim(), type);
            }

        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setClippingEnabled(true);
        }
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow是否能响应外部点击事件
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.translucent_dialog));
        this.setBackgroundDrawable(dw);
    }


    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the MATCH_PARENT height from the constructor is replaced by the
        // distance from the anchor's visible bottom to the screen bottom. For example, a
        // 2000-pixel display with the anchor bottom at 300 gives 1700.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);//获得anchor的可视区域坐标
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;//算出anchor左下角位置到弹出窗口最底部的距离
            this.setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Uses the same height rule as the one-argument overload; xoff and yoff are passed on
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Receives the trimmed text and the type string that was given to the constructor.
     */
    public interface CommonDialogEditBtnClink {
        void btnClink(String content, String type);
    }
}
