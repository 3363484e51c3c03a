/*
 * Implements CameraConfigDao on a RoomDatabase. Three statement adapters turn a CameraConfig into
 * bound SQL for insert, delete and update, and each of these writes runs in its own transaction.
 * The query methods read camera_config rows back into CameraConfig objects by column name.
 * getConfig also attaches each config's effect_config rows: it collects the parent ids from the
 * cursor, loads all matching children with one IN query (or several batches) into an id-keyed map,
 * then rewinds the cursor and pairs each config with its list. Each public method that runs SQL
 * itself first calls Room's suspending-transaction check, and every cursor is closed in a finally
 * block.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.CameraConfig;
import com.peldebex.bebocam.module_common.bean.bean.CameraEffectConfig;
import com.peldebex.bebocam.module_common.bean.bean.EffectConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CameraConfigDao_Impl implements CameraConfigDao {
  // The database that every adapter and query runs against; it owns the transactions that each
  // method begins and ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CameraConfig> __insertionAdapterOfCameraConfig;

  private final EntityDeletionOrUpdateAdapter<CameraConfig> __deletionAdapterOfCameraConfig;

  private final EntityDeletionOrUpdateAdapter<CameraConfig> __updateAdapterOfCameraConfig;

  public CameraConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCameraConfig = new EntityInsertionAdapter<CameraConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. Binding 0
        // inserts a fresh row; binding 7 tries id 7 and, under OR ABORT, throws if a row with that
        // id already exists.
        return "INSERT OR ABORT INTO `camera_config` (`camera_config_id`,`title`,`effectKey`,`isActive`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CameraConfig entity) {
        // Parameters are bound by position in the statement's column order; null strings go
        // through bindNull, because bindString does not accept null.
        statement.bindLong(1, entity.getCameraConfigId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getEffectKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEffectKey());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; the read paths treat
        // any nonzero value as true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfCameraConfig = new EntityDeletionOrUpdateAdapter<CameraConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on the primary key alone; the bean's other fields play no part in the
        // delete.
        return "DELETE FROM `camera_config` WHERE `camera_config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CameraConfig entity) {
        statement.bindLong(1, entity.getCameraConfigId());
      }
    };
    this.__updateAdapterOfCameraConfig = new EntityDeletionOrUpdateAdapter<CameraConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears both in SET and in WHERE, and both take the bean's own id, so the key
        // never changes and a bean whose id has no row updates nothing.
        return "UPDATE OR ABORT `camera_config` SET `camera_config_id` = ?,`title` = ?,`effectKey` = ?,`isActive` = ? WHERE `camera_config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CameraConfig entity) {
        statement.bindLong(1, entity.getCameraConfigId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getEffectKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEffectKey());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getCameraConfigId());
      }
    };
  }

  @Override
  public long insert(final CameraConfig bean) {
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction or nests inside an enclosing one. Success is marked
    // only after the adapter returns, so if the adapter throws, endTransaction ends the
    // transaction without success.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, which is the generated id when the bean's id was
      // 0.
      final long _result = __insertionAdapterOfCameraConfig.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CameraConfig bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows removed: 1 when a row with the bean's id existed, 0 otherwise.
      final int _result = __deletionAdapterOfCameraConfig.handle(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CameraConfig bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed; 0 when no row has the bean's id.
      final int _result = __updateAdapterOfCameraConfig.handle(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public long insertOrUpdate(final CameraConfig bean) {
    return CameraConfigDao.DefaultImpls.insertOrUpdate(this, bean);
  }

  @Override
  public List<CameraConfig> query() {
    final String _sql = "SELECT * FROM camera_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfCameraConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_config_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effectKey");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<CameraConfig> _result = new ArrayList<CameraConfig>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CameraConfig _item;
        _item = new CameraConfig();
        final long _tmpCameraConfigId;
        _tmpCameraConfigId = _cursor.getLong(_cursorIndexOfCameraConfigId);
        _item.setCameraConfigId(_tmpCameraConfigId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpEffectKey;
        if (_cursor.isNull(_cursorIndexOfEffectKey)) {
          _tmpEffectKey = null;
        } else {
          _tmpEffectKey = _cursor.getString(_cursorIndexOfEffectKey);
        }
        _item.setEffectKey(_tmpEffectKey);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _item.setActive(_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's query pool; because it sits in the finally block,
      // it also runs when reading throws.
      _statement.release();
    }
  }

  @Override
  public List<CameraEffectConfig> getConfig(final List<String> effectKey) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM camera_config WHERE effectKey IN (");
    // A null list still gets one placeholder, which is bound to NULL below; IN (NULL) matches no
    // row, so the result is then empty. For example, ["a","b"] gives IN (?,?) with arguments 1 and
    // 2.
    final int _inputSize = effectKey == null ? 1 : effectKey.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (effectKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : effectKey) {
        // A null element is bound as NULL and matches no row; the other elements still match.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // The parent read and the effect_config fetch share one transaction, so the children come from
    // the same snapshot as the parents.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCameraConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_config_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effectKey");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        // Maps each distinct camera_config_id to the list of its EffectConfig rows; the fetch
        // helper fills these lists in place.
        final LongSparseArray<ArrayList<EffectConfig>> _collectionEffectConfig = new LongSparseArray<ArrayList<EffectConfig>>();
        // The first pass only gathers keys: each id gets one empty list, even when it appears on
        // several rows.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfCameraConfigId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfCameraConfigId);
          }
          if (_tmpKey != null) {
            if (!_collectionEffectConfig.containsKey(_tmpKey)) {
              _collectionEffectConfig.put(_tmpKey, new ArrayList<EffectConfig>());
            }
          }
        }
        // Rewinds to before the first row, so the second pass's moveToNext starts at the top.
        _cursor.moveToPosition(-1);
        __fetchRelationshipeffectConfigAscomPeldebexBebocamModuleCommonBeanBeanEffectConfig(_collectionEffectConfig);
        final List<CameraEffectConfig> _result = new ArrayList<CameraEffectConfig>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          CameraConfig _item_1;
          final boolean _tmpIsNull;
          // The parent is left null only when all four columns are NULL; a row with just some NULL
          // fields still yields a CameraConfig.
          _tmpIsNull = _cursor.isNull(_cursorIndexOfCameraConfigId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfEffectKey) && _cursor.isNull(_cursorIndexOfIsActive);
          if (_tmpIsNull) {
            _item_1 = null;
          } else {
            _item_1 = new CameraConfig();
            final long _tmpCameraConfigId;
            _tmpCameraConfigId = _cursor.getLong(_cursorIndexOfCameraConfigId);
            _item_1.setCameraConfigId(_tmpCameraConfigId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpEffectKey;
            if (_cursor.isNull(_cursorIndexOfEffectKey)) {
              _tmpEffectKey = null;
            } else {
              _tmpEffectKey = _cursor.getString(_cursorIndexOfEffectKey);
            }
            _item_1.setEffectKey(_tmpEffectKey);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            _item_1.setActive(_tmpIsActive);
          }
          final ArrayList<EffectConfig> _tmpValue_1;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfCameraConfigId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCameraConfigId);
          }
          // Rows with the same id receive the same list instance from the map, so their children
          // are fetched only once.
          if (_tmpKey_1 != null) {
            _tmpValue_1 = _collectionEffectConfig.get(_tmpKey_1);
          } else {
            // A NULL id has no entry in the map, so the config gets a fresh empty list.
            _tmpValue_1 = new ArrayList<EffectConfig>();
          }
          final CameraEffectConfig _item_2;
          _item_2 = new CameraEffectConfig(_item_1,_tmpValue_1);
          _result.add(_item_2);
        }
        // Success is marked only after every row is built, so a failure while reading ends the
        // transaction without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CameraConfig getItemById(final String id) {
    // The lookup matches the effectKey column, not camera_config_id, so the argument is compared
    // as an effect key string.
    final String _sql = "SELECT * FROM camera_config WHERE effectKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      // A null argument binds NULL, and effectKey = NULL is never true, so the method then returns
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCameraConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "camera_config_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEffectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "effectKey");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final CameraConfig _result;
      // Only the first matching row is read; any further rows with the same effectKey are ignored,
      // and no matching row gives null.
      if (_cursor.moveToFirst()) {
        _result = new CameraConfig();
        final long _tmpCameraConfigId;
        _tmpCameraConfigId = _cursor.getLong(_cursorIndexOfCameraConfigId);
        _result.setCameraConfigId(_tmpCameraConfigId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpEffectKey;
        if (_cursor.isNull(_cursorIndexOfEffectKey)) {
          _tmpEffectKey = null;
        } else {
          _tmpEffectKey = _cursor.getString(_cursorIndexOfEffectKey);
        }
        _result.setEffectKey(_tmpEffectKey);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        _result.setActive(_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in the map with the effect_config rows whose parent_camera_config_id equals
  // that list's key; keys with no children keep their empty list.
  private void __fetchRelationshipeffectConfigAscomPeldebexBebocamModuleCommonBeanBeanEffectConfig(
      @NonNull final LongSparseArray<ArrayList<EffectConfig>> _map) {
    // With no keys there is nothing to fetch, and the IN () query is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is passed back into this method, so the recursion ends once a chunk fits within
      // the parameter limit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipeffectConfigAscomPeldebexBebocamModuleCommonBeanBeanEffectConfig(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly so their positions are fixed; the indices 0 to 7 below
    // depend on this order.
    _stringBuilder.append("SELECT `effect_config_id`,`parent_camera_config_id`,`title`,`value`,`min`,`max`,`none`,`custom_value` FROM `effect_config` WHERE `parent_camera_config_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One bound parameter per map key, in the map's key order; the keys are distinct, so no parent
    // id is bound twice.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_camera_config_id");
      // If the parent key column is missing from the result, the lists are left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEffectConfigId = 0;
      final int _cursorIndexOfParentCameraConfigId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfMin = 4;
      final int _cursorIndexOfMax = 5;
      final int _cursorIndexOfNone = 6;
      final int _cursorIndexOfCustomValue = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose parent id is not one of the requested keys get null here and are skipped.
        final ArrayList<EffectConfig> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EffectConfig _item_1;
          final long _tmpEffectConfigId;
          _tmpEffectConfigId = _cursor.getLong(_cursorIndexOfEffectConfigId);
          final long _tmpParentCameraConfigId;
          _tmpParentCameraConfigId = _cursor.getLong(_cursorIndexOfParentCameraConfigId);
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
          _item_1 = new EffectConfig(_tmpEffectConfigId,_tmpParentCameraConfigId,_tmpTitle,_tmpValue,_tmpMin,_tmpMax,_tmpNone,_tmpCustomValue);
          // Children are appended in cursor order; the query has no ORDER BY, so that order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Room reads this to learn which type converters the DAO needs; the empty list means none.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
