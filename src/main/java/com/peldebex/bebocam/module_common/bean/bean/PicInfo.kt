/*
 * Room entity that stores one photo per row of the pic_info table, with its path, film negative,
 * camera, frame, light leak, background, sticker and film settings. Callers set the var properties
 * directly before Room saves them. The two getters read the SE1 or SE2 film columns that match
 * picNegative.
 */
package com.peldebex.bebocam.module_common.bean.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pic_info")
class PicInfo {
    /**
     * Room treats 0 as unset and assigns a new id on insert, so new instances should keep the
     * default.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    // 照片路径
    @ColumnInfo(name = "pic_path")
    var picPath: String? = null

    //照片名称
    @ColumnInfo(name = "pic_name")
    var picName: String = ""

    //拍照底片
    @ColumnInfo(name = "pic_negative")
    var picNegative = "C1"

    //拍摄相机
    @ColumnInfo(name = "pic_camera")
    var picCamera: String = "T1"

    //照片边框
    @ColumnInfo(name = "pic_frameId")
    var picFrameId = 1

    // 照片光效
    @ColumnInfo(name = "pic_lightLeakage")
    var picLightLeakage: Boolean = false

    // 具体光效效果
    @ColumnInfo(name = "pic_lightLeakage_id")
    var picLightLeakageId = -1

    @ColumnInfo(name = "pic_size")
    var picSize:Int = 0

    @ColumnInfo(name = "pic_effectDescription")
    var picEffectDescription:String = ""

    @ColumnInfo(name="create_time")
    var createTime:Long = 0

    @ColumnInfo(name="pic_rotate")
    var picRotate:Int =0

    @ColumnInfo(name = "pic_source")
    var picSource: PicSourceEnum = PicSourceEnum.CAMERA

    @ColumnInfo(name = "pic_brush")
    var picBrush: Int = 0

    /**
     * The column default JPEG is part of the table schema, so rows added without a value get JPEG.
     */
    @ColumnInfo(name = "pic_type", defaultValue = "JPEG")
    var picType: PicTypeEnum = PicTypeEnum.JPEG

    /**
     * The se1 and se2 pairs hold separate film id and size choices, and the getters below use
     * picNegative to pick one pair.
     */
    @ColumnInfo(name = "se1_film_id", defaultValue = "1")
    var se1FilmId: Long = 1

    @ColumnInfo(name = "se1_film_size", defaultValue = "0")
    var se1FilmSize: Long = 0

    @ColumnInfo(name = "se2_film_id", defaultValue = "1")
    var se2FilmId: Long = 1

    @ColumnInfo(name = "se2_film_size", defaultValue = "0")
    var se2FilmSize: Long = 0

    @ColumnInfo(name = "has_effect_setting", defaultValue = "false")
    var hasEffectSetting: Boolean = false

    @ColumnInfo(name = "bg_ratio", defaultValue = "0")
    var bgRatio: Int = 0

    //背景颜色
    @ColumnInfo(name = "bg_color", defaultValue = "0")
    var picBgColor: Int = 1

    @ColumnInfo(name = "de_camera_sticker_path", defaultValue = "")
    var deCameraStickerPath: String = ""//照片贴图的路径

    @ColumnInfo(name = "three_d_mode", defaultValue = "0")
    var threeDMode: Int = 0

    @ColumnInfo(name = "lucky_string", defaultValue = "")
    var luckyString: String = "" //照片附带的幸运字符

    @ColumnInfo(name = "pic_bnp_mode", defaultValue = "1")
    var picBnpMode: Int = 1

    /**
     * Returns se1FilmId for negative SE1 and se2FilmId for SE2; any other negative, such as the
     * default C1, gives 1.
     */
    fun getEysStickerId():Long {
        return if (picNegative == "SE1") se1FilmId else if (picNegative == "SE2") se2FilmId else 1
    }

    /**
     * Uses the same choice as getEysStickerId but returns the size fields, and other negatives
     * give 1 rather than the size default of 0.
     */
    fun getEysSizeId():Long {
        return if (picNegative == "SE1") se1FilmSize else if (picNegative == "SE2") se2FilmSize else 1
    }

    /**
     * Lists most columns but leaves out hasEffectSetting, threeDMode, luckyString and picBnpMode.
     */
    override fun toString(): String {
        return "PicInfo(id=$id, picPath=$picPath, picName='$picName', picNegative='$picNegative', " +
                "picCamera='$picCamera', picFrameId=$picFrameId, picLightLeakage=$picLightLeakage, " +
                "picLightLeakageId=$picLightLeakageId, picSize=$picSize, picEffectDescription='$picEffectDescription', " +
                "createTime=$createTime, picRotate=$picRotate, picSource=$picSource, picBrush=$picBrush, picType=$picType, se1FilmId=$se1FilmId, se1FilmSize=$se1FilmSize, se2FilmId=$se2FilmId, se2FilmSize=$se2FilmSize, bgRatio=$bgRatio, picBgColor=$picBgColor, deCameraStickerPath='$deCameraStickerPath')"
    }


}
