/*
 * Callback with one method for a confirm click and one for a cancel click.
 */
package com.jalmebex.libcore.interfier;

public interface DiaogClickInterface {
    void clickSure();
    void clickCancel();
}
