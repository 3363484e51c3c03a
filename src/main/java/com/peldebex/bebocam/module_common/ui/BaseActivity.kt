/*
 * Base activity for the module's screens that shows no top bar by default and sets the inherited
 * showDialog flag when a CheckNewCameraState event arrives.
 */
package com.peldebex.bebocam.module_common.ui

import android.view.View
import com.peldebex.bebocam.base_lib.mvvm.v.BaseFrameActivity
import com.peldebex.bebocam.module_common.enums.CheckNewCameraState
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {

    /**
     * Subclasses that want a header override this; null means none.
     */
    override fun topView(): View? {
        return null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the event's arrival matters; its contents are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDiscountsDialog(check: CheckNewCameraState) {
        showDialog = true
    }
}
