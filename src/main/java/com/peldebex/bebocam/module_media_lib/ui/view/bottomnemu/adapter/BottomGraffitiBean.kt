/*
 * Holds one graffiti brush option for the bottom menu, keyed by mode id, with mask images, color
 * and a thickness index from which point size and spacing are derived.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter

import androidx.annotation.Keep

@Keep
data class BottomGraffitiBean(
    val icon: Int,
    val name: String,
    val id: Int,
    var isUsing: Boolean = false,
    var maskId: Int = 0,
    var backgroundColor: String = "#B41A00",
    var modeName: String = "",
    // 存储mask 图片列表
    var imagesList : List<String >?  = null ,
    //存储画笔密度 index
    var thicknessDic : Int = 0 ,
    var colorArgb : IntArray = intArrayOf(255,255,255,255),
    //画笔间隔
    var pointStride : Int = 1
) {
    /**
     * Ids 1 and 2 halve the thickness index and truncate (7 gives 3); other ids use it unchanged.
     */
    fun calcPointSize (): Int {
        return if (id == 1 || id == 2){
            (thicknessDic *0.5f).toInt()
        }else
            thicknessDic
    }
     /**
      * Starts from calcPointSize: id 2 takes 45% capped at 3, and id 3 takes 80% (thickness 10
      * gives stride 8).
      */
     fun calcPointStride (): Int {
        val calcPointSize = this.calcPointSize()
        val calcPointStride = when (id) {
            2 ->(calcPointSize *0.45f).toInt().coerceAtMost(3)
            3 ->(calcPointSize *0.8f).toInt()
            else -> 1
        }
        return calcPointStride
    }
    /**
     * Works from thicknessDic directly, and fixes id 2 at 2.
     */
    val calcuPointStride: Int
        get() = when (id) {
            0, 1 -> 1
            2 -> 2
            3 -> (thicknessDic *0.8f).toInt()
            else -> 1
        }

    override fun toString(): String {
        return "BottomGraffitiBean(icon=$icon, name='$name', id=$id, isUsing=$isUsing, maskId=$maskId, backgroundColor='$backgroundColor', modeName='$modeName', imagesList=$imagesList, thicknessDic=$thicknessDic)"
    }
}
