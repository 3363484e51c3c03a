/*
 * Supplies banner pages, each a full-size ImageView created in code with no layout file. The image
 * is loaded through Coil from whatever object the list holds, passed straight through as request
 * data. An optional alpha also switches the page to center-crop when it is given.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(listData: List<Any>?, val imgAlpha: Int? = null) : BannerAdapter<Any, ImageAdapter.BannerViewHolder>(listData) {
    inner class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }

    override fun onBindView(holder: BannerViewHolder, data: Any, position: Int, size: Int) {
        // Without imgAlpha, both the alpha and the ImageView's default scale type are left
        // unchanged.
        imgAlpha?.let { alpha ->
            holder.imageView.imageAlpha = alpha // 设置透明度
            holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val imageView = holder.imageView
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(data)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // Match-parent on both axes makes each page fill the banner.
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(imageView)
    }
}
