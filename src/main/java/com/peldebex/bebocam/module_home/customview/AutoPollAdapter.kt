/*
 * Supplies a RecyclerView with an endless run of image items. The item count is reported as
 * Int.MAX_VALUE, and each position is mapped back onto the resource list with modulo, so the
 * images repeat in order. Each row inflates the same layout and sets one image view to the chosen
 * resource.
 */
package com.peldebex.bebocam.module_home.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.module_home.R as HomeResources

class AutoPollAdapter(
    private val mContext: Context,
    private val mData: List<Int>,
) :
    RecyclerView.Adapter<BaseViewHolder>() {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // For example, position 5 with 3 resources gives index 2; an empty mData makes this modulo
        // throw.
        val dataIndex = position % mData.size  // 为了得到想要的数据下标
        val data = mData[dataIndex]
        holder.setImageResource(HomeResources.id.home_first_guide_third_iv, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View =
            LayoutInflater.from(mContext)
                .inflate(HomeResources.layout.home_first_guide_third_item_view, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE // 无限循环展示
    }
}
