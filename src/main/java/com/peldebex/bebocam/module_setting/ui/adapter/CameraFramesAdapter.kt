/*
 * Binds a camera-frames settings list that mixes three row layouts: frame rows (type 0), a
 * frameless row (type 1) and a description header (type 2). Rows of types 0 and 1 go through a
 * shared tail in convert that sets the new badge and the use button. The button's look depends on
 * isVip and on the item's isFree and isUsing flags. changeUsingItem moves the in-use mark from
 * currentUsingPosition to another row and keeps that field in step. getItemCode maps a position to
 * the hash of that row's type.
 */
package com.peldebex.bebocam.module_setting.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.CameraFramesBean
import com.peldebex.bebocam.module_setting.SettingResources

/**
 * isVip is read only when a row is bound, so rows already on screen keep their old look until they
 * are bound again.
 */
class CameraFramesAdapter(var isVip: Boolean) :
    BaseMultiItemQuickAdapter<CameraFramesBean, BaseViewHolder>() {

    /**
     * Index of the row whose isUsing flag changeUsingItem clears next. It starts at 0, so the
     * first call clears row 0 before marking the new row, and a negative value skips the clearing.
     */
    var currentUsingPosition = 0

    init {
        Log.d("CameraFramesAdapter", "init: ")
        // The numbers registered here must match each item's itemType, because holder.itemViewType
        // picks the branch in convert.
        addItemType(0, SettingResources.layout.setting_frames_item_layout)
        addItemType(1, SettingResources.layout.setting_frames_none_item_layout)
        addItemType(2, SettingResources.layout.setting_frames_tear_desc_item_layout)
        // Taps on the use button arrive through the adapter's child click listener rather than the
        // row click listener.
        addChildClickViewIds(SettingResources.id.camera_frames_use_tv)
    }

    override fun convert(holder: BaseViewHolder, item: CameraFramesBean) {
        Log.d("CameraFramesAdapter", "convert: ${holder.itemViewType}")
        when (holder.itemViewType) {
            0 -> {
                holder.setText(SettingResources.id.setting_frames_item_title, item.name)
                holder.getView<ImageView>(SettingResources.id.setting_frames_item_icon)
                    .setImageResource(item.icon)
                val useView = holder.getView<TextView>(SettingResources.id.camera_frames_use_tv)
                val proIcon = holder.getView<ImageView>(SettingResources.id.item_status_pro)
                // Locked frames show the pro icon and make the use button invisible rather than
                // gone, so it still takes up its space in the layout.
                if (item.isFree || isVip) {
                    proIcon.gone()
                    useView.visible()
                } else {
                    proIcon.visible()
                    useView.invisible()
                }
            }

            1 -> {
                holder.setText(
                    SettingResources.id.setting_frames_item_title,
                    context.getString(SettingResources.string.setting_frameless)
                )

                val useView = holder.getView<TextView>(SettingResources.id.camera_frames_use_tv)
                val proIcon = holder.getView<ImageView>(SettingResources.id.item_status_pro)
                if (item.isFree || isVip) {
                    proIcon.gone()
                    useView.visible()
                } else {
                    proIcon.visible()
                    useView.invisible()
                }
            }

            2 -> {
                holder.getView<ImageView>(SettingResources.id.frames_tear_item_bg)
                    .setImageResource(item.icon)

                // Only the first four of the eight corner-radius entries get 24dp and the other
                // four stay 0, so just part of the outline is rounded.
                val cornerRadius = 24f.dp2px()
                holder.getView<View>(SettingResources.id.frames_desc_item_root).gradientBackGround(
                    colors = intArrayOf(
                        context.getColor(ModuleResources.color.common_color_000000),
                        context.getColor(ModuleResources.color.common_color_201E22_0)
                    ),
                    cornerRadii = FloatArray(8).apply {
                        this[0] = cornerRadius
                        this[1] = cornerRadius
                        this[2] = cornerRadius
                        this[3] = cornerRadius
                    },
                    colorRes = ModuleResources.color.common_color_transparent
                )

                // The header title is the item's type text followed by a shared string resource,
                // and the description comes from typeDesc.
                val title =
                    item.type + context.getString(SettingResources.string.setting_frames_blank)
                holder.setText(SettingResources.id.frames_tear_item_title, title)
                holder.setText(SettingResources.id.frames_tear_item_desc, item.typeDesc)
                // Header rows return here, so the badge and use-button tail below runs only for
                // rows of types 0 and 1.
                return
            }
        }

        // Shared tail for types 0 and 1: the new badge follows isNewAdd, then the use button takes
        // one of three looks.
        val useView = holder.getView<TextView>(SettingResources.id.camera_frames_use_tv)
        holder.getView<View>(SettingResources.id.setting_frames_item_new).apply {
            visibility(item.isNewAdd)
        }

        // Locked rows get an empty label on the pro drawable. Because this returns before
        // useView.visible(), the button stays invisible as set in the branch above, since both
        // checks reduce to !isVip && !isFree.
        if (!isVip && !item.isFree) {
            useView.apply {
                text = ""
                background = ContextCompat.getDrawable(context, ModuleResources.drawable.common_pro_icon)
            }
            return
        }
        useView.visible()
        // In-use rows get a muted label on a dark background with 20dp corners, and every other
        // unlocked row falls through to the green use style.
        if (item.isUsing) {
            useView.apply {
                text = context.getString(ModuleResources.string.common_in_use)
                setTextColor(ContextCompat.getColor(context, ModuleResources.color.common_color_D0D1DC_40))
                gradientBackGround(
                    cornerRadius = 20f.dp2px(),
                    colorRes = ModuleResources.color.common_color_29272B
                )
            }
            return
        }
        useView.apply {
            text = context.getString(ModuleResources.string.common_camera_use)
            setTextColor(ContextCompat.getColor(context, ModuleResources.color.common_color_2B292F))
            gradientBackGround(
                cornerRadius = 20f.dp2px(),
                colorRes = ModuleResources.color.common_color_C2E148
            )
        }
    }

    /**
     * Clears isUsing on currentUsingPosition and redraws that row, then marks position and redraws
     * it, so position must be a valid index into data. Passing the current position clears and
     * then re-sets the same flag, so that row ends up in use.
     */
    fun changeUsingItem(position: Int, isReset: Boolean = false) {
        if (currentUsingPosition >= 0) {
            data[currentUsingPosition].isUsing = false
            notifyItemChanged(currentUsingPosition)
        }

        data[position].isUsing = true
        notifyItemChanged(position)
        this.currentUsingPosition = position
    }

    // Positions past the end fall back to the last item's type
    fun getItemCode(position: Int): Int {
        // Any failure, such as last() on an empty list or a negative index, is caught here and
        // gives 0.
        return try {
            if (position > data.size - 1) {
                data.last().type.hashCode()
            } else {
                data[position].type.hashCode()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }
}
