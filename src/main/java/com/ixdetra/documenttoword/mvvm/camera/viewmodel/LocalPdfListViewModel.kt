/*
 * Adds nothing beyond its base view model, built from the application.
 */
package com.ixdetra.documenttoword.mvvm.camera.viewmodel

import android.app.Application

import com.jalmebex.libcore.mvvm.BaseViewModel

class LocalPdfListViewModel(application: Application) : BaseViewModel(application)
