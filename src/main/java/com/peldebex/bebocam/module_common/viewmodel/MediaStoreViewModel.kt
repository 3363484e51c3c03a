/*
 * Copies captured photos and videos from app file paths into the shared gallery through
 * MediaStore, then announces each new gallery entry on a shared flow. savePic2Album runs on the IO
 * dispatcher and, depending on API level and storage permission, either calls addVideoToGallery or
 * emits the caller's uri unchanged. addVideoToGallery inserts a row, streams the file bytes into
 * it and then makes the row visible before emitting its content uri. Observers read these
 * emissions through getAddedFile.
 */
package com.peldebex.bebocam.module_common.viewmodel

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.module_common.database.AppDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MediaStoreViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {
    @Inject
    lateinit var currentUser: CurrentUser

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * With no replay, a value emitted while nobody collects is lost; the one extra buffer slot
     * lets tryEmit hand a value to a slow collector without suspending, and tryEmit fails while
     * that slot is full.
     */
    private val _addedFile = MutableSharedFlow<FileDetails?>(extraBufferCapacity = 1)

    /**
     * If not null, indicates that a new file has been added to MediaStore
     */
    private val addedFile: SharedFlow<FileDetails?> = _addedFile.asSharedFlow()


    private fun getContext() = getApplication<Application>()

    fun savePic2Album(context: Context, uri: Uri, flag: Boolean) {

    }

    fun savePic2Album(
        uri: Uri
    ) {
        // The file copy and the content resolver calls block, so they run on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // From Q on, inserting into MediaStore needs no write permission, so the
                // permission is only checked on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // toFile accepts only file-scheme uris; any other scheme throws
                    // IllegalArgumentException, which the catch below logs.
                    addVideoToGallery(getContext(), uri.toFile().absolutePath)

                } else if (ContextCompat.checkSelfPermission(
                        getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    addVideoToGallery(getContext(), uri.toFile().absolutePath)

                } else {
                    // Without permission nothing is copied, but collectors are still told about
                    // the original uri.
                    _addedFile.tryEmit(FileDetails(uri, null, null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Per the flow's contract, null tells collectors that no new file is pending.
     */
    private fun clearAddedFile() {
        _addedFile.tryEmit(null)
    }


    fun addVideoToGallery(context: Context, filePath: String) {
        try {
            // The type comes only from the extension, e.g. "/x/clip.mp4" gives "video/mp4"; any
            // other extension leaves MIME_TYPE unset.
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(filePath)
            )
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filePath.substringAfterLast("/"))
                when (mimeType) {
                    "image/jpeg" -> {
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }

                    "image/png" -> {
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    }

                    "video/mp4" -> {
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    }

                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // IS_PENDING hides the row from other apps until the copy finishes and it is
                    // reset to 0.
                    put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/BeboCam")
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }
            }
            // Only mp4 goes to the video collection; jpeg, png and any unrecognised type go to
            // images.
            val collection =
                if (mimeType == "video/mp4") {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            val videoUri = context.contentResolver.insert(
                collection,
                contentValues
            ) ?: return // Return if the URI could not be created

            try {
                context.contentResolver.openOutputStream(videoUri)?.use { outputStream ->
                    FileInputStream(File(filePath)).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                // Removes the unfinished row so no empty pending entry is left behind.
                context.contentResolver.delete(videoUri, null, null)
                // Rethrowing skips the publish and emit steps; the outer catch logs the error.
                throw e
            }


            // Clearing makes the update below change only IS_PENDING, not the name or path set at
            // insert.
            contentValues.clear()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                context.contentResolver.update(videoUri, contentValues, null, null)
            } else {
                // Below Q the row never had a pending flag, so a scan broadcast is sent for the
                // new content uri instead.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, videoUri)
                context.sendBroadcast(intent)
            }
            // Collectors get the new MediaStore uri, not the source file path.
            _addedFile.tryEmit(FileDetails(videoUri, null, null))

        } catch (e: Throwable) {
            // Because Throwable is caught, no failure reaches the caller; savePic2Album's own
            // catch only sees errors raised before this call.
            e.printStackTrace()
        }

    }

    fun getAddedFile(): SharedFlow<FileDetails?> {
        return addedFile
    }

    /**
     * Runs on the caller's thread, so the copy blocks it; a null uri, or a missing permission
     * below Q, does nothing and emits nothing.
     */
    fun saveOriginal2Album(originalUri: Uri?, fileName: String) {
        if (originalUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                addVideoToGallery(getContext(), originalUri.toFile().absolutePath)

            } else if (ContextCompat.checkSelfPermission(
                    getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                addVideoToGallery(getContext(), originalUri.toFile().absolutePath)

            }
        }
    }

    fun syncVideoToGallery(context: Context, filePath: String) {
        val file = arrayOf(filePath)
        val mimeType = arrayOf("video/mp4") // Change based on file type
        // The scan result is only printed; nothing is emitted on the flow.
        MediaScannerConnection.scanFile(context, file, mimeType) { s: String?, uri: Uri? ->
            println("Video file $s was scanned successfully: $uri")
        }
    }
}
