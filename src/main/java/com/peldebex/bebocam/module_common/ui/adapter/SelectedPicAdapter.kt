/*
 * Shows the currently chosen media as a list of thumbnails with rounded corners, each with a
 * delete control. Images load asynchronously through Coil, using the Uri when present and
 * otherwise the path.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean

class SelectedPicAdapter :
    BaseQuickAdapter<MediaLibMediaBean, BaseViewHolder>(R.layout.common_selected_pic_list_item_layout) {
    init {
        // Registering the delete view's id lets its clicks reach the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.jigsaw_selected_pic_list_item_delete)
    }

    override fun convert(holder: BaseViewHolder, item: MediaLibMediaBean) {
        val image = holder.getView<ImageView>(R.id.jigsaw_selected_pic_list_item_img)
        val imageSource = item.uri ?: item.path
        val loader = Coil.imageLoader(image.context)
        // The corner radius is 12 dp converted to pixels. No explicit size is set, so Coil
        // resolves the size from the target view.
        val request = ImageRequest.Builder(image.context)
            .data(imageSource)
            .target(image)
            .allowHardware(true)
            .transformations(RoundedCornersTransformation(12f.dp2px()))
            .build()
        loader.enqueue(request)
    }
}
