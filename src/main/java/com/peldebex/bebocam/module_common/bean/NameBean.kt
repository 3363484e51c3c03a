/*
 * Room entity for table ug_name, keyed by id. Gson reads className from the JSON key "class", and
 * commonScore starts at -1.
 */
package com.peldebex.bebocam.module_common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "ug_name")
data class NameBean(
    @PrimaryKey
    val id: Long = 0,
    val name: String = "",
    val rate: String = "",
    val favor: Int = 0,
    val view: Long,
    val gender: String = "boy",
    @SerializedName("class")
    val className: String,
    var commonScore: Int = -1
)
