/*
 * Stores and reads UserSetting objects in the user_setting table through Room, covering insert,
 * update, delete by id, delete of every row, lookup by id, and a Flow that re-reads the table's
 * first row. Each write runs in its own transaction on the calling thread, commits only if its
 * statement finishes without throwing, and rolls back otherwise. Both read paths turn a cursor row
 * into a UserSetting by calling setters column by column. Booleans are stored as 1 or 0, and the
 * export background enum is stored as its constant name through two private switch converters. The
 * bind order in every adapter must match the column order in its SQL string.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.ExportPicBgEnum;
import com.peldebex.bebocam.module_common.bean.bean.UserSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSettingDao_Impl implements UserSettingDao {
    // Database shared by every adapter, statement and query below; all transactions in this class
    // begin and end on it.
    private final RoomDatabase __db;

    // Holds the reusable INSERT statement and binds the twenty entity values to placeholders 1
    // through 20 in the order the columns are listed in its query.
    private final EntityInsertionAdapter<UserSetting> __insertionAdapterOfUserSetting;

    // Holds the DELETE statement; only the id is bound, so the other fields of the entity passed
    // in play no part in which row is removed.
    private final EntityDeletionOrUpdateAdapter<UserSetting> __deletionAdapterOfUserSetting;

    // Holds the UPDATE statement, which takes twenty SET values plus one WHERE value, 21 bindings
    // in all.
    private final EntityDeletionOrUpdateAdapter<UserSetting> __updateAdapterOfUserSetting;

    // Single compiled statement for deleteAll, borrowed with acquire and handed back with release
    // around each call so it can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds every adapter and the shared statement up front from the same database, so later
    // calls only bind values and run them.
    public UserSettingDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserSetting = new EntityInsertionAdapter<UserSetting>(__db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final UserSetting entity) {
                // The id is a nullable Long, so a null is bound as SQL NULL; passing it straight
                // to bindLong would unbox null and throw NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getUIDateTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getUIDateTime());
                }
                // Booleans become 1L or 0L. The read paths treat any non-zero integer as true, so
                // a stored 1 reads back as true and 0 as false.
                statement.bindLong(3, entity.getEsHour() ? 1L : 0L);
                statement.bindLong(4, entity.isAnimationDuringShooting() ? 1L : 0L);
                statement.bindLong(5, entity.isLightLeakage() ? 1L : 0L);
                statement.bindLong(6, entity.isSelfie() ? 1L : 0L);
                statement.bindLong(7, entity.isAutoSave() ? 1L : 0L);
                statement.bindLong(8, entity.isLED() ? 1L : 0L);
                // These int getters are widened to long by bindLong, so no value can be lost at
                // this step.
                statement.bindLong(9, entity.getCurrentCamera());
                statement.bindLong(10, entity.getFramesId());
                statement.bindLong(11, entity.isSaveOriginal() ? 1L : 0L);
                statement.bindLong(12, entity.getCameraSizeId());
                // Camera name and negative are nullable text; a null is bound as SQL NULL rather
                // than as an empty string.
                if (entity.getCurrentCameraName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCurrentCameraName());
                }
                if (entity.getNegative() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getNegative());
                }
                // The export background gets no null check. Its converter switches on the enum,
                // and a switch on a null enum throws NullPointerException, so the getter must
                // return one of the six constants for the insert to run.
                statement.bindString(15, __ExportPicBgEnum_enumToString(entity.getExportPicBg()));
                // The film id and size fields are longs and are bound unchanged at indices 16 to
                // 19.
                statement.bindLong(16, entity.getSe1FilmId());
                statement.bindLong(17, entity.getSe1FilmSize());
                statement.bindLong(18, entity.getSe2FilmId());
                statement.bindLong(19, entity.getSe2FilmSize());
                statement.bindLong(20, entity.isSaveAfterShooting() ? 1L : 0L);
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR ABORT, a constraint conflict such as a repeated key stops the statement
                // and throws, and the surrounding transaction in insert then rolls back.
                // Placeholder n takes the value bound at index n above.
                return "INSERT OR ABORT INTO `user_setting` (`id`,`ui_date_time`,`is_24_hour`,`animation_during_shooting`,`light_leakage`,`is_selfie`,`auto_save`,`is_led`,`current_camera`,`frames_id`,`save_original`,`camera_size_id`,`current_camera_name`,`negative`,`export_pic_bg`,`se1_film_id`,`se1_film_size`,`se2_film_id`,`se2_film_size`,`save_after_shooting`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfUserSetting = new EntityDeletionOrUpdateAdapter<UserSetting>(__db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final UserSetting entity) {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so such a delete
                // matches nothing and reports 0 rows.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `user_setting` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfUserSetting = new EntityDeletionOrUpdateAdapter<UserSetting>(__db) {
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final UserSetting entity) {
                // Indices 1 to 20 repeat the insert bindings exactly, so any column added to one
                // adapter has to be added at the same position in the other.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getUIDateTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getUIDateTime());
                }
                statement.bindLong(3, entity.getEsHour() ? 1L : 0L);
                statement.bindLong(4, entity.isAnimationDuringShooting() ? 1L : 0L);
                statement.bindLong(5, entity.isLightLeakage() ? 1L : 0L);
                statement.bindLong(6, entity.isSelfie() ? 1L : 0L);
                statement.bindLong(7, entity.isAutoSave() ? 1L : 0L);
                statement.bindLong(8, entity.isLED() ? 1L : 0L);
                statement.bindLong(9, entity.getCurrentCamera());
                statement.bindLong(10, entity.getFramesId());
                statement.bindLong(11, entity.isSaveOriginal() ? 1L : 0L);
                statement.bindLong(12, entity.getCameraSizeId());
                if (entity.getCurrentCameraName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCurrentCameraName());
                }
                if (entity.getNegative() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getNegative());
                }
                statement.bindString(15, __ExportPicBgEnum_enumToString(entity.getExportPicBg()));
                statement.bindLong(16, entity.getSe1FilmId());
                statement.bindLong(17, entity.getSe1FilmSize());
                statement.bindLong(18, entity.getSe2FilmId());
                statement.bindLong(19, entity.getSe2FilmSize());
                statement.bindLong(20, entity.isSaveAfterShooting() ? 1L : 0L);
                // Index 21 fills the WHERE clause. The same id is also written back through SET at
                // index 1, so the row keeps its key. A null id matches no row and the update
                // reports 0.
                if (entity.getId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // Every column is overwritten from the entity, so fields left at their defaults in
                // the object replace whatever the row held before.
                return "UPDATE OR ABORT `user_setting` SET `id` = ?,`ui_date_time` = ?,`is_24_hour` = ?,`animation_during_shooting` = ?,`light_leakage` = ?,`is_selfie` = ?,`auto_save` = ?,`is_led` = ?,`current_camera` = ?,`frames_id` = ?,`save_original` = ?,`camera_size_id` = ?,`current_camera_name` = ?,`negative` = ?,`export_pic_bg` = ?,`se1_film_id` = ?,`se1_film_size` = ?,`se2_film_id` = ?,`se2_film_size` = ?,`save_after_shooting` = ? WHERE `id` = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With no WHERE clause this empties the whole table.
                return "DELETE FROM user_setting";
            }
        };
    }

    // Inserts one row in its own transaction and returns the rowid that SQLite assigned to it.
    @Override
    public long insert(final UserSetting user) {
        // Room check made before any blocking work, so a call from a coroutine context inherited
        // from a suspending Room transaction fails at once instead of opening a second
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfUserSetting.insertAndReturnId(user);
            // Marks the transaction to commit. If insertAndReturnId throws, this line is skipped
            // and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Must run even when the insert throws, otherwise the transaction would stay open on
            // this thread.
            __db.endTransaction();
        }
    }

    // Deletes the row whose id equals the entity's id and returns how many rows were removed, 0
    // when none matched.
    @Override
    public int delete(final UserSetting user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _total = __deletionAdapterOfUserSetting.handle(user);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Overwrites the row matching the entity's id and returns the number of rows changed, 0 when
    // no row has that id.
    @Override
    public int update(final UserSetting user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final int _total = __updateAdapterOfUserSetting.handle(user);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts, and the outer finally releases
        // it even when the transaction fails, so the shared statement is always returned for
        // reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Suspending call that forwards to the interface's default implementation, passing this DAO
    // and the continuation. What decides between insert and update lives there, not in this class.
    @Override
    public Object insertOrUpdate(final UserSetting bean,
            final Continuation<? super Unit> $completion) {
        return UserSettingDao.DefaultImpls.insertOrUpdate(UserSettingDao_Impl.this, bean, $completion);
    }

    // Blocking lookup on the calling thread with no transaction. Returns the first matching row,
    // or null when nothing matches, including when userId is null, since `id = NULL` matches no
    // row.
    @Override
    public UserSetting getItemById(final Long userId) {
        final String _sql = "SELECT * FROM user_setting WHERE id = ?";
        // Takes a pooled query with one argument slot; the finally block at the end hands it back
        // with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal and without copying the cursor, so the cursor
        // must be closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is looked up once before any row is read. A missing column throws
            // IllegalArgumentException here, before any setter runs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUIDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_date_time");
            final int _cursorIndexOfEsHour = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hour");
            final int _cursorIndexOfIsAnimationDuringShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_during_shooting");
            final int _cursorIndexOfIsLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "light_leakage");
            final int _cursorIndexOfIsSelfie = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selfie");
            final int _cursorIndexOfIsAutoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_save");
            final int _cursorIndexOfIsLED = CursorUtil.getColumnIndexOrThrow(_cursor, "is_led");
            final int _cursorIndexOfCurrentCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "current_camera");
            final int _cursorIndexOfFramesId = CursorUtil.getColumnIndexOrThrow(_cursor, "frames_id");
            final int _cursorIndexOfIsSaveOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "save_original");
            final int _cursorIndexOfCameraSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_size_id");
            final int _cursorIndexOfCurrentCameraName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_camera_name");
            final int _cursorIndexOfNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "negative");
            final int _cursorIndexOfExportPicBg = CursorUtil.getColumnIndexOrThrow(_cursor, "export_pic_bg");
            final int _cursorIndexOfSe1FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_id");
            final int _cursorIndexOfSe1FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_size");
            final int _cursorIndexOfSe2FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_id");
            final int _cursorIndexOfSe2FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_size");
            final int _cursorIndexOfIsSaveAfterShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "save_after_shooting");
            final UserSetting _result;
            // Only the first row is turned into an object; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new UserSetting();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpUIDateTime;
                if (_cursor.isNull(_cursorIndexOfUIDateTime)) {
                    _tmpUIDateTime = null;
                } else {
                    _tmpUIDateTime = _cursor.getLong(_cursorIndexOfUIDateTime);
                }
                _result.setUIDateTime(_tmpUIDateTime);
                final boolean _tmpEsHour;
                // A column holding 0 becomes false and any other integer becomes true. With
                // Android's cursor, a NULL in this column reads as 0 and so as false.
                _tmpEsHour = _cursor.getInt(_cursorIndexOfEsHour) != 0;
                _result.setEsHour(_tmpEsHour);
                final boolean _tmpIsAnimationDuringShooting;
                _tmpIsAnimationDuringShooting = _cursor.getInt(_cursorIndexOfIsAnimationDuringShooting) != 0;
                _result.setAnimationDuringShooting(_tmpIsAnimationDuringShooting);
                final boolean _tmpIsLightLeakage;
                _tmpIsLightLeakage = _cursor.getInt(_cursorIndexOfIsLightLeakage) != 0;
                _result.setLightLeakage(_tmpIsLightLeakage);
                final boolean _tmpIsSelfie;
                _tmpIsSelfie = _cursor.getInt(_cursorIndexOfIsSelfie) != 0;
                _result.setSelfie(_tmpIsSelfie);
                final boolean _tmpIsAutoSave;
                _tmpIsAutoSave = _cursor.getInt(_cursorIndexOfIsAutoSave) != 0;
                _result.setAutoSave(_tmpIsAutoSave);
                final boolean _tmpIsLED;
                _tmpIsLED = _cursor.getInt(_cursorIndexOfIsLED) != 0;
                _result.setLED(_tmpIsLED);
                final int _tmpCurrentCamera;
                _tmpCurrentCamera = _cursor.getInt(_cursorIndexOfCurrentCamera);
                _result.setCurrentCamera(_tmpCurrentCamera);
                final int _tmpFramesId;
                _tmpFramesId = _cursor.getInt(_cursorIndexOfFramesId);
                _result.setFramesId(_tmpFramesId);
                final boolean _tmpIsSaveOriginal;
                _tmpIsSaveOriginal = _cursor.getInt(_cursorIndexOfIsSaveOriginal) != 0;
                _result.setSaveOriginal(_tmpIsSaveOriginal);
                final int _tmpCameraSizeId;
                _tmpCameraSizeId = _cursor.getInt(_cursorIndexOfCameraSizeId);
                _result.setCameraSizeId(_tmpCameraSizeId);
                final String _tmpCurrentCameraName;
                if (_cursor.isNull(_cursorIndexOfCurrentCameraName)) {
                    _tmpCurrentCameraName = null;
                } else {
                    _tmpCurrentCameraName = _cursor.getString(_cursorIndexOfCurrentCameraName);
                }
                _result.setCurrentCameraName(_tmpCurrentCameraName);
                final String _tmpNegative;
                if (_cursor.isNull(_cursorIndexOfNegative)) {
                    _tmpNegative = null;
                } else {
                    _tmpNegative = _cursor.getString(_cursorIndexOfNegative);
                }
                _result.setNegative(_tmpNegative);
                final ExportPicBgEnum _tmpExportPicBg;
                // There is no NULL check here. A NULL column yields a null string, and switching
                // on null throws NullPointerException, so stored values must be one of the six
                // names the converter knows.
                _tmpExportPicBg = __ExportPicBgEnum_stringToEnum(_cursor.getString(_cursorIndexOfExportPicBg));
                _result.setExportPicBg(_tmpExportPicBg);
                final long _tmpSe1FilmId;
                _tmpSe1FilmId = _cursor.getLong(_cursorIndexOfSe1FilmId);
                _result.setSe1FilmId(_tmpSe1FilmId);
                final long _tmpSe1FilmSize;
                _tmpSe1FilmSize = _cursor.getLong(_cursorIndexOfSe1FilmSize);
                _result.setSe1FilmSize(_tmpSe1FilmSize);
                final long _tmpSe2FilmId;
                _tmpSe2FilmId = _cursor.getLong(_cursorIndexOfSe2FilmId);
                _result.setSe2FilmId(_tmpSe2FilmId);
                final long _tmpSe2FilmSize;
                _tmpSe2FilmSize = _cursor.getLong(_cursorIndexOfSe2FilmSize);
                _result.setSe2FilmSize(_tmpSe2FilmSize);
                final boolean _tmpIsSaveAfterShooting;
                _tmpIsSaveAfterShooting = _cursor.getInt(_cursorIndexOfIsSaveAfterShooting) != 0;
                _result.setSaveAfterShooting(_tmpIsSaveAfterShooting);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor first, then returns the pooled statement, on both the success path
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a cold Flow that runs the query when collected and runs it again whenever Room
    // reports a change to user_setting. Because of LIMIT 1, each emitted list holds zero or one
    // setting.
    @Override
    public Flow<List<UserSetting>> query() {
        final String _sql = "SELECT * FROM user_setting limit 1";
        // The statement is acquired once and shared by every re-run of the query, so it is not
        // released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means each run is not wrapped in a transaction; the table array is
        // the set Room watches to trigger new emissions.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"user_setting"}, new Callable<List<UserSetting>>() {
            @NonNull
            @Override
            public List<UserSetting> call() throws Exception {
                // Reads the same twenty columns in the same way as getItemById, including the
                // NULL-to-false rule for booleans and the non-null rule for export_pic_bg.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUIDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_date_time");
                    final int _cursorIndexOfEsHour = CursorUtil.getColumnIndexOrThrow(_cursor, "is_24_hour");
                    final int _cursorIndexOfIsAnimationDuringShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "animation_during_shooting");
                    final int _cursorIndexOfIsLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "light_leakage");
                    final int _cursorIndexOfIsSelfie = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selfie");
                    final int _cursorIndexOfIsAutoSave = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_save");
                    final int _cursorIndexOfIsLED = CursorUtil.getColumnIndexOrThrow(_cursor, "is_led");
                    final int _cursorIndexOfCurrentCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "current_camera");
                    final int _cursorIndexOfFramesId = CursorUtil.getColumnIndexOrThrow(_cursor, "frames_id");
                    final int _cursorIndexOfIsSaveOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "save_original");
                    final int _cursorIndexOfCameraSizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_size_id");
                    final int _cursorIndexOfCurrentCameraName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_camera_name");
                    final int _cursorIndexOfNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "negative");
                    final int _cursorIndexOfExportPicBg = CursorUtil.getColumnIndexOrThrow(_cursor, "export_pic_bg");
                    final int _cursorIndexOfSe1FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_id");
                    final int _cursorIndexOfSe1FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_size");
                    final int _cursorIndexOfSe2FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_id");
                    final int _cursorIndexOfSe2FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_size");
                    final int _cursorIndexOfIsSaveAfterShooting = CursorUtil.getColumnIndexOrThrow(_cursor, "save_after_shooting");
                    // The list is sized to the cursor's row count, which is at most 1 given LIMIT
                    // 1.
                    final List<UserSetting> _result = new ArrayList<UserSetting>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row and
                    // an empty table yields an empty list, not null.
                    while (_cursor.moveToNext()) {
                        final UserSetting _item;
                        _item = new UserSetting();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Long _tmpUIDateTime;
                        if (_cursor.isNull(_cursorIndexOfUIDateTime)) {
                            _tmpUIDateTime = null;
                        } else {
                            _tmpUIDateTime = _cursor.getLong(_cursorIndexOfUIDateTime);
                        }
                        _item.setUIDateTime(_tmpUIDateTime);
                        final boolean _tmpEsHour;
                        _tmpEsHour = _cursor.getInt(_cursorIndexOfEsHour) != 0;
                        _item.setEsHour(_tmpEsHour);
                        final boolean _tmpIsAnimationDuringShooting;
                        _tmpIsAnimationDuringShooting = _cursor.getInt(_cursorIndexOfIsAnimationDuringShooting) != 0;
                        _item.setAnimationDuringShooting(_tmpIsAnimationDuringShooting);
                        final boolean _tmpIsLightLeakage;
                        _tmpIsLightLeakage = _cursor.getInt(_cursorIndexOfIsLightLeakage) != 0;
                        _item.setLightLeakage(_tmpIsLightLeakage);
                        final boolean _tmpIsSelfie;
                        _tmpIsSelfie = _cursor.getInt(_cursorIndexOfIsSelfie) != 0;
                        _item.setSelfie(_tmpIsSelfie);
                        final boolean _tmpIsAutoSave;
                        _tmpIsAutoSave = _cursor.getInt(_cursorIndexOfIsAutoSave) != 0;
                        _item.setAutoSave(_tmpIsAutoSave);
                        final boolean _tmpIsLED;
                        _tmpIsLED = _cursor.getInt(_cursorIndexOfIsLED) != 0;
                        _item.setLED(_tmpIsLED);
                        final int _tmpCurrentCamera;
                        _tmpCurrentCamera = _cursor.getInt(_cursorIndexOfCurrentCamera);
                        _item.setCurrentCamera(_tmpCurrentCamera);
                        final int _tmpFramesId;
                        _tmpFramesId = _cursor.getInt(_cursorIndexOfFramesId);
                        _item.setFramesId(_tmpFramesId);
                        final boolean _tmpIsSaveOriginal;
                        _tmpIsSaveOriginal = _cursor.getInt(_cursorIndexOfIsSaveOriginal) != 0;
                        _item.setSaveOriginal(_tmpIsSaveOriginal);
                        final int _tmpCameraSizeId;
                        _tmpCameraSizeId = _cursor.getInt(_cursorIndexOfCameraSizeId);
                        _item.setCameraSizeId(_tmpCameraSizeId);
                        final String _tmpCurrentCameraName;
                        if (_cursor.isNull(_cursorIndexOfCurrentCameraName)) {
                            _tmpCurrentCameraName = null;
                        } else {
                            _tmpCurrentCameraName = _cursor.getString(_cursorIndexOfCurrentCameraName);
                        }
                        _item.setCurrentCameraName(_tmpCurrentCameraName);
                        final String _tmpNegative;
                        if (_cursor.isNull(_cursorIndexOfNegative)) {
                            _tmpNegative = null;
                        } else {
                            _tmpNegative = _cursor.getString(_cursorIndexOfNegative);
                        }
                        _item.setNegative(_tmpNegative);
                        final ExportPicBgEnum _tmpExportPicBg;
                        _tmpExportPicBg = __ExportPicBgEnum_stringToEnum(_cursor.getString(_cursorIndexOfExportPicBg));
                        _item.setExportPicBg(_tmpExportPicBg);
                        final long _tmpSe1FilmId;
                        _tmpSe1FilmId = _cursor.getLong(_cursorIndexOfSe1FilmId);
                        _item.setSe1FilmId(_tmpSe1FilmId);
                        final long _tmpSe1FilmSize;
                        _tmpSe1FilmSize = _cursor.getLong(_cursorIndexOfSe1FilmSize);
                        _item.setSe1FilmSize(_tmpSe1FilmSize);
                        final long _tmpSe2FilmId;
                        _tmpSe2FilmId = _cursor.getLong(_cursorIndexOfSe2FilmId);
                        _item.setSe2FilmId(_tmpSe2FilmId);
                        final long _tmpSe2FilmSize;
                        _tmpSe2FilmSize = _cursor.getLong(_cursorIndexOfSe2FilmSize);
                        _item.setSe2FilmSize(_tmpSe2FilmSize);
                        final boolean _tmpIsSaveAfterShooting;
                        _tmpIsSaveAfterShooting = _cursor.getInt(_cursorIndexOfIsSaveAfterShooting) != 0;
                        _item.setSaveAfterShooting(_tmpIsSaveAfterShooting);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays open for the next
                    // emission.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Maps each enum constant to the text stored in export_pic_bg; for example,
    // ExportPicBgEnum.BLUR is stored as "BLUR". A constant added to the enum without a case here
    // reaches the default branch and throws IllegalArgumentException on insert or update.
    private String __ExportPicBgEnum_enumToString(@NonNull final ExportPicBgEnum _value) {
        switch (_value) {
            case WHITE: return "WHITE";
            case BLACK: return "BLACK";
            case TRANSPARENT: return "TRANSPARENT";
            case RED: return "RED";
            case IMAGE: return "IMAGE";
            case BLUR: return "BLUR";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Inverse of the method above, using exact, case-sensitive matching: "BLUR" returns
    // ExportPicBgEnum.BLUR, while "blur" or any unknown text throws IllegalArgumentException while
    // a row is read. Both switches must list the same six names.
    private ExportPicBgEnum __ExportPicBgEnum_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "WHITE": return ExportPicBgEnum.WHITE;
            case "BLACK": return ExportPicBgEnum.BLACK;
            case "TRANSPARENT": return ExportPicBgEnum.TRANSPARENT;
            case "RED": return ExportPicBgEnum.RED;
            case "IMAGE": return ExportPicBgEnum.IMAGE;
            case "BLUR": return ExportPicBgEnum.BLUR;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    // Returns an empty list because this DAO needs no TypeConverter classes; the one custom type,
    // the export background enum, is handled by the two private converters above.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
