/*
 * Maps UserEditSetting objects to and from the user_edit_setting table through one RoomDatabase.
 * The constructor builds one reusable statement per kind of write: insert, delete by id, update by
 * id and delete all. Each blocking write runs its statement inside its own transaction and refuses
 * to run inside a suspending transaction. getItemById returns one row or null. query returns a
 * Flow that re-runs a single-row SELECT whenever the table changes. lightLeakage is stored as a
 * 0/1 integer and read back as true for any nonzero value.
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

import com.peldebex.bebocam.module_common.bean.bean.UserEditSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEditSettingDao_Impl implements UserEditSettingDao {
  // Every adapter, statement and read in this class runs against this database, so they share its
  // transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEditSetting> __insertionAdapterOfUserEditSetting;

  private final EntityDeletionOrUpdateAdapter<UserEditSetting> __deletionAdapterOfUserEditSetting;

  private final EntityDeletionOrUpdateAdapter<UserEditSetting> __updateAdapterOfUserEditSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserEditSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEditSetting = new EntityInsertionAdapter<UserEditSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a conflicting row, such as a duplicate id, fail the statement so
        // insertAndReturnId throws instead of replacing the row.
        return "INSERT OR ABORT INTO `user_edit_setting` (`id`,`lightLeakage`,`size`,`frame_id`,`brush_id`,`three_d_mode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEditSetting value) {
        // A null id is bound as SQL NULL, because unboxing the Long for bindLong would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The boolean becomes 1 or 0; the read paths treat any nonzero integer as true.
        final int _tmp = value.getLightLeakage() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getFrameId());
        stmt.bindLong(5, value.getBrushId());
        stmt.bindLong(6, value.getThreeDMode());
      }
    };
    this.__deletionAdapterOfUserEditSetting = new EntityDeletionOrUpdateAdapter<UserEditSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id identifies the row to delete; the object's other fields play no part.
        return "DELETE FROM `user_edit_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEditSetting value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserEditSetting = new EntityDeletionOrUpdateAdapter<UserEditSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 7 is the WHERE id and parameter 1 writes the same id back, so the key itself
        // never changes.
        return "UPDATE OR ABORT `user_edit_setting` SET `id` = ?,`lightLeakage` = ?,`size` = ?,`frame_id` = ?,`brush_id` = ?,`three_d_mode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEditSetting value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final int _tmp = value.getLightLeakage() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getSize());
        stmt.bindLong(4, value.getFrameId());
        stmt.bindLong(5, value.getBrushId());
        stmt.bindLong(6, value.getThreeDMode());
        // With a null id the WHERE clause compares against NULL, which matches no row, so handle
        // returns 0.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement that is reused across calls, so
    // each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_edit_setting";
        return _query;
      }
    };
  }

  // Returns the id reported for the new row. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the transaction back.
  @Override
  public long insert(final UserEditSetting user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserEditSetting.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final UserEditSetting user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows deleted, here 0 or 1, since the match is on the id
      // alone.
      _total +=__deletionAdapterOfUserEditSetting.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserEditSetting user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 0 when no row has the object's id, so callers can tell whether anything was
      // updated.
      _total +=__updateAdapterOfUserEditSetting.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or commit throws.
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

  @Override
  public UserEditSetting getItemById(final Long id) {
    final String _sql = "SELECT * FROM user_edit_setting WHERE id = ?";
    // The pooled query has one argument slot for the id and is released in the finally block after
    // the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before any row is read, and a missing column throws here
      // rather than mid-read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "lightLeakage");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_id");
      final int _cursorIndexOfBrushId = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_id");
      final int _cursorIndexOfThreeDMode = CursorUtil.getColumnIndexOrThrow(_cursor, "three_d_mode");
      final UserEditSetting _result;
      // Only the first row is read. With no match, for example a null id, the method returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result = new UserEditSetting();
        _result.setId(_tmpId);
        final boolean _tmpLightLeakage;
        // Any nonzero value counts as true; a stored 1 or 2 both give true and 0 gives false.
        _tmpLightLeakage = _cursor.getInt(_cursorIndexOfLightLeakage) != 0;
        _result.setLightLeakage(_tmpLightLeakage);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final int _tmpFrameId;
        _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
        _result.setFrameId(_tmpFrameId);
        final int _tmpBrushId;
        _tmpBrushId = _cursor.getInt(_cursorIndexOfBrushId);
        _result.setBrushId(_tmpBrushId);
        final int _tmpThreeDMode;
        _tmpThreeDMode = _cursor.getInt(_cursorIndexOfThreeDMode);
        _result.setThreeDMode(_tmpThreeDMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertOrUpdate(final UserEditSetting bean, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's DefaultImpls helper, passing this DAO and the continuation
    // unchanged.
    return UserEditSettingDao.DefaultImpls.insertOrUpdate(this, bean, $completion);
  }

  @Override
  public Flow<List<UserEditSetting>> query() {
    // Because of LIMIT 1, every list the Flow emits has zero or one element.
    final String _sql = "SELECT * FROM user_edit_setting limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches the user_edit_setting table and re-runs the callable after each change to
    // it. The false argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_edit_setting"}, new Callable<List<UserEditSetting>>() {
      @Override
      @NonNull
      public List<UserEditSetting> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "lightLeakage");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "frame_id");
          final int _cursorIndexOfBrushId = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_id");
          final int _cursorIndexOfThreeDMode = CursorUtil.getColumnIndexOrThrow(_cursor, "three_d_mode");
          // The cursor's row count sizes the list up front, so it needs no resizing as rows are
          // added.
          final List<UserEditSetting> _result = new ArrayList<UserEditSetting>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEditSetting _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item = new UserEditSetting();
            _item.setId(_tmpId);
            final boolean _tmpLightLeakage;
            _tmpLightLeakage = _cursor.getInt(_cursorIndexOfLightLeakage) != 0;
            _item.setLightLeakage(_tmpLightLeakage);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final int _tmpFrameId;
            _tmpFrameId = _cursor.getInt(_cursorIndexOfFrameId);
            _item.setFrameId(_tmpFrameId);
            final int _tmpBrushId;
            _tmpBrushId = _cursor.getInt(_cursorIndexOfBrushId);
            _item.setBrushId(_tmpBrushId);
            final int _tmpThreeDMode;
            _tmpThreeDMode = _cursor.getInt(_cursorIndexOfThreeDMode);
            _item.setThreeDMode(_tmpThreeDMode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because the flow reuses it
      // for every re-query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The entity needs no type converters, since every column maps to a primitive or a boxed Long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
