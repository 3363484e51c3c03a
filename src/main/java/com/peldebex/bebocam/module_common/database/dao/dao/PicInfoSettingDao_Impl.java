/*
 * Saves, loads and deletes rows of the pic_info table through Room, mapping each row to a PicInfo
 * over 26 columns, and loads the edit_text_info rows that belong to a picture. The constructor
 * builds three reusable statement adapters and one shared DELETE-all statement, and insert,
 * update, delete and deleteAll each run their statement inside their own transaction on the
 * calling thread. The single-row lookups read the first matching row or return null. query()
 * returns a Flow that re-reads the whole table whenever pic_info changes.
 * getPicInfoWithEditTextInfos reads the picture rows, fills their text lists with a second query,
 * and does both inside one transaction. Both enum columns are stored as the constant's name
 * through private switch converters that must stay in step with each other.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo;
import com.peldebex.bebocam.module_common.bean.bean.PicInfo;
import com.peldebex.bebocam.module_common.bean.bean.PicInfoWithEditTextInfo;
import com.peldebex.bebocam.module_common.bean.bean.PicSourceEnum;
import com.peldebex.bebocam.module_common.bean.bean.PicTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and set once in the constructor. Each adapter and the shared statement
 * keeps one SQL statement that is reused from call to call, so the class holds no per-call state.
 */
@SuppressWarnings("unchecked")
public final class PicInfoSettingDao_Impl implements PicInfoSettingDao {
  /**
   * Every statement and query runs against this database. It also provides the
   * begin/set-successful/end transaction calls and the suspending-transaction check that each
   * blocking method makes first.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 26 PicInfo fields into the INSERT built by its createQuery. Only insert() uses it.
   */
  private final EntityInsertionAdapter<PicInfo> __insertionAdapterOfPicInfo;

  /**
   * Binds only the entity's id into a DELETE by id. Only delete() uses it, so the other fields of
   * the passed PicInfo never affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<PicInfo> __deletionAdapterOfPicInfo;

  /**
   * Binds 27 values: the 26 columns for the SET list, then the id again for the WHERE clause. Only
   * update() uses it.
   */
  private final EntityDeletionOrUpdateAdapter<PicInfo> __updateAdapterOfPicInfo;

