/*
 * Abstract base ViewModel that adds nothing to the AndroidX ViewModel.
 */
package com.jalmebex.libcore.yfc.base

import androidx.lifecycle.ViewModel

abstract class BaseVM : ViewModel()
