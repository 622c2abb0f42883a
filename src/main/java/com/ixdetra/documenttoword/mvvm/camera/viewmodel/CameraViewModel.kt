/*
 * Subclasses BaseViewModel without adding members, only passing the Application to its
 * constructor.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.app.Application
import com.jalmebex.libcore.mvvm.BaseViewModel

class CameraViewModel(application: Application) : BaseViewModel(application) {
}
