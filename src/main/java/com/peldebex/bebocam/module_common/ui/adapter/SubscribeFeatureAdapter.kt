package com.peldebex.bebocam.module_common.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.gradientColorL2R
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.SubscribeFeatureBean

/**
 * 订阅页的会员权益，标题从 tvStartColor 渐变到 tvEndColor；没有大图的项隐藏背景图
 */
class SubscribeFeatureAdapter(list: List<SubscribeFeatureBean>) :
    BaseQuickAdapter<SubscribeFeatureBean, BaseViewHolder>(
        R.layout.common_subscribe_features_item_layout, list.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: SubscribeFeatureBean) {
        holder.setImageResource(R.id.img_feature_icon, item.icon)
            .setImageResource(R.id.img_feature_title_icon, item.titleIcon)
            .setText(R.id.tv_feature_content, item.content)
            .setGone(R.id.img_feature_bg_image, item.bigIcon == null)
        item.bigIcon?.let { holder.getView<ImageView>(R.id.img_feature_bg_image).setImageResource(it) }
        holder.getView<TextView>(R.id.tv_feature_title).gradientColorL2R(
            intArrayOf(context.getColor(item.tvStartColor), context.getColor(item.tvEndColor)),
            item.title
        )
    }
}
