/*
 * Binds each media entry into a grid cell. Each cell gets a thumbnail, a duration label when
 * miniType contains "mp4", and a selection badge. On Android 10 and later, Uri sources are decoded
 * by BitmapUtils.loadThumbnailAsync on the IO dispatcher inside the supplied lifecycle scope, and
 * the result is posted back on Main. A null result, or any other kind of source, falls back to a
 * Coil request. The image view's tag holds the source so that a recycled cell drops a stale
 * bitmap. The badge is chosen from needSelectNum, item.sort and item.selectedNum, so these must be
 * set before the affected items are rebound.
 */
package com.peldebex.bebocam.module_common.ui.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import coil.Coil
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientDrawable
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.FileUtils
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.helper.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 媒体列表adapter
 */
class AlbumMediaTypeListAdapter(val lifecycleCoroutineScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<MediaLibMediaBean, BaseViewHolder>(R.layout.common_album_select_meida_list_item_layout) {
    /**
     * When this is exactly 1, both badge views are hidden on every cell. Any other value,
     * including the default 0, shows the numbered or plain badge.
     */
    var needSelectNum: Int = 0

    //已经选择的图片列表
    var selectedList: MutableList<MediaLibMediaBean> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MediaLibMediaBean) {
        val count = data.size
        Log.d("AlbumMediaTypeListAdapter", "----convert----${item}----$count")
        // A Uri takes precedence over the path. If both are null, null goes to the Coil branch as
        // the data.
        val imageSource = item.uri ?: item.path
        val image = holder.getView<ImageView>(R.id.media_list_item_img)
        // Tagging the view with the source lets the async callback detect that this holder was
        // rebound to another item before its bitmap arrived.
        image.setTag(R.id.media_list_item_img, imageSource)

        // 缩略图目标尺寸
        val size = Size(124f.dp2px().toInt(), 124f.dp2px().toInt())

        // 根据Android版本选择加载方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && imageSource is Uri) {
            // Android 10+使用协程加载缩略图
            lifecycleCoroutineScope.launch(Dispatchers.IO) {
                // The target size is 124 dp square converted to pixels. The call runs on IO so
                // decoding stays off the main thread.
                val thumbnailBitmap = BitmapUtils.loadThumbnailAsync(
                    context, imageSource,
                    size
                )
                // View updates must happen on Main. Because the coroutine belongs to the lifecycle
                // scope, it is cancelled together with that scope.
                withContext(Dispatchers.Main) {
                    // The tag is compared with equals. If the cell now shows a different source,
                    // the decoded bitmap is discarded so the wrong image never appears.
                    if (image.getTag(R.id.media_list_item_img) != imageSource) return@withContext
                    // A null bitmap means the thumbnail path failed, so Coil loads the same Uri
                    // instead.
                    if (thumbnailBitmap != null) {
                        image.setImageBitmap(thumbnailBitmap)
                    } else {
                        // 缩略图加载失败，回退到Coil
                        loadWithCoil(image, imageSource, size)
                    }
                }

            }
        } else {
            // 其他情况使用Coil加载
            loadWithCoil(image, imageSource, size)
        }
        // Badge and duration setup is wrapped so that any exception here is only logged. The image
        // loading started above is not affected.
        try {
            // Records on the bean the position it was last bound at.
            item.recyclerViewIndex = holder.absoluteAdapterPosition
            val mediaListItemSelectIcTv =
                holder.getView<TextView>(R.id.media_list_item_select_ic_tv)
            val mediaListItemSelectIcImg =
                holder.getView<ImageView>(R.id.media_list_item_select_ic_img)
            val mediaListItemDurationTv =
                holder.getView<TextView>(R.id.media_list_item_duration_tv)
            // Video detection is a substring check on miniType. The duration is divided by 1000
            // before formatting, so for example 65000 becomes 65 before secToTime formats it.
            if (item.miniType.contains("mp4")) {
                mediaListItemDurationTv.visible()
                mediaListItemDurationTv.text = FileUtils.get().secToTime(item.duration / 1000)
            } else {
                mediaListItemDurationTv.gone()
            }
            // In single-pick mode the badge is not shown at all.
            if (needSelectNum == 1) {
                mediaListItemSelectIcImg.gone()
                mediaListItemSelectIcTv.gone()
            } else {
                // sort greater than 0 marks a chosen item. selectedNum then picks the badge style.
                if (item.sort > 0) {
                    // When chosen once, the badge shows the sort number, e.g. "3", on a rounded
                    // pill with 28 dp corners.
                    if (item.selectedNum == 1) {
                        mediaListItemSelectIcTv.visible()
                        mediaListItemSelectIcImg.gone()
                        mediaListItemSelectIcTv.text = item.sort.toString()
                        mediaListItemSelectIcTv.gradientDrawable(
                            colorRes = R.color.common_color_A9F34B,
                            cornerRadius = 28f.dp2px()
                        )
                    } else if (item.selectedNum > 1) {
                        // When selectedNum is above 1, the number is replaced by the
                        // common_3_point image on the same pill style.
                        mediaListItemSelectIcImg.visible()
                        mediaListItemSelectIcTv.gone()
                        mediaListItemSelectIcImg.gradientDrawable(
                            colorRes = R.color.common_color_A9F34B,
                            cornerRadius = 28f.dp2px()
                        )
                        mediaListItemSelectIcImg.setImageResource(R.drawable.common_3_point)
                    } else {
                        // If sort is positive but selectedNum is 0 or less, the cell falls back to
                        // the empty unselected badge, exactly like the outer else branch.
                        mediaListItemSelectIcTv.text = ""
                        mediaListItemSelectIcTv.visible()
                        mediaListItemSelectIcImg.gone()
                        mediaListItemSelectIcTv.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.media_main_media_list_item_select_normal
                        )
                    }
                } else {
                    // Text and background are both reset because a recycled view may still carry a
                    // previous number or pill.
                    mediaListItemSelectIcTv.text = ""
                    mediaListItemSelectIcTv.visible()
                    mediaListItemSelectIcImg.gone()
                    mediaListItemSelectIcTv.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.media_main_media_list_item_select_normal
                    )
                }
            }
        } catch (t: Throwable) {
            Log.e("AlbumMediaTypeListAdapter", "Error loading image: ${t.message}")
        }
    }

    /**
     * 使用Coil加载图片的辅助方法
     */
    private fun loadWithCoil(view: ImageView, imageSource: Any?, size: Size) {
        // The request is enqueued and returns at once. Coil delivers the result into the view
        // asynchronously.
        val loader = Coil.imageLoader(view.context)
        // Only the width is passed, which gives a square request of 124 dp in pixels. INEXACT
        // precision with FIT lets Coil return an image that is not exactly that size. Hardware
        // bitmaps are allowed here because the result is never converted back to a Bitmap.
        val request = ImageRequest.Builder(view.context)
            .data(imageSource)
            .target(view)
            .allowHardware(true)
            .allowConversionToBitmap(false)
            .scale(Scale.FIT)
            .precision(Precision.INEXACT)
            .size(size.width)
            .build()

        loader.enqueue(request)
    }
}
