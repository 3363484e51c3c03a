/*
 * A sealed set of UI states for an API call: start, success carrying data, error carrying an
 * exception, empty and complete.
 */
package com.peldebex.bebocam.base_lib.mvvm.m

sealed class ApiUIState<out T : Any?> {

    data class ApiSuccess<out T : Any>(val data: T) : ApiUIState<T>()

    data class ApiError<out T>(val exception: Exception) : ApiUIState<T>()

    object ApiStart : ApiUIState<Nothing>()

    object ApiEmpty : ApiUIState<Nothing>()

    object ApiComplete : ApiUIState<Nothing>()
}
