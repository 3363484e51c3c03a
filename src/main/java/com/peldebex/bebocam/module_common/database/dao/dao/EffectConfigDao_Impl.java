/*
 * Maps EffectConfig objects to rows of the effect_config table through Room and reads them back.
 * The constructor builds three reusable statement adapters tied to the shared RoomDatabase: an
 * insert, a delete by id and a full-row update. insert, delete and update each wrap one adapter
 * call in its own transaction. getItemById and query run a SELECT, resolve each column's index by
 * name and rebuild an EffectConfig per row. Every method blocks the calling thread, and both reads
 * close their cursor and release their query in a finally block.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.EffectConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EffectConfigDao_Impl implements EffectConfigDao {
  // Shared database handle; every adapter and query here runs against it, and its transaction
  // calls give each write commit-or-rollback behaviour.
  private final RoomDatabase __db;

  // Keeps the compiled INSERT and rebinds all eight columns from the passed entity on each call.
  private final EntityInsertionAdapter<EffectConfig> __insertionAdapterOfEffectConfig;

  // Deletes by primary key only; no other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<EffectConfig> __deletionAdapterOfEffectConfig;

  // Rewrites every column of the row whose effect_config_id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EffectConfig> __updateAdapterOfEffectConfig;

  public EffectConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEffectConfig = new EntityInsertionAdapter<EffectConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 lets SQLite assign the
        // key for an integer primary key column, while any other id is inserted as given. OR ABORT
        // makes a clash, such as an id already in the table, throw and undo this statement.
        return "INSERT OR ABORT INTO `effect_config` (`effect_config_id`,`parent_camera_config_id`,`title`,`value`,`min`,`max`,`none`,`custom_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EffectConfig entity) {
        // Parameter positions must match the column list above: 1 is the id, 2 the parent camera
        // config, and 3 to 8 the text columns.
        statement.bindLong(1, entity.getEffectConfigId());
        statement.bindLong(2, entity.getCameraConfigId());
        // Each nullable text field binds SQL NULL rather than a string when unset; the same
        // pattern repeats for positions 3 to 8.
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        if (entity.getMin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMin());
        }
        if (entity.getMax() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMax());
        }
        if (entity.getNone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNone());
        }
        if (entity.getCustomValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomValue());
        }
      }
    };
    this.__deletionAdapterOfEffectConfig = new EntityDeletionOrUpdateAdapter<EffectConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `effect_config` WHERE `effect_config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EffectConfig entity) {
        // Only the id is bound; a bean whose id has no row deletes nothing and raises no error.
        statement.bindLong(1, entity.getEffectConfigId());
      }
    };
    this.__updateAdapterOfEffectConfig = new EntityDeletionOrUpdateAdapter<EffectConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears twice: position 1 sets it and position 9 selects the row. Both come from
        // the same getter, so the key stays unchanged; a bean carrying a different id targets a
        // different row rather than renaming one.
        return "UPDATE OR ABORT `effect_config` SET `effect_config_id` = ?,`parent_camera_config_id` = ?,`title` = ?,`value` = ?,`min` = ?,`max` = ?,`none` = ?,`custom_value` = ? WHERE `effect_config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EffectConfig entity) {
        statement.bindLong(1, entity.getEffectConfigId());
        statement.bindLong(2, entity.getCameraConfigId());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getValue());
        }
        if (entity.getMin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMin());
        }
        if (entity.getMax() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMax());
        }
        if (entity.getNone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNone());
        }
        if (entity.getCustomValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCustomValue());
        }
        // Binds the WHERE id, the ninth placeholder.
        statement.bindLong(9, entity.getEffectConfigId());
      }
    };
  }

  @Override
  public long insert(final EffectConfig bean) {
    // Room's check that this blocking write is not issued inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final long _result;
    try {
      // Returns the row id SQLite reports for the inserted row; with an id of 0 that is the key
      // SQLite picked.
      _result = __insertionAdapterOfEffectConfig.insertAndReturnId(bean);
      // Reached only if the insert did not throw; endTransaction then commits, otherwise the
      // failed insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Returned after the transaction has closed, so the id refers to a committed row.
    return _result;
  }

  @Override
  public void delete(final EffectConfig bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, which is discarded here.
      __deletionAdapterOfEffectConfig.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EffectConfig bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose id matches no row changes nothing and does not throw; the affected count
      // is ignored.
      __updateAdapterOfEffectConfig.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final EffectConfig bean) {
    // Forwards to the static helper EffectConfigDao.DefaultImpls with this instance as receiver;
    // no SQL or transaction is opened here, so any atomicity is up to that helper.
    EffectConfigDao.DefaultImpls.insertOrUpdate(this, bean);
  }

  @Override
  public EffectConfig getItemById(final Long effect_config_id) {
    // SELECT * is safe to map only because each column is then looked up by name below.
    final String _sql = "SELECT * FROM effect_config WHERE effect_config_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and effect_config_id = NULL matches no row, so the method then returns
    // null.
    if (effect_config_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, effect_config_id);
    }
    __db.assertNotSuspendingTransaction();
    // Plain query with no cancellation signal; the cursor must be closed, which the finally block
    // does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfEffectConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_config_id");
      final int _cursorIndexOfCameraConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_camera_config_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfNone = CursorUtil.getColumnIndexOrThrow(_cursor, "none");
      final int _cursorIndexOfCustomValue = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_value");
      final EffectConfig _result;
      // Only the first row is used; an empty result yields null.
      if (_cursor.moveToFirst()) {
        final long _tmpEffectConfigId;
        // The two id columns are read as primitive longs with no null check, unlike the text
        // columns below.
        _tmpEffectConfigId = _cursor.getLong(_cursorIndexOfEffectConfigId);
        final long _tmpCameraConfigId;
        _tmpCameraConfigId = _cursor.getLong(_cursorIndexOfCameraConfigId);
        final String _tmpTitle;
        // Text columns check isNull first so an SQL NULL comes back as a Java null, not an empty
        // string.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getString(_cursorIndexOfMin);
        }
        final String _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getString(_cursorIndexOfMax);
        }
        final String _tmpNone;
        if (_cursor.isNull(_cursorIndexOfNone)) {
          _tmpNone = null;
        } else {
          _tmpNone = _cursor.getString(_cursorIndexOfNone);
        }
        final String _tmpCustomValue;
        if (_cursor.isNull(_cursorIndexOfCustomValue)) {
          _tmpCustomValue = null;
        } else {
          _tmpCustomValue = _cursor.getString(_cursorIndexOfCustomValue);
        }
        // Constructor argument order mirrors the column order of the insert statement.
        _result = new EffectConfig(_tmpEffectConfigId,_tmpCameraConfigId,_tmpTitle,_tmpValue,_tmpMin,_tmpMax,_tmpNone,_tmpCustomValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and release of the pooled query happen on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every field maps directly to INTEGER or TEXT.
    return Collections.emptyList();
  }

  @Override
  public List<EffectConfig> query() {
    final String _sql = "SELECT * FROM effect_config";
    // Zero bind arguments, and with no ORDER BY the rows come back in whatever order SQLite
    // returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEffectConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_config_id");
      final int _cursorIndexOfCameraConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_camera_config_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfNone = CursorUtil.getColumnIndexOrThrow(_cursor, "none");
      final int _cursorIndexOfCustomValue = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_value");
      // Sized from the row count up front; an empty table gives an empty list, never null.
      final List<EffectConfig> _result = new ArrayList<EffectConfig>(_cursor.getCount());
      // moveToNext starts from before the first row, so each row, the first included, is visited
      // once.
      while (_cursor.moveToNext()) {
        final EffectConfig _item;
        final long _tmpEffectConfigId;
        _tmpEffectConfigId = _cursor.getLong(_cursorIndexOfEffectConfigId);
        final long _tmpCameraConfigId;
        _tmpCameraConfigId = _cursor.getLong(_cursorIndexOfCameraConfigId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpMin;
        if (_cursor.isNull(_cursorIndexOfMin)) {
          _tmpMin = null;
        } else {
          _tmpMin = _cursor.getString(_cursorIndexOfMin);
        }
        final String _tmpMax;
        if (_cursor.isNull(_cursorIndexOfMax)) {
          _tmpMax = null;
        } else {
          _tmpMax = _cursor.getString(_cursorIndexOfMax);
        }
        final String _tmpNone;
        if (_cursor.isNull(_cursorIndexOfNone)) {
          _tmpNone = null;
        } else {
          _tmpNone = _cursor.getString(_cursorIndexOfNone);
        }
        final String _tmpCustomValue;
        if (_cursor.isNull(_cursorIndexOfCustomValue)) {
          _tmpCustomValue = null;
        } else {
          _tmpCustomValue = _cursor.getString(_cursorIndexOfCustomValue);
        }
        _item = new EffectConfig(_tmpEffectConfigId,_tmpCameraConfigId,_tmpTitle,_tmpValue,_tmpMin,_tmpMax,_tmpNone,_tmpCustomValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
