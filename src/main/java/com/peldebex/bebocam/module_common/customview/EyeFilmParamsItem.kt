/*
 * Holds one parameter option: a label, an image resource and a selected-state image (with -1
 * meaning no image), plus a mutable selection flag.
 */
package com.peldebex.bebocam.module_common.customview

import androidx.annotation.Keep

@Keep
data class EyeFilmParamsItem(
  val name: String = "",
  val resId: Int = -1,
  var isSelected: Boolean = false,
  var selectedRes: Int = -1
) {
  /**
   * Prints resId under the label value and leaves out selectedRes.
   */
  override fun toString(): String {
    return "EyeFilmParamsItem(name='$name', value='$resId', isSelected=$isSelected)"
  }
}
