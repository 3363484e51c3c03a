/*
 * Room entity holding the settings used to produce a generated image: source and output paths,
 * camera position and margins, text style and direction, and the scale factors between the shown
 * and real image. right and bottom have no @ColumnInfo, so their columns take the property names.
 */
package com.peldebex.bebocam.module_common.bean

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.utils.DeepCopyable

/**
 * 生成的图片的配置
 */
@Entity(tableName = "export_config")
data class ExportConfigBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "image_path")
    var imagePath: String = "",

    @ColumnInfo(name = "generate_image_path")
    var generateImagePath: String = "",

    @ColumnInfo(name = "screen_x")
    var screenX: Int = 320, //相机滚动的X,Y坐标

    @ColumnInfo(name = "screen_y")
    var screenY: Int = 420, //相机滚动的X,Y坐标

    var right: Int = dp2px(115f).toInt() + screenX, //相机右边距，底边距
    var bottom: Int = dp2px(50f).toInt(),

    @ColumnInfo(name = "text_color")
    var textColor: Int = Color.parseColor("#ffffff"),

    @ColumnInfo(name = "text_size")
    var textSize: Float = 18F, //SP

    @ColumnInfo(name = "text_font")
    var textFont: Int? = null, //字体

    @ColumnInfo(name = "src_height_scale")
    var srcHeightScale: Double = 1.0, //原始图片高被放大多少/真实图片高

    @ColumnInfo(name = "src_width_scale")
    var srcWidthScale: Double = 1.0,  // 原始图片宽被放大多少/真实图片宽

    @ColumnInfo(name = "text_direction")
    var textDirection: Int = 0  /// 文字方向

) : DeepCopyable<ExportConfigBean> {
    /**
     * Passes all thirteen fields positionally, so right keeps its stored value instead of being
     * recomputed from screenX. Every field is a primitive, String or nullable Int, so the copy
     * shares no mutable state. A new constructor field must be added here in the same order.
     */
    override fun deepCopy(): ExportConfigBean {
        return ExportConfigBean(
            id,
            imagePath,
            generateImagePath,
            screenX,
            screenY,
            right,
            bottom,
            textColor,
            textSize,
            textFont,
            srcHeightScale,
            srcWidthScale,
            textDirection
        )
    }

    /**
     * textFont holds a font resource id resolved through the application context. A null id or a
     * null result from getFont both yield the normal default typeface.
     */
    fun getTypeFace(): Typeface {
        if (textFont == null) {
            return Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        val context: Context = BeboBaseApplication.context
        return ResourcesCompat.getFont(
            context,
            textFont!!
        ) ?: Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
