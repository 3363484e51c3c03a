package com.peldebex.bebocam.module_common.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 ViewModel 存储的类。
 *
 * 该类用于提供与 Activity 关联的 ViewModel 存储。
 *
 * @param activity 关联的 ComponentActivity 实例。
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    /**
     * 提供 ViewModelStore 实例。
     *
     * 此方法实现了函数式接口中的 invoke 方法，用于提供与 Activity 关联的 ViewModelStore 实例。
     *
     * @return ViewModelStore 与当前 Activity 关联的 ViewModelStore 实例。
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
