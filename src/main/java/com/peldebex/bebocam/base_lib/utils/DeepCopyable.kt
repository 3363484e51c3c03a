/*
 * Implemented by types that return a copy of themselves as T.
 */
package com.peldebex.bebocam.base_lib.utils

interface DeepCopyable<T> {
    fun deepCopy(): T
}
