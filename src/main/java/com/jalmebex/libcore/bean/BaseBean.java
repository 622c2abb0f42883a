/*
 * Holds a response's status code, message and typed payload. The two checks let a caller tell
 * plain success apart from success that also carries data.
 */
package com.jalmebex.libcore.bean;

/**
 * 接口统一返回结构：code == 1 表示成功
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 1;
    }

    /**
     * A code of 1 with null data yields false here, so after a true result getData() can be used
     * without a null check.
     */
    public boolean isSuccessWithData() {
        return isSuccess() && data != null;
    }

    @Override
    public String toString() {
        return "BaseBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
