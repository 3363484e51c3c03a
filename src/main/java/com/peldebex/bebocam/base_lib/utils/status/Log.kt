package com.peldebex.bebocam.base_lib.utils.status

/**
 * The app's log, on android.util.Log under the app's tag unless one is given.
 */
object Log {
    private const val TAG = "BeboCam"

    fun d(msg: String) {
        android.util.Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        android.util.Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        android.util.Log.w(tag, msg)
    }

    fun e(tag: String, msg: String) {
        android.util.Log.e(tag, msg)
    }
}
