package com.peldebex.bebocam.module_common.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建 ViewModel 的额外参数生成器。
 *
 * 这是一个函数类，用于生成 ViewModel 创建时的额外参数。
 *
 * @constructor 创建一个新的 CreationExtrasProducer 实例。
 * @param extrasProducer 一个可选的函数，用于生成额外的创建参数。
 * @param activity 关联的 ComponentActivity 实例。
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * 调用 invoke 操作符函数。
     *
     * @return 返回一个 CreationExtras 实例，该实例可以是通过 extrasProducer 生成的，
     *         也可以是 activity 的默认 ViewModel 创建额外参数。
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
