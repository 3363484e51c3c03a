/*
 * The binding is inflated by reflection from the subclass's type argument before the dialog is
 * built, so initView and initData run with mDialogBinding already set. The AlertDialog's own
 * button handlers are null, and the real listeners are set in the show listener because getButton
 * has no buttons to return before show. Setting them on the buttons directly replaces the dialog's
 * default click-to-dismiss. The binding is released in onDestroyView.
 */
package com.peldebex.bebocam.base_lib.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.peldebex.bebocam.base_lib.utils.BindingReflex

/**
 * A dialog with the subclass's content and a cancel / confirm pair. Confirm reports true and leaves
 * dismissing to the subclass; cancel reports false and closes. With showEditText the keyboard
 * opens with the dialog.
 */
abstract class PairDialogFragment<VB : ViewBinding>(private val showEditText: Boolean = false) : DialogFragment() {

    var mDialogBinding: VB? = null

    abstract fun initView()

    abstract fun initData()

    abstract fun clickStateCallBack(clicked: Boolean)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is null when no superclass names a ViewBinding type argument.
        mDialogBinding = BindingReflex.reflexViewBinding(javaClass, layoutInflater) as VB?
        initView()
        initData()
        val dialog = AlertDialog.Builder(requireContext())
            .setView(mDialogBinding?.root)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.setOnShowListener {
            // Confirm does not dismiss, so the subclass decides when the dialog closes.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { clickStateCallBack(true) }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                clickStateCallBack(false)
                // Dismissing this way tolerates state loss, so a click that comes after
                // onSaveInstanceState does not throw.
                dismissAllowingStateLoss()
            }
        }
        if (showEditText) {
            // Opens the keyboard together with the window, for content that has a text field.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDialogBinding = null
    }
}
