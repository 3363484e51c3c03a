/*
 * Describes one camera frame entry for a multi-type list, holding resource ids, type text and
 * mutable flags for use, free status, newness and a close button.
 */
package com.peldebex.bebocam.module_common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper

class CameraFramesBean(
    val name: Int,
    val icon: Int,
    var isUsing: Boolean = false,
    var type: String,
    var isFree: Boolean = false,
    val id: Int,
    val smallIcon: Int = 0,
    var isNewAdd: Boolean = false,
    private val itemViewType: Int = 0,
    var isShowClose: Boolean = false,
    val colorName: String = "",
    val bannerIcon: Int = -1,
    val typeDesc: String = "",
    val isHorizontal: Boolean = false
) : MultiItemEntity {

    /**
     * Maps frame data onto the primary fields: width becomes id and is passed to
     * MergerBitmapHelper's isFreeFrames to set isFree, rimResId becomes smallIcon, monthlyType the
     * view type, dayTypeText the colorName and monthlyEdgeIcon the bannerIcon, while isUsing,
     * isNewAdd and isShowClose start false.
     */
    constructor(
        name: Int,
        icon: Int,
        framesType: String,
        width: Int,
        rimResId: Int,
        monthlyEdgeIcon: Int = -1,
        dayTypeText: String = "",
        isHorizontal: Boolean = false,
        monthlyType: Int = 0,
        pageDesc: String = ""
    ) : this(
        name, icon, type = framesType, isFree = MergerBitmapHelper.get().isFreeFrames(width), id = width, smallIcon = rimResId, itemViewType = monthlyType,
        colorName = dayTypeText, bannerIcon = monthlyEdgeIcon, typeDesc = pageDesc, isHorizontal = isHorizontal
    )
    override val itemType: Int
        get() = itemViewType

    override fun toString(): String {
        return "CameraFramesBean(name=$name, icon=$icon, isUsing=$isUsing, type='$type', isFree=$isFree, id=$id, smallIcon=$smallIcon)"
    }
}
