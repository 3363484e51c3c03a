/*
 * Maps UserInfo objects to and from the user_info table. The constructor builds three statement
 * adapters once. insert, delete and update each wrap one adapter call in its own transaction and
 * commit only if that call returns. Both reads look up every column index by name, then rebuild
 * one UserInfo per row: 0/1 integers become booleans, NULLs become Kotlin nulls for the nullable
 * fields, and stored names become enum constants. query returns a Flow that reruns whenever the
 * table changes; getItemById blocks and returns at most one row.
 */
package com.peldebex.bebocam.module_common.database.dao.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peldebex.bebocam.module_common.bean.bean.DisCountsCountdownState;
import com.peldebex.bebocam.module_common.bean.bean.Gender;
import com.peldebex.bebocam.module_common.bean.bean.UserInfo;
import com.peldebex.bebocam.module_common.bean.bean.VipType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the user_info table, keyed by user_id. Gender, VipType and the countdown state are
 * stored by their constant names through the private converters at the bottom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Shared by all three adapters and both queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Delete and update both bind by user_id, so each touches only the row whose key equals the
  // passed object's userId.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // Builds the three adapters up front. Each supplies its SQL through createQuery and fills the
  // parameters for one UserInfo through bind.
  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_info` (`user_id`,`name`,`gender`,`age`,`birthday`,`mobile`,`nationality`,`province`,`city`,`county`,`address`,`head_portrait`,`bind_mobile`,`update_time`,`is_vip`,`is_bind_wechat`,`wechat_name`,`is_bind_alipay`,`alipay_name`,`is_first_use`,`is_login`,`token`,`vip_type`,`create_time`,`is_trail`,`purchase_time`,`version_name`,`version_code`,`is_guide`,`discounts`,`countdown_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        // Parameters are bound in the column order of the INSERT list, 1 through 31. Moving a
        // column in one place without the other puts values into the wrong columns.
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getName());
        // The enum is stored as its constant name, e.g. Gender.FEMALE as FEMALE.
        statement.bindString(3, __Gender_enumToString(entity.getGender()));
        statement.bindLong(4, entity.getAge());
        statement.bindString(5, entity.getBirthday());
        statement.bindString(6, entity.getMobile());
        statement.bindString(7, entity.getNationality());
        statement.bindString(8, entity.getProvince());
        statement.bindString(9, entity.getCity());
        statement.bindString(10, entity.getCounty());
        statement.bindString(11, entity.getAddress());
        statement.bindString(12, entity.getHeadPortrait());
        // SQLite has no boolean type, so each Boolean is stored as 1 or 0.
        final int _tmp = entity.isBindMobile() ? 1 : 0;
        statement.bindLong(13, _tmp);
        statement.bindLong(14, entity.getUpdateTime());
        final int _tmp_1 = entity.isVip() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isBindWechat() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        statement.bindString(17, entity.getWechatName());
        final int _tmp_3 = entity.isBindAlipay() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        statement.bindString(19, entity.getAlipayName());
        final int _tmp_4 = entity.isFirstUse() ? 1 : 0;
        statement.bindLong(20, _tmp_4);
        final int _tmp_5 = entity.isLogin() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        statement.bindString(22, entity.getToken());
        // vip_type, is_trail and purchase_time are the only nullable fields. Null binds SQL NULL
        // rather than a placeholder value, and the reads below turn it back into null.
        if (entity.getVipType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, __VipType_enumToString(entity.getVipType()));
        }
        statement.bindLong(24, entity.getCreateTime());
        // A three-way mapping: null to NULL, true to 1 and false to 0, so an unknown trial state
        // stays distinct from false.
        final Integer _tmp_6 = entity.isTrail() == null ? null : (entity.isTrail() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_6);
        }
        // purchase_time keeps null apart from 0, which a plain long column value could not.
        if (entity.getPurchaseTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPurchaseTime());
        }
        statement.bindString(27, entity.getVersionName());
        statement.bindLong(28, entity.getVersionCode());
        final int _tmp_7 = entity.isGuide() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        final int _tmp_8 = entity.getDiscounts() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        // Stored by name like gender; with the entity default this writes END.
        statement.bindString(31, __DisCountsCountdownState_enumToString(entity.getCountdownState()));
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key is bound. Every other field of the passed object is ignored, and if no row
        // matches, nothing is deleted.
        return "DELETE FROM `user_info` WHERE `user_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        statement.bindLong(1, entity.getUserId());
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column of the row whose user_id equals the object's userId. user_id is
        // set to that same value, so the key never changes here. A userId with no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `user_info` SET `user_id` = ?,`name` = ?,`gender` = ?,`age` = ?,`birthday` = ?,`mobile` = ?,`nationality` = ?,`province` = ?,`city` = ?,`county` = ?,`address` = ?,`head_portrait` = ?,`bind_mobile` = ?,`update_time` = ?,`is_vip` = ?,`is_bind_wechat` = ?,`wechat_name` = ?,`is_bind_alipay` = ?,`alipay_name` = ?,`is_first_use` = ?,`is_login` = ?,`token` = ?,`vip_type` = ?,`create_time` = ?,`is_trail` = ?,`purchase_time` = ?,`version_name` = ?,`version_code` = ?,`is_guide` = ?,`discounts` = ?,`countdown_state` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInfo entity) {
        // Parameters 1 to 31 mirror the insert binding exactly, including the 0/1 booleans and the
        // NULL handling.
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, __Gender_enumToString(entity.getGender()));
        statement.bindLong(4, entity.getAge());
        statement.bindString(5, entity.getBirthday());
        statement.bindString(6, entity.getMobile());
        statement.bindString(7, entity.getNationality());
        statement.bindString(8, entity.getProvince());
        statement.bindString(9, entity.getCity());
        statement.bindString(10, entity.getCounty());
        statement.bindString(11, entity.getAddress());
        statement.bindString(12, entity.getHeadPortrait());
        final int _tmp = entity.isBindMobile() ? 1 : 0;
        statement.bindLong(13, _tmp);
        statement.bindLong(14, entity.getUpdateTime());
        final int _tmp_1 = entity.isVip() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isBindWechat() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        statement.bindString(17, entity.getWechatName());
        final int _tmp_3 = entity.isBindAlipay() ? 1 : 0;
        statement.bindLong(18, _tmp_3);
        statement.bindString(19, entity.getAlipayName());
        final int _tmp_4 = entity.isFirstUse() ? 1 : 0;
        statement.bindLong(20, _tmp_4);
        final int _tmp_5 = entity.isLogin() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        statement.bindString(22, entity.getToken());
        if (entity.getVipType() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, __VipType_enumToString(entity.getVipType()));
        }
        statement.bindLong(24, entity.getCreateTime());
        final Integer _tmp_6 = entity.isTrail() == null ? null : (entity.isTrail() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_6);
        }
        if (entity.getPurchaseTime() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getPurchaseTime());
        }
        statement.bindString(27, entity.getVersionName());
        statement.bindLong(28, entity.getVersionCode());
        final int _tmp_7 = entity.isGuide() ? 1 : 0;
        statement.bindLong(29, _tmp_7);
        final int _tmp_8 = entity.getDiscounts() ? 1 : 0;
        statement.bindLong(30, _tmp_8);
        statement.bindString(31, __DisCountsCountdownState_enumToString(entity.getCountdownState()));
        // Parameter 32 is the WHERE key, bound from the same userId as parameter 1.
        statement.bindLong(32, entity.getUserId());
      }
    };
  }

  @Override
  public long insert(final UserInfo userInfo) {
    // Throws if called from a coroutine that inherited a suspending Room transaction but is
    // running off that transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id, which for a userId of 0 is the one SQLite assigned. If the
      // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      final long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object; the count of removed rows is not passed on to
      // the caller.
      __deletionAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one object inside the transaction opened above; a missing row
      // leaves the table unchanged.
      __updateAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserInfo>> query() {
    // Reads every row with no ORDER BY, so the list follows whatever order the cursor yields.
    final String _sql = "SELECT * FROM user_info";
    // Acquired once for the Flow's whole life. It is released in finalize rather than after each
    // run, because every rerun reuses the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches user_info: the Callable runs when the Flow is collected and again after
    // each change to that table, emitting a fresh list every time. An empty table emits an empty
    // list. false means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_info"}, new Callable<List<UserInfo>>() {
      @Override
      @NonNull
      public List<UserInfo> call() throws Exception {
        // Each run opens a new cursor, and the finally closes it even when a row fails to convert.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so the table's column order does not matter. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
          final int _cursorIndexOfIsBindMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_mobile");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfIsBindWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bind_wechat");
          final int _cursorIndexOfWechatName = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat_name");
          final int _cursorIndexOfIsBindAlipay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bind_alipay");
          final int _cursorIndexOfAlipayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alipay_name");
          final int _cursorIndexOfIsFirstUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_use");
          final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfVipType = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfIsTrail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trail");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_time");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
          final int _cursorIndexOfIsGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guide");
          final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
          final int _cursorIndexOfCountdownState = CursorUtil.getColumnIndexOrThrow(_cursor, "countdown_state");
          // Sized to the row count up front, so the list does not need to grow while filling.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInfo _item;
            final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            // An unrecognised stored name throws here and fails the whole read; the bad row is not
            // skipped.
            final Gender _tmpGender = __Gender_stringToEnum(_cursor.getString(_cursorIndexOfGender));
            final int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            final String _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
            final String _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            final String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final String _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
            // Any non-zero integer reads as true; 1 and 0 are what the writers store.
            final boolean _tmpIsBindMobile = _cursor.getInt(_cursorIndexOfIsBindMobile) != 0;
            final long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final boolean _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
            final boolean _tmpIsBindWechat = _cursor.getInt(_cursorIndexOfIsBindWechat) != 0;
            final String _tmpWechatName = _cursor.getString(_cursorIndexOfWechatName);
            final boolean _tmpIsBindAlipay = _cursor.getInt(_cursorIndexOfIsBindAlipay) != 0;
            final String _tmpAlipayName = _cursor.getString(_cursorIndexOfAlipayName);
            final boolean _tmpIsFirstUse = _cursor.getInt(_cursorIndexOfIsFirstUse) != 0;
            final boolean _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin) != 0;
            final String _tmpToken = _cursor.getString(_cursorIndexOfToken);
            // Nullable columns are checked with isNull first so that a NULL comes back as Kotlin
            // null. The plain getters return a primitive and cannot return null.
            final VipType _tmpVipType = _cursor.isNull(_cursorIndexOfVipType) ? null : __VipType_stringToEnum(_cursor.getString(_cursorIndexOfVipType));
            final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            // is_trail reads back as null, true or false, mirroring the three-way write.
            final Boolean _tmpIsTrail = _cursor.isNull(_cursorIndexOfIsTrail) ? null : _cursor.getInt(_cursorIndexOfIsTrail) != 0;
            final Long _tmpPurchaseTime = _cursor.isNull(_cursorIndexOfPurchaseTime) ? null : _cursor.getLong(_cursorIndexOfPurchaseTime);
            final String _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            final int _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            final boolean _tmpIsGuide = _cursor.getInt(_cursorIndexOfIsGuide) != 0;
            final boolean _tmpDiscounts = _cursor.getInt(_cursorIndexOfDiscounts) != 0;
            final DisCountsCountdownState _tmpCountdownState = __DisCountsCountdownState_stringToEnum(_cursor.getString(_cursorIndexOfCountdownState));
            // Arguments are positional: all 31 values must follow the UserInfo constructor's
            // parameter order when fields are added or moved.
            _item = new UserInfo(_tmpUserId,_tmpName,_tmpGender,_tmpAge,_tmpBirthday,_tmpMobile,_tmpNationality,_tmpProvince,_tmpCity,_tmpCounty,_tmpAddress,_tmpHeadPortrait,_tmpIsBindMobile,_tmpUpdateTime,_tmpIsVip,_tmpIsBindWechat,_tmpWechatName,_tmpIsBindAlipay,_tmpAlipayName,_tmpIsFirstUse,_tmpIsLogin,_tmpToken,_tmpVipType,_tmpCreateTime,_tmpIsTrail,_tmpPurchaseTime,_tmpVersionName,_tmpVersionCode,_tmpIsGuide,_tmpDiscounts,_tmpCountdownState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the Callable is garbage collected. It returns the shared statement once the
        // Flow can no longer rerun.
        _statement.release();
      }
    });
  }

  @Override
  public UserInfo getItemById(final Long id) {
    // user_id is the primary key, so at most one row can match.
    final String _sql = "SELECT * FROM user_info WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. user_id = NULL is never true in SQL, so the method returns null
    // without an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it; unlike query, it sets up no table observation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "head_portrait");
      final int _cursorIndexOfIsBindMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_mobile");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfIsBindWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bind_wechat");
      final int _cursorIndexOfWechatName = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat_name");
      final int _cursorIndexOfIsBindAlipay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bind_alipay");
      final int _cursorIndexOfAlipayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alipay_name");
      final int _cursorIndexOfIsFirstUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_use");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfVipType = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_type");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfIsTrail = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trail");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_time");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "version_name");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfIsGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "is_guide");
      final int _cursorIndexOfDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "discounts");
      final int _cursorIndexOfCountdownState = CursorUtil.getColumnIndexOrThrow(_cursor, "countdown_state");
      final UserInfo _result;
      // If moveToFirst returns false there is no row and the result is null; otherwise only the
      // first row is read.
      if (_cursor.moveToFirst()) {
        final long _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final Gender _tmpGender = __Gender_stringToEnum(_cursor.getString(_cursorIndexOfGender));
        final int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final String _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        final String _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
        final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        final String _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpHeadPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        final boolean _tmpIsBindMobile = _cursor.getInt(_cursorIndexOfIsBindMobile) != 0;
        final long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final boolean _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
        final boolean _tmpIsBindWechat = _cursor.getInt(_cursorIndexOfIsBindWechat) != 0;
        final String _tmpWechatName = _cursor.getString(_cursorIndexOfWechatName);
        final boolean _tmpIsBindAlipay = _cursor.getInt(_cursorIndexOfIsBindAlipay) != 0;
        final String _tmpAlipayName = _cursor.getString(_cursorIndexOfAlipayName);
        final boolean _tmpIsFirstUse = _cursor.getInt(_cursorIndexOfIsFirstUse) != 0;
        final boolean _tmpIsLogin = _cursor.getInt(_cursorIndexOfIsLogin) != 0;
        final String _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final VipType _tmpVipType = _cursor.isNull(_cursorIndexOfVipType) ? null : __VipType_stringToEnum(_cursor.getString(_cursorIndexOfVipType));
        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final Boolean _tmpIsTrail = _cursor.isNull(_cursorIndexOfIsTrail) ? null : _cursor.getInt(_cursorIndexOfIsTrail) != 0;
        final Long _tmpPurchaseTime = _cursor.isNull(_cursorIndexOfPurchaseTime) ? null : _cursor.getLong(_cursorIndexOfPurchaseTime);
        final String _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        final int _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        final boolean _tmpIsGuide = _cursor.getInt(_cursorIndexOfIsGuide) != 0;
        final boolean _tmpDiscounts = _cursor.getInt(_cursorIndexOfDiscounts) != 0;
        // Same conversions as in query: an unknown enum name throws, and the finally below still
        // closes the cursor.
        final DisCountsCountdownState _tmpCountdownState = __DisCountsCountdownState_stringToEnum(_cursor.getString(_cursorIndexOfCountdownState));
        _result = new UserInfo(_tmpUserId,_tmpName,_tmpGender,_tmpAge,_tmpBirthday,_tmpMobile,_tmpNationality,_tmpProvince,_tmpCity,_tmpCounty,_tmpAddress,_tmpHeadPortrait,_tmpIsBindMobile,_tmpUpdateTime,_tmpIsVip,_tmpIsBindWechat,_tmpWechatName,_tmpIsBindAlipay,_tmpAlipayName,_tmpIsFirstUse,_tmpIsLogin,_tmpToken,_tmpVipType,_tmpCreateTime,_tmpIsTrail,_tmpPurchaseTime,_tmpVersionName,_tmpVersionCode,_tmpIsGuide,_tmpDiscounts,_tmpCountdownState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves only this call, so it is released right after the cursor closes.
      _statement.release();
    }
  }

  // Enums are written by constant name. Each pair of converters must list the same names, because
  // a value written by one is read back by the other.
  private String __Gender_enumToString(@NonNull final Gender _value) {
    switch (_value) {
      case MALE: return "MALE";
      case FEMALE: return "FEMALE";
      // Unreachable for the current constants; a constant added to Gender without a case here
      // throws when a row is saved.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so a stored value of male would throw.
  private Gender __Gender_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MALE": return Gender.MALE;
      case "FEMALE": return Gender.FEMALE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // These names must match the strings already stored, so renaming a VipType constant would make
  // older rows unreadable.
  private String __VipType_enumToString(@NonNull final VipType _value) {
    switch (_value) {
      case CONTINUING: return "CONTINUING";
      case ANNUAL: return "ANNUAL";
      case MONTH: return "MONTH";
      case WEEK: return "WEEK";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Only reached for non-NULL vip_type values; NULL is turned into null before this call.
  private VipType __VipType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CONTINUING": return VipType.CONTINUING;
      case "ANNUAL": return VipType.ANNUAL;
      case "MONTH": return VipType.MONTH;
      case "WEEK": return VipType.WEEK;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Covers UNSTART, START and END; END is also the default for countdownState in UserInfo.
  private String __DisCountsCountdownState_enumToString(@NonNull final DisCountsCountdownState _value) {
    switch (_value) {
      case UNSTART: return "UNSTART";
      case START: return "START";
      case END: return "END";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // An unknown name throws, so a row holding a countdown state outside these three cannot be read.
  private DisCountsCountdownState __DisCountsCountdownState_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "UNSTART": return DisCountsCountdownState.UNSTART;
      case "START": return DisCountsCountdownState.START;
      case "END": return DisCountsCountdownState.END;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field that needs conversion is handled by the private methods above, not
    // by a TypeConverter class.
    return Collections.emptyList();
  }
}
