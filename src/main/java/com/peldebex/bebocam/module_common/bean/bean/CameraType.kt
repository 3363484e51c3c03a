/*
 * Room entity for the camera_type table: each row holds a title, resource name and two effect
 * strings, with its id generated on insert.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "camera_type")
@StabilityInferred(parameters = 0)
data class CameraType(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "camera_type_id")
    var cameraTypeId: Long,
    val title:String,
    @ColumnInfo(name = "resource_name")
    val resourceName:String,
    @ColumnInfo(name = "effects_json")
    var effectJson:String,
    @ColumnInfo(name = "effect_list")
    var effectList:String
){
    /**
     * Only title and resourceName decide equality, so two rows with different ids or effects still
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false 
        if (this === other) return true 
        if (CameraType::class.java != other::class.java) return false 
        other as CameraType
        return title == other.title && resourceName == other.resourceName
    }

    /**
     * Hashes only title, which equal objects always share.
     */
    override fun hashCode(): Int {
        return title.hashCode()
    }
}
