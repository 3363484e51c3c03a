/*
 * Collector that casts each non-null emission to a list of SubscribeCommentBean and installs it in
 * the activity's comment RecyclerView with a new adapter, a horizontal LinearLayoutManager and a
 * SubscribeItemDecoration.
 */
package com.peldebex.bebocam.module_common.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldebex.bebocam.module_common.bean.bean.SubscribeCommentBean
import com.peldebex.bebocam.module_common.ui.adapter.SubscribeCommentAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将评论列表显示到订阅页的横向列表中
 */
class CommentCollector<T>(private val activity:SubscribeActivity):FlowCollector<T>{
    override suspend fun emit(value: T) {
        value?.let {
            // The cast is unchecked because of type erasure, so a non-list value throws here,
            // while wrong element types only fail later when the adapter reads them.
            val pictureUrlList = it as List<SubscribeCommentBean>
            activity.mBinding.rcyHomeSubscribeComment.apply {
                adapter = SubscribeCommentAdapter(pictureUrlList)
                layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL,false)
                addItemDecoration(SubscribeItemDecoration())
            }
        }
    }
}
