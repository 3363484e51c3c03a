/*
 * Serializable generic API reply holding an error code, message, timing, count, optional payload
 * and any captured throwable.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class BaseApiResponse<T>(
    open val error: Int? = null,
    open val message: String? = null,

    val runtime: Float? = null,
    val dataCount: Int? = null,

    val data: T? = null,
    val debug: Boolean? = null,

    open val errorThrower: Throwable? = null
) : Serializable {
    /**
     * A null error code counts as failure, so only an explicit 0 succeeds.
     */
    fun isSuccess() = (error != null && error == 0)
}
