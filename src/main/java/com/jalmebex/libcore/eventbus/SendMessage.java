/*
 * A mutable message: the constructor fixes only the type string, and the two payload slots start
 * null until setters fill them.
 */
package com.jalmebex.libcore.eventbus;

/**
 * EventBus 消息：msgType 区分事件（见 MessageType），targetObj/targetObj2 携带附加数据
 */
public class SendMessage {
    private String msgType;
    /**
     * Payloads are untyped; a receiver must cast to whatever the sender stored, and a wrong type
     * fails with ClassCastException.
     */
    private Object targetObj;
    private Object targetObj2;

    public SendMessage(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Object getTargetObj() {
        return targetObj;
    }

    public void setTargetObj(Object targetObj) {
        this.targetObj = targetObj;
    }

    public Object getTargetObj2() {
        return targetObj2;
    }

    public void setTargetObj2(Object targetObj2) {
        this.targetObj2 = targetObj2;
    }
}
