/*
 * Stores EditTextInfo rows in the edit_text_info table and implements EditTextInfoDao's insert,
 * update, delete, delete-all and two reads. The constructor builds four reusable statement helpers
 * tied to the same RoomDatabase; each write method runs its helper inside a transaction that
 * commits only if the helper returns normally. query() returns a Flow that repeats the SELECT
 * whenever edit_text_info changes, while getItemById reads once on the caller's thread. Both reads
 * copy every column by name into a new EditTextInfo through its setters.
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

import com.peldebex.bebocam.module_common.bean.bean.EditTextInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds one adapter or shared statement per write operation, all created in the constructor before
 * any call and all tied to __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EditTextInfoDao_Impl implements EditTextInfoDao {
  private final RoomDatabase __db;

  // Inserts one entity per call; its statement is compiled once and reused.
  private final EntityInsertionAdapter<EditTextInfo> __insertionAdapterOfEditTextInfo;

  private final EntityDeletionOrUpdateAdapter<EditTextInfo> __deletionAdapterOfEditTextInfo;

  private final EntityDeletionOrUpdateAdapter<EditTextInfo> __updateAdapterOfEditTextInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EditTextInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditTextInfo = new EntityInsertionAdapter<EditTextInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) passes an id of 0 as NULL, leaving the key for the database to choose,
        // while any other id, e.g. 7, is inserted as given. OR ABORT fails the statement on a
        // constraint conflict such as a duplicate id.
        return "INSERT OR ABORT INTO `edit_text_info` (`id`,`pic_id`,`text`,`text_size`,`text_color`,`text_x`,`text_y`,`text_rotate`,`text_gravity`,`text_font`,`text_width`,`text_height`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EditTextInfo entity) {
        // Indexes 1 to 12 follow the column list in the SQL above. text is the only field checked
        // for null; the two float fields use bindDouble and the rest bindLong.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPicId());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        statement.bindDouble(4, entity.getTextSize());
        statement.bindLong(5, entity.getTextColor());
        statement.bindLong(6, entity.getTextX());
        statement.bindLong(7, entity.getTextY());
        statement.bindDouble(8, entity.getTextRotate());
        statement.bindLong(9, entity.getTextGravity());
        statement.bindLong(10, entity.getTextFont());
        statement.bindLong(11, entity.getTextWidth());
        statement.bindLong(12, entity.getTextHeight());
      }
    };
    this.__deletionAdapterOfEditTextInfo = new EntityDeletionOrUpdateAdapter<EditTextInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched by id alone; the entity's other fields are ignored.
        return "DELETE FROM `edit_text_info` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EditTextInfo entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEditTextInfo = new EntityDeletionOrUpdateAdapter<EditTextInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches the row by id and overwrites every column, id included, with the entity's
        // values; the 13th placeholder is the WHERE id.
        return "UPDATE OR ABORT `edit_text_info` SET `id` = ?,`pic_id` = ?,`text` = ?,`text_size` = ?,`text_color` = ?,`text_x` = ?,`text_y` = ?,`text_rotate` = ?,`text_gravity` = ?,`text_font` = ?,`text_width` = ?,`text_height` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EditTextInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPicId());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        statement.bindDouble(4, entity.getTextSize());
        statement.bindLong(5, entity.getTextColor());
        statement.bindLong(6, entity.getTextX());
        statement.bindLong(7, entity.getTextY());
        statement.bindDouble(8, entity.getTextRotate());
        statement.bindLong(9, entity.getTextGravity());
        statement.bindLong(10, entity.getTextFont());
        statement.bindLong(11, entity.getTextWidth());
        statement.bindLong(12, entity.getTextHeight());
        // Bound from the same getId as index 1, so the id column is set to the value it already
        // has.
        statement.bindLong(13, entity.getId());
      }
    };
    // A single compiled DELETE reused across calls; acquire hands it out and release must give it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM edit_text_info";
        return _query;
      }
    };
  }

  // Empty because every field maps to a SQLite integer, real or text directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // insertAndReturnId returns the row id of the new row; if the insert aborts, for example on a
  // duplicate id, it throws and the transaction ends without committing.
  @Override
  public long insert(final EditTextInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEditTextInfo.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, 0 when no row has the entity's id.
  @Override
  public int delete(final EditTextInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfEditTextInfo.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, 0 when no row has the entity's id; it never inserts.
  @Override
  public int update(final EditTextInfo user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEditTextInfo.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back even when the delete or the commit throws.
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

  // Returns a Flow instead of a list: each collection runs the SELECT and runs it again whenever
  // Room sees edit_text_info change, emitting a new full list each time.
  @Override
  public Flow<List<EditTextInfo>> query() {
    final String _sql = "SELECT * FROM edit_text_info";
    // Acquired once for the lifetime of the Flow; every re-run of call() reuses it, and it is
    // released only when the garbage collector finalizes the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each read runs without a transaction; the table array names the table whose
    // changes trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"edit_text_info"}, new Callable<List<EditTextInfo>>() {
      @Override
      @NonNull
      public List<EditTextInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the SELECT * result, rather
          // than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPicId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
          final int _cursorIndexOfTextX = CursorUtil.getColumnIndexOrThrow(_cursor, "text_x");
          final int _cursorIndexOfTextY = CursorUtil.getColumnIndexOrThrow(_cursor, "text_y");
          final int _cursorIndexOfTextRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "text_rotate");
          final int _cursorIndexOfTextGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "text_gravity");
          final int _cursorIndexOfTextFont = CursorUtil.getColumnIndexOrThrow(_cursor, "text_font");
          final int _cursorIndexOfTextWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "text_width");
          final int _cursorIndexOfTextHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "text_height");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<EditTextInfo> _result = new ArrayList<EditTextInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditTextInfo _item;
            // Each row is filled into a new EditTextInfo through setters, so the entity needs a
            // no-argument constructor.
            _item = new EditTextInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPicId;
            _tmpPicId = _cursor.getLong(_cursorIndexOfPicId);
            _item.setPicId(_tmpPicId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final float _tmpTextSize;
            // text_size and text_rotate are written with bindDouble and read back with getFloat,
            // narrowing to float precision.
            _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
            _item.setTextSize(_tmpTextSize);
            final int _tmpTextColor;
            _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
            _item.setTextColor(_tmpTextColor);
            final int _tmpTextX;
            _tmpTextX = _cursor.getInt(_cursorIndexOfTextX);
            _item.setTextX(_tmpTextX);
            final int _tmpTextY;
            _tmpTextY = _cursor.getInt(_cursorIndexOfTextY);
            _item.setTextY(_tmpTextY);
            final float _tmpTextRotate;
            _tmpTextRotate = _cursor.getFloat(_cursorIndexOfTextRotate);
            _item.setTextRotate(_tmpTextRotate);
            final int _tmpTextGravity;
            _tmpTextGravity = _cursor.getInt(_cursorIndexOfTextGravity);
            _item.setTextGravity(_tmpTextGravity);
            final int _tmpTextFont;
            _tmpTextFont = _cursor.getInt(_cursorIndexOfTextFont);
            _item.setTextFont(_tmpTextFont);
            final int _tmpTextWidth;
            _tmpTextWidth = _cursor.getInt(_cursorIndexOfTextWidth);
            _item.setTextWidth(_tmpTextWidth);
            final int _tmpTextHeight;
            _tmpTextHeight = _cursor.getInt(_cursorIndexOfTextHeight);
            _item.setTextHeight(_tmpTextHeight);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement has to stay usable for later re-runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads once on the caller's thread with no transaction and returns the first matching row, or
  // null when there is none. A null id binds NULL, and id = NULL is never true, so it returns
  // null.
  @Override
  public EditTextInfo getItemById(final Long id) {
    final String _sql = "SELECT * FROM edit_text_info WHERE id = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPicId = CursorUtil.getColumnIndexOrThrow(_cursor, "pic_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "text_color");
      final int _cursorIndexOfTextX = CursorUtil.getColumnIndexOrThrow(_cursor, "text_x");
      final int _cursorIndexOfTextY = CursorUtil.getColumnIndexOrThrow(_cursor, "text_y");
      final int _cursorIndexOfTextRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "text_rotate");
      final int _cursorIndexOfTextGravity = CursorUtil.getColumnIndexOrThrow(_cursor, "text_gravity");
      final int _cursorIndexOfTextFont = CursorUtil.getColumnIndexOrThrow(_cursor, "text_font");
      final int _cursorIndexOfTextWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "text_width");
      final int _cursorIndexOfTextHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "text_height");
      final EditTextInfo _result;
      // moveToFirst is false on an empty cursor, the only case that yields null.
      if (_cursor.moveToFirst()) {
        _result = new EditTextInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpPicId;
        _tmpPicId = _cursor.getLong(_cursorIndexOfPicId);
        _result.setPicId(_tmpPicId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final float _tmpTextSize;
        _tmpTextSize = _cursor.getFloat(_cursorIndexOfTextSize);
        _result.setTextSize(_tmpTextSize);
        final int _tmpTextColor;
        _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor);
        _result.setTextColor(_tmpTextColor);
        final int _tmpTextX;
        _tmpTextX = _cursor.getInt(_cursorIndexOfTextX);
        _result.setTextX(_tmpTextX);
        final int _tmpTextY;
        _tmpTextY = _cursor.getInt(_cursorIndexOfTextY);
        _result.setTextY(_tmpTextY);
        final float _tmpTextRotate;
        _tmpTextRotate = _cursor.getFloat(_cursorIndexOfTextRotate);
        _result.setTextRotate(_tmpTextRotate);
        final int _tmpTextGravity;
        _tmpTextGravity = _cursor.getInt(_cursorIndexOfTextGravity);
        _result.setTextGravity(_tmpTextGravity);
        final int _tmpTextFont;
        _tmpTextFont = _cursor.getInt(_cursorIndexOfTextFont);
        _result.setTextFont(_tmpTextFont);
        final int _tmpTextWidth;
        _tmpTextWidth = _cursor.getInt(_cursorIndexOfTextWidth);
        _result.setTextWidth(_tmpTextWidth);
        final int _tmpTextHeight;
        _tmpTextHeight = _cursor.getInt(_cursorIndexOfTextHeight);
        _result.setTextHeight(_tmpTextHeight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in query(), this statement is released as soon as the single read ends.
      _statement.release();
    }
  }
}
