/*
 * Activity base that lets a subclass supply a ViewStatusHelper, restores its state in onCreate and
 * saves it in onSaveInstanceState; without a helper both steps do nothing.
 */
package com.peldebex.bebocam.base_lib.mvvm.v

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.peldebex.bebocam.base_lib.utils.status.ViewStatusHelper

open class BaseFrameStatusActivity : AppCompatActivity() {

    private var mBaseStatusHelper: ViewStatusHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseStatusHelper = onRegisterStatusHelper()
        // Called on every creation; savedInstanceState is null on a fresh start and is passed
        // through as is.
        mBaseStatusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }

    open fun onRegisterStatusHelper(): ViewStatusHelper? {
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Helper state is written before the superclass saves its own state.
        mBaseStatusHelper?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
