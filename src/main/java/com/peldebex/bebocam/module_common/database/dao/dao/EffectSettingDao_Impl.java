/*
 * Persists EffectSetting objects in the effect_setting table and reads them back through Room. The
 * constructor prepares an insert-or-replace adapter, a delete-by-id adapter, a full-row update
 * adapter and a reusable DELETE-all statement, all tied to one RoomDatabase. Each write method
 * runs in its own transaction. The read methods share one pattern: bind the filters, resolve
 * column indexes by name and build an EffectSetting per row. Each setting carries two float values
 * stored as REAL and a text effect_type. queryWithName fills that text from a MenuType through a
 * private switch, while queryByCameraIdAndEffectKey takes it as a raw string.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.EffectSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EffectSettingDao_Impl implements EffectSettingDao {
  // Shared database handle behind every statement and transaction here.
  private final RoomDatabase __db;

  // Insert adapter; unlike the effect_config one, it replaces on conflict instead of aborting.
  private final EntityInsertionAdapter<EffectSetting> __insertionAdapterOfEffectSetting;

  private final EntityDeletionOrUpdateAdapter<EffectSetting> __deletionAdapterOfEffectSetting;

  // Rewrites all ten columns of the row with the entity's id.
  private final EntityDeletionOrUpdateAdapter<EffectSetting> __updateAdapterOfEffectSetting;

  // Compiled once and handed out through acquire/release, so deleteAll reuses one statement
  // instead of recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EffectSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEffectSetting = new EntityInsertionAdapter<EffectSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can assign the key. OR REPLACE means that
        // when the key or another unique value clashes with an existing row, that row is removed
        // and this one written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `effect_setting` (`id`,`camera_id`,`effect_key`,`effect_id`,`effect_element_id`,`value`,`default_value`,`effect_type`,`camera_name`,`pic_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EffectSetting entity) {
        statement.bindLong(1, entity.getId());
        // Positions follow the column list: 1 id, 2 camera_id, 3 effect_key, 4 effect_id, 5
        // effect_element_id, 6 value, 7 default_value, 8 effect_type, 9 camera_name, 10 pic_id.
        statement.bindLong(2, entity.getCameraId());
        if (entity.getEffectKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEffectKey());
        }
        statement.bindLong(4, entity.getEffectId());
        // getEffectChildId feeds the effect_element_id column; the field and column names differ,
        // so keep them paired when editing.
        statement.bindLong(5, entity.getEffectChildId());
        // Float values are widened to double for the REAL column; 0.1f is stored as
        // 0.10000000149011612 and reads back as exactly 0.1f through getFloat.
        if (entity.getSettingValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getSettingValue());
        }
        if (entity.getDefaultValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getDefaultValue());
        }
        // effect_type is free text here; queryWithName later matches it against the enum names
        // CAMERA or MEDIALIB, so rows written with other text are reachable only through the
        // string-based lookups.
        if (entity.getEffectType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEffectType());
        }
        if (entity.getCameraName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCameraName());
        }
        // pic_id is bound with no null check, so the entity must supply a number for it.
        statement.bindLong(10, entity.getPicId());
      }
    };
    this.__deletionAdapterOfEffectSetting = new EntityDeletionOrUpdateAdapter<EffectSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removal keys on id alone.
        return "DELETE FROM `effect_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EffectSetting entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEffectSetting = new EntityDeletionOrUpdateAdapter<EffectSetting>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is both set at position 1 and matched at position 11 from the same getter, so the row
        // keeps its key. OR ABORT throws on a constraint clash, and the surrounding transaction
        // rolls back.
        return "UPDATE OR ABORT `effect_setting` SET `id` = ?,`camera_id` = ?,`effect_key` = ?,`effect_id` = ?,`effect_element_id` = ?,`value` = ?,`default_value` = ?,`effect_type` = ?,`camera_name` = ?,`pic_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EffectSetting entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCameraId());
        if (entity.getEffectKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEffectKey());
        }
        statement.bindLong(4, entity.getEffectId());
        statement.bindLong(5, entity.getEffectChildId());
        if (entity.getSettingValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getSettingValue());
        }
        if (entity.getDefaultValue() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getDefaultValue());
        }
        if (entity.getEffectType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEffectType());
        }
        if (entity.getCameraName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCameraName());
        }
        statement.bindLong(10, entity.getPicId());
        // Eleventh placeholder: the WHERE id.
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row, with no filter.
        final String _query = "DELETE FROM effect_setting";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EffectSetting bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    final long _result;
    try {
      // With REPLACE, the returned id is that of the newly written row, even when an older row was
      // displaced.
      _result = __insertionAdapterOfEffectSetting.insertAndReturnId(bean);
      // Only reached when no exception was thrown; endTransaction commits or rolls back
      // accordingly.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void delete(final EffectSetting bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows affected is not returned to callers; deleting a missing id is silent.
      __deletionAdapterOfEffectSetting.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EffectSetting bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, a missing id changes nothing and the count is dropped.
      __updateAdapterOfEffectSetting.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdate(final EffectSetting bean) {
    // Forwards to EffectSettingDao.DefaultImpls with this DAO as receiver and returns its long
    // result; this method opens no transaction of its own.
    return EffectSettingDao.DefaultImpls.insertOrUpdate(this, bean);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, which must go back through release; the
    // outer finally ensures that even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction opens after acquiring, so the release in the outer finally runs after
      // endTransaction.
      __db.beginTransaction();
      try {
        // Executes the DELETE; the number of rows removed is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed: every column is INTEGER, REAL or TEXT.
    return Collections.emptyList();
  }

  @Override
  public EffectSetting queryByCameraIdAndEffectKey(final String camera_name, final String effect_key,
      final String menuType, final int pic_id) {
    // Filters on camera_name, not camera_id, plus effect_key, effect_type and pic_id, all by
    // equality. Any null string argument binds NULL, which matches no row, so the result is then
    // null.
    final String _sql = "SELECT * FROM effect_setting WHERE camera_name=? AND effect_key= ? AND effect_type=? AND pic_id = ?";
    // Four arguments, bound in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (camera_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, camera_name);
    }
    _argIndex = 2;
    if (effect_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, effect_key);
    }
    _argIndex = 3;
    // menuType is raw text here; to find rows tagged through the enum form it must be spelled
    // exactly, e.g. "CAMERA".
    if (menuType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, menuType);
    }
    _argIndex = 4;
    // pic_id is a primitive int, so no null branch is needed.
    _statement.bindLong(_argIndex, pic_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the table's column order does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_key");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfEffectChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_element_id");
      final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "default_value");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
      final int _cursorIndexOfCameraName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_name");
      final int _cursorIndexOfPicId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      final EffectSetting _result;
      // Only the first matching row is returned. If several rows share these four values, which
      // one comes back is not fixed, because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCameraId;
        _tmpCameraId = _cursor.getLong(_cursorIndexOfCameraId);
        final String _tmpEffect_key;
        if (_cursor.isNull(_cursorIndexOfEffectKey)) {
          _tmpEffect_key = null;
        } else {
          _tmpEffect_key = _cursor.getString(_cursorIndexOfEffectKey);
        }
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final long _tmpEffectChildId;
        _tmpEffectChildId = _cursor.getLong(_cursorIndexOfEffectChildId);
        // value and default_value are nullable Floats: the isNull check keeps SQL NULL as Java
        // null instead of 0.
        final Float _tmpSetting_value;
        if (_cursor.isNull(_cursorIndexOfSettingValue)) {
          _tmpSetting_value = null;
        } else {
          _tmpSetting_value = _cursor.getFloat(_cursorIndexOfSettingValue);
        }
        final Float _tmpSDefault_value;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpSDefault_value = null;
        } else {
          _tmpSDefault_value = _cursor.getFloat(_cursorIndexOfDefaultValue);
        }
        final String _tmpEffect_type;
        if (_cursor.isNull(_cursorIndexOfEffectType)) {
          _tmpEffect_type = null;
        } else {
          _tmpEffect_type = _cursor.getString(_cursorIndexOfEffectType);
        }
        final String _tmpCamera_name;
        if (_cursor.isNull(_cursorIndexOfCameraName)) {
          _tmpCamera_name = null;
        } else {
          _tmpCamera_name = _cursor.getString(_cursorIndexOfCameraName);
        }
        final int _tmpPic_id;
        // pic_id is read as an int to match the entity's int parameter.
        _tmpPic_id = _cursor.getInt(_cursorIndexOfPicId);
        // Argument order follows the insert's column order.
        _result = new EffectSetting(_tmpId,_tmpCameraId,_tmpEffect_key,_tmpEffectId,_tmpEffectChildId,_tmpSetting_value,_tmpSDefault_value,_tmpEffect_type,_tmpCamera_name,_tmpPic_id);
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
  public List<EffectSetting> query() {
    // No filter and no ORDER BY: every row, in the order SQLite returns them.
    final String _sql = "SELECT * FROM effect_setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_key");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfEffectChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_element_id");
      final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "default_value");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
      final int _cursorIndexOfCameraName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_name");
      final int _cursorIndexOfPicId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      // Pre-sized from the row count; an empty table yields an empty list rather than null.
      final List<EffectSetting> _result = new ArrayList<EffectSetting>(_cursor.getCount());
      // moveToNext from the start position before the first row visits every row once.
      while (_cursor.moveToNext()) {
        final EffectSetting _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCameraId;
        _tmpCameraId = _cursor.getLong(_cursorIndexOfCameraId);
        final String _tmpEffect_key;
        if (_cursor.isNull(_cursorIndexOfEffectKey)) {
          _tmpEffect_key = null;
        } else {
          _tmpEffect_key = _cursor.getString(_cursorIndexOfEffectKey);
        }
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final long _tmpEffectChildId;
        _tmpEffectChildId = _cursor.getLong(_cursorIndexOfEffectChildId);
        final Float _tmpSetting_value;
        if (_cursor.isNull(_cursorIndexOfSettingValue)) {
          _tmpSetting_value = null;
        } else {
          _tmpSetting_value = _cursor.getFloat(_cursorIndexOfSettingValue);
        }
        final Float _tmpSDefault_value;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpSDefault_value = null;
        } else {
          _tmpSDefault_value = _cursor.getFloat(_cursorIndexOfDefaultValue);
        }
        final String _tmpEffect_type;
        if (_cursor.isNull(_cursorIndexOfEffectType)) {
          _tmpEffect_type = null;
        } else {
          _tmpEffect_type = _cursor.getString(_cursorIndexOfEffectType);
        }
        final String _tmpCamera_name;
        if (_cursor.isNull(_cursorIndexOfCameraName)) {
          _tmpCamera_name = null;
        } else {
          _tmpCamera_name = _cursor.getString(_cursorIndexOfCameraName);
        }
        final int _tmpPic_id;
        _tmpPic_id = _cursor.getInt(_cursorIndexOfPicId);
        _item = new EffectSetting(_tmpId,_tmpCameraId,_tmpEffect_key,_tmpEffectId,_tmpEffectChildId,_tmpSetting_value,_tmpSDefault_value,_tmpEffect_type,_tmpCamera_name,_tmpPic_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EffectSetting> queryByEffectKey(final String effect_key) {
    // Equality on effect_key only; a null key binds NULL and gives an empty list, since = NULL
    // never matches.
    final String _sql = "SELECT * FROM effect_setting WHERE effect_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (effect_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, effect_key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_key");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfEffectChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_element_id");
      final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "default_value");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
      final int _cursorIndexOfCameraName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_name");
      final int _cursorIndexOfPicId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      // Empty list when nothing matches.
      final List<EffectSetting> _result = new ArrayList<EffectSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EffectSetting _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCameraId;
        _tmpCameraId = _cursor.getLong(_cursorIndexOfCameraId);
        final String _tmpEffect_key;
        if (_cursor.isNull(_cursorIndexOfEffectKey)) {
          _tmpEffect_key = null;
        } else {
          _tmpEffect_key = _cursor.getString(_cursorIndexOfEffectKey);
        }
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final long _tmpEffectChildId;
        _tmpEffectChildId = _cursor.getLong(_cursorIndexOfEffectChildId);
        final Float _tmpSetting_value;
        if (_cursor.isNull(_cursorIndexOfSettingValue)) {
          _tmpSetting_value = null;
        } else {
          _tmpSetting_value = _cursor.getFloat(_cursorIndexOfSettingValue);
        }
        final Float _tmpSDefault_value;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpSDefault_value = null;
        } else {
          _tmpSDefault_value = _cursor.getFloat(_cursorIndexOfDefaultValue);
        }
        final String _tmpEffect_type;
        if (_cursor.isNull(_cursorIndexOfEffectType)) {
          _tmpEffect_type = null;
        } else {
          _tmpEffect_type = _cursor.getString(_cursorIndexOfEffectType);
        }
        final String _tmpCamera_name;
        if (_cursor.isNull(_cursorIndexOfCameraName)) {
          _tmpCamera_name = null;
        } else {
          _tmpCamera_name = _cursor.getString(_cursorIndexOfCameraName);
        }
        final int _tmpPic_id;
        _tmpPic_id = _cursor.getInt(_cursorIndexOfPicId);
        _item = new EffectSetting(_tmpId,_tmpCameraId,_tmpEffect_key,_tmpEffectId,_tmpEffectChildId,_tmpSetting_value,_tmpSDefault_value,_tmpEffect_type,_tmpCamera_name,_tmpPic_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EffectSetting> queryWithName(final String camera_name, final int pic_id,
      final MenuType menuType) {
    // Same filters as the four-argument lookup minus effect_key, but effect_type comes from the
    // enum, converted to its name text.
    final String _sql = "SELECT * FROM effect_setting WHERE camera_name=? AND pic_id = ?  AND effect_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (camera_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, camera_name);
    }
    _argIndex = 2;
    // pic_id binds second to match this query's placeholder order, which differs from the
    // four-argument lookup.
    _statement.bindLong(_argIndex, pic_id);
    _argIndex = 3;
    // Converts the enum to the stored text, e.g. MenuType.MEDIALIB becomes "MEDIALIB"; a null
    // menuType throws NullPointerException at the switch before any query runs.
    final String _tmpMenuType = __MenuType_enumToString(menuType);
    if (_tmpMenuType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpMenuType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_id");
      final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_key");
      final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_id");
      final int _cursorIndexOfEffectChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_element_id");
      final int _cursorIndexOfSettingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "default_value");
      final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
      final int _cursorIndexOfCameraName = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_name");
      final int _cursorIndexOfPicId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      // Rows matching all three filters, in unspecified order; an empty list if none match.
      final List<EffectSetting> _result = new ArrayList<EffectSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EffectSetting _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCameraId;
        _tmpCameraId = _cursor.getLong(_cursorIndexOfCameraId);
        final String _tmpEffect_key;
        if (_cursor.isNull(_cursorIndexOfEffectKey)) {
          _tmpEffect_key = null;
        } else {
          _tmpEffect_key = _cursor.getString(_cursorIndexOfEffectKey);
        }
        final long _tmpEffectId;
        _tmpEffectId = _cursor.getLong(_cursorIndexOfEffectId);
        final long _tmpEffectChildId;
        _tmpEffectChildId = _cursor.getLong(_cursorIndexOfEffectChildId);
        final Float _tmpSetting_value;
        if (_cursor.isNull(_cursorIndexOfSettingValue)) {
          _tmpSetting_value = null;
        } else {
          _tmpSetting_value = _cursor.getFloat(_cursorIndexOfSettingValue);
        }
        final Float _tmpSDefault_value;
        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
          _tmpSDefault_value = null;
        } else {
          _tmpSDefault_value = _cursor.getFloat(_cursorIndexOfDefaultValue);
        }
        final String _tmpEffect_type;
        if (_cursor.isNull(_cursorIndexOfEffectType)) {
          _tmpEffect_type = null;
        } else {
          _tmpEffect_type = _cursor.getString(_cursorIndexOfEffectType);
        }
        final String _tmpCamera_name;
        if (_cursor.isNull(_cursorIndexOfCameraName)) {
          _tmpCamera_name = null;
        } else {
          _tmpCamera_name = _cursor.getString(_cursorIndexOfCameraName);
        }
        final int _tmpPic_id;
        _tmpPic_id = _cursor.getInt(_cursorIndexOfPicId);
        _item = new EffectSetting(_tmpId,_tmpCameraId,_tmpEffect_key,_tmpEffectId,_tmpEffectChildId,_tmpSetting_value,_tmpSDefault_value,_tmpEffect_type,_tmpCamera_name,_tmpPic_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released on every path, including exceptions from the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps each MenuType constant to the exact text compared against effect_type. A constant later
  // added to MenuType falls to the default and throws IllegalArgumentException until it gets its
  // own case here.
  private String __MenuType_enumToString(@NonNull final MenuType _value) {
    switch (_value) {
      case CAMERA: return "CAMERA";
      case MEDIALIB: return "MEDIALIB";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
