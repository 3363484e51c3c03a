/*
 * Declares the reads and writes on the edit_text_info table for EditTextInfo, with the SQL given
 * in annotations. query() returns a Flow, the other operations return directly, and insertOrUpdate
 * is built from getItemById, insert and update.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

@Dao
public interface EditTextInfoDao {
    @Insert
    long insert(@NotNull EditTextInfo user);

    @Update
    int update(@NotNull EditTextInfo user);

    @Query("SELECT * FROM edit_text_info")
    @NotNull
    Flow<List<EditTextInfo>> query();

    @Delete
    int delete(@NotNull EditTextInfo bean);

    @Query("DELETE FROM edit_text_info")
    void deleteAll();

    @Query("SELECT * FROM edit_text_info WHERE id = :id")
    @Nullable
    EditTextInfo getItemById(@Nullable Long id);

    // Inserts the item when no row with its id exists yet, otherwise updates it.
    @Nullable
    default Object insertOrUpdate(@NotNull EditTextInfo bean, @NotNull Continuation<? super Unit> continuation) {
        // The lookup runs outside the try block, so a failure there propagates to the caller; only
        // failures of insert or update are caught and printed.
        EditTextInfo item = getItemById(bean.getId());
        try {
            if (item == null) {
                insert(bean);
            } else {
                update(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unit.INSTANCE is returned whichever branch ran, including after a caught failure.
        return Unit.INSTANCE;
    }

}
