/*
 * Generic single-method callback that hands one value of type T to its listener.
 */
package com.jalmebex.libcore.interfier;

public interface OnCallbackListener<T> {
    void onCall(T t);
}
