/*
 * Room relation result: one embedded CameraConfig together with the EffectConfig rows whose
 * parent_camera_config_id matches its camera_config_id.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

@Keep
data class CameraEffectConfig(
    @Embedded val camaraConfig: CameraConfig?,
    @Relation(
        parentColumn = "camera_config_id",
        entityColumn = "parent_camera_config_id"
    )
    val effectConfig: List<EffectConfig>?
)
