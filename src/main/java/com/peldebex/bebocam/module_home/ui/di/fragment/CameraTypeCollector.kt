/*
 * Turns each non-null Boolean from the flow into a short-lived badge. The badge is a bold TextView
 * whose background, text, text color and left icon all depend on the value; it is centered over
 * homeCameraEffectRenderView and removed 1000 ms later. A false value also queues a
 * RemoveStickerEffectRunnable on lfHomeCameraEffectRenderView, but only while takeDePicState is
 * STEP_ONE. Each emission builds a new TextView, so quick successive values can show several
 * badges at once.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.graphics.Typeface
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.DETakePicState
import com.peldebex.bebocam.module_home.R as HomeResources
import kotlinx.coroutines.flow.FlowCollector

internal class CameraTypeCollector(
    private val fragment: MainCameraFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null value, such as the StateFlow's initial null, shows nothing. A StateFlow drops a
        // repeat of an equal value, so setting the same Boolean twice shows the badge only once.
        // isAdded is the emitted value itself.
        value?.let { isAdded ->
            val deText = TextView(fragment.requireContext()).apply {
                typeface = Typeface.DEFAULT_BOLD
                gradientBackGround(
                    cornerRadius = dp2px(12f),
                    colorRes = if (isAdded) ModuleResources.color.common_color_C2E148 else ModuleResources.color.common_color_000000_32
                )
                compoundDrawablePadding = dp2px(4f).toInt()
                // Each dp2px result is truncated to whole pixels, giving 10dp left and right and
                // 6dp top and bottom.
                setPadding(
                    dp2px(10f).toInt(),
                    dp2px(6f).toInt(),
                    dp2px(10f).toInt(),
                    dp2px(6f).toInt()
                )
                text =
                    fragment.getString(if (isAdded) HomeResources.string.home_camera_de_open else HomeResources.string.home_camera_de_close)
                setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        if (isAdded) ModuleResources.color.common_color_2B292F else ModuleResources.color.common_white
                    )
                )
                textSize = 10f
                // Only the left slot gets an icon, spaced 4dp from the text by
                // compoundDrawablePadding; the other three slots are null.
                setCompoundDrawablesWithIntrinsicBounds(
                    if (isAdded) ContextCompat.getDrawable(
                        fragment.requireContext(),
                        ModuleResources.drawable.common_de_open_ic,
                    ) else ContextCompat.getDrawable(
                        fragment.requireContext(),
                        ModuleResources.drawable.common_de_close_ic,
                    ), null, null, null
                )
            }

            fragment.homeCameraEffectRenderView.addView(
                deText, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Constraining all four edges to the render view it is added to centers the
                    // wrap-content badge inside it.
                    leftToLeft = fragment.homeCameraEffectRenderView.id
                    topToTop = fragment.homeCameraEffectRenderView.id
                    rightToRight = fragment.homeCameraEffectRenderView.id
                    bottomToBottom = fragment.homeCameraEffectRenderView.id
                }
            )
            // The removal runs on the main thread after 1000 ms. The indexOfChild check skips
            // removeView if the badge is no longer a child of the render view by then.
            deText.postDelayed({
                if (fragment.homeCameraEffectRenderView.indexOfChild(deText) != -1) {
                    fragment.homeCameraEffectRenderView.removeView(deText)
                }
            }, 1000)

            if (!isAdded) {
                // The state is read at the moment of emission, so only a false value that arrives
                // during STEP_ONE queues the runnable.
                if (fragment.mViewModel.takeDePicState.value == DETakePicState.STEP_ONE) {
                    Log.d(
                        "cameraDEState",
                        "保存 DE 第一张图片"
                    )
                    fragment.lfHomeCameraEffectRenderView.addToProcessingQueue(
                        RemoveStickerEffectRunnable(
                            fragment
                        )
                    )
                }
            }
        }
    }
}
