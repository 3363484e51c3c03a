/*
 * Binds each CameraTypeEnum entry to a drawer row. It loads the rounded background image with
 * Coil, sets the icon and the "new" badge, styles a status pill by CameraStatus, and builds a row
 * of description tags at runtime. Taps on the status text and the pro icon are reported as child
 * clicks. usingIndex records which row is in TOUSE. setChangeUsingIndex writes the new statuses
 * back into the items and redraws both affected rows, while setUseIndex and setUsingIndex only
 * store the index.
 */
package com.peldebex.bebocam.module_home.adapter

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.base_lib.utils.SpUtils
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_home.HomeResources
import com.peldebex.bebocam.module_home.enums.CameraStatus
import com.peldebex.bebocam.module_home.enums.CameraTypeEnum

class DrawerAdapter : BaseQuickAdapter<CameraTypeEnum, BaseViewHolder>(HomeResources.layout.home_drawer_content_item_list_layout) {
    /**
     * -1 means no row is marked; setChangeUsingIndex resets the old row only when this index lies
     * in data.indices.
     */
    private var usingIndex: Int = -1
    init {
        // Registering these IDs makes BaseQuickAdapter forward taps on them to its child-click
        // listener.
        addChildClickViewIds(HomeResources.id.drawer_item_status)
        addChildClickViewIds(HomeResources.id.drawer_item_status_pro)
    }

