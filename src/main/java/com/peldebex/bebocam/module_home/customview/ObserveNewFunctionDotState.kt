/*
 * Turns a state flow of new-function dot configs into the list of bottom navigation entries whose
 * dot should show. It hands that list to the view's addNewFunctionDot each time the configs change
 * while the owner is at least CREATED.
 */
package com.peldebex.bebocam.module_home.customview

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import kotlinx.coroutines.flow.StateFlow

// 监听底部导航新功能提示点配置
internal suspend fun BeboBottomNavigationView.observeNewFunctionDotState(
    owner: LifecycleOwner,
    bottomNavigationIsShowRedNewFunctionDotState: StateFlow<List<AppNewDotConfig>?>,
) {
    try {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                bottomNavigationIsShowRedNewFunctionDotState.collect { bebobaseConfigs ->
                    if (bebobaseConfigs == null) {
                        return@collect
                    }
                    // 按枚举名逐项匹配需要显示提示点的配置
                    Log.d("isShowGreenDot", "dotList:$bebobaseConfigs")
                    val newFunctionDotList = mutableListOf<BottomNavigationEnum>()
                    // The result keeps the enum's declaration order. A config counts only when its
                    // dotType name matches the entry name and isShowDot is true, so duplicate
                    // configs for one entry still add it once.
                    BottomNavigationEnum.entries.forEach { bottomNavigationEnum ->
                        val bean = bebobaseConfigs.find { it.dotType.name == bottomNavigationEnum.name && it.isShowDot }
                        bean?.let {
                            newFunctionDotList.add(bottomNavigationEnum)
                        }
                    }
                    // An empty list is still passed, for example when every config has isShowDot
                    // false.
                    addNewFunctionDot(newFunctionDotList)
                }
            }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
