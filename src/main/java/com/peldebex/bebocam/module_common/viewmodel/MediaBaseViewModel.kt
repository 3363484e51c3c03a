/*
 * Holds media state for picker screens: a selection-mode flag, a selected-count value, the
 * selected items and two media sources. getAlbumImage fills albumList from AlbumProvider, and
 * getMediaList scans the app's private files directory into sortList, newest first. Both run in a
 * launchIO coroutine and emit true on importState once their list is ready, so observers should
 * read albumList or sortList only after that signal.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.content.Context
import android.util.Log
import android.webkit.MimeTypeMap
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.helper.AlbumProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@HiltViewModel
open class MediaBaseViewModel @Inject constructor() : BaseViewModel() {

    private val _selectMedia: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val selectMedia: StateFlow<Boolean> = _selectMedia.asStateFlow()

    //选中的媒体list
    val selectedMediaList: ArrayList<MediaLibMediaBean> = arrayListOf()

    /**
     * Replay of one lets a collector that subscribes after a load still receive the latest true,
     * and the extra buffer slot lets tryEmit succeed without suspending.
     */
    internal val _importState: MutableSharedFlow<Boolean> = MutableSharedFlow(1, 1)
    val importState: SharedFlow<Boolean> = _importState.asSharedFlow()
    private var loadJob: Job? = null

    private val _selectedMediaNumIsChange: MutableStateFlow<Int?> = MutableStateFlow(null)
    val selectedMediaNumIsChange = _selectedMediaNumIsChange.asStateFlow()

    var sortList: MutableList<MediaLibMediaBean> = mutableListOf()


    var albumList: LinkedHashMap<String, List<MediaLibMediaBean>> = linkedMapOf()//所有媒体文件

    private fun clearList() {}

    fun changeSelectMedia(B: Boolean) {
        _selectMedia.value = B
    }

    fun changeSelectedMediaNumIsChange(size: Int) {
        _selectedMediaNumIsChange.value = size
    }

    /**
     * 获取相册图片
     */
    fun getAlbumImage() {
        launchIO {
            albumList = AlbumProvider.getInstance().mediaUri
            _importState.tryEmit(true)
        }
    }



    /**
     * 获取里面的媒体文件
     */
    fun getMediaList(context: Context, isDefaultSelect: Boolean = false, isOnlyPic: Boolean = false) {
        // Cancelling the previous scan stops an older, slower run from overwriting sortList after
        // a newer one.
        loadJob?.cancel()
        loadJob = launchIO {
            try {
                val localList: MutableList<MediaLibMediaBean> = mutableListOf()
                context.filesDir.listFiles()?.let {
                    it.forEach { file ->
                        if (file.isFile) {
                            val absolutePath = file.absolutePath
                            // Spaces are stripped only for the extension lookup, so "my pic.png"
                            // gives "mypic.png", then "png" and "image/png", while the stored path
                            // keeps the original name.
                            val replace = absolutePath.replace(" ", "")
                            val extension = MimeTypeMap.getFileExtensionFromUrl(replace)
                            val mime = MimeTypeMap.getSingleton()
                            val type = mime.getMimeTypeFromExtension(extension)
                            if (type != null) {
                                when (type) {
                                    "image/jpeg", "image/webp", "image/png", "video/mp4" -> {
                                        if (isOnlyPic && type == "video/mp4") {
                                            // Returns from this lambda call only, skipping this
                                            // video when isOnlyPic is set and going on to the next
                                            // file.
                                            return@forEach
                                        }
                                        localList.add(MediaLibMediaBean(absolutePath, isDefaultSelect, dateTaken = file.lastModified()))
                                    }
                                }
                            }
                        }
                    }
                }
                if (localList.size > 1) {
                    localList.sortByDescending { it.dateTaken }

                }
                // sortList is refilled in place on the main dispatcher, and importState fires only
                // after that, so observers never see a half-filled list.
                withContext(Dispatchers.Main) {
                    this@MediaBaseViewModel.sortList.clear()
                    this@MediaBaseViewModel.sortList.addAll(localList)
                }
                _importState.tryEmit(true)
            } catch (e: Throwable) {
                // A failure is only logged and nothing is emitted, so observers keep the previous
                // sortList.
                Log.e("getMediaList", "getMediaList: " + e.message.orEmpty())
            }
        }
    }




    /**
     * Returns null for an unknown camera name or before getAlbumImage has filled albumList.
     */
    fun getPicListByCameraName(cameraName: String): List<MediaLibMediaBean>? {
        return albumList[cameraName]
    }


}
