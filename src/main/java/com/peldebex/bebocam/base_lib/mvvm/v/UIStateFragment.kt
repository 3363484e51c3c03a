/*
 * Keeps one loading dialog for the fragment's lifetime. showLoading builds the dialog once and
 * shows it again on later calls. dismissLoading hides it. onDestroy dismisses it and drops the
 * reference, so the dialog does not outlive the fragment.
 */
package com.peldebex.bebocam.base_lib.mvvm.v

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

abstract class UIStateFragment : Fragment() {

    private var loadingDialog: Dialog? = null

    /**
     * A spinner over the page that takes no touches until dismissLoading.
     */
    fun showLoading() {
        // Before attach or after detach there is no context, so the call does nothing.
        val context = context ?: return
        val dialog = loadingDialog ?: Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadingDialog = dialog
        dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
