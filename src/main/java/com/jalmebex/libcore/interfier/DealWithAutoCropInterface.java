/*
 * Callback with a success method taking a source path and result object, plus an error method.
 */
package com.jalmebex.libcore.interfier;

public interface DealWithAutoCropInterface {
    void onSuccess(String originPath, Object o);

    void onError();
}
