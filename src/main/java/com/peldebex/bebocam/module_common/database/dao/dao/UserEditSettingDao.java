/*
 * Declares the Room data access for user_edit_setting rows: insert, delete and update by entity, a
 * lookup by id, a Flow of at most one row, and deletion of every row. DefaultImpls supplies
 * insertOrUpdate by calling getItemById and then insert or update on the same DAO.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.peldebex.bebocam.module_common.bean.bean.UserEditSetting;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@Dao
public interface UserEditSettingDao {

    @Insert
    public long insert(UserEditSetting user);

    /**
     * With limit 1, the emitted list is either empty or holds a single row.
     */
    @Query("SELECT * FROM user_edit_setting limit 1")
    public Flow<List<UserEditSetting>> query();

    @Query("SELECT * FROM user_edit_setting WHERE id = :id")
    public UserEditSetting getItemById(Long itemId);

    @Delete
    public int delete(UserEditSetting user);

    @Update
    public int update(UserEditSetting user);

    public  Object insertOrUpdate(UserEditSetting item, Continuation<? super Unit> continuation);

    @Query("DELETE FROM user_edit_setting")
    public void deleteAll();

     final class DefaultImpls {
        // Inserts the setting when no row with its id exists yet, otherwise updates that row.
        public static Object insertOrUpdate(UserEditSettingDao userEditSettingDao, UserEditSetting item, Continuation<? super Unit> $completion) {
            UserEditSetting isExist = userEditSettingDao.getItemById(item.getId());
            try {
                if (isExist == null) {
                    userEditSettingDao.insert(item);
                } else {
                    userEditSettingDao.update(item);
                }
            } catch (Exception ex) {
                // A failing insert or update is printed and swallowed, and Unit is returned
                // anyway; a failing lookup sits outside the try and propagates.
                ex.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }
}
