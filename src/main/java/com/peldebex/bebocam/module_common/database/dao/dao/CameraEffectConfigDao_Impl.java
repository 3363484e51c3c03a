/*
 * Reads camera configurations together with their effect settings, grouping the rows of an inner
 * join into a map from each camera_config row to the list of its effect_config rows. The three
 * query methods share one pattern: acquire a RoomSQLiteQuery, bind any arguments, open a
 * transaction, walk the cursor, then close the cursor, release the statement and end the
 * transaction in nested finally blocks. Both tables have a title column, so column positions come
 * from AmbiguousColumnResolver instead of a lookup by name. The result is a LinkedHashMap, so
 * cameras keep the order in which their first row arrives.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.AmbiguousColumnResolver;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.peldebex.bebocam.module_common.bean.bean.CameraConfig;
import com.peldebex.bebocam.module_common.bean.bean.EffectConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements CameraEffectConfigDao on top of one RoomDatabase; the database is its only state, so
 * nothing is cached between calls and each call reads the tables afresh.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CameraEffectConfigDao_Impl implements CameraEffectConfigDao {
  // Every method first checks that it is not inside a suspending transaction on this database and
  // then opens its own transaction on it.
  private final RoomDatabase __db;

  public CameraEffectConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because every column here is read directly as long, int or String, so no
  // type converter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Joins camera_config to effect_config on camera_config_id = parent_camera_config_id and groups
  // the rows by camera. Because the join is inner, a camera config with no effect_config row is
  // absent from the map, and empty tables give an empty map. The read runs inside a transaction so
  // the whole cursor walk sees one consistent state.
  @Override
  public Map<CameraConfig, List<EffectConfig>> getCameraEffectConfig() {
    final String _sql = "SELECT * FROM camera_config JOIN effect_config ON camera_config_id=parent_camera_config_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // A lookup by name alone could pick the wrong title. The resolver returns, for each inner
        // array, the cursor index of each listed column in the order listed: row 0 serves
        // CameraConfig and row 1 serves EffectConfig, so _cursorIndices[0][1] is
        // camera_config.title and _cursorIndices[1][0] is effect_config.title. Reordering either
        // array changes what every later index means.
        final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"camera_config_id", "title", "effectKey", "isActive",}, {"title", "effect_config_id", "parent_camera_config_id", "value", "min", "max", "none", "custom_value",}});
        // LinkedHashMap keeps cameras in the order their first row comes from the cursor.
        final Map<CameraConfig, List<EffectConfig>> _result = new LinkedHashMap<>();
        while (_cursor.moveToNext()) {
          final CameraConfig _key;
          // A new CameraConfig is built for each row, so rows of one camera fall into the same
          // list only as far as CameraConfig's equals and hashCode treat these objects as equal.
          _key = new CameraConfig();
          final long _tmpCamera_config_id;
          _tmpCamera_config_id = _cursor.getLong(_cursorIndices[0][0]);
          _key.setCameraConfigId(_tmpCamera_config_id);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndices[0][1])) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndices[0][1]);
          }
          _key.setTitle(_tmpTitle);
          final String _tmpEffectKey;
          if (_cursor.isNull(_cursorIndices[0][2])) {
            _tmpEffectKey = null;
          } else {
            _tmpEffectKey = _cursor.getString(_cursorIndices[0][2]);
          }
          _key.setEffectKey(_tmpEffectKey);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndices[0][3]);
          // isActive is stored as an integer; any non-zero value reads as true, e.g. 1 gives true
          // and 0 gives false.
          _tmpIsActive = _tmp != 0;
          _key.setActive(_tmpIsActive);
          final List<EffectConfig> _tmpList;
          // The first row of a camera stores a new empty list under its key; later equal keys
          // reuse that list, and the key object kept in the map stays the one from the first row.
          if (_result.containsKey(_key)) {
            _tmpList = _result.get(_key);
          } else {
            _tmpList = new ArrayList<>();
            _result.put(_key, _tmpList);
          }
          // An EffectConfig is added only if at least one of its eight columns is non-null, so an
          // effect side that is entirely NULL leaves the camera with its list but adds no blank
          // entry.
          if (!(_cursor.isNull(_cursorIndices[1][0]) && _cursor.isNull(_cursorIndices[1][1]) && _cursor.isNull(_cursorIndices[1][2]) && _cursor.isNull(_cursorIndices[1][3]) && _cursor.isNull(_cursorIndices[1][4]) && _cursor.isNull(_cursorIndices[1][5]) && _cursor.isNull(_cursorIndices[1][6]) && _cursor.isNull(_cursorIndices[1][7]))) {
            final EffectConfig _item_1;
            final String _tmpTitle_1;
            if (_cursor.isNull(_cursorIndices[1][0])) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = _cursor.getString(_cursorIndices[1][0]);
            }
            final long _tmpEffect_config_id;
            _tmpEffect_config_id = _cursor.getLong(_cursorIndices[1][1]);
            final long _tmpParent_camera_config_id;
            _tmpParent_camera_config_id = _cursor.getLong(_cursorIndices[1][2]);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndices[1][3])) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndices[1][3]);
            }
            final String _tmpMin;
            if (_cursor.isNull(_cursorIndices[1][4])) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getString(_cursorIndices[1][4]);
            }
            final String _tmpMax;
            if (_cursor.isNull(_cursorIndices[1][5])) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getString(_cursorIndices[1][5]);
            }
            final String _tmpNone;
            if (_cursor.isNull(_cursorIndices[1][6])) {
              _tmpNone = null;
            } else {
              _tmpNone = _cursor.getString(_cursorIndices[1][6]);
            }
            final String _tmpCustom_value;
            if (_cursor.isNull(_cursorIndices[1][7])) {
              _tmpCustom_value = null;
            } else {
              _tmpCustom_value = _cursor.getString(_cursorIndices[1][7]);
            }
            // The constructor takes both ids first and the title third, an order different from
            // the column array above, so a new field has to be placed correctly in both.
            _item_1 = new EffectConfig(_tmpEffect_config_id,_tmpParent_camera_config_id,_tmpTitle_1,_tmpValue,_tmpMin,_tmpMax,_tmpNone,_tmpCustom_value);
            _tmpList.add(_item_1);
          }
        }
        // Marked successful only after every row has been read; an exception skips this line, and
        // endTransaction then ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs even when reading throws, so the cursor is closed and the pooled statement is
        // released; neither may be used afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Sits in the outer finally so the transaction is ended even if the query throws before a
      // cursor exists.
      __db.endTransaction();
    }
  }

  // Same join and grouping, limited to camera configs whose effectKey equals the argument. A null
  // argument is bound as NULL, and effectKey=NULL is never true in SQL, so it yields an empty map.
  @Override
  public Map<CameraConfig, List<EffectConfig>> getUserCameraEffectConfig(final String effectKey) {
    final String _sql = "SELECT * FROM camera_config JOIN effect_config ON camera_config_id=parent_camera_config_id WHERE effectKey=?";
    // The 1 is the number of ? placeholders and sizes the bind array; bind index 1 is that first
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (effectKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, effectKey);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"camera_config_id", "title", "effectKey", "isActive",}, {"title", "effect_config_id", "parent_camera_config_id", "value", "min", "max", "none", "custom_value",}});
        final Map<CameraConfig, List<EffectConfig>> _result = new LinkedHashMap<>();
        while (_cursor.moveToNext()) {
          final CameraConfig _key;
          _key = new CameraConfig();
          final long _tmpCamera_config_id;
          _tmpCamera_config_id = _cursor.getLong(_cursorIndices[0][0]);
          _key.setCameraConfigId(_tmpCamera_config_id);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndices[0][1])) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndices[0][1]);
          }
          _key.setTitle(_tmpTitle);
          final String _tmpEffectKey;
          if (_cursor.isNull(_cursorIndices[0][2])) {
            _tmpEffectKey = null;
          } else {
            _tmpEffectKey = _cursor.getString(_cursorIndices[0][2]);
          }
          _key.setEffectKey(_tmpEffectKey);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndices[0][3]);
          _tmpIsActive = _tmp != 0;
          _key.setActive(_tmpIsActive);
          final List<EffectConfig> _tmpList;
          if (_result.containsKey(_key)) {
            _tmpList = _result.get(_key);
          } else {
            _tmpList = new ArrayList<>();
            _result.put(_key, _tmpList);
          }
          if (!(_cursor.isNull(_cursorIndices[1][0]) && _cursor.isNull(_cursorIndices[1][1]) && _cursor.isNull(_cursorIndices[1][2]) && _cursor.isNull(_cursorIndices[1][3]) && _cursor.isNull(_cursorIndices[1][4]) && _cursor.isNull(_cursorIndices[1][5]) && _cursor.isNull(_cursorIndices[1][6]) && _cursor.isNull(_cursorIndices[1][7]))) {
            final EffectConfig _item_1;
            final String _tmpTitle_1;
            if (_cursor.isNull(_cursorIndices[1][0])) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = _cursor.getString(_cursorIndices[1][0]);
            }
            final long _tmpEffect_config_id;
            _tmpEffect_config_id = _cursor.getLong(_cursorIndices[1][1]);
            final long _tmpParent_camera_config_id;
            _tmpParent_camera_config_id = _cursor.getLong(_cursorIndices[1][2]);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndices[1][3])) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndices[1][3]);
            }
            final String _tmpMin;
            if (_cursor.isNull(_cursorIndices[1][4])) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getString(_cursorIndices[1][4]);
            }
            final String _tmpMax;
            if (_cursor.isNull(_cursorIndices[1][5])) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getString(_cursorIndices[1][5]);
            }
            final String _tmpNone;
            if (_cursor.isNull(_cursorIndices[1][6])) {
              _tmpNone = null;
            } else {
              _tmpNone = _cursor.getString(_cursorIndices[1][6]);
            }
            final String _tmpCustom_value;
            if (_cursor.isNull(_cursorIndices[1][7])) {
              _tmpCustom_value = null;
            } else {
              _tmpCustom_value = _cursor.getString(_cursorIndices[1][7]);
            }
            _item_1 = new EffectConfig(_tmpEffect_config_id,_tmpParent_camera_config_id,_tmpTitle_1,_tmpValue,_tmpMin,_tmpMax,_tmpNone,_tmpCustom_value);
            _tmpList.add(_item_1);
          }
        }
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

  // Matches any effectKey in the list. The IN clause is built per call with one placeholder per
  // element, e.g. three keys give IN (?,?,?), so the SQL text varies with the list size. A null
  // list throws NullPointerException at size().
  @Override
  public Map<CameraConfig, List<EffectConfig>> getUserCameraEffectConfig(
      final List<String> effectKey) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM camera_config JOIN effect_config ON camera_config_id=parent_camera_config_id WHERE effectKey IN (");
    final int _inputSize = effectKey.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count must equal the number of placeholders written by appendPlaceholders; both
    // come from _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order at 1-based indexes, so the first key goes to placeholder 1.
    for (String _item : effectKey) {
      if (_item == null) {
        // A null element binds NULL, which matches no row but still takes its placeholder, so
        // later keys stay aligned.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int[][] _cursorIndices = AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), new String[][]{{"camera_config_id", "title", "effectKey", "isActive",}, {"title", "effect_config_id", "parent_camera_config_id", "value", "min", "max", "none", "custom_value",}});
        final Map<CameraConfig, List<EffectConfig>> _result = new LinkedHashMap<>();
        while (_cursor.moveToNext()) {
          final CameraConfig _key;
          _key = new CameraConfig();
          final long _tmpCamera_config_id;
          _tmpCamera_config_id = _cursor.getLong(_cursorIndices[0][0]);
          _key.setCameraConfigId(_tmpCamera_config_id);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndices[0][1])) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndices[0][1]);
          }
          _key.setTitle(_tmpTitle);
          final String _tmpEffectKey;
          if (_cursor.isNull(_cursorIndices[0][2])) {
            _tmpEffectKey = null;
          } else {
            _tmpEffectKey = _cursor.getString(_cursorIndices[0][2]);
          }
          _key.setEffectKey(_tmpEffectKey);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndices[0][3]);
          _tmpIsActive = _tmp != 0;
          _key.setActive(_tmpIsActive);
          final List<EffectConfig> _tmpList;
          // Repeated keys in the input list do not repeat rows, since IN matches each row once;
          // grouping then works as in the other methods.
          if (_result.containsKey(_key)) {
            _tmpList = _result.get(_key);
          } else {
            _tmpList = new ArrayList<>();
            _result.put(_key, _tmpList);
          }
          if (!(_cursor.isNull(_cursorIndices[1][0]) && _cursor.isNull(_cursorIndices[1][1]) && _cursor.isNull(_cursorIndices[1][2]) && _cursor.isNull(_cursorIndices[1][3]) && _cursor.isNull(_cursorIndices[1][4]) && _cursor.isNull(_cursorIndices[1][5]) && _cursor.isNull(_cursorIndices[1][6]) && _cursor.isNull(_cursorIndices[1][7]))) {
            final EffectConfig _item_1;
            final String _tmpTitle_1;
            if (_cursor.isNull(_cursorIndices[1][0])) {
              _tmpTitle_1 = null;
            } else {
              _tmpTitle_1 = _cursor.getString(_cursorIndices[1][0]);
            }
            final long _tmpEffect_config_id;
            _tmpEffect_config_id = _cursor.getLong(_cursorIndices[1][1]);
            final long _tmpParent_camera_config_id;
            _tmpParent_camera_config_id = _cursor.getLong(_cursorIndices[1][2]);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndices[1][3])) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndices[1][3]);
            }
            final String _tmpMin;
            if (_cursor.isNull(_cursorIndices[1][4])) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getString(_cursorIndices[1][4]);
            }
            final String _tmpMax;
            if (_cursor.isNull(_cursorIndices[1][5])) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getString(_cursorIndices[1][5]);
            }
            final String _tmpNone;
            if (_cursor.isNull(_cursorIndices[1][6])) {
              _tmpNone = null;
            } else {
              _tmpNone = _cursor.getString(_cursorIndices[1][6]);
            }
            final String _tmpCustom_value;
            if (_cursor.isNull(_cursorIndices[1][7])) {
              _tmpCustom_value = null;
            } else {
              _tmpCustom_value = _cursor.getString(_cursorIndices[1][7]);
            }
            _item_1 = new EffectConfig(_tmpEffect_config_id,_tmpParent_camera_config_id,_tmpTitle_1,_tmpValue,_tmpMin,_tmpMax,_tmpNone,_tmpCustom_value);
            _tmpList.add(_item_1);
          }
        }
        // The map is returned as built here; before the method exits, the inner finally closes the
        // cursor and the outer one commits the transaction.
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
}
