/*
 * Maps UiConfigSetting objects to rows of the ui_config_setting table and back, implementing
 * UiConfigDao on top of a RoomDatabase. The constructor builds three statement adapters: one
 * inserts, one deletes by config_id and one updates by config_id, and the insert and update
 * adapters write all twenty-three columns. insert, delete and update each wrap one adapter call in
 * its own transaction. Reads go through getItemById for a single row or through query, a Flow that
 * re-runs whenever the table is invalidated. Both reads turn stored 0/1 integers back into
 * booleans and the save-mode text back into Mode3D through the private converters.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.peldebex.bebocam.module_common.bean.bean.UiConfigSetting;
import com.peldebex.bebocam.module_common.enums.Mode3D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds one database handle and three adapters, all created in the constructor and never replaced,
 * so the public methods share only these fields and keep no per-call state on the object.
 */
public final class UiConfigDao_Impl implements UiConfigDao {
  /**
   * Every statement, transaction and the Flow returned by query run against this same database
   * instance.
   */
  private final RoomDatabase db;

  /**
   * Used only by insert.
   */
  private final EntityInsertionAdapter<UiConfigSetting> insertionAdapterOfUiConfigSetting;

  /**
   * Binds nothing but the entity id, so every other field of the object passed to delete is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UiConfigSetting> deletionAdapterOfUiConfigSetting;

  /**
   * Rewrites every column of the row whose config_id equals the entity id.
   */
  private final EntityDeletionOrUpdateAdapter<UiConfigSetting> updateAdapterOfUiConfigSetting;

