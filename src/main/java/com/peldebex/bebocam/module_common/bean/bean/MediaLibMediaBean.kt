/*
 * A Parcelable list item that also tells a multi-type adapter whether to draw a video cell or a
 * picture cell. writeToParcel and CREATOR must stay in lockstep: each field is written and read
 * back in one fixed order, so a new field has to go in at the same place in both.
 */
package com.peldebex.bebocam.module_common.bean.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One picture or video of the library (path), or of the system album (uri). An empty path marks
 * the grid's import tile, drawn from iconRes and desc.
 */
class MediaLibMediaBean(
    var path: String = "",
    var isSelected: Boolean = false,
    var createTime: Long = 0,
    var iconRes: Int = 0,
    var desc: String = "",
    var dateTaken: Long = 0,
    var uri: Uri? = null,
    var miniType: String = "",
    var duration: Long = 0,
) : MultiItemEntity, Parcelable {

    /**
     * These are not constructor parameters. sort and selectedNum are parcelled after the
     * constructor fields, but recyclerViewIndex is never written, so it comes back as 0 after a
     * round trip.
     */
    var sort = 0
    var selectedNum = 0
    var recyclerViewIndex = 0

    /**
     * Gives 1 for a path ending in .mp4 and 0 otherwise. The check is case-sensitive, so clip.MP4
     * gets 0, and so does a uri-only item with an empty path.
     */
    override val itemType: Int
        get() = if (path.endsWith(".mp4")) 1 else 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeLong(createTime)
        dest.writeInt(iconRes)
        dest.writeString(desc)
        dest.writeLong(dateTaken)
        // A null uri is written as null and read back as null.
        dest.writeParcelable(uri, flags)
        dest.writeString(miniType)
        dest.writeLong(duration)
        dest.writeInt(sort)
        dest.writeInt(selectedNum)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaLibMediaBean> {
        /**
         * Reads fields in writeToParcel's order. orEmpty turns a null string back into the empty
         * default, so an empty path (the import tile) survives the trip.
         */
        override fun createFromParcel(source: Parcel): MediaLibMediaBean = MediaLibMediaBean(
            source.readString().orEmpty(),
            source.readInt() == 1,
            source.readLong(),
            source.readInt(),
            source.readString().orEmpty(),
            source.readLong(),
            source.readParcelable(Uri::class.java.classLoader),
            source.readString().orEmpty(),
            source.readLong(),
        ).apply {
            // Read after the constructor fields because writeToParcel writes them last.
            sort = source.readInt()
            selectedNum = source.readInt()
        }

        override fun newArray(size: Int): Array<MediaLibMediaBean?> = arrayOfNulls(size)
    }
}
