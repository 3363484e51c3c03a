package com.peldebex.bebocam.module_common.bean

/**
 * @property strength 参数强度
 * @property resourceName 资源名称Id
 */
data class Lut(val strength: Float, val resourceName: String)
