/*
 * Wraps a thrown exception as a BaseApiResponse, passing it as errorThrower.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class ApiErrorResponse<T>(val throwable: Throwable) :
    BaseApiResponse<T>(errorThrower = throwable)
