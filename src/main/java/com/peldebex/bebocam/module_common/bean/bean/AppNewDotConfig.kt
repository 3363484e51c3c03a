/*
 * Room entity storing one red-dot badge record per row of app_new_dot_config.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "app_new_dot_config")
data class AppNewDotConfig (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "dot_id")
    val id: Long, // 自增id

    @ColumnInfo(name = "dot_type")
    var dotType: DotType, // 更新类型

    @ColumnInfo(name = "dot_version")
    var dotVersion: Int, // 更新版本

    @ColumnInfo(name = "frames_id")
    var framesId: Int = -1, //预览中框对应ID

    @ColumnInfo(name = "is_show_dot")
    var isShowDot: Boolean = true, //是否显示红点

    @ColumnInfo(name = "checked")
    var checked: Boolean = false //是否使用过该项
)
