/*
 * Abstract base fragment that adds nothing to the AndroidX Fragment.
 */
package com.jalmebex.libcore.yfc.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
