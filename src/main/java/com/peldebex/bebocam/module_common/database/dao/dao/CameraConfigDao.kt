/*
 * Room access to the camera_config table, with an upsert keyed on effectKey that is built from a
 * lookup followed by a plain insert or update.
 */
package com.peldebex.bebocam.module_common.database.dao.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.peldebex.bebocam.module_common.bean.bean.CameraConfig
import com.peldebex.bebocam.module_common.bean.bean.CameraEffectConfig

@Dao
interface CameraConfigDao {

    @Query("SELECT * FROM camera_config")
    fun query(): List<CameraConfig>

    @Query("SELECT * FROM camera_config WHERE effectKey IN (:effectKeys)")
    @Transaction
    fun getConfig(effectKeys: MutableList<String>?): List<CameraEffectConfig>

    @Query("SELECT * FROM camera_config WHERE effectKey = :effectKey")
    fun getItemById(effectKey: String?): CameraConfig?

    @Update
    fun update(entity: CameraConfig): Int

    @Insert
    fun insert(entity: CameraConfig): Long

    @Delete
    fun delete(entity: CameraConfig): Int

    fun insertOrUpdate(bean: CameraConfig): Long {
        var itemById = getItemById(bean.effectKey)
        return try {
            if (itemById == null) {
                insert(bean)
            } else {
                update(bean)
                bean.cameraConfigId
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

}
