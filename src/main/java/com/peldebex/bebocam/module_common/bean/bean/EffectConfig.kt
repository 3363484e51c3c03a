/*
 * Room entity for the effect_config table, with one row per effect tied to a parent camera config
 * id; the value, bounds and custom value are stored as nullable strings.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate on a non-null Long, Room treats an effectConfigId of 0 as unset and assigns a
 * new id on insert.
 */
@Entity(tableName = "effect_config")
@Keep
data class EffectConfig(
    @ColumnInfo(name = "effect_config_id")
    @PrimaryKey(autoGenerate = true)
    var effectConfigId: Long,
    @ColumnInfo(name = "parent_camera_config_id")
    var cameraConfigId: Long,

    var title: String ?,
    var value: String?,
    var min: String?,
    var max: String?,
    var none: String?,
    @ColumnInfo(name = "custom_value")
    var customValue: String ?
)
