/*
 * Hosts the collage screen as Compose content inside a fragment and turns the screen's three
 * callbacks into navigation. The screen gets the injected user's VIP state as a flow. Template
 * taps, the pro button and the free-puzzle entry all open the same photo-select route. The extras
 * set how many photos may be picked (maxNum, minNum) and which mode the picker runs in (isPuzzle
 * plus a mode flag).
 */
package com.peldebex.bebocam.module_home.ui.collage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.alibaba.android.arouter.launcher.ARouter
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.module_common.collage.CollageTemplate
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import com.peldebex.bebocam.module_common.ui.SubscribeActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CollageFragment : Hilt_CollageFragment() {

    /**
     * Read when the Compose content is built in onCreateView, so Hilt must inject it first; a Hilt
     * fragment is injected on attach, which comes before view creation.
     */
    @Inject
    lateinit var currentUser: CurrentUser

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The screen takes the flow itself rather than a current value, so it can follow VIP
            // changes; the three callbacks are positional, in the order template tap, VIP, free
            // puzzle.
            CollageScreen(
                currentUser.vipStateFlow,
                { template -> onTemplateClick(template) },
                { onVipClick() },
                { onFreePuzzleClick() },
            )
        }
    }

    private fun onTemplateClick(template: CollageTemplate) {
        // PHOTO and BACKGROUND_VIDEO open the puzzle picker capped at the template's own photo
        // count; every other kind is routed by its effect file name.
        when (template.kind) {
            CollageTemplate.Kind.PHOTO -> {
                ARouter.getInstance().build("/mediaLib/collage_select_photo")
                    .withInt("templateIndex", template.index)
                    .withInt("maxNum", template.photoNum)
                    .withBoolean("isPuzzle", true)
                    .navigation(requireActivity())
            }
            // Same extras as PHOTO, plus videoBackground.
            CollageTemplate.Kind.BACKGROUND_VIDEO -> {
                ARouter.getInstance().build("/mediaLib/collage_select_photo")
                    .withInt("templateIndex", template.index)
                    .withInt("maxNum", template.photoNum)
                    .withBoolean("isPuzzle", true)
                    .withBoolean("videoBackground", true)
                    .navigation(requireActivity())
            }
            else -> {
                // Flip uses a fixed cap of 3 photos and sets no minNum; it passes effectFileName
                // as templateName.
                if (template.effectFileName == "Polaroid_Flip") {
                    ARouter.getInstance().build("/mediaLib/collage_select_photo")
                        .withInt("templateIndex", template.index)
                        .withInt("maxNum", 3)
                        .withBoolean("isPuzzle", false)
                        .withBoolean("flip", true)
                        .withString("templateName", template.effectFileName)
                        .navigation(requireActivity())
                } else if (template.effectFileName == "Polaroid_Diary") {
                    // Diary allows between 1 and 4 photos.
                    ARouter.getInstance().build("/mediaLib/collage_select_photo")
                        .withInt("templateIndex", template.index)
                        .withInt("maxNum", 4)
                        .withInt("minNum", 1)
                        .withBoolean("isPuzzle", false)
                        .withBoolean("diary", true)
                        .withString("templateName", template.effectFileName)
                        .navigation(requireActivity())
                } else {
                    // Any other effect caps the pick at 1 photo and sends editTemplateName, not
                    // effectFileName, as templateName.
                    ARouter.getInstance().build("/mediaLib/collage_select_photo")
                        .withInt("templateIndex", template.index)
                        .withInt("maxNum", 1)
                        .withBoolean("isPuzzle", false)
                        .withString("templateName", template.editTemplateName)
                        .navigation(requireActivity())
                }
            }
        }
    }

    private fun onVipClick() {
        // The from tag marks this collage page as the purchase source.
        SubscribeActivity.start(requireContext(), from = BuySuccessFrom.COLLAGE_PAGE_PRO)
    }

    /**
     * No templateIndex is sent, so the picker gets no template; it allows 1 to 9 photos and sets
     * freePuzzle.
     */
    private fun onFreePuzzleClick() {
        ARouter.getInstance()
            .build("/mediaLib/collage_select_photo")
            .withInt("maxNum", 9)
            .withInt("minNum", 1)
            .withBoolean("isPuzzle", true)
            .withBoolean("freePuzzle", true)
            .navigation(requireActivity())
    }
}
