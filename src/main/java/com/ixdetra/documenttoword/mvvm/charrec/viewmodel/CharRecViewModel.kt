/*
 * Declares a view model that adds no state or behaviour to BaseViewModel and takes only the
 * Application.
 */
package com.ixdetra.documenttoword.mvvm.charrec.viewmodel

import android.app.Application
import com.jalmebex.libcore.mvvm.BaseViewModel

public class CharRecViewModel(application: Application) : BaseViewModel(application) {

}
