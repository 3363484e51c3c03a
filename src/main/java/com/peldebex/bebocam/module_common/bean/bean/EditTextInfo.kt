/*
 * Room entity for the edit_text_info table, describing one text overlay placed on the picture
 * named by picId. It stores the overlay's content, size, colour, position, box size, rotation,
 * gravity and font. Its rendered bitmap lives only in memory.
 */
package com.peldebex.bebocam.module_common.bean.bean

import android.graphics.Bitmap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.module_common.R

@StabilityInferred(parameters = 0)
@Entity(tableName = "edit_text_info")
class EditTextInfo {
    /**
     * Left at 0 so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Long = 0

    @ColumnInfo(name = "pic_id")
    var picId: Long = 0 // 图片id


    @ColumnInfo(name = "text")
    var text: String = "" // 输入的文本
    @ColumnInfo(name = "text_size") var textSize: Float = 0f // 文本的大小 ，等同于 字号
    /**
     * The default is read from the application context at construction, so that context must be
     * set before any instance is built, including rows Room creates.
     */
    @ColumnInfo(name = "text_color")
    var textColor: Int = ContextCompat.getColor(
        BeboBaseApplication.context, R.color.common_white
    )

    @ColumnInfo(name = "text_x") var textX: Int = 0 // 文本的x
    @ColumnInfo(name = "text_y") var textY: Int = 0 // 文本的y

    @ColumnInfo(name = "text_width") var textWidth: Int = 0

    @ColumnInfo(name = "text_height") var textHeight: Int = 0

    @ColumnInfo(name = "text_rotate") var textRotate: Float = 0f // 文本的旋转角度

    @ColumnInfo(name = "text_gravity")
    var textGravity: Int = 0

    @ColumnInfo(name = "text_font")
    var textFont: Int = 0


    /**
     * Not stored by Room, so this is null on rows read back.
     */
    @Ignore
    var bitmap: Bitmap? = null // 当前文本的图片

    /**
     * textWidth and textHeight are left out.
     */
    override fun toString(): String {
        return "EditTextInfo(id=$id, picId=$picId, text='$text', textSize=$textSize, textColor=$textColor, textX=$textX, textY=$textY, textRotate=$textRotate, textGravity=$textGravity, textFont=$textFont, bitmap=$bitmap)"
    }


}
