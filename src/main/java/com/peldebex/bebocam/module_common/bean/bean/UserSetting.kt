/*
 * Room entity holding the user's camera settings as columns of the user_setting table, with Kotlin
 * defaults for new objects and SQL defaults on some columns. The negative string picks which film
 * slot eysSizeId and eysStickerId use. Those two have no backing field: they read and write the
 * se1 or se2 columns, and give 1 for any other negative.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "user_setting")
open class UserSetting {


    /**
     * Null marks an unsaved row; with autoGenerate, Room assigns the key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "current_camera")
    var currentCamera = 0

    @ColumnInfo(name = "save_original")
    var isSaveOriginal = false

    @ColumnInfo(defaultValue = "false", name = "save_after_shooting")
    var isSaveAfterShooting = false

    @ColumnInfo(name = "camera_size_id")
    var cameraSizeId = 3

    /**
     * The SQL default fills this column for rows written without it, while new Kotlin objects
     * start from the initializer; both are 0 here.
     */
    @ColumnInfo(defaultValue = "0", name = "se1_film_size")
    var se1FilmSize: Long = 0

    @ColumnInfo(defaultValue = "0", name = "se2_film_size")
    var se2FilmSize: Long = 0

    // Film size of the current negative; only SE1 and SE2 keep their own value
    var eysSizeId: Long
        get() {
            // Example: negative "SE2" with se2FilmSize 5 returns 5, while the default "C2" returns
            // 1 whatever the two stored sizes are.
            return when (negative) {
                "SE1" -> {
                    se1FilmSize
                }
                "SE2" -> {
                    se2FilmSize
                }
                else -> {
                    1
                }
            }
        }
        set(value) {
            // Any other negative drops the value, so the next read still returns 1.
            when (negative) {
                "SE1" -> {
                    se1FilmSize = value
                }
                "SE2" -> {
                    se2FilmSize = value
                }
            }
        }

    @ColumnInfo(defaultValue = "1", name = "se1_film_id")
    var se1FilmId: Long = 1

    @ColumnInfo(defaultValue = "1", name = "se2_film_id")
    var se2FilmId: Long = 1

    // Film id of the current negative; only SE1 and SE2 keep their own value
    var eysStickerId: Long
        get() {
            return when (negative) {
                "SE1" -> { se1FilmId }
                "SE2" -> { se2FilmId }
                else -> {1}
            }
    }
        set(value) {
            when (negative) {
                "SE1" -> { se1FilmId = value }
                "SE2" -> { se2FilmId = value }
            }
        }

    @ColumnInfo(name = "frames_id")
    var framesId = 1

    @ColumnInfo(name = "ui_date_time")
    var UIDateTime: Long? = null

    @ColumnInfo(name = "is_24_hour")
    var esHour = true

    @ColumnInfo(name = "animation_during_shooting")
    var isAnimationDuringShooting = true

    @ColumnInfo(name = "light_leakage")
    var isLightLeakage = false

    @ColumnInfo(name = "is_selfie")
    var isSelfie = true

    @ColumnInfo(name = "auto_save")
    var isAutoSave = true

    @ColumnInfo(name = "is_led")
    var isLED = true

    @ColumnInfo(name = "current_camera_name")
    var currentCameraName = "C2"

    /**
     * The default C2 matches neither SE1 nor SE2, so both film getters return 1 until this
     * changes.
     */
    @ColumnInfo(name = "negative")
    var negative = "C2"

    @ColumnInfo(defaultValue = "WHITE", name = "export_pic_bg")
    var exportPicBg = ExportPicBgEnum.WHITE

    /**
     * Prints only some of the fields; negative, camera name, film and export values are left out.
     */
    override fun toString(): String {
        return "UserSetting(" +
                "id=$id, " +
                "framesId = $framesId, " +
                "UIDateTime=$UIDateTime, " +
                "esHour=$esHour, " +
                "isAnimationDuringShooting=$isAnimationDuringShooting, " +
                "isLightLeakage=$isLightLeakage, " +
                "isSelfie=$isSelfie, " +
                "isAutoSave=$isAutoSave, " +
                "isLED=$isLED, " +
                "currentCamera=$currentCamera, " +
                "isSaveOriginal=$isSaveOriginal, " +
                "cameraSizeId=$cameraSizeId)"
    }
}
