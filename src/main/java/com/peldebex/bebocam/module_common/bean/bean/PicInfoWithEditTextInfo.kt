/*
 * Room relation result that pairs one PicInfo with all EditTextInfo rows whose pic_id equals its
 * id.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.room.Embedded
import androidx.room.Relation

data class PicInfoWithEditTextInfo(
    @Embedded
    val picInfo:PicInfo,

    @Relation(
        parentColumn = "id",
        entityColumn="pic_id"
    )
    val editTextInfos:List<EditTextInfo>
    )
