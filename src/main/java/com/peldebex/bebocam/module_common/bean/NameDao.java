/*
 * Room access for the ug_name table, mixing suspend calls (those taking a Continuation) with
 * blocking queries.
 */
package com.peldebex.bebocam.module_common.bean;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

@Dao
public interface NameDao {

    /**
     * Default conflict handling aborts, so inserting a row whose primary key already exists fails,
     * while upsert below updates it instead.
     */
    @Insert
    @Nullable Object insert(@NotNull NameBean nameBean, @NotNull Continuation<? super Unit> continuation);

    @Upsert
    @Nullable Object upsert(@NotNull NameBean nameBean, @NotNull Continuation<? super Unit> continuation);

    /**
     * Blocking; returns null when no row has the given id.
     */
    @Query("SELECT * FROM ug_name WHERE id = :id")
    @Nullable NameBean getItemById(@Nullable Long id);

    @Query("SELECT * FROM ug_name where commonScore=0")
    @Nullable Object queryByScore(@NotNull Continuation<? super List<NameBean>> continuation);

    @Query("SELECT COUNT(id) FROM ug_name")
    int getCount();

    @Query("SELECT * FROM ug_name")
    @NotNull List<NameBean> queryAll();
}