  /**
   * A parameterless DELETE with no WHERE clause. It is acquired and released around each deleteAll
   * call so its compiled form is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the four statement holders against the given database. For each holder, the SQL comes
   * from its createQuery and the values are bound per call by its bind method.
   */
  public PicInfoSettingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicInfo = new EntityInsertionAdapter<PicInfo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PicInfo entity) {
        // Position 1 feeds nullif(?, 0) in the INSERT. An entity whose id is 0 therefore writes
        // NULL into id, while any other id is written exactly as given.
        statement.bindLong(1, entity.getId());
        // Each nullable String column follows this pattern. A null field binds SQL NULL, because
        // bindString does not accept a null value.
        if (entity.getPicPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPicPath());
        }
        if (entity.getPicName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPicName());
        }
        if (entity.getPicNegative() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPicNegative());
        }
        if (entity.getPicCamera() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPicCamera());
        }
        statement.bindLong(6, entity.getPicFrameId());
        // Booleans are stored as 1 for true and 0 for false. The readers below turn any nonzero
        // value back into true.
        final int _tmp = entity.getPicLightLeakage() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getPicLightLeakageId());
        statement.bindLong(9, entity.getPicSize());
        if (entity.getPicEffectDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPicEffectDescription());
        }
        // create_time is bound as a plain long, with no conversion in either direction.
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getPicRotate());
        // Stores the enum's constant name, for example CAMERA as "CAMERA". A null picSource makes
        // the switch in the converter throw NullPointerException, so this field must be set before
        // saving.
        statement.bindString(13, __PicSourceEnum_enumToString(entity.getPicSource()));
        statement.bindLong(14, entity.getPicBrush());
        // Same rule as pic_source: picType must be non-null, and it is stored as "PNG", "JPEG" or
        // "WEBP".
        statement.bindString(15, __PicTypeEnum_enumToString(entity.getPicType()));
        statement.bindLong(16, entity.getSe1FilmId());
        statement.bindLong(17, entity.getSe1FilmSize());
        statement.bindLong(18, entity.getSe2FilmId());
        statement.bindLong(19, entity.getSe2FilmSize());
        statement.bindLong(20, entity.getBgRatio());
        // The getter is named picBgColor but the column is bg_color. Bind positions must therefore
        // follow the column list in createQuery, not the getter names.
        statement.bindLong(21, entity.getPicBgColor());
        if (entity.getDeCameraStickerPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDeCameraStickerPath());
        }
        final int _tmp_1 = entity.getHasEffectSetting() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        if (entity.getLuckyString() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLuckyString());
        }
        statement.bindLong(25, entity.getThreeDMode());
        // Position 26 is the last. The number of binds must equal the 26 placeholders in
        // createQuery, or the statement fails when executed.
        statement.bindLong(26, entity.getPicBnpMode());
      }

      @Override
      @NonNull
      public String createQuery() {
        // The nth column in this list takes bind position n above. OR ABORT means a constraint
        // conflict, such as an id that already exists, fails this statement and throws instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `pic_info` (`id`,`pic_path`,`pic_name`,`pic_negative`,`pic_camera`,`pic_frameId`,`pic_lightLeakage`,`pic_lightLeakage_id`,`pic_size`,`pic_effectDescription`,`create_time`,`pic_rotate`,`pic_source`,`pic_brush`,`pic_type`,`se1_film_id`,`se1_film_size`,`se2_film_id`,`se2_film_size`,`bg_ratio`,`bg_color`,`de_camera_sticker_path`,`has_effect_setting`,`lucky_string`,`three_d_mode`,`pic_bnp_mode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfPicInfo = new EntityDeletionOrUpdateAdapter<PicInfo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PicInfo entity) {
        // The id is the only value bound. Two PicInfo objects with the same id delete the same
        // row, whatever their other fields hold.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `pic_info` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfPicInfo = new EntityDeletionOrUpdateAdapter<PicInfo>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PicInfo entity) {
        // Positions 1 to 26 match the insert binding, except that here the id is written directly,
        // with no nullif wrapper.
        statement.bindLong(1, entity.getId());
        if (entity.getPicPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPicPath());
        }
        if (entity.getPicName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPicName());
        }
        if (entity.getPicNegative() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPicNegative());
        }
        if (entity.getPicCamera() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPicCamera());
        }
        statement.bindLong(6, entity.getPicFrameId());
        final int _tmp = entity.getPicLightLeakage() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getPicLightLeakageId());
        statement.bindLong(9, entity.getPicSize());
        if (entity.getPicEffectDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPicEffectDescription());
        }
        statement.bindLong(11, entity.getCreateTime());
        statement.bindLong(12, entity.getPicRotate());
        statement.bindString(13, __PicSourceEnum_enumToString(entity.getPicSource()));
        statement.bindLong(14, entity.getPicBrush());
        statement.bindString(15, __PicTypeEnum_enumToString(entity.getPicType()));
        statement.bindLong(16, entity.getSe1FilmId());
        statement.bindLong(17, entity.getSe1FilmSize());
        statement.bindLong(18, entity.getSe2FilmId());
        statement.bindLong(19, entity.getSe2FilmSize());
        statement.bindLong(20, entity.getBgRatio());
        statement.bindLong(21, entity.getPicBgColor());
        if (entity.getDeCameraStickerPath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDeCameraStickerPath());
        }
        final int _tmp_1 = entity.getHasEffectSetting() ? 1 : 0;
        statement.bindLong(23, _tmp_1);
        if (entity.getLuckyString() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getLuckyString());
        }
        statement.bindLong(25, entity.getThreeDMode());
        statement.bindLong(26, entity.getPicBnpMode());
        // Position 27 fills the WHERE clause with the same id. The row is found by the entity's id
        // and its id is rewritten to that same value. If no row has that id, nothing changes and
        // update() returns 0.
        statement.bindLong(27, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure during the update throw, leaving the row as it was.
        return "UPDATE OR ABORT `pic_info` SET `id` = ?,`pic_path` = ?,`pic_name` = ?,`pic_negative` = ?,`pic_camera` = ?,`pic_frameId` = ?,`pic_lightLeakage` = ?,`pic_lightLeakage_id` = ?,`pic_size` = ?,`pic_effectDescription` = ?,`create_time` = ?,`pic_rotate` = ?,`pic_source` = ?,`pic_brush` = ?,`pic_type` = ?,`se1_film_id` = ?,`se1_film_size` = ?,`se2_film_id` = ?,`se2_film_size` = ?,`bg_ratio` = ?,`bg_color` = ?,`de_camera_sticker_path` = ?,`has_effect_setting` = ?,`lucky_string` = ?,`three_d_mode` = ?,`pic_bnp_mode` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With no WHERE clause, every pic_info row is removed in one statement.
        return "DELETE FROM pic_info";
      }
    };
  }

  /**
   * Writes PicSourceEnum as its exact constant name. Rows written here are read back through
   * __PicSourceEnum_stringToEnum, so any new case must be added to both methods with the same
   * spelling.
   */
  private String __PicSourceEnum_enumToString(@NonNull final PicSourceEnum _value) {
    switch (_value) {
      case CAMERA: return "CAMERA";
      case GALLERY: return "GALLERY";
      // Reached for any constant other than the two listed. It throws rather than storing text the
      // reader could not map back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps stored text back to the constant with an exact, case-sensitive match. For example
   * "GALLERY" gives GALLERY, but "gallery" throws IllegalArgumentException. A NULL column read as
   * null makes the switch throw NullPointerException.
   */
  private PicSourceEnum __PicSourceEnum_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CAMERA": return PicSourceEnum.CAMERA;
      case "GALLERY": return PicSourceEnum.GALLERY;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Writes PicTypeEnum by constant name, for example WEBP as "WEBP", mirroring
   * __PicTypeEnum_stringToEnum below.
   */
  private String __PicTypeEnum_enumToString(@NonNull final PicTypeEnum _value) {
    switch (_value) {
      case PNG: return "PNG";
      case JPEG: return "JPEG";
      case WEBP: return "WEBP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Every PicInfo reader in this class calls this. A pic_type value other than PNG, JPEG or WEBP
   * makes the whole read throw, not just leave this one field unset.
   */
  private PicTypeEnum __PicTypeEnum_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PNG": return PicTypeEnum.PNG;
      case "JPEG": return PicTypeEnum.JPEG;
      case "WEBP": return PicTypeEnum.WEBP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Blocking insert. It throws IllegalStateException if called from inside a suspending
   * transaction, then runs the INSERT in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public long insert(final PicInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the new row. When the entity's id was 0 and NULL
      // was bound, this is the key the database chose, so callers should take the id from here
      // rather than from the entity.
      final long _result = __insertionAdapterOfPicInfo.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the DELETE removed. The result is 0 when no row has the entity's id.
   */
  @Override
  public int delete(final PicInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the deletion adapter and returns the affected-row count
      // from the executed statement.
      final int _total = __deletionAdapterOfPicInfo.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed, matched on the entity's id. The result is 0 when the
   * row does not exist; this method never inserts it.
   */
  @Override
  public int update(final PicInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPicInfo.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A Kotlin suspend function seen from Java. The body lives in the interface's default
   * implementation, which receives this DAO and the caller's continuation. The returned Object is
   * either the Long result or the coroutine suspension marker.
   */
  @Override
  public Object insertOrUpdate(final PicInfo bean, final Continuation<? super Long> completion) {
    return PicInfoSettingDao.DefaultImpls.insertOrUpdate(PicInfoSettingDao_Impl.this, bean, completion);
  }

  /**
   * The shared statement is acquired before the transaction opens and released in the outer
   * finally. It goes back to the holder even when beginTransaction, the DELETE or endTransaction
   * throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, but this method returns void and
        // drops it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * The primitive long is boxed on the way in, so the null branch in getItemById is never taken
   * from here.
   */
  @Override
  public PicInfo queryById(final long picId) {
    // Same statement as getItemById.
    return getItemById(picId);
  }

  /**
   * Reads at most one PicInfo, outside any transaction. A null id binds SQL NULL, and since "id =
   * NULL" is never true in SQL, the method then returns null.
   */
  @Override
  public PicInfo getItemById(final Long id) {
    final String _sql = "SELECT * FROM pic_info WHERE id = ?";
    // Borrows a pooled query sized for one argument. It is given back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The two last arguments ask for no in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before any row is read.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks one of the 26
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_path");
      final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
      final int _cursorIndexOfPicNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_negative");
      final int _cursorIndexOfPicCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_camera");
      final int _cursorIndexOfPicFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_frameId");
      final int _cursorIndexOfPicLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage");
      final int _cursorIndexOfPicLightLeakageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage_id");
      final int _cursorIndexOfPicSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_size");
      final int _cursorIndexOfPicEffectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_effectDescription");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPicRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_rotate");
      final int _cursorIndexOfPicSource = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_source");
      final int _cursorIndexOfPicBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_brush");
      final int _cursorIndexOfPicType = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_type");
      final int _cursorIndexOfSe1FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_id");
      final int _cursorIndexOfSe1FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_size");
      final int _cursorIndexOfSe2FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_id");
      final int _cursorIndexOfSe2FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_size");
      final int _cursorIndexOfBgRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_ratio");
      final int _cursorIndexOfPicBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
      final int _cursorIndexOfDeCameraStickerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "de_camera_sticker_path");
      final int _cursorIndexOfHasEffectSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "has_effect_setting");
      final int _cursorIndexOfLuckyString = CursorUtil.getColumnIndexOrThrow(_cursor, "lucky_string");
      final int _cursorIndexOfThreeDMode = CursorUtil.getColumnIndexOrThrow(_cursor, "three_d_mode");
      final int _cursorIndexOfPicBnpMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_bnp_mode");
      final PicInfo _result;
      // Only the first row is used, and the SQL has no ORDER BY. An empty result gives null
      // instead of an empty PicInfo.
      if (_cursor.moveToFirst()) {
        _result = new PicInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPicPath;
        // Nullable text columns are checked with isNull first, so a stored NULL comes back as null
        // rather than being passed through getString.
        if (_cursor.isNull(_cursorIndexOfPicPath)) {
          _tmpPicPath = null;
        } else {
          _tmpPicPath = _cursor.getString(_cursorIndexOfPicPath);
        }
        _result.setPicPath(_tmpPicPath);
        final String _tmpPicName;
        if (_cursor.isNull(_cursorIndexOfPicName)) {
          _tmpPicName = null;
        } else {
          _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
        }
        _result.setPicName(_tmpPicName);
        final String _tmpPicNegative;
        if (_cursor.isNull(_cursorIndexOfPicNegative)) {
          _tmpPicNegative = null;
        } else {
          _tmpPicNegative = _cursor.getString(_cursorIndexOfPicNegative);
        }
        _result.setPicNegative(_tmpPicNegative);
        final String _tmpPicCamera;
        if (_cursor.isNull(_cursorIndexOfPicCamera)) {
          _tmpPicCamera = null;
        } else {
          _tmpPicCamera = _cursor.getString(_cursorIndexOfPicCamera);
        }
        _result.setPicCamera(_tmpPicCamera);
        final int _tmpPicFrameId;
        // Numeric columns are read without a null check. The cursor returns 0 for a NULL value in
        // an int or long column.
        _tmpPicFrameId = _cursor.getInt(_cursorIndexOfPicFrameId);
        _result.setPicFrameId(_tmpPicFrameId);
        final boolean _tmpPicLightLeakage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicLightLeakage);
        // Any nonzero stored value reads as true. For example 1 gives true, 0 gives false, and 2
        // also gives true.
        _tmpPicLightLeakage = _tmp != 0;
        _result.setPicLightLeakage(_tmpPicLightLeakage);
        final int _tmpPicLightLeakageId;
        _tmpPicLightLeakageId = _cursor.getInt(_cursorIndexOfPicLightLeakageId);
        _result.setPicLightLeakageId(_tmpPicLightLeakageId);
        final int _tmpPicSize;
        _tmpPicSize = _cursor.getInt(_cursorIndexOfPicSize);
        _result.setPicSize(_tmpPicSize);
        final String _tmpPicEffectDescription;
        if (_cursor.isNull(_cursorIndexOfPicEffectDescription)) {
          _tmpPicEffectDescription = null;
        } else {
          _tmpPicEffectDescription = _cursor.getString(_cursorIndexOfPicEffectDescription);
        }
        _result.setPicEffectDescription(_tmpPicEffectDescription);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpPicRotate;
        _tmpPicRotate = _cursor.getInt(_cursorIndexOfPicRotate);
        _result.setPicRotate(_tmpPicRotate);
        final PicSourceEnum _tmpPicSource;
        final String _tmp_1;
        // pic_source is read without an isNull check. A NULL or unknown value throws inside the
        // converter and fails the whole lookup.
        _tmp_1 = _cursor.getString(_cursorIndexOfPicSource);
        _tmpPicSource = __PicSourceEnum_stringToEnum(_tmp_1);
        _result.setPicSource(_tmpPicSource);
        final int _tmpPicBrush;
        _tmpPicBrush = _cursor.getInt(_cursorIndexOfPicBrush);
        _result.setPicBrush(_tmpPicBrush);
        final PicTypeEnum _tmpPicType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPicType);
        _tmpPicType = __PicTypeEnum_stringToEnum(_tmp_2);
        _result.setPicType(_tmpPicType);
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
        final int _tmpBgRatio;
        _tmpBgRatio = _cursor.getInt(_cursorIndexOfBgRatio);
        _result.setBgRatio(_tmpBgRatio);
        final int _tmpPicBgColor;
        _tmpPicBgColor = _cursor.getInt(_cursorIndexOfPicBgColor);
        _result.setPicBgColor(_tmpPicBgColor);
        final String _tmpDeCameraStickerPath;
        if (_cursor.isNull(_cursorIndexOfDeCameraStickerPath)) {
          _tmpDeCameraStickerPath = null;
        } else {
          _tmpDeCameraStickerPath = _cursor.getString(_cursorIndexOfDeCameraStickerPath);
        }
        _result.setDeCameraStickerPath(_tmpDeCameraStickerPath);
        final boolean _tmpHasEffectSetting;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasEffectSetting);
        _tmpHasEffectSetting = _tmp_3 != 0;
        _result.setHasEffectSetting(_tmpHasEffectSetting);
        final String _tmpLuckyString;
        if (_cursor.isNull(_cursorIndexOfLuckyString)) {
          _tmpLuckyString = null;
        } else {
          _tmpLuckyString = _cursor.getString(_cursorIndexOfLuckyString);
        }
        _result.setLuckyString(_tmpLuckyString);
        final int _tmpThreeDMode;
        _tmpThreeDMode = _cursor.getInt(_cursorIndexOfThreeDMode);
        _result.setThreeDMode(_tmpThreeDMode);
        final int _tmpPicBnpMode;
        _tmpPicBnpMode = _cursor.getInt(_cursorIndexOfPicBnpMode);
        _result.setPicBnpMode(_tmpPicBnpMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool in finally, so both happen even
      // when a converter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on the pic_name column, not pic_path. A null picName binds NULL, which never matches,
   * so the method returns null. When several rows share the name, only the first row SQLite
   * returns is mapped.
   */
  @Override
  public PicInfo queryByPath(final String picName) {
    final String _sql = "SELECT * FROM pic_info where pic_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (picName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, picName);
    }
    // The check comes after binding but before the cursor opens, so a call from inside a
    // suspending transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_path");
      final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
      final int _cursorIndexOfPicNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_negative");
      final int _cursorIndexOfPicCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_camera");
      final int _cursorIndexOfPicFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_frameId");
      final int _cursorIndexOfPicLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage");
      final int _cursorIndexOfPicLightLeakageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage_id");
      final int _cursorIndexOfPicSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_size");
      final int _cursorIndexOfPicEffectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_effectDescription");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPicRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_rotate");
      final int _cursorIndexOfPicSource = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_source");
      final int _cursorIndexOfPicBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_brush");
      final int _cursorIndexOfPicType = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_type");
      final int _cursorIndexOfSe1FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_id");
      final int _cursorIndexOfSe1FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_size");
      final int _cursorIndexOfSe2FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_id");
      final int _cursorIndexOfSe2FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_size");
      final int _cursorIndexOfBgRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_ratio");
      final int _cursorIndexOfPicBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
      final int _cursorIndexOfDeCameraStickerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "de_camera_sticker_path");
      final int _cursorIndexOfHasEffectSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "has_effect_setting");
      final int _cursorIndexOfLuckyString = CursorUtil.getColumnIndexOrThrow(_cursor, "lucky_string");
      final int _cursorIndexOfThreeDMode = CursorUtil.getColumnIndexOrThrow(_cursor, "three_d_mode");
      final int _cursorIndexOfPicBnpMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_bnp_mode");
      final PicInfo _result;
      // Same single-row rule as getItemById: the first row or null. Any further rows with the same
      // name are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PicInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPicPath;
        if (_cursor.isNull(_cursorIndexOfPicPath)) {
          _tmpPicPath = null;
        } else {
          _tmpPicPath = _cursor.getString(_cursorIndexOfPicPath);
        }
        _result.setPicPath(_tmpPicPath);
        final String _tmpPicName;
        if (_cursor.isNull(_cursorIndexOfPicName)) {
          _tmpPicName = null;
        } else {
          _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
        }
        _result.setPicName(_tmpPicName);
        final String _tmpPicNegative;
        if (_cursor.isNull(_cursorIndexOfPicNegative)) {
          _tmpPicNegative = null;
        } else {
          _tmpPicNegative = _cursor.getString(_cursorIndexOfPicNegative);
        }
        _result.setPicNegative(_tmpPicNegative);
        final String _tmpPicCamera;
        if (_cursor.isNull(_cursorIndexOfPicCamera)) {
          _tmpPicCamera = null;
        } else {
          _tmpPicCamera = _cursor.getString(_cursorIndexOfPicCamera);
        }
        _result.setPicCamera(_tmpPicCamera);
        final int _tmpPicFrameId;
        _tmpPicFrameId = _cursor.getInt(_cursorIndexOfPicFrameId);
        _result.setPicFrameId(_tmpPicFrameId);
        final boolean _tmpPicLightLeakage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPicLightLeakage);
        _tmpPicLightLeakage = _tmp != 0;
        _result.setPicLightLeakage(_tmpPicLightLeakage);
        final int _tmpPicLightLeakageId;
        _tmpPicLightLeakageId = _cursor.getInt(_cursorIndexOfPicLightLeakageId);
        _result.setPicLightLeakageId(_tmpPicLightLeakageId);
        final int _tmpPicSize;
        _tmpPicSize = _cursor.getInt(_cursorIndexOfPicSize);
        _result.setPicSize(_tmpPicSize);
        final String _tmpPicEffectDescription;
        if (_cursor.isNull(_cursorIndexOfPicEffectDescription)) {
          _tmpPicEffectDescription = null;
        } else {
          _tmpPicEffectDescription = _cursor.getString(_cursorIndexOfPicEffectDescription);
        }
        _result.setPicEffectDescription(_tmpPicEffectDescription);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpPicRotate;
        _tmpPicRotate = _cursor.getInt(_cursorIndexOfPicRotate);
        _result.setPicRotate(_tmpPicRotate);
        final PicSourceEnum _tmpPicSource;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPicSource);
        // An unreadable pic_source value throws here and closes the cursor through the finally
        // below, with no partial PicInfo returned.
        _tmpPicSource = __PicSourceEnum_stringToEnum(_tmp_1);
        _result.setPicSource(_tmpPicSource);
        final int _tmpPicBrush;
        _tmpPicBrush = _cursor.getInt(_cursorIndexOfPicBrush);
        _result.setPicBrush(_tmpPicBrush);
        final PicTypeEnum _tmpPicType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPicType);
        // Same exact-name match as in getItemById. An unknown pic_type value aborts this lookup.
        _tmpPicType = __PicTypeEnum_stringToEnum(_tmp_2);
        _result.setPicType(_tmpPicType);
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
        final int _tmpBgRatio;
        _tmpBgRatio = _cursor.getInt(_cursorIndexOfBgRatio);
        _result.setBgRatio(_tmpBgRatio);
        final int _tmpPicBgColor;
        _tmpPicBgColor = _cursor.getInt(_cursorIndexOfPicBgColor);
        _result.setPicBgColor(_tmpPicBgColor);
        final String _tmpDeCameraStickerPath;
        if (_cursor.isNull(_cursorIndexOfDeCameraStickerPath)) {
          _tmpDeCameraStickerPath = null;
        } else {
          _tmpDeCameraStickerPath = _cursor.getString(_cursorIndexOfDeCameraStickerPath);
        }
        _result.setDeCameraStickerPath(_tmpDeCameraStickerPath);
        final boolean _tmpHasEffectSetting;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasEffectSetting);
        _tmpHasEffectSetting = _tmp_3 != 0;
        _result.setHasEffectSetting(_tmpHasEffectSetting);
        final String _tmpLuckyString;
        if (_cursor.isNull(_cursorIndexOfLuckyString)) {
          _tmpLuckyString = null;
        } else {
          _tmpLuckyString = _cursor.getString(_cursorIndexOfLuckyString);
        }
        _result.setLuckyString(_tmpLuckyString);
        final int _tmpThreeDMode;
        _tmpThreeDMode = _cursor.getInt(_cursorIndexOfThreeDMode);
        _result.setThreeDMode(_tmpThreeDMode);
        final int _tmpPicBnpMode;
        _tmpPicBnpMode = _cursor.getInt(_cursorIndexOfPicBnpMode);
        _result.setPicBnpMode(_tmpPicBnpMode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup order matches getItemById: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow of the whole table. The callable runs once when collection starts and again
   * after each change the database reports for pic_info. An empty table emits an empty list, not
   * null.
   */
  @Override
  public Flow<List<PicInfo>> query() {
    final String _sql = "SELECT * FROM pic_info";
    // Acquired once and shared by every run of the callable. With no arguments there is nothing to
    // re-bind between runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read does not open a transaction. The array names pic_info as the only table
    // whose changes trigger a fresh read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pic_info"}, new Callable<List<PicInfo>>() {
      @Override
      @NonNull
      public List<PicInfo> call() throws Exception {
        // Each run opens a new cursor and closes it before returning, while the pooled query stays
        // held for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_path");
          final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
          final int _cursorIndexOfPicNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_negative");
          final int _cursorIndexOfPicCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_camera");
          final int _cursorIndexOfPicFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_frameId");
          final int _cursorIndexOfPicLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage");
          final int _cursorIndexOfPicLightLeakageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage_id");
          final int _cursorIndexOfPicSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_size");
          final int _cursorIndexOfPicEffectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_effectDescription");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfPicRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_rotate");
          final int _cursorIndexOfPicSource = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_source");
          final int _cursorIndexOfPicBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_brush");
          final int _cursorIndexOfPicType = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_type");
          final int _cursorIndexOfSe1FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_id");
          final int _cursorIndexOfSe1FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_size");
          final int _cursorIndexOfSe2FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_id");
          final int _cursorIndexOfSe2FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_size");
          final int _cursorIndexOfBgRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_ratio");
          final int _cursorIndexOfPicBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
          final int _cursorIndexOfDeCameraStickerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "de_camera_sticker_path");
          final int _cursorIndexOfHasEffectSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "has_effect_setting");
          final int _cursorIndexOfLuckyString = CursorUtil.getColumnIndexOrThrow(_cursor, "lucky_string");
          final int _cursorIndexOfThreeDMode = CursorUtil.getColumnIndexOrThrow(_cursor, "three_d_mode");
          final int _cursorIndexOfPicBnpMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_bnp_mode");
          // Sized from the row count. Each run builds a fresh list, so one emitted list is never
          // changed by a later run.
          final List<PicInfo> _result = new ArrayList<PicInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once in
          // the order SQLite returns them.
          while (_cursor.moveToNext()) {
            final PicInfo _item;
            _item = new PicInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpPicPath;
            if (_cursor.isNull(_cursorIndexOfPicPath)) {
              _tmpPicPath = null;
            } else {
              _tmpPicPath = _cursor.getString(_cursorIndexOfPicPath);
            }
            _item.setPicPath(_tmpPicPath);
            final String _tmpPicName;
            if (_cursor.isNull(_cursorIndexOfPicName)) {
              _tmpPicName = null;
            } else {
              _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
            }
            _item.setPicName(_tmpPicName);
            final String _tmpPicNegative;
            if (_cursor.isNull(_cursorIndexOfPicNegative)) {
              _tmpPicNegative = null;
            } else {
              _tmpPicNegative = _cursor.getString(_cursorIndexOfPicNegative);
            }
            _item.setPicNegative(_tmpPicNegative);
            final String _tmpPicCamera;
            if (_cursor.isNull(_cursorIndexOfPicCamera)) {
              _tmpPicCamera = null;
            } else {
              _tmpPicCamera = _cursor.getString(_cursorIndexOfPicCamera);
            }
            _item.setPicCamera(_tmpPicCamera);
            final int _tmpPicFrameId;
            _tmpPicFrameId = _cursor.getInt(_cursorIndexOfPicFrameId);
            _item.setPicFrameId(_tmpPicFrameId);
            final boolean _tmpPicLightLeakage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPicLightLeakage);
            _tmpPicLightLeakage = _tmp != 0;
            _item.setPicLightLeakage(_tmpPicLightLeakage);
            final int _tmpPicLightLeakageId;
            _tmpPicLightLeakageId = _cursor.getInt(_cursorIndexOfPicLightLeakageId);
            _item.setPicLightLeakageId(_tmpPicLightLeakageId);
            final int _tmpPicSize;
            _tmpPicSize = _cursor.getInt(_cursorIndexOfPicSize);
            _item.setPicSize(_tmpPicSize);
            final String _tmpPicEffectDescription;
            if (_cursor.isNull(_cursorIndexOfPicEffectDescription)) {
              _tmpPicEffectDescription = null;
            } else {
              _tmpPicEffectDescription = _cursor.getString(_cursorIndexOfPicEffectDescription);
            }
            _item.setPicEffectDescription(_tmpPicEffectDescription);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpPicRotate;
            _tmpPicRotate = _cursor.getInt(_cursorIndexOfPicRotate);
            _item.setPicRotate(_tmpPicRotate);
            final PicSourceEnum _tmpPicSource;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPicSource);
            // A bad pic_source value throws out of call(). The exception reaches the Flow rather
            // than producing a list with that row missing.
            _tmpPicSource = __PicSourceEnum_stringToEnum(_tmp_1);
            _item.setPicSource(_tmpPicSource);
            final int _tmpPicBrush;
            _tmpPicBrush = _cursor.getInt(_cursorIndexOfPicBrush);
            _item.setPicBrush(_tmpPicBrush);
            final PicTypeEnum _tmpPicType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPicType);
            _tmpPicType = __PicTypeEnum_stringToEnum(_tmp_2);
            _item.setPicType(_tmpPicType);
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
            final int _tmpBgRatio;
            _tmpBgRatio = _cursor.getInt(_cursorIndexOfBgRatio);
            _item.setBgRatio(_tmpBgRatio);
            final int _tmpPicBgColor;
            _tmpPicBgColor = _cursor.getInt(_cursorIndexOfPicBgColor);
            _item.setPicBgColor(_tmpPicBgColor);
            final String _tmpDeCameraStickerPath;
            if (_cursor.isNull(_cursorIndexOfDeCameraStickerPath)) {
              _tmpDeCameraStickerPath = null;
            } else {
              _tmpDeCameraStickerPath = _cursor.getString(_cursorIndexOfDeCameraStickerPath);
            }
            _item.setDeCameraStickerPath(_tmpDeCameraStickerPath);
            final boolean _tmpHasEffectSetting;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasEffectSetting);
            _tmpHasEffectSetting = _tmp_3 != 0;
            _item.setHasEffectSetting(_tmpHasEffectSetting);
            final String _tmpLuckyString;
            if (_cursor.isNull(_cursorIndexOfLuckyString)) {
              _tmpLuckyString = null;
            } else {
              _tmpLuckyString = _cursor.getString(_cursorIndexOfLuckyString);
            }
            _item.setLuckyString(_tmpLuckyString);
            final int _tmpThreeDMode;
            _tmpThreeDMode = _cursor.getInt(_cursorIndexOfThreeDMode);
            _item.setThreeDMode(_tmpThreeDMode);
            final int _tmpPicBnpMode;
            _tmpPicBnpMode = _cursor.getInt(_cursorIndexOfPicBnpMode);
            _item.setPicBnpMode(_tmpPicBnpMode);
            // Rows are appended in cursor order, and the SQL has no ORDER BY to fix that order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The pooled query must outlive this run because later
          // emissions reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one PicInfoWithEditTextInfo per pic_info row with the given id, each carrying the
   * edit_text_info rows whose pic_id equals that id. When no row matches, the result is an empty
   * list, not null.
   */
  @Override
  public List<PicInfoWithEditTextInfo> getPicInfoWithEditTextInfos(final long picId) {
    final String _sql = "SELECT * FROM pic_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, picId);
    __db.assertNotSuspendingTransaction();
    // Both the picture read and the text read happen inside one transaction, so the text lists
    // match the rows read in the first query.
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil copy the result into memory before it is read. The cursor is
      // walked twice below: once for keys, once for values.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_path");
        final int _cursorIndexOfPicName = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_name");
        final int _cursorIndexOfPicNegative = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_negative");
        final int _cursorIndexOfPicCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_camera");
        final int _cursorIndexOfPicFrameId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_frameId");
        final int _cursorIndexOfPicLightLeakage = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage");
        final int _cursorIndexOfPicLightLeakageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_lightLeakage_id");
        final int _cursorIndexOfPicSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_size");
        final int _cursorIndexOfPicEffectDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_effectDescription");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
        final int _cursorIndexOfPicRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_rotate");
        final int _cursorIndexOfPicSource = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_source");
        final int _cursorIndexOfPicBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_brush");
        final int _cursorIndexOfPicType = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_type");
        final int _cursorIndexOfSe1FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_id");
        final int _cursorIndexOfSe1FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se1_film_size");
        final int _cursorIndexOfSe2FilmId = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_id");
        final int _cursorIndexOfSe2FilmSize = CursorUtil.getColumnIndexOrThrow(_cursor, "se2_film_size");
        final int _cursorIndexOfBgRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_ratio");
        final int _cursorIndexOfPicBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color");
        final int _cursorIndexOfDeCameraStickerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "de_camera_sticker_path");
        final int _cursorIndexOfHasEffectSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "has_effect_setting");
        final int _cursorIndexOfLuckyString = CursorUtil.getColumnIndexOrThrow(_cursor, "lucky_string");
        final int _cursorIndexOfThreeDMode = CursorUtil.getColumnIndexOrThrow(_cursor, "three_d_mode");
        final int _cursorIndexOfPicBnpMode = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_bnp_mode");
        // Maps each picture id to the list that __fetchRelationship... will fill. The lists are
        // created here so every id has one, even when it has no text rows.
        final LongSparseArray<ArrayList<EditTextInfo>> _collectionEditTextInfo = new LongSparseArray<ArrayList<EditTextInfo>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // containsKey skips repeated ids, so each id gets one shared list. For example, two rows
          // with id 5 would map to the same list.
          if (!_collectionEditTextInfo.containsKey(_tmpKey)) {
            _collectionEditTextInfo.put(_tmpKey, new ArrayList<EditTextInfo>());
          }
        }
        // Rewinds to before the first row. Without this, the second loop would start past the end
        // and produce an empty result.
        _cursor.moveToPosition(-1);
        // Fills the lists in place from edit_text_info. It must run before the second loop, which
        // takes the lists out of the map.
        __fetchRelationshipeditTextInfoAscomPeldebexBebocamModuleCommonBeanBeanEditTextInfo(_collectionEditTextInfo);
        // Sized from the picture row count, since each row produces exactly one wrapper.
        final List<PicInfoWithEditTextInfo> _result = new ArrayList<PicInfoWithEditTextInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PicInfo _item;
          _item = new PicInfo();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpPicPath;
          if (_cursor.isNull(_cursorIndexOfPicPath)) {
            _tmpPicPath = null;
          } else {
            _tmpPicPath = _cursor.getString(_cursorIndexOfPicPath);
          }
          _item.setPicPath(_tmpPicPath);
          final String _tmpPicName;
          if (_cursor.isNull(_cursorIndexOfPicName)) {
            _tmpPicName = null;
          } else {
            _tmpPicName = _cursor.getString(_cursorIndexOfPicName);
          }
          _item.setPicName(_tmpPicName);
          final String _tmpPicNegative;
          if (_cursor.isNull(_cursorIndexOfPicNegative)) {
            _tmpPicNegative = null;
          } else {
            _tmpPicNegative = _cursor.getString(_cursorIndexOfPicNegative);
          }
          _item.setPicNegative(_tmpPicNegative);
          final String _tmpPicCamera;
          if (_cursor.isNull(_cursorIndexOfPicCamera)) {
            _tmpPicCamera = null;
          } else {
            _tmpPicCamera = _cursor.getString(_cursorIndexOfPicCamera);
          }
          _item.setPicCamera(_tmpPicCamera);
          final int _tmpPicFrameId;
          _tmpPicFrameId = _cursor.getInt(_cursorIndexOfPicFrameId);
          _item.setPicFrameId(_tmpPicFrameId);
          final boolean _tmpPicLightLeakage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPicLightLeakage);
          _tmpPicLightLeakage = _tmp != 0;
          _item.setPicLightLeakage(_tmpPicLightLeakage);
          final int _tmpPicLightLeakageId;
          _tmpPicLightLeakageId = _cursor.getInt(_cursorIndexOfPicLightLeakageId);
          _item.setPicLightLeakageId(_tmpPicLightLeakageId);
          final int _tmpPicSize;
          _tmpPicSize = _cursor.getInt(_cursorIndexOfPicSize);
          _item.setPicSize(_tmpPicSize);
          final String _tmpPicEffectDescription;
          if (_cursor.isNull(_cursorIndexOfPicEffectDescription)) {
            _tmpPicEffectDescription = null;
          } else {
            _tmpPicEffectDescription = _cursor.getString(_cursorIndexOfPicEffectDescription);
          }
          _item.setPicEffectDescription(_tmpPicEffectDescription);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          final int _tmpPicRotate;
          _tmpPicRotate = _cursor.getInt(_cursorIndexOfPicRotate);
          _item.setPicRotate(_tmpPicRotate);
          final PicSourceEnum _tmpPicSource;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfPicSource);
          _tmpPicSource = __PicSourceEnum_stringToEnum(_tmp_1);
          _item.setPicSource(_tmpPicSource);
          final int _tmpPicBrush;
          _tmpPicBrush = _cursor.getInt(_cursorIndexOfPicBrush);
          _item.setPicBrush(_tmpPicBrush);
          final PicTypeEnum _tmpPicType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfPicType);
          _tmpPicType = __PicTypeEnum_stringToEnum(_tmp_2);
          _item.setPicType(_tmpPicType);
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
          final int _tmpBgRatio;
          _tmpBgRatio = _cursor.getInt(_cursorIndexOfBgRatio);
          _item.setBgRatio(_tmpBgRatio);
          final int _tmpPicBgColor;
          _tmpPicBgColor = _cursor.getInt(_cursorIndexOfPicBgColor);
          _item.setPicBgColor(_tmpPicBgColor);
          final String _tmpDeCameraStickerPath;
          if (_cursor.isNull(_cursorIndexOfDeCameraStickerPath)) {
            _tmpDeCameraStickerPath = null;
          } else {
            _tmpDeCameraStickerPath = _cursor.getString(_cursorIndexOfDeCameraStickerPath);
          }
          _item.setDeCameraStickerPath(_tmpDeCameraStickerPath);
          final boolean _tmpHasEffectSetting;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasEffectSetting);
          _tmpHasEffectSetting = _tmp_3 != 0;
          _item.setHasEffectSetting(_tmpHasEffectSetting);
          final String _tmpLuckyString;
          if (_cursor.isNull(_cursorIndexOfLuckyString)) {
            _tmpLuckyString = null;
          } else {
            _tmpLuckyString = _cursor.getString(_cursorIndexOfLuckyString);
          }
          _item.setLuckyString(_tmpLuckyString);
          final int _tmpThreeDMode;
          _tmpThreeDMode = _cursor.getInt(_cursorIndexOfThreeDMode);
          _item.setThreeDMode(_tmpThreeDMode);
          final int _tmpPicBnpMode;
          _tmpPicBnpMode = _cursor.getInt(_cursorIndexOfPicBnpMode);
          _item.setPicBnpMode(_tmpPicBnpMode);
          final ArrayList<EditTextInfo> _tmpCollectionEditTextInfo;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Never null here, because the first pass put a list under every id in the cursor. The
          // list is empty when no text rows reference this picture.
          _tmpCollectionEditTextInfo = _collectionEditTextInfo.get(_tmpKey_1);
          // Each wrapper holds the list object stored in the map, not a copy, so rows sharing an
          // id share one list.
          _result.add(new PicInfoWithEditTextInfo(_item, _tmpCollectionEditTextInfo));
        }
        // Marked successful only after both queries and all mapping have finished. Any throw
        // before this point leads to a rollback in the outer finally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor and pooled query are released first; the transaction then ends in the outer
        // finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads edit_text_info rows for every key of _map and appends each one to the list stored under
   * its pic_id. It changes _map's lists in place and returns nothing.
   */
  private void __fetchRelationshipeditTextInfoAscomPeldebexBebocamModuleCommonBeanBeanEditTextInfo(
      @NonNull final LongSparseArray<ArrayList<EditTextInfo>> _map) {
    // With no keys there is nothing to fetch, and this also avoids building an empty "IN ()"
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch the relation in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // RelationUtil hands this lambda smaller maps, each of which this method handles itself. The
      // recursion ends once a map is within the bind limit.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
        __fetchRelationshipeditTextInfoAscomPeldebexBebocamModuleCommonBeanBeanEditTextInfo(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT fixes the hard-coded positions 0 to 11 used below;
    // reordering one requires reordering the other.
    _stringBuilder.append("SELECT `id`,`pic_id`,`text`,`text_size`,`text_color`,`text_x`,`text_y`,`text_rotate`,`text_gravity`,`text_font`,`text_width`,`text_height` FROM `edit_text_info` WHERE `pic_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key. For example, three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, and no other parameters in the statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map order to positions 1 through n. LongSparseArray keeps its keys in
    // ascending order, so ids 9, 2 and 5 are bound as 2, 5, 9.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses getColumnIndex rather than the throwing variant. A missing pic_id column gives -1,
      // and the method then returns with every list left empty; the finally still closes the
      // cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pic_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT above, so these columns are not looked up by name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPicId = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfTextSize = 3;
      final int _cursorIndexOfTextColor = 4;
      final int _cursorIndexOfTextX = 5;
      final int _cursorIndexOfTextY = 6;
      final int _cursorIndexOfTextRotate = 7;
      final int _cursorIndexOfTextGravity = 8;
      final int _cursorIndexOfTextFont = 9;
      final int _cursorIndexOfTextWidth = 10;
      final int _cursorIndexOfTextHeight = 11;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose pic_id has no list in _map are skipped. The IN clause already limits them to
        // the bound keys.
        final ArrayList<EditTextInfo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EditTextInfo _item_1;
          _item_1 = new EditTextInfo();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpPicId;
          _tmpPicId = _cursor.getLong(_cursorIndexOfPicId);
          _item_1.setPicId(_tmpPicId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          _item_1.setText(_tmpText);
          final float _tmpTextSize;
          // text_size and text_rotate are read as floats. All other numeric columns here are ints
          // or longs, which read 0 for a NULL value.
          _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
          _item_1.setTextSize(_tmpTextSize);
          final int _tmpTextColor;
          _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
          _item_1.setTextColor(_tmpTextColor);
          final int _tmpTextX;
          _tmpTextX = _cursor.getInt(_cursorIndexOfTextX);
          _item_1.setTextX(_tmpTextX);
          final int _tmpTextY;
          _tmpTextY = _cursor.getInt(_cursorIndexOfTextY);
          _item_1.setTextY(_tmpTextY);
          final float _tmpTextRotate;
          _tmpTextRotate = _cursor.getFloat(_cursorIndexOfTextRotate);
          _item_1.setTextRotate(_tmpTextRotate);
          final int _tmpTextGravity;
          _tmpTextGravity = _cursor.getInt(_cursorIndexOfTextGravity);
          _item_1.setTextGravity(_tmpTextGravity);
          final int _tmpTextFont;
          _tmpTextFont = _cursor.getInt(_cursorIndexOfTextFont);
          _item_1.setTextFont(_tmpTextFont);
          final int _tmpTextWidth;
          _tmpTextWidth = _cursor.getInt(_cursorIndexOfTextWidth);
          _item_1.setTextWidth(_tmpTextWidth);
          final int _tmpTextHeight;
          _tmpTextHeight = _cursor.getInt(_cursorIndexOfTextHeight);
          _item_1.setTextHeight(_tmpTextHeight);
          // Text rows are appended in cursor order. With no ORDER BY in the SQL, that order is
          // whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on the early return at the -1 check as well as after the loop.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because the only non-primitive columns, the two enums, are converted by
   * the private switch methods in this class, so no converter class has to be supplied.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
