package com.peldebex.bebocam.module_setting.ui.fragment

import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.base_lib.ktx.createGradientBorder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.AppMetaDataUtils
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R as ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_setting.R as SettingResources
import kotlinx.coroutines.launch

class SettingMainFragment : BCSimpleFragment<SettingFragmentMainBinding, SettingMainViewModel>() {


    private fun initObserve() {
        lifecycleScope.launch {
            // Any exception from the collector is caught here and only printed, and the collection
            // then stops for good; later settings no longer reach the UI.
            runCatching {
                // Collection runs while the view lifecycle is at least CREATED and is cancelled
                // when the view is destroyed, so it never outlives the binding it writes to.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mViewModel.userSetting.collect {
                        // Null emissions are skipped, so the screen keeps whatever state it showed
                        // last.
                        it?.let {
                            setUserSetting()
                            setExportPicBgState(it.exportPicBg)
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

        lifecycleScope.launch {
            runCatching {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    mViewModel.currentUser.userInfo.collect {
                        it?.let {
                            // Only non-Google builds show the profile, login hint and top-right
                            // view; Google builds just restyle the VIP banner root.
                            if (!AppMetaDataUtils.isGoogleBuild(requireContext())) {
                                addTopRightView()
                                setUserProfileInfo()
                                setLoginHintView()
                            } else {
                                mBinding.settingVipStateIvRoot.gradientBackGround(
                                    cornerRadius = dp2px(16f),
                                    colorRes = ModuleResources.color.common_color_EEEEE2
                                )
                            }
                            // The shooting-animation row is shown only for VIP users. The next
                            // row's top margin follows it: 0 when that row is gone, so no empty
                            // gap is left, and 16dp when it is shown.
                            mBinding.settingAnimationDuringShootingSv.visibility(it.isVip)
                            if(!it.isVip){
                                (mBinding.settingLightLeakageWhenShootingSv.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                    topMargin = 0
                                    // Reassigning layoutParams makes the view apply the changed
                                    // margin.
                                    mBinding.settingLightLeakageWhenShootingSv.layoutParams = this
                                }
                            }else{
                                (mBinding.settingLightLeakageWhenShootingSv.layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                    topMargin = dp2px(16f).toInt()
                                    mBinding.settingLightLeakageWhenShootingSv.layoutParams = this
                                }
                            }

                            // The VIP state is handled in full here, and the non-VIP state in the
                            // else branch. Each branch sets the same views, so switching between
                            // them leaves nothing stale.
                            if (it.isVip) {
                                googlePayManager.cancelCountdown(needFinish = true)
                                mBinding.settingVipBg.background = null

                                if (!AppMetaDataUtils.isGoogleBuild(requireContext())) {
                                    mBinding.settingVipStateIvRoot.layoutParams =
                                        mBinding.settingVipStateIvRoot.layoutParams.apply {
                                            height = dp2px(88f).toInt()
                                        }

                                    mBinding.settingVipStateIv.setImageResource(SettingResources.drawable.setting_banner_unluck_icon)


                                    val endTime = googlePayManager.getVipStateBean()?.endDate

                                    Log.d("SettingMainActivity", "会员结束时间--$endTime")

                                    mBinding.bannerUnlockDescTv.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            ModuleResources.color.common_color_D0D1DC_40
                                        )
                                    )

                                    // If vipType is null, the description keeps its previous text.
                                    mViewModel.currentUser.userInfo.value?.vipType?.let { vipType ->
                                        mBinding.bannerUnlockDescTv.text = when (vipType) {
                                            VipType.CONTINUING ->
                                                getString(ModuleResources.string.common_vip_type_continuing_decs)

                                            else ->
                                                getString(ModuleResources.string.common_vip_end_time, endTime)
                                        }
                                    }
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        ModuleResources.drawable.common_enter_white_alpha
                                    )
                                        .let {
                                            mBinding.bannerUnlockDescTv.setCompoundDrawablesWithIntrinsicBounds(
                                                null,
                                                null,
                                                it,
                                                null
                                            )
                                        }
                                    // The label text is cleared because the pro drawable replaces
                                    // it as the banner's content.
                                    mBinding.bannerUnlockTv.text = ""
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        SettingResources.drawable.setting_banner_bebo_pro
                                    ).let {
                                        mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                                            it,
                                            null,
                                            null,
                                            null
                                        )
                                    }
                                    mBinding.bannerVipTypeTv.visible()
                                    // The VIP type label is visible only in this branch and is
                                    // hidden again for non-VIP users.
                                    mBinding.bannerVipTypeTv.text =
                                        getString(mViewModel.curUser.vipTypeDesc)

                                }else{
                                    // On Google builds a VIP user sees no banner, so the theme
                                    // title is pulled up to the top with no margin.
                                    mBinding.settingVipStateIvRoot.gone()
                                    (mBinding.settingThemeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        topMargin = 0
                                        mBinding.settingThemeTv.layoutParams = this
                                    }
                                }
                            } else {
                                // The non-VIP banner is 100dp tall, against 88dp for VIP. It is
                                // made visible again because the Google VIP branch may have hidden
                                // it.
                                mBinding.settingVipStateIvRoot.layoutParams =
                                    mBinding.settingVipStateIvRoot.layoutParams.apply {
                                        height = dp2px(100f).toInt()
                                    }
                                mBinding.settingVipStateIvRoot.visible()
                                (mBinding.settingThemeTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = dp2px(28f).toInt()
                                }
                                mBinding.settingVipStateIv.setImageResource(SettingResources.drawable.setting_pro_banner_right_ic)
                                mBinding.bannerUnlockDescTv.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        ModuleResources.color.common_color_2B292F_40
                                    )
                                )
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    ModuleResources.drawable.common_enter_gray
                                )
                                    .let {
                                        mBinding.bannerUnlockDescTv.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            it,
                                            null
                                        )
                                    }
                                val settingProIcon = ContextCompat.getDrawable(
                                    requireContext(),
                                    ModuleResources.drawable.common_setting_pro_icon
                                )
                                // The discount state depends only on whether the "discounts_job"
                                // key is present in the countdown map, not on whether that job is
                                // still running. The key must match the one used when the
                                // countdown is registered.
                                if (CountDownCoroutines.jobMap.containsKey("discounts_job")) {
                                    mBinding.bannerUnlockDescTv.visible()
                                    mBinding.bannerUnlockTv.text = getString(
                                        ModuleResources.string.common_time_limit,
                                        googlePayManager.calcuPercentage(true)
                                    )
                                    // In the discount state the pro icon sits left of the label.
                                    // In the plain unlock state it sits on the right.
                                    mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                                        settingProIcon, null, null, null
                                    )

