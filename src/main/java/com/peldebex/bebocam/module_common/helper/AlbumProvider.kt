/*
 * Builds a fresh album map on each read of mediaUri from one MediaStore query over images and
 * videos, sorted by date taken, newest first. Rows are appended to their album's list in cursor
 * order, so each list is newest first and albums appear in the order their newest item was met.
 * Nothing is cached between reads.
 */
package com.peldebex.bebocam.module_common.helper

import android.content.ContentUris
import android.provider.MediaStore
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean

/**
 * Reads the device's photos and videos through MediaStore, grouped by album (the folder's display
 * name), newest first.
 */
class AlbumProvider private constructor() {

    companion object {
        /**
         * Created on the first getInstance call; Kotlin's lazy is synchronized by default, so
         * concurrent first calls share one instance.
         */
        private val provider by lazy { AlbumProvider() }

        @JvmStatic
        fun getInstance(): AlbumProvider = provider
    }

    /**
     * Album name to its media. Albums keep the order of their newest item. Queried on every read,
     * so call it off the main thread.
     */
    val mediaUri: LinkedHashMap<String, List<MediaLibMediaBean>>
        get() {
            val albums = LinkedHashMap<String, MutableList<MediaLibMediaBean>>()
            val collection = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_TAKEN,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DURATION
            )
            // The two media types are bound as string arguments, which keeps rows of any other
            // media type out of the result.
            val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            val args = arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )
            BeboBaseApplication.context.contentResolver.query(
                collection, projection, selection, args,
                "${MediaStore.Files.FileColumns.DATE_TAKEN} DESC"
            )?.use { cursor ->
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val albumIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                val pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val dateIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_TAKEN)
                val mimeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
                while (cursor.moveToNext()) {
                    val album = cursor.getString(albumIndex) ?: continue
                    // A missing path becomes an empty string; the Uri is built from the external
                    // files collection and the row id, not from the path.
                    val bean = MediaLibMediaBean(cursor.getString(pathIndex) ?: "", false, dateTaken = cursor.getLong(dateIndex)).apply {
                        uri = ContentUris.withAppendedId(collection, cursor.getLong(idIndex))
                        miniType = cursor.getString(mimeIndex) ?: ""
                        duration = cursor.getLong(durationIndex)
                    }
                    // For rows (A, 300), (B, 200), (A, 100) by date taken, the map becomes A to
                    // [300, 100] followed by B to [200].
                    albums.getOrPut(album) { mutableListOf() }.add(bean)
                }
            }
            // The copy has the declared read-only list type but holds the same list objects; a
            // null cursor from query leaves it empty.
            return LinkedHashMap(albums)
        }
}
