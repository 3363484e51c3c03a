/*
 * Room access to the effect_config table, with an upsert keyed on the primary key.
 */
package com.peldebex.bebocam.module_common.database.dao.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.peldebex.bebocam.module_common.bean.bean.EffectConfig

@Dao
interface EffectConfigDao {
    @Query("SELECT * FROM effect_config")
    fun query(): List<EffectConfig>

    @Query("SELECT * FROM effect_config WHERE effect_config_id = :id")
    fun getItemById(id: Long?): EffectConfig?

    @Update
    fun update(entity: EffectConfig)

    @Insert
    fun insert(entity: EffectConfig): Long

    @Delete
    fun delete(entity: EffectConfig)

    /**
     * A null effectConfigId makes the query compare against NULL, which matches nothing, so the
     * bean is inserted. Write failures are printed and swallowed, and nothing is returned.
     */
    fun insertOrUpdate(bean: EffectConfig) {
        var itemById = getItemById(bean.effectConfigId)
        try {
            if (itemById == null) {
                insert(bean)
            } else {
                update(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
