package com.peldebex.bebocam.module_common.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供默认的 ViewModel 工厂。
 *
 * 这是一个函数类，用于在需要时生成默认的 ViewModel 工厂实例。
 * @param activity 关联的 ComponentActivity 实例。
 */
class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    /**
     * 实现此方法以提供默认的 ViewModel 工厂。
     * @return 返回 ComponentActivity 的默认 ViewModel 工厂实例。
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
