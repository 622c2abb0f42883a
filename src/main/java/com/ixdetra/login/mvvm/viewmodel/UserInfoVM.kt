/*
 * Adds nothing of its own; all behaviour comes from BaseViewModel.
 */
package com.ixdetra.login.mvvm.viewmodel

import android.app.Application
import com.jalmebex.libcore.mvvm.BaseViewModel

class UserInfoVM(application: Application) : BaseViewModel(application) {

}
