/*
 * A bottom action bar for the media library's multi-select mode, sharing the host activity's
 * MediaLibViewModel so it can read the current selection and send menu actions back. Save sends
 * SAVE and closes the bar at once. Delete first opens a confirmation dialog and sends DELETE only
 * if the user confirms. Two flows drive the bar: selectMedia closes it when it emits false, and
 * selectedMediaNumIsChange updates the count label and the buttons' selected state. The window is
 * transparent, hides the system bars, does not take focus, and sits at the bottom of the screen,
 * full width and 92dp tall.
 */
package com.peldebex.bebocam.module_media_lib.ui.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.view.LogoutConformDialog
import com.peldebex.bebocam.module_media_lib.databinding.MedialibSelectMediaDialogLayoutBinding
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel
import androidx.core.view.WindowCompat

/**
 * 媒体库选择媒体弹窗
 *
 */
class MediaLibSelectMediaDialog : DialogFragment() {

    private lateinit var mBinding: MedialibSelectMediaDialogLayoutBinding

    /**
     * Scoped to the activity, so the selection made in the host screen is the same state this
     * dialog reads and changes.
     */
    val mViewModel by activityViewModels<MediaLibViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Drawing behind the system bars and hiding them keeps the dialog from bringing them
            // back while the host screen is immersive.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            WindowCompat.getInsetsController(it, it.decorView).apply {
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MedialibSelectMediaDialogLayoutBinding.inflate(
            inflater,
            container,
            false
        )

        mBinding.medialibSelectMediaDialogDeleteTv.setOnClickListener {
            // An empty selection does nothing here, so no confirmation is shown for zero items.
            if (mViewModel.selectedMediaList.size > 0) {
                val deleteMsg = getString(R.string.common_home_delete)
                val content = getString(R.string.common_home_comfirm_delete)
                val positiveText = getString(R.string.common_home_delete)
                val negativeText = getString(R.string.common_cancel)
                val bgColor = requireActivity().getColor(R.color.common_color_2B292F)
                // pColor and nColor are resource ids, while bgColor is already resolved to a color
                // int; nColor goes in positionally after bgColor, and pColor goes in as
                // contentTextColor.
                val pColor = R.color.common_color_F35836
                val nColor = R.color.common_color_333135
                val dialog = LogoutConformDialog(
                    deleteMsg,
                    content,
                    positiveText,
                    negativeText,
                    bgColor,
                    nColor,
                    contentTextColor = pColor,
                    width = dp2px(400f).toInt()
                ) { dialog, position ->
                    if (position) {
                        // Only the positive choice (position true) sends DELETE. This bar stays
                        // open afterwards until selectMedia emits false.
                        mViewModel.onBottomMenuClick(PreviewBottomMenu.BottomMenuType.DELETE)
                        dialog.dismissAllowingStateLoss()
                    }
                }
                // Shown with the activity's fragment manager, so it is not a child of this dialog.
                dialog.show(requireActivity().supportFragmentManager, "LogoutConformDialog")
            }
        }
        mBinding.medialibSelectMediaDialogSaveTv.setOnClickListener {
            if (mViewModel.selectedMediaList.size > 0) {
                mViewModel.onBottomMenuClick(PreviewBottomMenu.BottomMenuType.SAVE)
                // Unlike delete, save closes the bar right away without waiting for a flow update.
                dismissAllowingStateLoss()
            }
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window!!.attributes

        // This assignment replaces every existing flag instead of adding one. Not being focusable
        // sends key input, such as the back key, to the window behind.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        params.gravity = Gravity.BOTTOM
        // Index 0 is the screen width, so on a 1920px-wide screen params.width becomes 1920 and
        // the bar spans the whole width.
        val widthHeight = ScreenUtils.getScreenSize(context)
        params.width = widthHeight[0]
        params.height = dp2px(92f).toInt()
        window.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectMedia = mViewModel.selectMedia
        lifecycleScope.launch {
            runCatching {
                // Collection restarts each time the lifecycle reaches CREATED. runCatching prints
                // any exception instead of letting it crash the app.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    selectMedia.collect {
                        // Only an explicit false closes the bar; true or null leaves it open.
                        if (it == false)
                            dismissAllowingStateLoss()
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
        val selectedMediaNumIsChange = mViewModel.selectedMediaNumIsChange
        lifecycleScope.launch {
            runCatching {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    selectedMediaNumIsChange.collect {
                        // Null values are skipped. Zero shows the generic prompt and deselects
                        // both buttons. A count such as 3 is formatted into medialib_selected_any
                        // as "3" and marks both buttons selected.
                        if (it != null) {
                            if (it == 0) {
                                mBinding.medialibSelectMediaDialogSaveCountTv.text =
                                    getString(R.string.common_select_media)
                                mBinding.medialibSelectMediaDialogSaveTv.isSelected = false
                                mBinding.medialibSelectMediaDialogDeleteTv.isSelected = false
                            } else {
                                mBinding.medialibSelectMediaDialogSaveCountTv.text =
                                    getString(com.peldebex.bebocam.module_media_lib.R.string.medialib_selected_any, it.toString())
                                mBinding.medialibSelectMediaDialogSaveTv.isSelected = true
                                mBinding.medialibSelectMediaDialogDeleteTv.isSelected = true
                            }
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    private fun startBottomMenuAmin() {
    }
}
