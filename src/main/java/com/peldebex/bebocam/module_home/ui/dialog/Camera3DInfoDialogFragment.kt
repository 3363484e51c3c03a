/*
 * Shows a full-screen, transparent Compose dialog about the 3D camera and shares the activity's
 * CameraViewModel. onCreate sets a frameless translucent style, onCreateView sets up the window
 * and hosts the composable, and onStart sizes the window and sets its animation. Closing the
 * dialog marks the 3D description as shown in the current user's UI settings.
 */
package com.peldebex.bebocam.module_home.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_home.ui.compose.Camera3DInfoDialog
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel
import androidx.core.view.WindowCompat

class Camera3DInfoDialogFragment : DialogFragment() {
    private val mViewModel: CameraViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent window without title, drawn behind the system bars
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog's content view is set, which is why it
            // is called here in onCreateView rather than in onStart.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.setStatusBarColor(Color.TRANSPARENT)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                Camera3DInfoDialog { 
                    dismiss()
                    // The dialog is dismissed first, then is3dDescShow is written back through
                    // changeUiConfig; when uiSetting holds no value, nothing is stored.
                    val curSetting = mViewModel.curUser.uiSetting.value
                    if (curSetting != null) {
                        if (!curSetting.is3dDescShow) {
                            curSetting.is3dDescShow = true
                        }
                        mViewModel.curUser.changeUiConfig(curSetting)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The window fills the whole screen, and FLAG_DIM_BEHIND is cleared so that the
            // translucent dialog does not darken the screen behind it.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setWindowAnimations(ModuleResources.style.CommonBottomDialogAnimation)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    companion object {
        const val TAG: String = "Camera3DInfoDialogFragment"

        fun newInstance(): Camera3DInfoDialogFragment = Camera3DInfoDialogFragment()
    }
}
