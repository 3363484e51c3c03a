/*
 * Feeds user settings to the fragment through collectUserSetting from the time the owner reaches
 * CREATED until it is destroyed, so this call suspends for that whole span.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import kotlinx.coroutines.flow.StateFlow

internal suspend fun MainCameraFragment.initObserveFlow10(
    lifecycleOwner: LifecycleOwner,
    mUserSetting: StateFlow<UserSetting?>
) {
    try {
        //只有创建以上才会执行里面的方法
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            //接受Flow发射的数据---当有数据时，这里就会执行
            mUserSetting.collectUserSetting(this@initObserveFlow10)
        }
    } catch (e: Throwable) {
        // Every Throwable, including cancellation, is only printed, so the function returns
        // instead of rethrowing.
        e.printStackTrace()
    }
}
