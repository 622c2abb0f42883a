/*
 * Lists the four states a page can be in while its data loads.
 */
package com.jalmebex.libcore.enums;

/**
 * 页面加载状态
 */
public enum LoadingStateEnum {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
