package com.peldebex.bebocam.module_common.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.SubscribeCommentBean

/**
 * 订阅页的用户评论
 */
class SubscribeCommentAdapter(list: List<SubscribeCommentBean>) :
    BaseQuickAdapter<SubscribeCommentBean, BaseViewHolder>(
        R.layout.common_subscribe_comment_item_layout, list.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: SubscribeCommentBean) {
        holder.setText(R.id.tv_subscribe_comment_title, item.title)
            .setText(R.id.tv_subscribe_comment_from, item.name)
            .setText(R.id.tv_subscribe_comment_content, item.content)
    }
}
