/*
 * Backs photo selection for collages: loadMediaList fills mediaList with image files from the
 * app's files directory, newest first, and toggleSelection and undoLast edit an ordered list of
 * chosen paths. Selection rules live in SelectionLogic, which receives maxNum when a path is added
 * and both minNum and maxNum when confirmation is checked.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel

import android.content.Context
import android.webkit.MimeTypeMap
import com.peldebex.bebocam.base_lib.ktx.launchIO
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 模板选图 ViewModel。扫描 filesDir 下的 jpeg/webp/png 图片、按修改时间倒序，
 * 叠加模板 minNum/maxNum 约束。
 */
@HiltViewModel
class CollageSelectPhotoViewModel @Inject constructor() : BaseViewModel() {

    private val _mediaList = MutableStateFlow<List<MediaLibMediaBean>>(emptyList())
    val mediaList: StateFlow<List<MediaLibMediaBean>> = _mediaList.asStateFlow()

    private val _selectedPaths = MutableStateFlow<List<String>>(emptyList())
    val selectedPaths: StateFlow<List<String>> = _selectedPaths.asStateFlow()

    var minNum = 0
    /**
     * Values of zero or below are stored as 1, so the cap passed to SelectionLogic is at least
     * one.
     */
    var maxNum = 1
        set(value) { field = if (value <= 0) 1 else value }
    // 区分拼图与固定模板
    var isPuzzle = false
    var templateName = ""

    /** 按 minNum/maxNum 判断当前选择能否确认。 */
    fun canConfirm(): Boolean = SelectionLogic.canConfirmRange(_selectedPaths.value, minNum, maxNum)

    fun loadMediaList(context: Context) {
        launchIO {
            val loaded = mutableListOf<MediaLibMediaBean>()
            try {
                val dir: File = context.filesDir
                // Only direct children are checked; when listFiles returns null nothing is added
                // and the list stays empty.
                dir.listFiles()?.forEach { file ->
                    if (file.isFile) {
                        // Spaces are removed only for the extension lookup; the stored path keeps
                        // the real name.
                        val fileName = file.absolutePath.replace(" ", "")
                        val type = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
                        // The type comes from the extension alone, so the file contents are never
                        // inspected.
                        if (type != null && (type == "image/jpeg" || type == "image/webp" || type == "image/png")) {
                            loaded.add(MediaLibMediaBean(path = file.absolutePath, dateTaken = file.lastModified()))
                        }
                    }
                }
                loaded.sortByDescending { it.dateTaken }
            } catch (e: Exception) {
                // If scanning throws, whatever was collected so far is still published below,
                // possibly unsorted.
                e.printStackTrace()
            }
            _mediaList.value = loaded
        }
    }

    fun toggleSelection(photo: MediaLibMediaBean) {
        _selectedPaths.value = SelectionLogic.add(_selectedPaths.value, photo.path, maxNum)
    }

    fun undoLast() {
        // Removes the most recently added path; an empty selection stays empty.
        _selectedPaths.value = _selectedPaths.value.dropLast(1)
    }
}
