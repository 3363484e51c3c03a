/*
 * Room entity for the effect_setting table, with one stored effect value per camera, effect key
 * and effect or child id. The effectValue getter resolves a nullable stored value against a
 * nullable default.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Every parameter has a default, so the no-arg constructor only passes id as 0, which autoGenerate
 * treats as unset on insert.
 */
@Entity(tableName = "effect_setting")
@Keep
data class EffectSetting(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "camera_id")
    var cameraId: Long = 0,
    @ColumnInfo(name = "effect_key")
    var effectKey: String = "",
    @ColumnInfo(name = "effect_id")
    var effectId: Long = 0,
    @ColumnInfo(name = "effect_element_id")
    var effectChildId: Long = 0,
    @ColumnInfo(name = "value")
    var settingValue: Float? = null,
    @ColumnInfo(name = "default_value")
    var defaultValue: Float? = 0F,
    @ColumnInfo(name = "effect_type")
    var effectType: String = "MEDIALIB",
    @ColumnInfo(name = "camera_name", defaultValue = "")
    var cameraName: String = "",
    @ColumnInfo(name = "pic_id", defaultValue = "0")
    var picId: Int = 0,
) {
    // No-arg constructor hidden from Room so the primary constructor is used
    @Ignore
    constructor() : this(0)

    /**
     * This has a getter and no backing field, so Room does not store it. It takes settingValue,
     * then defaultValue, then 0F. For example, a null settingValue with a defaultValue of 0.5F
     * gives 0.5F.
     */
    val effectValue: Float
        get() = settingValue ?: defaultValue ?: 0F
}
