/*
 * The same start and end button callbacks, used by the popup form CommonMessagePop.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.pop;

/**
 * 通用弹窗按钮点击回调；返回 true 表示已自行处理，弹窗不自动关闭
 */
public interface CommonMessageClickListener {
    boolean onMessageClickStart(CommonMessagePop pop);

    boolean onMessageClickEnd(CommonMessagePop pop);
}
