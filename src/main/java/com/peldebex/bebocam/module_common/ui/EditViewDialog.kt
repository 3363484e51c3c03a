package com.peldebex.bebocam.module_common.ui

import com.peldebex.bebocam.base_lib.ui.PairDialogFragment
import com.peldebex.bebocam.module_common.databinding.CommonEditViewDialogBinding

class EditViewDialog(private val listenerCallback:(s:String)->Unit):PairDialogFragment<CommonEditViewDialogBinding>(showEditText = true) {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun clickStateCallBack(clicked: Boolean) {
        if (clicked){
            // Only a non-null text sends the callback and dismisses; with no binding or no text
            // the dialog stays open.
            mDialogBinding?.generateEditText?.text?.let {
                listenerCallback.invoke(it.toString())
                dismissAllowingStateLoss()
            }
        }
    }
}
