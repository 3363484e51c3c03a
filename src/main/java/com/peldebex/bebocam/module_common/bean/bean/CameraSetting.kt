/*
 * Room entity for camera_setting; its only column, the camera name, is the primary key, so each
 * name is stored once.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "camera_setting")
class CameraSetting(
    @PrimaryKey
    @ColumnInfo(name = "camera_name")
    val cameraName: String,
)
