/*
 * Holds stand-alone extension and top-level helpers: placing a marker dot on a view after layout,
 * restyling part of a TextView, regex-based string helpers, reverse geocoding to a city name, and
 * edits to JSON text. The JSON helpers take text, parse it with org.json (Gson in hasFilter),
 * change the parsed tree and serialize it back, so calls share no state. The helpers for the
 * "filters" array expect it to hold plain strings. The Compose modifier and the view helpers build
 * UI pieces and attach them to a given parent.
 */
package com.peldebex.bebocam.module_common.ktx

import android.content.Context
import android.location.Geocoder
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.JsonParser
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.helper.CustomVerticalCenterSpan

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Waits for the target's first layout so positions are real, then adds a dot whose left edge sits
 * on the target's right edge and whose top lines up with the target's top. Example: target at
 * window x=100, width 40, this layout at x=20, leftOffset 0 gives leftMargin 120. Positive offsets
 * move the dot left and up.
 */
fun ConstraintLayout.addDot(
    targetView: View,
    leftOffset: Int = 0,
    topOffset: Int = 0,
    dotSize: Int = dp2px(6f).toInt(),
    callBackView: (View) -> Unit
) {
    // 注册全局布局监听器（监听首次布局）
    targetView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 移除监听器避免重复调用
            targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val view = View(context)
            view.gradientBackGround(
                colorRes = R.color.common_color_C2E148,
                cornerRadius = dp2px(3f),
                strokeColorRes = R.color.common_color_201E22,
                strokeWidth = dp2px(1f).toInt()
            )

            val layoutParams = ConstraintLayout.LayoutParams(dotSize, dotSize)
            // 获取目标视图的位置
            Log.d("addDot", "onGlobalLayout: --" + targetView.left + "----" + targetView.top)
            val targetViewLocation = IntArray(2)
            // Window coordinates are used so the subtraction gives the offset inside this layout
            // even when the target is nested deeper than a direct child.
            targetView.getLocationInWindow(targetViewLocation)

            // 获取ConstraintLayout的位置
            val constraintLayoutLocation = IntArray(2)
            this@addDot.getLocationInWindow(constraintLayoutLocation)

            // 设置约束条件，让新视图相对于目标视图定位
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.leftMargin = (targetViewLocation[0] + targetView.width - constraintLayoutLocation[0] - leftOffset)  // 在目标视图右侧
            layoutParams.topMargin = (targetViewLocation[1] - constraintLayoutLocation[1] - topOffset)
            addView(view, layoutParams)

            // Runs after addView, so the caller gets a dot that is already attached.
            callBackView.invoke(view)
        }
    })
}


/**
 * Replaces the text with a SpannableString copy, so spans already on the text are kept. The size
 * is truncated (14.7 becomes 14). endIndex defaults to the length at call time, and out-of-range
 * indices make setSpan throw.
 */
