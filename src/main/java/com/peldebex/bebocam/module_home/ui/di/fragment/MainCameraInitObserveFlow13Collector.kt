/*
 * Toggles homeMainCameraCtTv and homeProIc on each non-null user info. Both are gone for VIP users
 * and visible otherwise, and a null value leaves them unchanged.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.bean.bean.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The constructor parameter named it is the fragment, not a lambda argument, and every binding
 * access goes through it.
 */
class MainCameraInitObserveFlow13Collector(private val it: MainCameraFragment) : FlowCollector<UserInfo?> {

    override suspend fun emit(value: UserInfo?) {
        with(value) {
            if (this != null) {
                if (isVip) {
                    it.mBinding.homeMainCameraCtTv.gone()
                    it.mBinding.homeProIc.gone()
                } else {
                    it.mBinding.homeMainCameraCtTv.visible()
                    it.mBinding.homeProIc.visible()
                }
            }
        }
    }

}
