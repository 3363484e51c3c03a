/*
 * Declares the Room data-access contract for the export table. It offers blocking writes of single
 * ExportBean rows, a suspending upsert, a bulk delete by a list of ids, and reads that are either
 * observed as Flows or fetched once.
 */
package com.peldebex.bebocam.module_common.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Upsert;

import com.peldebex.bebocam.module_common.bean.ExportBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ExportDao {
    @Insert
    void insert(@NotNull ExportBean recordBean);
    @Update
    void update(@NotNull ExportBean recordBean);
    @Upsert
    @Nullable
    Object upsert(@NotNull ExportBean recordBean, @NotNull Continuation<? super Unit> continuation);
    @Delete
    void delete(@NotNull ExportBean recordBean);

    /**
     * Each id in the list becomes its own bound parameter inside IN (...); ids that have no row
     * are simply not deleted.
     */
    @Query("delete from export where id in (:idList)")
    void deleteDatasById(@NotNull List<Long> idList);

    @Query("SELECT * FROM export")
    @NotNull
    Flow<List<ExportBean>> queryAll();

    @Query("SELECT COUNT(id) FROM export")
    @NotNull
    Flow<Integer> getCount();

    /**
     * Blocking lookup that returns null when no row has the given id.
     */
    @Query("SELECT * FROM export WHERE id = :id")
    @Nullable
    ExportBean getItemById(@Nullable Long id);
}
