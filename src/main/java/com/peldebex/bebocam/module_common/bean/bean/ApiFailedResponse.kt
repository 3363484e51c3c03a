/*
 * Carries a failure's error code and message, overriding and forwarding both to BaseApiResponse.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep

@Keep
data class ApiFailedResponse<T>(
    override val error: Int?,
    override val message: String?
) : BaseApiResponse<T>(error = error, message = message)
