/*
 * Abstract base activity that adds nothing to AppCompatActivity.
 */
package com.jalmebex.libcore.yfc.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
