/*
 * Declares the Room operations on the user_setting table, plus an insertOrUpdate helper. The
 * helper looks a bean up by id, then inserts it if no row exists or updates it if one does.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.UserSetting;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

@Dao
public interface UserSettingDao {
    @Insert
    long insert(@NotNull UserSetting userSetting);

    @Delete
    int delete(@NotNull UserSetting userSetting);

    @Update
    int update(@NotNull UserSetting userSetting);

    @Query("DELETE FROM user_setting")
    void deleteAll();

    @Query("SELECT * FROM user_setting WHERE id = :id")
    @Nullable
    UserSetting getItemById(@Nullable Long id);

    /**
     * LIMIT 1 means the emitted list holds at most one setting row.
     */
    @Query("SELECT * FROM user_setting limit 1")
    @NotNull
    Flow<List<UserSetting>> query();

    @Nullable
    Object insertOrUpdate(@NotNull UserSetting bean, @NotNull Continuation<? super Unit> $completion);

    /**
     * Holds the body behind insertOrUpdate so an implementation can call it with itself as the
     * dao.
     */
    final class DefaultImpls {
        @Nullable
        public static Object insertOrUpdate(@NotNull UserSettingDao dao, @NotNull UserSetting bean,
                @NotNull Continuation<? super Unit> $completion) {
            // The lookup sits outside the try, so an exception it throws reaches the caller. For
            // example, a bean with id 5 is updated when row 5 exists and inserted otherwise; a
            // null id matches no row, so that bean is inserted.
            UserSetting itemById = dao.getItemById(bean.getId()) ;
            try {
                if (itemById == null) {
                    dao.insert(bean);
                } else {
                    dao.update(bean);
                }
            } catch (Exception e) {
                // Insert and update failures are printed and swallowed. The caller always gets
                // Unit.INSTANCE and cannot tell success from failure.
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }
}
