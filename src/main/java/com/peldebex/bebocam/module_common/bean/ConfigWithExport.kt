/*
 * Room result type pairing one export_config row with every export row whose model_id equals its
 * id.
 */
package com.peldebex.bebocam.module_common.bean

import androidx.room.Embedded
import androidx.room.Relation

data class ConfigWithExport(
    @Embedded
    val exportConfigBean: ExportConfigBean,
    @Relation(
        parentColumn = "id",//引用的实体column
        entityColumn = "model_id",
    )
    val exports: List<ExportBean>
)
