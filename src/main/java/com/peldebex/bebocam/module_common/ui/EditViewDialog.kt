/*
 * Shows a text-entry dialog built on PairDialogFragment; when the confirm state arrives as
 * clicked, it passes the typed text to the callback given at construction and closes.
 */
package com.peldebex.bebocam.module_common.ui

import android.os.Bundle
import com.peldebex.bebocam.base_lib.ui.PairDialogFragment
import com.peldebex.bebocam.module_common.databinding.CommonEditViewDialogBinding

class EditViewDialog(private val listenerCallback:(s:String)->Unit):PairDialogFragment<CommonEditViewDialogBinding>(showEditText = true) {
    /**
     * A fragment must have a no-argument constructor so it can be recreated, and this one installs
     * a callback that does nothing.
     */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost what its caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun clickStateCallBack(clicked: Boolean) {
        if (clicked){
            // If the binding or its text is null, neither the callback nor the dismiss runs, so
            // the dialog stays open.
            mDialogBinding?.generateEditText?.text?.let {
                listenerCallback.invoke(it.toString())
                dismissAllowingStateLoss()
            }
        }
    }
}
