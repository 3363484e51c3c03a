/*
 * Top-level helpers for showing toasts through ToastUtils, navigating with ARouter, fitting a
 * TextView's text onto one line, reading install and version data, posting events, and running a
 * repeating block. Toasts set their gravity before each show, the text-fitting routine measures
 * with a copied paint and then writes the chosen size back, and the version helpers read the
 * package info of the application's own context.
 */
package com.peldebex.bebocam.base_lib.utils

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.BeboBaseApplication

import java.util.WeakHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

private val originalTextSizes = WeakHashMap<TextView, Float>()

/**
 * Sets bottom gravity before showing; the resource overload below skips that step.
 */
fun toast(msg: String, i: Int = 0) {
    ToastUtils.setGravity(Gravity.BOTTOM, 0, 0)
    ToastUtils.showToast(msg, i)
}

fun toast(@StringRes res: Int, i: Int = 0) {
    ToastUtils.showToast(res, i)
}

fun aRouterJump(routerUrl: String) {
    ARouter.getInstance().build(routerUrl).navigation()
}

/**
 * Returns the largest sp size at which the text fits the available width on one line, applies it
 * to the view, and searches between a size known to fit and one known to overflow.
 */
fun fitTextToSingleLineAdaptive(
    textView: TextView,
    text: CharSequence,
    minSize: Float = 4f,
    maxSize: Float = -1f,      // -1 表示无上限
    precision: Float = 0.1f,
    adjust: Int = 0 // 可防 padding 导致误判
) : Float {
    // A zero width means the view has not been laid out yet, so the call re-runs after layout and
    // returns a provisional size: maxSize, or else the current size in sp.
    if (textView.width == 0) {
        textView.post {
            fitTextToSingleLineAdaptive(textView, text, minSize, maxSize, precision, adjust)
        }
        val metrics = textView.resources.displayMetrics
        return if (maxSize > 0f) maxSize else textView.textSize / metrics.scaledDensity
    }

    textView.maxLines = 1
    textView.isSingleLine = true
    textView.ellipsize = null
    val metrics = textView.resources.displayMetrics
    val paint = TextPaint(textView.paint)
    // Compound padding covers both padding and drawables, and adjust takes off extra space.
    val availableWidth = textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight - adjust

    // The current size in sp, for example 42px at scaledDensity 3 gives 14sp.
    val low = textView.textSize / metrics.scaledDensity
    // 如果没有限制就退回用默认起点（当前字号）或者 minSize（取较大值）
    var high = if (maxSize > 0f) maxSize else low.coerceAtLeast(minSize)


    // 先用 low（原始字号）放到 paint 中，测试是否能放下
    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, low, metrics)
    val fitsInitially = paint.measureText(text.toString()) <= availableWidth.toFloat()

    var finalLow: Float
    var finalHigh: Float
    if (fitsInitially) {
        // 如果初始能放下且没有上限，则尝试逐步扩大 high 来寻找真正的上限
        if (maxSize <= 0f) {
            // With no upper limit, the size doubles until the text overflows or the 300 cap is
            // reached, for example 14 then 28, 56, 112, 224, 300, and high becomes the first size
            // tried that overflows.
            var testSize = high.coerceAtLeast(low)
            val cap = 300f // 安全上限，防止无限循环
            while (testSize < cap) {
                val nextSize = (testSize * 2f).coerceAtMost(cap)
                high = nextSize
                paint.textSize =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, nextSize, metrics)
                if (paint.measureText(text.toString()) > availableWidth.toFloat() || nextSize == cap) {
                    break
                }
                testSize = nextSize
            }
        }
        // 无论是否扩张，low 已经是可容纳的大小（初始），继续以 binary search 优化在 [low, high]
        finalLow = low
        finalHigh = high
    } else {
        // 如果初始就放不下，则在 [minSize, low] 区间内搜索
        finalLow = minSize
        finalHigh = low
    }

    // 现在进行二分搜索，保证返回 finalLow（能放下的最大值）
    while (finalHigh - finalLow > precision) {
        val mid = (finalHigh + finalLow) / 2f
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mid, metrics)
        val measured = paint.measureText(text.toString())

        if (measured <= availableWidth.toFloat()) {
            // mid 可容纳，尝试更大
            finalLow = mid
        } else {
            // mid 太大
            finalHigh = mid
        }
    }

    // Clamped to maxSize, or to 300 when there is no limit.
    val result = minOf(finalLow, if (maxSize > 0f) maxSize else 300f)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, result)
    textView.setText(text)


    return result
}


/**
 * Before API 30 it asks getInstallerPackageName, and from API 30 on getInstallSourceInfo; a null
 * result or any exception gives the same fallback string.
 */
fun getInstallSource(context: Context): String {
    return runCatching {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // 旧版本（API 30 以下）
            val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
            Log.d("getInstallSource", installerPackageName ?: "未获取到")
            installerPackageName ?: "未获取到"
        } else {
            // 新版本（API 30 及以上）
            val installSourceInfo =
                context.packageManager.getInstallSourceInfo(context.packageName)
            installSourceInfo?.installingPackageName ?: "未获取到"
        }
    }.getOrDefault("未获取到")
}

/**
 * longVersionCode exists from API 28 on; older devices widen the int versionCode to Long.
 */
fun getVersionCode() = BeboBaseApplication.context.run {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo.longVersionCode
    } else {
        packageInfo.versionCode.toLong()
    }
}

fun getVersionName(): String = BeboBaseApplication.context.run {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    packageInfo.versionName
}

fun sendEvent(event: Any) {
    EventBusUtils.postEvent(event)
}

/**
 * Suspends until the caller's coroutine is cancelled, and runs block after the first interval, not
 * at once. Delays run on IO while block runs in the collector's context. catch sees only
 * exceptions thrown upstream, so an exception from block still reaches the caller.
 */
suspend fun startPolling(interval: Long, block: () -> Unit) {
    flow {
        delay(interval)
        while (true) {
            emit(0)
            delay(interval)
        }
    }.catch {
        Log.e("flow", "startPolling: ${it}")
    }.flowOn(Dispatchers.IO).collect {
        block.invoke()
    }
}

//toast View
fun toastViewBottom(view: View, type: Int = 0) {
    // catch 异常，不会中断后续代码
    runCatching {
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 0)
        ToastUtils.showToastView(view, type)
    }
}

fun toastViewCenter(view: View, type: Int = 0) {
    // catch 异常，不会中断后续代码
    runCatching {
        // Center gravity is set before each show, so views shown by this helper appear centred.
        ToastUtils.setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.showToastView(view, type)
    }
}
