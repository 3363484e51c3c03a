/*
 * Room data access for the pic_info table: a Flow of all rows, lookups by id or by pic_name,
 * single-row insert, update and delete, a full-table wipe, and a relation query that joins
 * edit-text records. DefaultImpls holds a static insertOrUpdate that takes the DAO as its first
 * argument. It chooses between insert and update by first looking the row up with getItemById.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.PicInfo;
import com.peldebex.bebocam.module_common.bean.bean.PicInfoWithEditTextInfo;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 咔片信息设置的dao
 */


@Dao
public interface PicInfoSettingDao {

    @Query("SELECT * FROM pic_info")
    @NotNull
    Flow<List<PicInfo>> query();

    @Query("SELECT * FROM pic_info where id = :picId")
    @Nullable
    PicInfo queryById(long picId);

    /**
     * Same SQL as queryById but takes a nullable Long; a null id binds NULL, which matches no row,
     * so the result is null.
     */
    @Query("SELECT * FROM pic_info WHERE id = :id")
    @Nullable
    PicInfo getItemById(@Nullable Long id);

    @Query("SELECT * FROM pic_info where pic_name = :picName")
    @Nullable
    PicInfo queryByPath(@NotNull String picName);

    @Insert
    long insert(@NotNull PicInfo user);

    /**
     * Returns the number of rows changed, which is 0 when no row has the entity's primary key.
     */
    @Update
    int update(@NotNull PicInfo picInfoSetting);

    @Delete
    int delete(@NotNull PicInfo picInfoSetting);

    @Query("DELETE FROM pic_info")
    void deleteAll();

    @Transaction
    @Query("SELECT * FROM pic_info WHERE id = :picId")
    @NotNull
    List<PicInfoWithEditTextInfo> getPicInfoWithEditTextInfos(long picId);

    /**
     * 插入或更新数据
     */
    @Nullable
    Object insertOrUpdate(@NotNull PicInfo picInfoSetting, @NotNull Continuation<? super Long> continuation);


    /**
     * 默认实现
     */
    final class DefaultImpls {

        @Nullable
        public static Object insertOrUpdate(@NotNull PicInfoSettingDao $this, @NotNull PicInfo info, @NotNull Continuation<? super Long> continuation) {
            // Stays 0 unless the insert succeeds, so 0 is what a failed insert or a failed update
            // reports.
            long id = 0L;
            // This lookup runs before the try, so an exception it throws reaches the caller
            // instead of turning into 0.
            PicInfo itemById = $this.getItemById(info.getId());
            try {
                if (itemById == null) {
                    id = $this.insert(info);
                    return id;
                } else {
                    // The update count is ignored and the caller gets the id that was passed in,
                    // e.g. an existing row with id 7 returns 7.
                    $this.update(info);
                    return info.getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return id;
            }
        }

    }


}
