package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import android.graphics.Bitmap
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel
import com.peldebex.bebocam.module_media_lib.ui.view.PreviewBottomMenu
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The gallery tab: the library list of MediaBaseViewModel plus the Save/Delete menu of the
 * multi-select dialog.
 */
@HiltViewModel
class MediaLibViewModel @Inject constructor() : MediaBaseViewModel() {
    @Inject
    lateinit var currentUser: CurrentUser

    /**
     * No replay, so a tap is handled once; the buffer slot lets the same menu fire again.
     */
    private val _bottomMenuTypeFlow = MutableSharedFlow<PreviewBottomMenu.BottomMenuType?>(extraBufferCapacity = 1)
    val bottomMenuTypeFlow = _bottomMenuTypeFlow.asSharedFlow()

    fun onBottomMenuClick(type: PreviewBottomMenu.BottomMenuType) {
        _bottomMenuTypeFlow.tryEmit(type)
    }

    /**
     * Looks the picture up by file name in pic_info; nothing is called back when no row matches.
     */
    fun getPicInfo(name: String, callback: (PicInfo) -> Unit) {
        launchIO {
            appDatabase.picInfoSettingDao().queryByPath(name)?.let { callback(it) }
        }
    }

    fun saveImage(fileName: String, bitmap: Bitmap, isSaveToGallery: Boolean, format: Bitmap.CompressFormat) {
        saveImage(fileName = fileName, bitmap = bitmap, isCacheFile = true, isNeedPublish = isSaveToGallery, format = format)
    }
}
