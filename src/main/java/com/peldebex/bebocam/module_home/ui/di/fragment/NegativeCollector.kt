/*
 * Handles each non-null negative name from the flow. If the name differs from the stored
 * userSetting.negative, mCameraStyle is cleared. A ChangeCameraRunnable is also queued when
 * isDESeries() is true, the state is STEP_ONE and deStickerPath is non-empty. Every non-null value
 * then crops the eye-film sticker, may show the sticker bubble, queues a SetEffectRunnable for the
 * matching materials path, queries the CAMERA effect list and stores the name in userSetting. The
 * name is stored last, so the comparison at the top is always against the previous value.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldebex.bebocam.base_lib.ktx.countDown
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.bean.DETakePicState
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.database.dao.dao.MenuType
import com.peldebex.bebocam.module_home.R as HomeResources
import kotlinx.coroutines.flow.FlowCollector

internal class NegativeCollector(
    private val fragment: MainCameraFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            // If userSetting is null, null differs from any name, so the value is handled as a
            // change.
            val userSetting = fragment.mViewModel.curUser.userSetting.value
            if (userSetting?.negative != it) {
                fragment.mCameraStyle = null
                if (fragment.mViewModel.curUser.isDESeries()) {
                    if (fragment.mViewModel.takeDePicState.value == DETakePicState.STEP_ONE) {
                        if (fragment.deStickerPath.isNotEmpty()) {
                            fragment.lfHomeCameraEffectRenderView.addToProcessingQueue(
                                ChangeCameraRunnable(fragment)
                            )
                        }
                    }
                }
            }

            // This and every step below run for each non-null value, whether or not it changed.
            fragment.mViewModel.cropEyeFilmSticker()
            if (fragment.mViewModel.checkIsNeedBubble(it)) {
                // isDeBubble is cleared and saved before the bubble appears. When uiSetting is
                // null, no flag is saved but the bubble is still shown.
                fragment.mViewModel.curUser.uiSetting.value?.let { uiSetting ->
                    uiSetting.isDeBubble = false
                    fragment.mViewModel.curUser.changeUiConfig(uiSetting)
                }
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                // The bubble is pinned to the parent's top-start corner, 21dp in and 95dp down.
                // StickerBubbleRemoveAction runs when the countDown of 4 ends.
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.marginStart = dp2px(21f).toInt()
                layoutParams.topMargin = dp2px(95f).toInt()
                fragment.mSeStickerBubble.mBinding.tvNewUserBubble.text =
                    fragment.getString(HomeResources.string.home_open_de)
                fragment.mSeStickerBubble.startAnim()
                countDown(
                    fragment.requireActivity(), 4,
                    action = StickerBubbleRemoveAction(fragment)
                )
                // mSeStickerBubble is one reused view, so it must have no parent here;
                // ViewGroup.addView throws IllegalStateException for a child that already has one.
                fragment.mBinding.mainCameraRoot.addView(
                    fragment.mSeStickerBubble,
                    layoutParams
                )
            }
            /** 切换滤镜以及 一些其他的设置 */
            val negPath =
                getCameraMaterialsPath(fragment.requireContext(), "Negative_$it")
            Log.e("cameraTypeChange--------", "$negPath-------${fragment.mViewModel.mEffectProcessor}")
            fragment.lfHomeCameraEffectRenderView.addToProcessingQueue(
                SetEffectRunnable(negPath, fragment, it)
            )
            fragment.mViewModel.queryEffectList(it, 0, MenuType.CAMERA)
            // With a null userSetting nothing is stored, so later emissions are still compared
            // against null.
            fragment.mViewModel.curUser.userSetting.value?.let { che ->
                che.negative = it
                fragment.mViewModel.updateUserSetting(che)
            }
        }
    }
}
