/*
 * Keeps album preview state (first Uri, position, selection limit, tabs) and relays each
 * deselected media bean to collectors of unSelectedMediaState through setUnSelectedMedia.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.net.Uri

import com.peldebex.bebocam.module_common.bean.bean.CustomTabBean
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AlbumMediaViewModel : MediaBaseViewModel() {

    // 预览的媒体是否是第一张的Uri
    var firstUri: Uri? = null

    // 预览媒体的当前位置
    var currentPosition = 0

    // 预览媒体可选择的最大数量
    var maxNum = 4

    val tabBeans = mutableListOf<CustomTabBean>()

    /**
     * There is no replay and a single buffer slot, so tryEmit never suspends, and a bean sent
     * while nobody collects is dropped.
     */
    private val _unSelectedMediaState = MutableSharedFlow<MediaLibMediaBean>(
        extraBufferCapacity = 1
    )
    val unSelectedMediaState = _unSelectedMediaState.asSharedFlow()

    fun setUnSelectedMedia(media: MediaLibMediaBean) {
        _unSelectedMediaState.tryEmit(media)
    }
}
