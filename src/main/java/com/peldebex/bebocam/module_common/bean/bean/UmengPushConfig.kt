/*
 * Persists one-time state as a Room row: eight Boolean flags that start true and a use_day counter
 * that starts at 0, each in its own column.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id has no default, so callers must pass one; with autoGenerate, Room treats 0 as unset and
 * assigns a fresh config_id on insert.
 */
@Entity(tableName = "umeng_push_config")
@Keep
data class UmengPushConfig(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "config_id")
    var id : Long,
    @ColumnInfo(name = "first_install")
    var firstInstall : Boolean = true,
    @ColumnInfo(name = "is_first_subscribe_page")
    var isFirstSubscribePage : Boolean = true,
    @ColumnInfo(name = "is_first_subscribe_page_close")
    var isFirstSubscribePageClose : Boolean = true,
    @ColumnInfo(name = "is_first_subscribe_buy")
    var isFirstSubscribeBuy : Boolean = true,
    @ColumnInfo(name = "first_take_picture")
    var firstTakePicture : Boolean = true,
    @ColumnInfo(name = "first_open_film")
    var firstOpenFilm : Boolean = true,
    @ColumnInfo(name = "first_open_frame")
    var firstOpenFrame : Boolean = true,
    @ColumnInfo(name = "first_ten_minute")
    var firstTenMinute : Boolean = true,
    @ColumnInfo(name = "use_day")
    var useDay : Int = 0
)
