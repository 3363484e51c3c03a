package com.peldebex.bebocam.base_lib.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes

import com.peldebex.bebocam.base_lib.BeboBaseApplication

/**
 * Toasts on the app context; the gravity set last applies to the toasts after it.
 */
object ToastUtils {
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    fun showToast(msg: String, duration: Int) {
        onMain { show(Toast.makeText(BeboBaseApplication.context, msg, duration)) }
    }

    fun showToast(@StringRes res: Int, duration: Int) {
        onMain { show(Toast.makeText(BeboBaseApplication.context, res, duration)) }
    }

    @Suppress("DEPRECATION")
    fun showToastView(view: View, duration: Int) {
        onMain {
            show(Toast(BeboBaseApplication.context).apply {
                this.view = view
                this.duration = duration
            })
        }
    }

    // A toast needs a looper: calls from worker threads (the repositories' error toasts) go to the main thread.
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private fun show(toast: Toast) {
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }
}
