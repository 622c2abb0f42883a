/*
 * An empty view model that only passes the application to BaseViewModel.
 */
package com.ixdetra.documenttoword.mvvm.readcrop.test

import android.app.Application
import com.jalmebex.libcore.mvvm.BaseViewModel

class TestViewModel(application: Application) : BaseViewModel(application) {


}
