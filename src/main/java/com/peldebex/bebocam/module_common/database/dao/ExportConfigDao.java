/*
 * Declares the Room data-access contract for the export_config table. It offers blocking insert,
 * update, upsert and delete of one ExportConfigBean, observable reads that emit again when the
 * table changes, and a suspending lookup by id.
 */
package com.peldebex.bebocam.module_common.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;
import androidx.room.Upsert;

import com.peldebex.bebocam.module_common.bean.ConfigWithExport;
import com.peldebex.bebocam.module_common.bean.ExportConfigBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ExportConfigDao {
    @Insert
    void insert(@NotNull ExportConfigBean config);
    @Update
    void update(@NotNull ExportConfigBean config);
    /**
     * Inserts the row, or updates it when its primary key already exists.
     */
    @Upsert
    void upsert(@NotNull ExportConfigBean config);
    @Delete
    void delete(@NotNull ExportConfigBean config);

    @Transaction
    @Query("SELECT * FROM export_config WHERE id = :id")
    @NotNull
    Flow<ConfigWithExport> getUserWithBooks(long id);

    @Query("SELECT * FROM export_config")
    @NotNull
    Flow<List<ExportConfigBean>> queryAll();

    @Query("SELECT * FROM export_config WHERE id = :id")
    @Nullable
    Object getItemById(@Nullable Long id, @NotNull Continuation<? super ExportConfigBean> continuation);
}
