/*
 * View model obtained by ImageTranslationFragment through ViewModelProvider; it adds no state or
 * behaviour to BaseViewModel.
 */
package com.ixdetra.documenttoword.mvvm.imagetranslation

import android.app.Application
import com.jalmebex.libcore.mvvm.BaseViewModel

class ImageTranslationVM(application: Application) : BaseViewModel(application) {

}
