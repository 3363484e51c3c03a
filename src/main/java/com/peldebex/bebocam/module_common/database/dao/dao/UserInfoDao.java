/*
 * Declares the Room operations on the user_info table: single-row insert, delete and update, a
 * Flow of all rows, and a nullable lookup by user_id.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.UserInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UserInfoDao {
    @Insert
    long insert(@NotNull UserInfo userInfo);

    @Delete
    void delete(@NotNull UserInfo userInfo);

    @Update
    void update(@NotNull UserInfo userInfo);

    @Query("SELECT * FROM user_info")
    @NotNull
    Flow<List<UserInfo>> query();

    /**
     * The key column here is user_id, not id; a null argument compares against NULL and matches
     * nothing.
     */
    @Query("SELECT * FROM user_info WHERE user_id = :id")
    @Nullable
    UserInfo getItemById(@Nullable Long id);
}