fun TextView.diffSize(size: Float, startIndex: Int, endIndex: Int = text.length) {
    val spannableString = SpannableString(text)
    spannableString.setSpan(CustomVerticalCenterSpan(size.toInt()), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    text = spannableString
}

/**
 * 从String类型的json中获取指定字段的json对象
 * 例如，传入json为{"start_date": 1686144000,"end_date": 1686816000,"city_ip": 2078718520,"filter": {"music_id": 123, "res_id": 1, "filter_id": 1}}
 * 以及field为"filter"
 * 该方法会返回{"music_id": 123, "res_id": 1, "filter_id": 1}
 */
fun String.extractNestedJson(field: String): JSONObject? {
    // Throws JSONException on invalid text, or when the field exists but is not an object (for
    // example "filter": 5). Returns null only when the key is absent.
    val jsonString = this
    val jsonObject = JSONObject(jsonString)
    return if (jsonObject.has(field)) {
        jsonObject.getJSONObject(field)
    } else null
}

/**
 * Returns the index of the first character matched by \d, or -1. For example, "ab12" gives 2.
 */
fun String.findFirstDigitPosition(): Int {
    val regex = "\\d".toRegex()
    val matchResult = regex.find(this)
    return matchResult?.range?.first ?: -1
}

/**
 * Asks for one result and returns its locality. The call blocks until the geocoder answers. Any
 * exception, or an empty or null list, yields "".
 */
fun Geocoder.getAddress(latitude: Double, longitude: Double): String {
    try {
        val addresses = getFromLocation(latitude, longitude, 1)
        if (addresses?.isNotEmpty() == true) {
            return addresses[0].locality // 返回第一个地址的城市
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Any parse problem yields false for the whole call: invalid JSON, a non-object root, a non-array
 * "filters", or an element that has no string form. A missing "filters" also gives false. Example:
 * {"filters":["Warm"]} with "warm" and ignoreCase=true gives true.
 */
fun hasFilter(json: String, name: String, ignoreCase: Boolean = false): Boolean {
    return try {
        val jsonObject = JsonParser.parseString(json).asJsonObject
        val filters = jsonObject.getAsJsonArray("filters")

        // 遍历JsonArray检查是否存在目标元素
        filters?.any {
            if (ignoreCase) it.asString.equals(name, ignoreCase = true) else it.asString == name
        } == true
    } catch (e: Exception) {
        false
    }
}

@Throws(JSONException::class)
fun insertBeforePrimitiveInJson(
    jsonStr: String,
    targetValue: String,
    newValue: String
): String {
    // Puts newValue before the first element equal to targetValue, or appends it when there is no
    // match. ["a","b"] with target "b" and new "x" gives ["a","x","b"]; with target "z" it gives
    // ["a","b","x"]. A missing or non-array "filters" is treated as empty, giving ["x"].
    val root = JSONObject(jsonStr)

    // 获取现有数组或创建新数组
    val arrayField = "filters"
    val targetArray = root.optJSONArray(arrayField) ?: JSONArray().also { newArray ->
        root.put(arrayField, newArray)
    }

    val newArray = JSONArray()
    var hasInserted = false

    // 遍历原始数组进行元素插入（适用于简单类型数组）
    for (i in 0 until targetArray.length()) {
        // optString turns numbers and nested values into their string form, so the rebuilt array
        // holds only strings.
        val currentItem = targetArray.optString(i)

        if (!hasInserted && currentItem == targetValue) {
            newArray.put(newValue) // 在目标值前插入
            hasInserted = true
        }
        newArray.put(currentItem)
    }

    // 处理目标值不存在的情况
    if (!hasInserted) {
        newArray.put(newValue)
    }

    root.put(arrayField, newArray)
    Log.d("insertBeforePrimitiveInJson", "insertBeforePrimitiveInJson: $root")
    return root.toString() // 返回处理后的完整JSON
}

@Throws(JSONException::class)
fun String.mergeJsonObjects(json2: String): JSONObject {
    // A shallow merge in which json2's keys overwrite this one's. {"b":{"x":1}} merged with
    // {"b":{"y":2}} gives {"b":{"y":2}}.
    val jo1 = JSONObject(this)
    val jo2 = JSONObject(json2)
    for (key in jo2.keys()) {
        jo1.put(key, jo2.get(key))
    }
    return jo1
}

fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {
    // Wrapping in composed lets remember keep one interaction source per call site across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on onClick, so the wrapper is rebuilt only when a different lambda instance is passed.
    val onDoubleClick = remember(onClick) { { onClick() } }
    clickable(
        interactionSource = interactionSource,
        indication = null, // 移除波纹效果
        onClick = onDoubleClick
    )
}



/**
 * Replaces the field at this level, then recurses into values that are JSONObjects. Objects inside
 * arrays are not visited.
 */
@Throws(JSONException::class)
private fun JSONObject.replaceFieldRecursive(field: String, newValue: Any) {
    // 替换当前层级
    if (has(field)) put(field, newValue)

    // 递归处理所有嵌套对象
    keys().forEach { key ->
        (opt(key) as? JSONObject)?.replaceFieldRecursive(field, newValue)
    }
}

/**
 * Changes only a top-level key that already exists; absent keys are not added.
 * {"a":{"id":1},"id":2} with "id" and 5 gives {"a":{"id":1},"id":5}.
 */
fun String.replaceJsonFieldValue(
    field: String,
    newValue: Any
): String {
    val root = JSONObject(this) // 解析输入JSON

    // 使用JSONObject原生方法直接更新字段
    if (root.has(field)) {
        // 自动处理所有JSON支持的数据类型
        root.put(field, newValue)
    }

    return root.toString()
}

/**
 * Unlike the shallow version, the same input gives {"a":{"id":5},"id":5}.
 */
fun String.replaceJsonFieldValueDeep(
    field: String,
    newValue: Any
): String {
    val root = JSONObject(this)
    root.replaceFieldRecursive(field, newValue)
    return root.toString()
}

/**
 * 将字符串中的所有空格和标点符号替换为下划线
 * @param onlySpaces 如果为 true，连续的空格或标点符号替换为单个下划线；否则每个字符各替换为一个下划线
 * @param consecutiveToSingle 如果为 true，去掉结果首尾的下划线
 * @return 替换后的字符串
 */
fun String.replaceSpacesAndPunctuation(
    onlySpaces: Boolean = true,
    consecutiveToSingle: Boolean = true
): String {
    // 定义正则表达式模式
    val pattern = if (onlySpaces) {
        // 匹配一个或多个连续的空格或标点符号
        "[\\p{P}\\s]+".toRegex()
    } else {
        // 匹配单个空格或标点符号
        "[\\p{P}\\s]".toRegex()
    }

    // 替换所有匹配的字符为下划线
    var result = this.replace(pattern, "_")

    // 去掉首尾的下划线
    if (consecutiveToSingle) {
        // "Hello, world!" with the defaults gives "Hello_world"; with both flags false it gives
        // "Hello__world_". Symbols such as "+" or "$" are not in \p{P} and are kept.
        result = result.trim('_')
    }

    return result
}

/**
 * With a null parent, the layout's root layout_ attributes are not applied until the view is added
 * somewhere.
 */
fun Context.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(this).inflate(layoutRes, null)

/**
 * Adds a banner telling why a permission is asked to the top of root and returns it, so the
 * caller can remove it once the permission is answered.
 */
fun Context.permissionDescShow(root: ViewGroup, title: String, content: String): View {
    // Inflating with attachToRoot false gives the view LayoutParams from root without attaching it
    // yet. The cast throws if the layout's root is not a ViewGroup.
    val view = LayoutInflater.from(this).inflate(R.layout.common_permission_desc_layout, root, false) as ViewGroup
    view.addView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        val padding = dp2px(16f).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply { text = title; textSize = 16f })
        addView(TextView(context).apply { text = content; textSize = 13f })
    })
    // Appended as root's last child.
    root.addView(view)
    return view
}