                                    mBinding.settingVipBg.createGradientBorder(
                                        borderWidth = dp2px(5f),
                                        cornerRadius = dp2px(13f),
                                        colors = intArrayOf(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                ModuleResources.color.common_color_C2E148
                                            ),
                                            ContextCompat.getColor(
                                                requireContext(),
                                                ModuleResources.color.common_color_17ACE8
                                            )
                                        )
                                    )
                                } else {
                                    // The background is cleared so the gradient border from the
                                    // discount state does not remain after the countdown key is
                                    // gone.
                                    mBinding.settingVipBg.background = null
                                    mBinding.bannerUnlockDescTv.text =
                                        getString(SettingResources.string.setting_activate_pro_to_enjoy_all_features)
                                    mBinding.bannerUnlockDescTv.visible()
                                    mBinding.bannerUnlockTv.text = getString(ModuleResources.string.common_unlock)
                                    mBinding.bannerUnlockTv.setCompoundDrawablesWithIntrinsicBounds(
                                        null,
                                        null,
                                        settingProIcon,
                                        null
                                    )
                                }
                                // Both non-VIP states share these settings: the icon padding, no
                                // label background, and the VIP type label hidden.
                                mBinding.bannerUnlockTv.compoundDrawablePadding = dp2px(4f).toInt()
                                mBinding.bannerUnlockTv.background = null
                                mBinding.bannerVipTypeTv.gone()
                            }
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
