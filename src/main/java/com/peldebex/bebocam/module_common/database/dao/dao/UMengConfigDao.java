/*
 * Room data access for the umeng_push_config table: list all rows, fetch one by config_id, and
 * insert, update or delete a single row.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.UmengPushConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UMengConfigDao {

    @Query("SELECT * FROM umeng_push_config")
    @NotNull
    List<UmengPushConfig> query();

    @Query("SELECT * FROM umeng_push_config WHERE config_id = :id")
    @Nullable
    UmengPushConfig getItemById(@Nullable Long id);

    /**
     * Returns the new row's id; the implementation binds an id of 0 as NULL.
     */
    @Insert
    long insert(@NotNull UmengPushConfig user);

    @Update
    void update(@NotNull UmengPushConfig umengPushConfig);

    @Delete
    void delete(@NotNull UmengPushConfig umengPushConfig);

}
