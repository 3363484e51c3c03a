/*
 * Room data access for the ui_config_setting table: all rows as a Flow, a lookup by config_id, and
 * single-row insert, update and delete.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.UiConfigSetting;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UiConfigDao {

    /**
     * The Flow re-runs the query and emits a fresh list whenever the table changes, so collectors
     * see updates without polling.
     */
    @Query("SELECT * FROM ui_config_setting")
    @NotNull
    Flow<List<UiConfigSetting>> query();

    /**
     * A null id binds NULL, which matches no row, so the result is null.
     */
    @Query("SELECT * FROM ui_config_setting WHERE config_id = :id")
    @Nullable
    UiConfigSetting getItemById(@Nullable Long id);

    @Insert
    long insert(@NotNull UiConfigSetting user);

    @Update
    void update(@NotNull UiConfigSetting uiConfigSetting);

    @Delete
    void delete(@NotNull UiConfigSetting uiConfigSetting);

}
