package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "camera_config")
data class CameraConfig(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "camera_config_id")

    var cameraConfigId: Long,
    var title: String,

    var effectKey: String,
    var isActive: Boolean,
    @Ignore var valueList: List<EffectConfig>? = null
) {
    /**
     * Room can use this no-arg constructor; an id of 0 lets Room assign a new id on insert.
     */
    constructor() : this(0L, "", "", false, null)

    // Identity is defined by the effect key only
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        other as CameraConfig
        if (effectKey != other.effectKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes only the effect key so it stays consistent with equals.
        return effectKey.hashCode()
    }

    override fun toString(): String {
        return "CameraConfig(cameraConfigId=$cameraConfigId, title=$title, effectKey=$effectKey, isActive=$isActive, valueList=$valueList)"
    }
}
