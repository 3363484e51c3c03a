/*
 * Binds a list of camera styles that keeps two separate states: a selected row, whose icon is
 * lifted by 32dp to reveal its use button, and an in-use row marked by the item's isUsing flag.
 * Selection lives only on views, through currentSelectedView and the views' isSelected flag, and
 * is changed with animations. The in-use state lives in the data and is redrawn through convert.
 * setSelectPosition toggles and moves the selection, and setUesView drops any selection and moves
 * isUsing to a new position.
 */
package com.peldebex.bebocam.module_setting.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import com.peldebex.bebocam.base_lib.ktx.viewAlphaAnimHide
import com.peldebex.bebocam.base_lib.ktx.viewAlphaAnimShow
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.status.Log
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_setting.SettingResources
import com.peldebex.bebocam.module_setting.bean.CameraStyleBean

class CameraStyleAdapter :
    BaseQuickAdapter<CameraStyleBean, BaseViewHolder>(SettingResources.layout.setting_item_camera_style_layout) {

    var currentUsingPosition = 0
    /**
     * Holds the lifted item view, or null. It is a view reference rather than a position, and only
     * setSelectPosition and setUesView set or clear it.
     */
    var currentSelectedView: View? = null

    init {
        // Taps on the use button arrive through the child click listener.
        addChildClickViewIds(SettingResources.id.camera_style_camera_not_use_tv)
        // A value of -1 means no style is in use.
        currentUsingPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: CameraStyleBean) {
        holder.setImageResource(SettingResources.id.camera_style_camera_icon, item.icon)
        val useStateView = holder.getView<View>(SettingResources.id.camera_style_camera_use_state_tv)
        val maskView = holder.getView<View>(SettingResources.id.camera_style_camera_mask_view)
        val bgView = holder.getView<View>(SettingResources.id.camera_style_camera_bg)
        val noUseView = holder.getView<TextView>(SettingResources.id.camera_style_camera_not_use_tv)
        // Free styles get the green use look but start gone, and the button appears only when
        // setSelectPosition fades it in. Paid styles get the pro drawable with no text and keep
        // whatever visibility the view already has.
        if (item.isFree) {
            noUseView.apply {
                gradientBackGround(
                    cornerRadius = 20f.dp2px(),
                    colorRes = ModuleResources.color.common_color_C2E148
                )
                text = context.getString(ModuleResources.string.common_camera_use)
                gone()
            }
        } else {
            noUseView.apply {
                text = ""
                background = ContextCompat.getDrawable(context, ModuleResources.drawable.common_pro_icon)
            }
        }
        // In-use rows show the background, mask and state label and then return. Every other row
        // hides all three, so a recycled view does not keep them.
        if (item.isUsing) {
            Log.d("CameraStyleAdapter", "convert: isUsing")
            bgView.apply {
                gradientBackGround(
                    cornerRadius = 12f.dp2px(),
                    colorRes = ModuleResources.color.common_color_29272B
                )
                visible()
            }
            maskView.visible()
            useStateView.visible()
            return
        }
        bgView.gone()
        maskView.gone()
        useStateView.gone()
    }

    /**
     * A tap on a different view first lowers the previous one, if it is still selected: its icon
     * goes from -32dp back to 0, then its use button fades out and ends gone. The tapped view's
     * isSelected then flips. Selected lifts the icon from 0 to -32dp and fades the button in,
     * while deselected lowers it and fades the button out, so tapping the same view twice lifts
     * and then lowers it.
     */
    fun setSelectPosition(selectPosition: Int, view: View) {
        if (currentSelectedView != view) {
            val lastView = currentSelectedView
            if (lastView != null && lastView.isSelected) {
                lastView.isSelected = false
                val iconView =
                    lastView.findViewById<View>(SettingResources.id.camera_style_camera_icon)
                iconView.startUpAnim((-32f).dp2px(), 0f, complete = {
                    lastView.findViewById<View>(SettingResources.id.camera_style_camera_not_use_tv)
                        .viewAlphaAnimHide(50, isEndGone = true)
                })
            }
        }
        currentSelectedView = view
        val selectedView: View = view.findViewById(
            SettingResources.id.camera_style_camera_icon,
        )
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            selectedView.startUpAnim(0f, (-32f).dp2px(), complete = {
                view.findViewById<View>(SettingResources.id.camera_style_camera_not_use_tv)
                    .viewAlphaAnimShow(10)
            })
            return
        }
        selectedView.startUpAnim((-32f).dp2px(), 0f, complete = {
            view.findViewById<View>(SettingResources.id.camera_style_camera_not_use_tv)
                ?.viewAlphaAnimHide(100, isEndGone = true)
        })
    }

    /**
     * Drops any selection with the lowering animation, then moves isUsing from
     * currentUsingPosition to position and rebinds both rows. position must index into data, and
     * if it equals the current one the flag is cleared and set again, so the row stays in use.
     */
    fun setUesView(position: Int) {
        if (currentSelectedView != null) {
            currentSelectedView!!.isSelected = false
            currentSelectedView!!.findViewById<View>(SettingResources.id.camera_style_camera_not_use_tv)
                ?.viewAlphaAnimHide(100, isEndGone = true)
            val selectedView: View = currentSelectedView!!.findViewById(
                SettingResources.id.camera_style_camera_icon,
            )
            selectedView.startUpAnim((-32f).dp2px(), 0f)
            currentSelectedView = null
        }
        if (currentUsingPosition != -1) {
            data[currentUsingPosition].isUsing = false
            notifyItemChanged(currentUsingPosition)
        }
        currentUsingPosition = position
        data[currentUsingPosition].isUsing = true
        notifyItemChanged(currentUsingPosition)
    }
}
