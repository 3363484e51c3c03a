/*
 * Room entity for one exported image row, tied to its ExportConfigBean through model_id. The
 * foreign key cascades, so deleting a config deletes its exports, and the model_id index serves
 * that lookup.
 */
package com.peldebex.bebocam.module_common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    tableName = "export",
    foreignKeys = [ForeignKey(
        entity = ExportConfigBean::class,
        parentColumns = ["id"],
        childColumns = ["model_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ExportBean(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    var name: String = "",
    @ColumnInfo(name = "model_id", index = true)
    var modelId: Long = 0L,

    @ColumnInfo(name = "image_path")
    var imagePath: String = "",

    @ColumnInfo(name = "create_time")
    var createTime: Long = 0L
) {
    /**
     * Not persisted by Room, so every row read from the database starts unselected.
     */
    @Ignore
    var isSelect: Boolean = false
}
