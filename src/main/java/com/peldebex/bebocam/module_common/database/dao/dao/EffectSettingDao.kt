/*
 * Room access to the effect_setting table, where a row is identified by camera name, effect key,
 * effect type and picture id together. insertOrUpdate looks that row up and then inserts or
 * updates it, and deleteAll clears the table.
 */
package com.peldebex.bebocam.module_common.database.dao.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.peldebex.bebocam.module_common.bean.bean.EffectSetting

@Dao
interface EffectSettingDao {

    @Query("SELECT * FROM effect_setting")
    fun query(): List<EffectSetting>

    @Query("SELECT * FROM effect_setting WHERE camera_name=:cameraName AND effect_key= :effectKey AND effect_type=:effectType AND pic_id = :picId" )
    fun queryByCameraIdAndEffectKey(
        cameraName: String?,
        effectKey: String,
        effectType: String = "MEDIALIB",
        picId: Int
    ): EffectSetting?

    @Query("SELECT * FROM effect_setting WHERE effect_key=:effectKey" )
    fun queryByEffectKey( effectKey: String): MutableList<EffectSetting>

    @Query("SELECT * FROM effect_setting WHERE camera_name=:cameraName AND pic_id = :picId  AND effect_type=:menuType" )
    fun queryWithName( cameraName: String,picId: Int, menuType: MenuType =MenuType.MEDIALIB): MutableList<EffectSetting>

    @Update
    fun update(entity: EffectSetting)

    /**
     * With REPLACE, an insert that hits a uniqueness conflict deletes the old row and writes the
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: EffectSetting): Long

    @Delete
    fun delete(entity: EffectSetting)

    @Query("DELETE FROM effect_setting")
    fun deleteAll()

    fun insertOrUpdate(bean: EffectSetting): Long {
        var itemById = queryByCameraIdAndEffectKey(bean.cameraName, bean.effectKey, picId = bean.picId, effectType = bean.effectType)
        return try {
            if (itemById == null) {
                insert(bean)
            } else {
                update(bean.apply { id = itemById.id })
                bean.cameraId
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

}