  /**
   * Each adapter pairs one SQL string with a bind routine and compiles its statement lazily for
   * reuse, so building this object runs no SQL.
   */
  public UiConfigDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUiConfigSetting = new EntityInsertionAdapter<UiConfigSetting>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash, such as a config_id already present, stop the
        // statement and throw rather than replace the row. nullif(?, 0) turns an id of 0 into
        // NULL, so an entity with id 0 inserts config_id NULL while one with id 5 inserts 5.
        return "INSERT OR ABORT INTO `ui_config_setting` (`config_id`,`update_time`,`show_guide`,`show_tear_guide`,`show_tear_item_close`,`show_tear_item`,`sync_server`,`is_shutter_guide`,`is_films_guide`,`is_frames_guide`,`is_sec_dialog`,`3d_save_mode`,`is_3d_desc_show`,`is_sec_bubble`,`is_bebo2_guide`,`show_frame_guide`,`is_de_dialog`,`is_lc4_dialog`,`is_lc5_dialog`,`is_3d1_dialog`,`is_de2_dialog`,`is_cm1_dialog`,`is_de_bubble`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UiConfigSetting entity) {
        // Positions follow the column list in createQuery: 1 is config_id, 2 is update_time, 12 is
        // the save mode as text, and every other position is a flag stored as 1 for true or 0 for
        // false. Adding a column means adding it to both the SQL and this sequence at the same
        // index.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdateTime());
        final int _tmp = entity.isShowGuide() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isShowTearGuide() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isShowTearItemClose() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isShowTearItem() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.isSyncServer() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.isShutterGuide() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isFilmsGuide() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isPaperGuide() ? 1 : 0;
        // Position 10 is the is_frames_guide column and takes isPaperGuide, matching the read
        // side, where that column fills _tmpPaperGuide.
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.isSecDialog() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        // The save mode is stored by constant name, so POPUP becomes the text POPUP; a constant
        // the converter does not know throws before anything is written.
        final String _tmp_9 = __Mode3D_enumToString(entity.getI3dSaveMode());
        statement.bindString(12, _tmp_9);
        final int _tmp_10 = entity.is3dDescShow() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        final int _tmp_11 = entity.isSecBubble() ? 1 : 0;
        statement.bindLong(14, _tmp_11);
        final int _tmp_12 = entity.isBebo2Guide() ? 1 : 0;
        statement.bindLong(15, _tmp_12);
        final int _tmp_13 = entity.isShowFrameGuide() ? 1 : 0;
        statement.bindLong(16, _tmp_13);
        final int _tmp_14 = entity.isDeDialog() ? 1 : 0;
        statement.bindLong(17, _tmp_14);
        final int _tmp_15 = entity.isLc4Dialog() ? 1 : 0;
        statement.bindLong(18, _tmp_15);
        final int _tmp_16 = entity.isLc5Dialog() ? 1 : 0;
        statement.bindLong(19, _tmp_16);
        final int _tmp_17 = entity.is3d1Dialog() ? 1 : 0;
        statement.bindLong(20, _tmp_17);
        final int _tmp_18 = entity.isDe2Dialog() ? 1 : 0;
        statement.bindLong(21, _tmp_18);
        final int _tmp_19 = entity.isCm1Dialog() ? 1 : 0;
        statement.bindLong(22, _tmp_19);
        final int _tmp_20 = entity.isDeBubble() ? 1 : 0;
        statement.bindLong(23, _tmp_20);
      }
    };
    this.deletionAdapterOfUiConfigSetting = new EntityDeletionOrUpdateAdapter<UiConfigSetting>(db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ui_config_setting` WHERE `config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UiConfigSetting entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapterOfUiConfigSetting = new EntityDeletionOrUpdateAdapter<UiConfigSetting>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // config_id appears twice: the first placeholder sets it and the last selects the row,
        // both from getId, so the key is rewritten with its own value and update never moves a row
        // to another id.
        return "UPDATE OR ABORT `ui_config_setting` SET `config_id` = ?,`update_time` = ?,`show_guide` = ?,`show_tear_guide` = ?,`show_tear_item_close` = ?,`show_tear_item` = ?,`sync_server` = ?,`is_shutter_guide` = ?,`is_films_guide` = ?,`is_frames_guide` = ?,`is_sec_dialog` = ?,`3d_save_mode` = ?,`is_3d_desc_show` = ?,`is_sec_bubble` = ?,`is_bebo2_guide` = ?,`show_frame_guide` = ?,`is_de_dialog` = ?,`is_lc4_dialog` = ?,`is_lc5_dialog` = ?,`is_3d1_dialog` = ?,`is_de2_dialog` = ?,`is_cm1_dialog` = ?,`is_de_bubble` = ? WHERE `config_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UiConfigSetting entity) {
        // Positions 1 to 23 are bound exactly as in the insert adapter, except that the id is
        // bound as it is, without the nullif mapping.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUpdateTime());
        final int _tmp = entity.isShowGuide() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.isShowTearGuide() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.isShowTearItemClose() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.isShowTearItem() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.isSyncServer() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        final int _tmp_5 = entity.isShutterGuide() ? 1 : 0;
        statement.bindLong(8, _tmp_5);
        final int _tmp_6 = entity.isFilmsGuide() ? 1 : 0;
        statement.bindLong(9, _tmp_6);
        final int _tmp_7 = entity.isPaperGuide() ? 1 : 0;
        statement.bindLong(10, _tmp_7);
        final int _tmp_8 = entity.isSecDialog() ? 1 : 0;
        statement.bindLong(11, _tmp_8);
        final String _tmp_9 = __Mode3D_enumToString(entity.getI3dSaveMode());
        statement.bindString(12, _tmp_9);
        final int _tmp_10 = entity.is3dDescShow() ? 1 : 0;
        statement.bindLong(13, _tmp_10);
        final int _tmp_11 = entity.isSecBubble() ? 1 : 0;
        statement.bindLong(14, _tmp_11);
        final int _tmp_12 = entity.isBebo2Guide() ? 1 : 0;
        statement.bindLong(15, _tmp_12);
        final int _tmp_13 = entity.isShowFrameGuide() ? 1 : 0;
        statement.bindLong(16, _tmp_13);
        final int _tmp_14 = entity.isDeDialog() ? 1 : 0;
        statement.bindLong(17, _tmp_14);
        final int _tmp_15 = entity.isLc4Dialog() ? 1 : 0;
        statement.bindLong(18, _tmp_15);
        final int _tmp_16 = entity.isLc5Dialog() ? 1 : 0;
        statement.bindLong(19, _tmp_16);
        final int _tmp_17 = entity.is3d1Dialog() ? 1 : 0;
        statement.bindLong(20, _tmp_17);
        final int _tmp_18 = entity.isDe2Dialog() ? 1 : 0;
        statement.bindLong(21, _tmp_18);
        final int _tmp_19 = entity.isCm1Dialog() ? 1 : 0;
        statement.bindLong(22, _tmp_19);
        final int _tmp_20 = entity.isDeBubble() ? 1 : 0;
        statement.bindLong(23, _tmp_20);
        // This is the WHERE value; an id that matches no row makes the update change nothing and
        // raise no error.
        statement.bindLong(24, entity.getId());
      }
    };
  }

  @Override
  public long insert(final UiConfigSetting user) {
    // Fails fast when called from inside a coroutine-based transaction, which this blocking method
    // must not take part in.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new row id from the database. If the insert throws, setTransactionSuccessful
      // is skipped and endTransaction in finally rolls the transaction back, so nothing is written
      // and the exception reaches the caller.
      final long _result = insertionAdapterOfUiConfigSetting.insertAndReturnId(user);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final UiConfigSetting user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped here, so deleting an
      // id that is not in the table completes quietly.
      deletionAdapterOfUiConfigSetting.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final UiConfigSetting user) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Uses the same transaction pattern as insert; the affected-row count from handle is dropped
      // and the method returns nothing whether or not a row matched.
      updateAdapterOfUiConfigSetting.handle(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public UiConfigSetting getItemById(final Long itemId) {
    final String _sql = "SELECT * FROM ui_config_setting WHERE config_id = ?";
    // The query object comes from a shared pool with one argument slot and must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and config_id = NULL is never true, so a null itemId always yields
    // null.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, itemId);
    }
    db.assertNotSuspendingTransaction();
    // false keeps the cursor lazy instead of copying it into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before any row is read, and a missing column
      // throws IllegalArgumentException, so renaming a column must be mirrored here and in query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfShowGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "show_guide");
      final int _cursorIndexOfShowTearGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tear_guide");
      final int _cursorIndexOfShowTearItemClose = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tear_item_close");
      final int _cursorIndexOfShowTearItem = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tear_item");
      final int _cursorIndexOfIsSyncServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_server");
      final int _cursorIndexOfShutterGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shutter_guide");
      final int _cursorIndexOfFilmsGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_films_guide");
      final int _cursorIndexOfPaperGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_frames_guide");
      final int _cursorIndexOfSecDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sec_dialog");
      final int _cursorIndexOfI3dSaveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "3d_save_mode");
      final int _cursorIndexOf3dDescShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_3d_desc_show");
      final int _cursorIndexOfSecBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sec_bubble");
      final int _cursorIndexOfIsBebo2Guide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bebo2_guide");
      final int _cursorIndexOfShowFrameGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "show_frame_guide");
      final int _cursorIndexOfDeDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_dialog");
      final int _cursorIndexOfLc4Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lc4_dialog");
      final int _cursorIndexOfLc5Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lc5_dialog");
      final int _cursorIndexOfDe3d = CursorUtil.getColumnIndexOrThrow(_cursor, "is_3d1_dialog");
      final int _cursorIndexOfDe2Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de2_dialog");
      final int _cursorIndexOfCm1Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cm1_dialog");
      final int _cursorIndexOfDeBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_bubble");
      final UiConfigSetting _result;
      // Only the first row is read and any further rows are ignored; an empty result returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final boolean _tmpShowGuide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowGuide);
        // Flags are read as integers and any nonzero value counts as true, so a stored 2 reads
        // back as true, just like 1.
        _tmpShowGuide = _tmp != 0;
        final boolean _tmpShowTearGuide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShowTearGuide);
        _tmpShowTearGuide = _tmp_1 != 0;
        final boolean _tmpShowTearItemClose;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowTearItemClose);
        _tmpShowTearItemClose = _tmp_2 != 0;
        final boolean _tmpShowTearItem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowTearItem);
        _tmpShowTearItem = _tmp_3 != 0;
        final boolean _tmpIsSyncServer;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncServer);
        _tmpIsSyncServer = _tmp_4 != 0;
        final boolean _tmpShutterGuide;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShutterGuide);
        _tmpShutterGuide = _tmp_5 != 0;
        final boolean _tmpFilmsGuide;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFilmsGuide);
        _tmpFilmsGuide = _tmp_6 != 0;
        final boolean _tmpPaperGuide;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfPaperGuide);
        _tmpPaperGuide = _tmp_7 != 0;
        final boolean _tmpSecDialog;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSecDialog);
        _tmpSecDialog = _tmp_8 != 0;
        final Mode3D _tmpI3dSaveMode;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfI3dSaveMode);
        // Text other than exactly STAND or POPUP throws IllegalArgumentException, which leaves the
        // method after the finally block has closed the cursor.
        _tmpI3dSaveMode = __Mode3D_stringToEnum(_tmp_9);
        final boolean _tmp3dDescShow;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOf3dDescShow);
        _tmp3dDescShow = _tmp_10 != 0;
        final boolean _tmpSecBubble;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSecBubble);
        _tmpSecBubble = _tmp_11 != 0;
        final boolean _tmpIsBebo2Guide;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBebo2Guide);
        _tmpIsBebo2Guide = _tmp_12 != 0;
        final boolean _tmpShowFrameGuide;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShowFrameGuide);
        _tmpShowFrameGuide = _tmp_13 != 0;
        final boolean _tmpDeDialog;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfDeDialog);
        _tmpDeDialog = _tmp_14 != 0;
        final boolean _tmpLc4Dialog;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfLc4Dialog);
        _tmpLc4Dialog = _tmp_15 != 0;
        final boolean _tmpLc5Dialog;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfLc5Dialog);
        _tmpLc5Dialog = _tmp_16 != 0;
        final boolean _tmpDe3d;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfDe3d);
        _tmpDe3d = _tmp_17 != 0;
        final boolean _tmpDe2Dialog;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfDe2Dialog);
        _tmpDe2Dialog = _tmp_18 != 0;
        final boolean _tmpCm1Dialog;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfCm1Dialog);
        _tmpCm1Dialog = _tmp_19 != 0;
        final boolean _tmpDeBubble;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfDeBubble);
        _tmpDeBubble = _tmp_20 != 0;
        // Values go to the constructor in column order from config_id to is_de_bubble, with
        // is_3d1_dialog passed as _tmpDe3d.
        _result = new UiConfigSetting(_tmpId,_tmpUpdateTime,_tmpShowGuide,_tmpShowTearGuide,_tmpShowTearItemClose,_tmpShowTearItem,_tmpIsSyncServer,_tmpShutterGuide,_tmpFilmsGuide,_tmpPaperGuide,_tmpSecDialog,_tmpI3dSaveMode,_tmp3dDescShow,_tmpSecBubble,_tmpIsBebo2Guide,_tmpShowFrameGuide,_tmpDeDialog,_tmpLc4Dialog,_tmpLc5Dialog,_tmpDe3d,_tmpDe2Dialog,_tmpCm1Dialog,_tmpDeBubble);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit, including when a
      // column lookup or the enum conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UiConfigSetting>> query() {
    final String _sql = "SELECT * FROM ui_config_setting";
    // Acquired once for the whole life of the Flow rather than on each run, because the callable
    // below reuses it every time the query runs again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs the callable when collected and again each time ui_config_setting is
    // invalidated by a write through this database. false means each run happens outside a
    // transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"ui_config_setting"}, new Callable<List<UiConfigSetting>>() {
      @Override
      @NonNull
      public List<UiConfigSetting> call() throws Exception {
        // Each run opens a fresh cursor over the shared statement and closes it before returning.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfShowGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "show_guide");
          final int _cursorIndexOfShowTearGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tear_guide");
          final int _cursorIndexOfShowTearItemClose = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tear_item_close");
          final int _cursorIndexOfShowTearItem = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tear_item");
          final int _cursorIndexOfIsSyncServer = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_server");
          final int _cursorIndexOfShutterGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shutter_guide");
          final int _cursorIndexOfFilmsGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_films_guide");
          final int _cursorIndexOfPaperGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_frames_guide");
          final int _cursorIndexOfSecDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sec_dialog");
          final int _cursorIndexOfI3dSaveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "3d_save_mode");
          final int _cursorIndexOf3dDescShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_3d_desc_show");
          final int _cursorIndexOfSecBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sec_bubble");
          final int _cursorIndexOfIsBebo2Guide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bebo2_guide");
          final int _cursorIndexOfShowFrameGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "show_frame_guide");
          final int _cursorIndexOfDeDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_dialog");
          final int _cursorIndexOfLc4Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lc4_dialog");
          final int _cursorIndexOfLc5Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lc5_dialog");
          final int _cursorIndexOfDe3d = CursorUtil.getColumnIndexOrThrow(_cursor, "is_3d1_dialog");
          final int _cursorIndexOfDe2Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de2_dialog");
          final int _cursorIndexOfCm1Dialog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cm1_dialog");
          final int _cursorIndexOfDeBubble = CursorUtil.getColumnIndexOrThrow(_cursor, "is_de_bubble");
          // Capacity comes from the row count; an empty table yields an empty list, never null.
          final List<UiConfigSetting> _result = new ArrayList<UiConfigSetting>(_cursor.getCount());
          // Each row becomes one UiConfigSetting through the same conversions as getItemById:
          // nonzero integers become true and the mode text goes through __Mode3D_stringToEnum.
          while (_cursor.moveToNext()) {
            final UiConfigSetting _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpShowGuide;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowGuide);
            _tmpShowGuide = _tmp != 0;
            final boolean _tmpShowTearGuide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTearGuide);
            _tmpShowTearGuide = _tmp_1 != 0;
            final boolean _tmpShowTearItemClose;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowTearItemClose);
            _tmpShowTearItemClose = _tmp_2 != 0;
            final boolean _tmpShowTearItem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfShowTearItem);
            _tmpShowTearItem = _tmp_3 != 0;
            final boolean _tmpIsSyncServer;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncServer);
            _tmpIsSyncServer = _tmp_4 != 0;
            final boolean _tmpShutterGuide;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShutterGuide);
            _tmpShutterGuide = _tmp_5 != 0;
            final boolean _tmpFilmsGuide;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFilmsGuide);
            _tmpFilmsGuide = _tmp_6 != 0;
            final boolean _tmpPaperGuide;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPaperGuide);
            _tmpPaperGuide = _tmp_7 != 0;
            final boolean _tmpSecDialog;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSecDialog);
            _tmpSecDialog = _tmp_8 != 0;
            final Mode3D _tmpI3dSaveMode;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfI3dSaveMode);
            _tmpI3dSaveMode = __Mode3D_stringToEnum(_tmp_9);
            final boolean _tmp3dDescShow;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOf3dDescShow);
            _tmp3dDescShow = _tmp_10 != 0;
            final boolean _tmpSecBubble;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfSecBubble);
            _tmpSecBubble = _tmp_11 != 0;
            final boolean _tmpIsBebo2Guide;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsBebo2Guide);
            _tmpIsBebo2Guide = _tmp_12 != 0;
            final boolean _tmpShowFrameGuide;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfShowFrameGuide);
            _tmpShowFrameGuide = _tmp_13 != 0;
            final boolean _tmpDeDialog;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfDeDialog);
            _tmpDeDialog = _tmp_14 != 0;
            final boolean _tmpLc4Dialog;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfLc4Dialog);
            _tmpLc4Dialog = _tmp_15 != 0;
            final boolean _tmpLc5Dialog;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfLc5Dialog);
            _tmpLc5Dialog = _tmp_16 != 0;
            final boolean _tmpDe3d;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfDe3d);
            _tmpDe3d = _tmp_17 != 0;
            final boolean _tmpDe2Dialog;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfDe2Dialog);
            _tmpDe2Dialog = _tmp_18 != 0;
            final boolean _tmpCm1Dialog;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfCm1Dialog);
            _tmpCm1Dialog = _tmp_19 != 0;
            final boolean _tmpDeBubble;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfDeBubble);
            _tmpDeBubble = _tmp_20 != 0;
            _item = new UiConfigSetting(_tmpId,_tmpUpdateTime,_tmpShowGuide,_tmpShowTearGuide,_tmpShowTearItemClose,_tmpShowTearItem,_tmpIsSyncServer,_tmpShutterGuide,_tmpFilmsGuide,_tmpPaperGuide,_tmpSecDialog,_tmpI3dSaveMode,_tmp3dDescShow,_tmpSecBubble,_tmpIsBebo2Guide,_tmpShowFrameGuide,_tmpDeDialog,_tmpLc4Dialog,_tmpLc5Dialog,_tmpDe3d,_tmpDe2Dialog,_tmpCm1Dialog,_tmpDeBubble);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable itself is finalized, since the Flow may
        // run it again at any moment before that.
        _statement.release();
      }
    });
  }

  /**
   * Stores each Mode3D as its constant name. A new Mode3D constant needs a case here and in
   * __Mode3D_stringToEnum; without one, writing that value throws.
   */
  private String __Mode3D_enumToString(@NonNull final Mode3D _value) {
    switch (_value) {
      case STAND: return "STAND";
      case POPUP: return "POPUP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses __Mode3D_enumToString. Matching is exact and case-sensitive, so stand in lower case,
   * or any unknown name, throws IllegalArgumentException.
   */
  private Mode3D __Mode3D_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "STAND": return Mode3D.STAND;
      case "POPUP": return Mode3D.POPUP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
