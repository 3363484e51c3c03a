/*
 * Implements UMengConfigDao against a RoomDatabase, mapping each UmengPushConfig to one row of
 * umeng_push_config. The constructor builds three statement adapters once, for insert, delete and
 * update. The write methods run these adapters inside a transaction that is marked successful only
 * after the adapter returns, so a thrown error rolls the write back. The read methods bind
 * arguments to a pooled RoomSQLiteQuery, walk a Cursor by column index, turn stored 0/1 integers
 * back into booleans, and close the cursor and release the statement in finally. Each DAO method
 * first asserts that no suspending transaction is in progress.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.UmengPushConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UMengConfigDao_Impl implements UMengConfigDao {
  /**
   * Database shared by all three adapters and both queries; every read and write goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once, so its compiled INSERT statement can be reused across insert calls.
   */
  private final EntityInsertionAdapter<UmengPushConfig> __insertionAdapterOfUmengPushConfig;

  /**
   * Binds only config_id, so delete matches by key and ignores every other field of the entity.
   */
  private final EntityDeletionOrUpdateAdapter<UmengPushConfig> __deletionAdapterOfUmengPushConfig;

  /**
   * Its statement binds the id twice: once as the new value and once as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<UmengPushConfig> __updateAdapterOfUmengPushConfig;

  public UMengConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUmengPushConfig = new EntityInsertionAdapter<UmengPushConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a config_id of 0 into NULL, so an entity whose id is 0 is inserted
        // with a NULL key instead of 0; OR ABORT makes a constraint conflict end the statement
        // with an exception and leaves the existing row unchanged.
        return "INSERT OR ABORT INTO `umeng_push_config` (`config_id`,`first_install`,`is_first_subscribe_page`,`is_first_subscribe_page_close`,`is_first_subscribe_buy`,`first_take_picture`,`first_open_film`,`first_open_frame`,`first_ten_minute`,`use_day`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UmengPushConfig entity) {
        // Positions 1 to 10 follow the column order in the INSERT text, so reordering either one
        // breaks the mapping.
        statement.bindLong(1, entity.getId());
        // Booleans are stored as 1 for true and 0 for false; the read methods treat any non-zero
        // value as true.
        final int _tmp = entity.getFirstInstall() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isFirstSubscribePage() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isFirstSubscribePageClose() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isFirstSubscribeBuy() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getFirstTakePicture() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.getFirstOpenFilm() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6 = entity.getFirstOpenFrame() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7 = entity.getFirstTenMinute() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        statement.bindLong(10, entity.getUseDay());
      }
    };
    this.__deletionAdapterOfUmengPushConfig = new EntityDeletionOrUpdateAdapter<UmengPushConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deleting an entity whose id has no row changes nothing and raises no error.
        return "DELETE FROM `umeng_push_config` WHERE `config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UmengPushConfig entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUmengPushConfig = new EntityDeletionOrUpdateAdapter<UmengPushConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `umeng_push_config` SET `config_id` = ?,`first_install` = ?,`is_first_subscribe_page` = ?,`is_first_subscribe_page_close` = ?,`is_first_subscribe_buy` = ?,`first_take_picture` = ?,`first_open_film` = ?,`first_open_frame` = ?,`first_ten_minute` = ?,`use_day` = ? WHERE `config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UmengPushConfig entity) {
        // Bound first for the SET clause; position 11 binds the same id for the WHERE clause, e.g.
        // id 3 binds 3 at both positions.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.getFirstInstall() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isFirstSubscribePage() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isFirstSubscribePageClose() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isFirstSubscribeBuy() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.getFirstTakePicture() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.getFirstOpenFilm() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6 = entity.getFirstOpenFrame() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7 = entity.getFirstTenMinute() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        statement.bindLong(10, entity.getUseDay());
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the boolean and integer fields are converted inline rather than through type
    // converters.
    return Collections.emptyList();
  }

  @Override
  public void delete(final UmengPushConfig umengPushConfig) {
    // Checks that no suspending transaction is open before doing this blocking work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUmengPushConfig.handle(umengPushConfig);
      // Reached only when handle returns normally; the affected-row count that handle produces is
      // discarded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing only if the line above ran and rolling back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public UmengPushConfig getItemById(@Nullable final Long id) {
    final String _sql = "SELECT * FROM umeng_push_config WHERE config_id = ?";
    // Takes a pooled statement with one argument slot; it is released in finally so the pool can
    // reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and config_id = NULL is never true, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means there is no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfFirstInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "first_install");
      final int _cursorIndexOfIsFirstSubscribePage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_subscribe_page");
      final int _cursorIndexOfIsFirstSubscribePageClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_subscribe_page_close");
      final int _cursorIndexOfIsFirstSubscribeBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_subscribe_buy");
      final int _cursorIndexOfFirstTakePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "first_take_picture");
      final int _cursorIndexOfFirstOpenFilm = CursorUtil.getColumnIndexOrThrow(_cursor, "first_open_film");
      final int _cursorIndexOfFirstOpenFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "first_open_frame");
      final int _cursorIndexOfFirstTenMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ten_minute");
      final int _cursorIndexOfUseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "use_day");
      final UmengPushConfig _result;
      // Only the first matching row is read; if there is none, the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfConfigId);
        final boolean _tmpFirstInstall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstInstall);
        // Any non-zero integer reads as true, so 1 gives true and 0 gives false.
        _tmpFirstInstall = _tmp != 0;
        final boolean _tmpIsFirstSubscribePage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstSubscribePage);
        _tmpIsFirstSubscribePage = _tmp_1 != 0;
        final boolean _tmpIsFirstSubscribePageClose;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstSubscribePageClose);
        _tmpIsFirstSubscribePageClose = _tmp_2 != 0;
        final boolean _tmpIsFirstSubscribeBuy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstSubscribeBuy);
        _tmpIsFirstSubscribeBuy = _tmp_3 != 0;
        final boolean _tmpFirstTakePicture;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFirstTakePicture);
        _tmpFirstTakePicture = _tmp_4 != 0;
        final boolean _tmpFirstOpenFilm;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFirstOpenFilm);
        _tmpFirstOpenFilm = _tmp_5 != 0;
        final boolean _tmpFirstOpenFrame;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFirstOpenFrame);
        _tmpFirstOpenFrame = _tmp_6 != 0;
        final boolean _tmpFirstTenMinute;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFirstTenMinute);
        _tmpFirstTenMinute = _tmp_7 != 0;
        final int _tmpUseDay;
        _tmpUseDay = _cursor.getInt(_cursorIndexOfUseDay);
        // Values are passed by position, so their order here must match the UmengPushConfig
        // constructor.
        _result = new UmengPushConfig(_tmpId,_tmpFirstInstall,_tmpIsFirstSubscribePage,_tmpIsFirstSubscribePageClose,_tmpIsFirstSubscribeBuy,_tmpFirstTakePicture,_tmpFirstOpenFilm,_tmpFirstOpenFrame,_tmpFirstTenMinute,_tmpUseDay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both success and exception; after release the statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final UmengPushConfig user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id SQLite assigned; under OR ABORT a constraint clash throws here, and
      // endTransaction then rolls the insert back.
      final long _result = __insertionAdapterOfUmengPushConfig.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<UmengPushConfig> query() {
    final String _sql = "SELECT * FROM umeng_push_config";
    // No arguments, so the statement is acquired with zero binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfFirstInstall = CursorUtil.getColumnIndexOrThrow(_cursor, "first_install");
      final int _cursorIndexOfIsFirstSubscribePage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_subscribe_page");
      final int _cursorIndexOfIsFirstSubscribePageClose = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_subscribe_page_close");
      final int _cursorIndexOfIsFirstSubscribeBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_subscribe_buy");
      final int _cursorIndexOfFirstTakePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "first_take_picture");
      final int _cursorIndexOfFirstOpenFilm = CursorUtil.getColumnIndexOrThrow(_cursor, "first_open_film");
      final int _cursorIndexOfFirstOpenFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "first_open_frame");
      final int _cursorIndexOfFirstTenMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "first_ten_minute");
      final int _cursorIndexOfUseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "use_day");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<UmengPushConfig> _result = new ArrayList<UmengPushConfig>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once; with no ORDER BY,
      // rows come in whatever order SQLite returns.
      while(_cursor.moveToNext()) {
        final UmengPushConfig _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfConfigId);
        final boolean _tmpFirstInstall;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstInstall);
        _tmpFirstInstall = _tmp != 0;
        final boolean _tmpIsFirstSubscribePage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirstSubscribePage);
        _tmpIsFirstSubscribePage = _tmp_1 != 0;
        final boolean _tmpIsFirstSubscribePageClose;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstSubscribePageClose);
        _tmpIsFirstSubscribePageClose = _tmp_2 != 0;
        final boolean _tmpIsFirstSubscribeBuy;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstSubscribeBuy);
        _tmpIsFirstSubscribeBuy = _tmp_3 != 0;
        final boolean _tmpFirstTakePicture;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFirstTakePicture);
        _tmpFirstTakePicture = _tmp_4 != 0;
        final boolean _tmpFirstOpenFilm;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFirstOpenFilm);
        _tmpFirstOpenFilm = _tmp_5 != 0;
        final boolean _tmpFirstOpenFrame;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFirstOpenFrame);
        _tmpFirstOpenFrame = _tmp_6 != 0;
        final boolean _tmpFirstTenMinute;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFirstTenMinute);
        _tmpFirstTenMinute = _tmp_7 != 0;
        final int _tmpUseDay;
        _tmpUseDay = _cursor.getInt(_cursorIndexOfUseDay);
        _item = new UmengPushConfig(_tmpId,_tmpFirstInstall,_tmpIsFirstSubscribePage,_tmpIsFirstSubscribePageClose,_tmpIsFirstSubscribeBuy,_tmpFirstTakePicture,_tmpFirstOpenFilm,_tmpFirstOpenFrame,_tmpFirstTenMinute,_tmpUseDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final UmengPushConfig umengPushConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by config_id and discards the number of rows changed, so updating a missing row is
      // silent.
      __updateAdapterOfUmengPushConfig.handle(umengPushConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
