/*
 * A settings screen with two switches, one for animation while shooting and one for saving after
 * shooting. Each switch listener edits the current user's setting object in place and passes it to
 * updateSetting. initObserve collects the userSetting flow and writes both stored flags back onto
 * the switches, so the switch states follow the stored settings.
 */
package com.peldebex.bebocam.module_setting.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import com.peldebex.bebocam.module_setting.databinding.SettingActivityAnimationLayoutBinding
import com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingAnimationActivity :
    Hilt_SettingAnimationActivity<SettingActivityAnimationLayoutBinding, BaseViewModel>() {

    /**
     * Declared as the narrower SettingViewModel so this screen can reach its user and update
     * members.
     */
    override val mViewModel: SettingViewModel by viewModels()

    override fun initView(binding: SettingActivityAnimationLayoutBinding) {
        binding.settingAnimationDuringShootingSv.setSwitchListener { _, isChecked ->
            mViewModel.curUser.userSetting.value?.apply {
                this.isAnimationDuringShooting = isChecked
                mViewModel.updateSetting(this){ Log.d("updateSetting: $this") }
                // The save-after-shooting switch is shown only while animation is on; this is the
                // only place its visibility changes, since the observer sets checked states only.
                mBinding.settingAnimationAfterAutoSaveSv.visibility(isChecked)
            }
        }
        binding.settingAnimationAfterAutoSaveSv.setSwitchListener { _, isChecked ->
            mViewModel.curUser.userSetting.value?.apply {
                this.isSaveAfterShooting = isChecked
                mViewModel.updateSetting(this){ Log.d("updateSetting: $this") }
            }
        }
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        val userSetting = mViewModel.currentUser.userSetting
        // Collect while at least CREATED; failures are only printed
        lifecycleScope.launch {
            runCatching {
                // Collection restarts each time the activity reaches CREATED again and is
                // cancelled when it falls below that state.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    userSetting.collect {
                        // Null emissions are skipped, leaving both switches as they were.
                        it?.run {
                            mBinding.settingAnimationDuringShootingSv.mBinding.settingFunctionItemFunctionValueSwitch.isChecked =
                                isAnimationDuringShooting
                            mBinding.settingAnimationAfterAutoSaveSv.mBinding.settingFunctionItemFunctionValueSwitch.isChecked =
                                isSaveAfterShooting
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    override fun bindTitle(): String {
        return ""
    }
}
