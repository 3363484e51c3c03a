/*
 * Holds one callback each for success, empty data, failure, error and completion, and each
 * defaults to a no-op.
 */
package com.peldebex.bebocam.base_lib.mvvm.m

class ResultBuilder<T> {

    var onSuccess: (data: T) -> Unit = {}

    var onDataEmpty: () -> Unit = {}

    var onFailed: (code: Int?, msg: String?) -> Unit = { _, _ -> }

    var onError: (e: Throwable) -> Unit = {}

    var onComplete: () -> Unit = {}

}
