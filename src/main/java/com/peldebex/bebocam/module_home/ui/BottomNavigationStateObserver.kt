/*
 * Reacts to bottom-navigation selections from a StateFlow by switching the activity's pager to the
 * mapped tab. It collects only while the owner is at least CREATED. Null values are skipped, and
 * so are selections made while a real capture is in START. When a dot entry matches the tab, the
 * dot is cleared first and the switch waits for the dot-change callback; otherwise the switch is
 * immediate. FRAMES and SETTING then trigger extra actions, and an exception in one emission is
 * printed without stopping collection.
 */
package com.peldebex.bebocam.module_home.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.camera.bebocam.lib_common.user.DotChangeCallback
import com.camera.bebocam.lib_common.user.ShowDot
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import com.peldebex.bebocam.module_common.enums.RealTakePicStateEnum
import com.peldebex.bebocam.module_common.event.statistic.BuySuccessFrom
import kotlinx.coroutines.flow.StateFlow

class BottomNavigationStateObserver(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<BottomNavigationEnum?>,
    private val activity: MainActivity
) {
    suspend fun run() {
        runCatching {
            // run() suspends here until the owner is destroyed, and collection is cancelled
            // whenever the owner drops below CREATED.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect { bne ->
                    if (bne == null) return@collect
                    runCatching {
                        Log.d("NavigationView0000","----$bne")
                        // The selection is dropped, not queued, and since StateFlow skips equal
                        // values, reselecting the same tab later does not re-emit it.
                        if (activity.mViewModel.realTakePictureState.value == RealTakePicStateEnum.START) return@collect
                        // A name missing from fragmentMap falls back to index 0, so an unmapped
                        // tab opens the first page.
                        var targetIndex = activity.mFragmentAdapter.fragmentMap[bne.name] ?: 0
                        // Dot entries and tabs are matched by enum name, so both enums must use
                        // the same constant names.
                        val showDotUI = activity.mViewModel.curUser.showDotList.value?.firstOrNull { it.dotType.name == bne.name }
                        if (showDotUI != null) {
                            showDotUI.showDot = false
                            // The tab switch happens only when finishAction is called, after the
                            // dot state has changed.
                            activity.mViewModel.curUser.changeDotState(showDotUI,
                                object : DotChangeCallback {
                                    override fun finishAction(showDotList: List<ShowDot>?) {
                                        SetCurrentItemAction(activity, targetIndex)()
                                    }
                                })

                        } else {
                            SetCurrentItemAction(activity, targetIndex)()
                        }
                        // This runs right after the switch is requested, so in the dot case the
                        // dialog may open before the tab changes.
                        if (bne == BottomNavigationEnum.FRAMES) {
                            activity.openSubscribeDialog(from = BuySuccessFrom.FIRST_FRAME_PAGE)
                        } else if (bne == BottomNavigationEnum.SETTING) {
                            activity.mViewModel.curUser.uiSetting.value?.let {
                                if (it.isSyncServer) {
                                    // The purchase check runs only when server sync is on and the
                                    // build is not the Google build.
                                    if (!AppMetaDataUtils.isGoogleBuild(activity)) activity.googlePayManager.checkPurchase()
                                }

                            }
                        }
                        if (bne == BottomNavigationEnum.FRAMES) {
                            activity.mViewModel.curUser.uiSetting.value?.apply {
                                // The flag is cleared on the shared settings object and saved
                                // through changeUiConfig, so later FRAMES selections skip this
                                // step.
                                if (isPaperGuide) {
                                    isPaperGuide = false
                                    activity.mViewModel.curUser.changeUiConfig(this)
                                }
                            }
                        }
                    }.onFailure { it.printStackTrace() }
                }
            }
        }.onFailure { it.printStackTrace() }
    }

}