    override fun convert(holder: BaseViewHolder, item: CameraTypeEnum) {
        val bgView = holder.getView<ImageView>(HomeResources.id.drawer_item_img_bg)
        if (bgView != null) {
            // The image loads asynchronously through Coil's shared loader, with corners rounded by
            // 16dp converted to pixels.
            val url = item.homeCameraDrawerInfo.bgImage
            val imageLoader = Coil.imageLoader(bgView.context)
            val request = ImageRequest.Builder(bgView.context).data(url)
                .target(bgView).transformations(RoundedCornersTransformation(dp2px(16F)))
            imageLoader.enqueue(request.build())
        }
        holder.getView<ImageView>(HomeResources.id.drawer_item_img_icon).setImageResource(item.homeCameraDrawerInfo.icon)
        val statusView = holder.getView<TextView>(HomeResources.id.drawer_item_status)
        val statusIconView = holder.getView<ImageView>(HomeResources.id.drawer_item_status_pro)
        val statusTouseTextView = holder.getView<TextView>(HomeResources.id.drawer_item_status_to_use)
        // The badge shows only if the item is new and the preference keyed by its localized name
        // is not false; a missing key defaults to true, so entries show the badge until that flag
        // is stored.
        holder.getView<View>(HomeResources.id.drawer_item_is_new).visibility(item.homeCameraDrawerInfo.isNew && SpUtils.getBoolean("negative_is_new_${context.getString(item.homeCameraDrawerInfo.nameText)}", true) == true)
        // Holders are recycled, so any non-TOUSE row slides the "to use" text back to zero offset,
        // undoing the -25dp shift a TOUSE row may have left.
        if (item.homeCameraDrawerInfo.status != CameraStatus.TOUSE) {
            statusTouseTextView.animate().translationX(dp2px(0F)).alpha(1F).setDuration(200).start()
        }
        // LOCK rows show only the pro icon; every other status shows only the text pill.
        statusIconView.visibility(item.homeCameraDrawerInfo.status == CameraStatus.LOCK)
        statusView.visibility(item.homeCameraDrawerInfo.status != CameraStatus.LOCK)
        when (item.homeCameraDrawerInfo.status) {
            CameraStatus.UNLOCK -> {
                statusView.text = context.getString(ModuleResources.string.common_camera_use)
                statusView.gradientBackGround(
                    cornerRadius = dp2px(20F), colorRes = ModuleResources.color .common_color_C2E148
                )
                statusView.setTextColor(
                    ContextCompat.getColor(
                        context, ModuleResources.color .common_color_2B292F
                    )
                )
            }

            CameraStatus.LOCK -> {
                statusView.text = ""
                statusView.background = ContextCompat.getDrawable(context, ModuleResources.drawable.common_pro_icon)
            }

            CameraStatus.FREEUNLOCK -> {
                statusView.text = context.getString(ModuleResources.string.common_free_unluck)
                statusView.gradientBackGround(
                    cornerRadius = dp2px(20F), colorRes = ModuleResources.color .common_color_C2E148
                )
                statusView.setTextColor(
                    ContextCompat.getColor(
                        context, ModuleResources.color .common_color_2B292F
                    )
                )
            }

            CameraStatus.USING -> {
                statusView.text = context.getString(ModuleResources.string.common_in_use)
                statusView.gradientBackGround(
                    cornerRadius = dp2px(20F), colorRes = ModuleResources.color .common_color_29272B
                )
                statusView.setTextColor(
                    ContextCompat.getColor(
                        context, ModuleResources.color .common_color_D0D1DC_40
                    )
                )
            }

            // The "shoot" label gets a light pill, and the "to use" text slides 25dp left over
            // 200ms.
            CameraStatus.TOUSE -> {
                statusView.text = context.getString(HomeResources.string.home_shoot)
                statusView.gradientBackGround(
                    cornerRadius = dp2px(20F), colorRes = com.peldebex.bebocam.module_common.ModuleResources.color.common_color_D0D1DC
                )
                statusView.setTextColor(
                    ContextCompat.getColor(
                        context, com.peldebex.bebocam.module_common.ModuleResources.color.common_color_2B292F
                    )
                )
                statusTouseTextView.animate().translationX(dp2px(-25F)).alpha(1F).setDuration(200).start()
            }
        }
        holder.setText(HomeResources.id.drawer_item_name, context.getString(item.homeCameraDrawerInfo.nameText))
        // descText is a string-array resource; each entry becomes one tag.
        val descTexts = context.resources.getStringArray(item.homeCameraDrawerInfo.descText)
        val descContainer = holder.getView<ConstraintLayout>(HomeResources.id.drawer_item_desc_container)
        // A recycled container still holds the previous item's tags, so it is emptied before
        // rebuilding.
        descContainer.removeAllViews()

        // 0 marks "no tag placed yet"; IDs from View.generateViewId are never 0, so the first tag
        // is always detected.
        var lastViewId = 0
        val paddingHorizontal = dp2px(10f).toInt()
        val paddingVertical = dp2px(4f).toInt()

        // 描述标签横向排列：第一个贴父布局起始，其余接在前一个之后
        for (descText in descTexts) {
            val textView = TextView(context).apply {
                text = descText
                textSize = 10f
                setTextColor(ContextCompat.getColor(context, ModuleResources.color.common_color_D0D1DC_60))
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                gradientBackGround(
                    cornerRadius = dp2px(16f), colorRes = ModuleResources.color.common_color_000000_40
                )
            }

            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // Example with three strings: the first sits 20dp from the parent start, the second
            // 4dp after the first, and the third 4dp after the second, all aligned to the top.
            if (lastViewId == 0) {
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.marginStart = dp2px(20f).toInt()
            } else {
                layoutParams.marginStart = dp2px(4f).toInt()
                layoutParams.startToEnd = lastViewId
            }
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

            // Each tag needs a unique ID so the next tag can constrain startToEnd to it.
            textView.id = View.generateViewId()
            lastViewId = textView.id
            descContainer.addView(textView, layoutParams)
        }
    }

    /**
     * Returns the stored index, or -1 if none has been set.
     */
    fun getUsingIndex(): Int {
        return usingIndex
    }

    /**
     * position must be a valid index, or data[usingIndex] throws. For example, with usingIndex 2,
     * calling with 5 turns row 2 to UNLOCK and row 5 to TOUSE and redraws both. Passing the
     * current index resets that row and then marks it TOUSE again.
     */
    fun setChangeUsingIndex(position: Int) {
        if (usingIndex in data.indices) {
            data[usingIndex].homeCameraDrawerInfo.status = CameraStatus.UNLOCK
            notifyItemChanged(usingIndex)
        }
        usingIndex = position
        data[usingIndex].homeCameraDrawerInfo.status = CameraStatus.TOUSE
        notifyItemChanged(usingIndex)
    }
    /**
     * Like setUsingIndex, this only records the index: it changes no status and triggers no
     * redraw.
     */
    fun setUseIndex(position: Int) {
        usingIndex = position
    }

    fun setUsingIndex(position: Int) {
        usingIndex = position
    }
}
