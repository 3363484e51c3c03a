/*
 * Helpers for fragments and layouts. A fragment runs one suspending request on its lifecycle scope
 * inside a flow that shows loading before the request and dismisses it after. The response is then
 * routed by type to the matching callback of a caller-configured ResultBuilder, with onComplete
 * always last. The rest of the file covers a short phone vibration, a temporary slide-up message
 * added to a ConstraintLayout, and hiding the soft keyboard.
 */
package com.peldebex.bebocam.module_common.ktx

import android.animation.Animator
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.mvvm.m.ResultBuilder
import com.peldebex.bebocam.base_lib.mvvm.v.UIStateFragment
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.ApiEmptyResponse
import com.peldebex.bebocam.module_common.bean.bean.ApiErrorResponse
import com.peldebex.bebocam.module_common.bean.bean.ApiFailedResponse
import com.peldebex.bebocam.module_common.bean.bean.ApiSuccessResponse
import com.peldebex.bebocam.module_common.bean.bean.BaseApiResponse
import com.peldebex.bebocam.module_common.helper.BeboAnimatorListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun <T> UIStateFragment.launchWithLoadingAndCollect(
    block: suspend () -> BaseApiResponse<T>,
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    // Because the coroutine runs on lifecycleScope, collection is cancelled when the fragment's
    // lifecycle is destroyed.
    lifecycleScope.launch {
        launchWithLoadingGetFlow(block)
            .collect {
                parseResultAndCallback(it, listenerBuilder)
            }
    }
}

/**
 * The flow emits exactly one value. onStart calls showLoading before block runs, and onCompletion
 * calls dismissLoading whether block returns, throws or is cancelled.
 */
fun <T> UIStateFragment.launchWithLoadingGetFlow(block: suspend () -> BaseApiResponse<T>): Flow<BaseApiResponse<T>> =
    flow { emit(block()) }.onStart { showLoading() }
        .onCompletion { dismissLoading() }

/**
 * 解析 [baseApiResponse] 并回调给 [resultBuilder]
 */
private fun <T> parseResultAndCallback(
    baseApiResponse: BaseApiResponse<T>,
    resultBuilder: ResultBuilder<T>.() -> Unit
) {
    // A fresh builder is made for each response, so the callbacks set in resultBuilder apply only
    // to this one result.
    val builder = ResultBuilder<T>().apply(resultBuilder)

    when (baseApiResponse) {
        is ApiSuccessResponse -> builder.onSuccess(baseApiResponse.response)
        is ApiEmptyResponse -> builder.onDataEmpty()
        is ApiFailedResponse -> builder.onFailed(
            baseApiResponse.error,
            baseApiResponse.message
        )

        is ApiErrorResponse -> builder.onError(baseApiResponse.throwable)
    }

    // This runs after whichever branch matched, including the failure and error branches.
    builder.onComplete()
}

fun phoneVibrate(duration: Long = 20) {
    // runCatching catches any exception here, including a failed cast or a non-positive duration
    // rejected by createOneShot. The duration is in milliseconds.
    runCatching {
        val vibrate =
            BeboBaseApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val vibrationEffect = VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrate.vibrate(vibrationEffect)
    }.onFailure { it.printStackTrace() }
}

fun ConstraintLayout.showCenterToast(msg: String) {
    val screenHeight = resources.displayMetrics.heightPixels
    val view =
        LayoutInflater.from(this.context).inflate(R.layout.common_center_show_view_layout, null)
    view.findViewById<TextView>(R.id.show_tv).text = msg
    val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dp2px(56f).toInt())

    layoutParams.setMarginStart(dp2px(36f).toInt())
    layoutParams.setMarginEnd(dp2px(36f).toInt())
    // When the layout is taller than the screen, the message is anchored to the bottom with a
    // margin equal to the overflow. For example, a height of 2400 on a 2000 px screen gives a
    // bottom margin of 400. Otherwise it is anchored to the top.
    if (this.height > screenHeight) {
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.bottomMargin = this.height - screenHeight
    } else {
        layoutParams.topToTop = LayoutParams.PARENT_ID
    }
    layoutParams.startToStart = LayoutParams.PARENT_ID
    layoutParams.endToEnd = LayoutParams.PARENT_ID
    Log.d("showCenterToast", "showCenterToast: --${this.width}-------${this.height}")
    this.addView(view, layoutParams)
    // post defers the animation until after the added view is laid out. The message slides up
    // 300dp in 100 ms, then 1000 ms later slides back and removes itself when that animation ends.
    post {
        view.animate().translationY(-dp2px(300f)).setDuration(100).start()

        view.postDelayed({
            // This skips the return animation and removal if the view is already detached.
            if (view.isAttachedToWindow) {
                view.animate()
                    .translationY(0F)
                    .setDuration(100)
                    .setListener(object : BeboAnimatorListener() {
                        override fun onAnimationEnd(animation: Animator) {
                            this@showCenterToast.removeView(view)
                        }
                    })
                    .start()
            }
        }, 1000)
    }
}

fun Fragment.hideKeyboard() {
    // The activity's focused view is preferred, falling back to the fragment's root view. If
    // neither exists, it returns without doing anything.
    val view = activity?.currentFocus ?: view ?: return
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
