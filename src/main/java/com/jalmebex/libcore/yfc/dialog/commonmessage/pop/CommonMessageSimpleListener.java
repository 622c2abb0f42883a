/*
 * Start clicks return false by default, so the popup records button 1 and closes.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.pop;

public abstract class CommonMessageSimpleListener implements CommonMessageClickListener {

    /**
     * 开始按钮点击
     * 返回是否消费此事件
     */
    @Override
    public boolean onMessageClickStart(CommonMessagePop dialog) {
        return false;
    }

}
