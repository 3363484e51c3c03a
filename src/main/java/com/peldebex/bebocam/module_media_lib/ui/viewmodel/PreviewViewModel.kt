/*
 * Tracks a list of media items and the index being previewed, answering whether the current item
 * is a video, deleting it, and loading its stored picture parameters. setMediaData must run first,
 * since the other methods read pathList at currentPosition. Deletion works on the IO dispatcher,
 * then changes the list on the main thread before the callback. Picture info reaches observers
 * through a shared flow.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class PreviewViewModel @Inject constructor() : MediaBaseViewModel() {
    @Inject
    lateinit var mCurrentUser: CurrentUser
    var queryType = QueryType.CHANGE
    var currentPosition = 0
    var pathList: MutableList<MediaLibMediaBean>? = null
    var isShowBottomMenu = false
    fun setMediaData(list: List<MediaLibMediaBean>?) {
        pathList = list?.toMutableList()
    }

    /**
     * Only an .mp4 suffix counts as video; a null list or null path gives false.
     */
    fun isVideo(): Boolean {
        pathList?.let {
            val item = it[currentPosition]
            return item?.path?.endsWith(".mp4") ?: false
        }
        return false
    }


    fun saveMedia() {

    }

    fun deleteMedia(completion: () -> Unit) {
        runCatching {
            launchIO {
                pathList?.let {
                    val item = it[currentPosition]
                    val file = File(item.path)
                    // Stops with no callback when the file still exists after a failed delete; a
                    // file that is already gone still gets removed from the list.
                    if (!file.delete() && file.exists()) return@let
                    withContext(Dispatchers.Main) {
                        pathList?.removeAt(currentPosition)
                        completion.invoke()
                    }

                }
            }
        }
    }
    /**
     * The extra buffer slot lets one emit finish while a collector is busy; with no collector the
     * value is dropped, as nothing is replayed.
     */
    private val _picInfo = MutableSharedFlow<PicInfo>(extraBufferCapacity = 1)
    val picInfo: MutableSharedFlow<PicInfo> = _picInfo

    fun getPicInfoByPath(path: String) {
        launchIO {
            val db = appDatabase
            val dao = db.picInfoSettingDao()
            //根据路径获取 参数
            val item = dao.queryByPath(path)
            // Nothing is emitted when no row matches the path.
            item?.let {
                _picInfo.emit(item)
            }
        }
    }
}
