/*
 * Defines the Room database implementation behind AppDatabase, covering twelve tables, thirteen
 * DAO accessors, the open-time schema lifecycle and a full data wipe. When the file is first
 * opened, Room calls the delegate built in createOpenHelper. For a new file, the delegate creates
 * every table and stamps the identity hash. For an older file, Room runs the step chain from
 * getAutoMigrations. After creating or migrating, Room checks the tables one by one against the
 * expected column sets, so any mismatch stops the open. Each DAO accessor lazily builds a single
 * instance bound to this object, so all DAO work shares one open helper and one invalidation
 * tracker. clearAllTables empties every table in one transaction and then checkpoints and vacuums
 * the file.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.camera.db.AppNewDotConfigDao;
import app.camera.db.AppNewDotConfigDaoImpl;
import app.camera.db.CameraTypeDao;
import app.camera.db.CameraTypeDaoImpl;

import com.peldebex.bebocam.module_common.database.dao.dao.CameraConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.CameraConfigDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.CameraEffectConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.CameraEffectConfigDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.EditTextInfoDao;
import com.peldebex.bebocam.module_common.database.dao.dao.EditTextInfoDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectConfigDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.EffectSettingDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.PicInfoSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.PicInfoSettingDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.UMengConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UMengConfigDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.UiConfigDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UiConfigDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.UserEditSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UserEditSettingDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.UserInfoDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UserInfoDao_Impl;
import com.peldebex.bebocam.module_common.database.dao.dao.UserSettingDao;
import com.peldebex.bebocam.module_common.database.dao.dao.UserSettingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class by adding _Impl to the AppDatabase class name when the builder runs, so
 * the class name and package have to stay in step with AppDatabase or database construction fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and its accessor sets it at most once. Volatile makes a reference
  // written inside the synchronized block visible to threads that read it on the unlocked fast
  // path.
  private volatile UserInfoDao _userInfoDao;

  private volatile UserSettingDao _userSettingDao;

  // Holds the CameraConfigDao_Impl handed out by cameraConfigDao(); it is null until that accessor
  // first runs.
  private volatile CameraConfigDao _cameraConfigDao;

  private volatile EffectConfigDao _effectConfigDao;

  private volatile CameraEffectConfigDao _cameraEffectConfigDao;

  // Filled by cameraTypeDap(), whose spelling differs from the field name; the field holds a
  // CameraTypeDaoImpl from the app.camera.db package.
  private volatile CameraTypeDao _cameraTypeDao;

  private volatile EffectSettingDao _effectSettingDao;

  private volatile UserEditSettingDao _userEditSettingDao;

  private volatile PicInfoSettingDao _picInfoSettingDao;

  private volatile EditTextInfoDao _editTextInfoDao;

  // Filled by newDotDao() with an AppNewDotConfigDaoImpl, which comes from the same app.camera.db
  // package as the camera type DAO.
  private volatile AppNewDotConfigDao _newDotDao;

  private volatile UiConfigDao _uiConfigDao;

  // Last of the thirteen cached DAOs. There is one field per accessor, and each follows the same
  // null-then-set-once rule.
  private volatile UMengConfigDao _uMengConfigDao;

  // Returns the one UserInfoDao_Impl for this database, creating it on the first call with
  // double-checked locking. Once the field is set, the unlocked null test returns the instance
  // without taking the monitor.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Every accessor locks the same monitor, this database object, so first-time creation of
      // different DAOs is serialized too. That is brief contention, not a deadlock risk, because
      // no other lock is taken inside.
      synchronized(this) {
        // Re-checked under the lock because two threads can both see null above. Example: threads
        // A and B race, A enters first and builds the instance, then B enters, finds it set here
        // and skips construction. Both get the same object.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        // Read inside the lock, so the caller gets the winning instance and never null.
        return _userInfoDao;
      }
    }
  }

  // Same lazy, lock-guarded pattern as userInfoDao. It yields one UserSettingDao_Impl per database
  // instance, built with this database as its owner.
  @Override
  public UserSettingDao userSettingDao() {
    if (_userSettingDao != null) {
      return _userSettingDao;
    } else {
      // The fast path above was missed, so creation is attempted under the shared monitor.
      synchronized(this) {
        if(_userSettingDao == null) {
          _userSettingDao = new UserSettingDao_Impl(this);
        }
        return _userSettingDao;
      }
    }
  }

  // Lazily builds and caches the single CameraConfigDao_Impl; repeated calls return the same
  // object.
  @Override
  public CameraConfigDao cameraConfigDao() {
    if (_cameraConfigDao != null) {
      return _cameraConfigDao;
    } else {
      synchronized(this) {
        if(_cameraConfigDao == null) {
          _cameraConfigDao = new CameraConfigDao_Impl(this);
        }
        return _cameraConfigDao;
      }
    }
  }

  // Lazily builds and caches the single EffectConfigDao_Impl, bound to this database.
  @Override
  public EffectConfigDao effectConfigDao() {
    if (_effectConfigDao != null) {
      return _effectConfigDao;
    } else {
      synchronized(this) {
        if(_effectConfigDao == null) {
          _effectConfigDao = new EffectConfigDao_Impl(this);
        }
        return _effectConfigDao;
      }
    }
  }

  // Lazily builds the CameraEffectConfigDao_Impl. This accessor counts toward the thirteen DAOs
  // even though the table lists in this class name only twelve tables.
  @Override
  public CameraEffectConfigDao cameraEffectConfigDao() {
    if (_cameraEffectConfigDao != null) {
      return _cameraEffectConfigDao;
    } else {
      synchronized(this) {
        if(_cameraEffectConfigDao == null) {
          _cameraEffectConfigDao = new CameraEffectConfigDao_Impl(this);
        }
        return _cameraEffectConfigDao;
      }
    }
  }

  // The @Override shows AppDatabase declares an abstract method with this exact spelling, so
  // renaming it here alone breaks compilation. It returns a cached CameraTypeDaoImpl.
  @Override
  public CameraTypeDao cameraTypeDap() {
    if (_cameraTypeDao != null) {
      return _cameraTypeDao;
    } else {
      synchronized(this) {
        if(_cameraTypeDao == null) {
          _cameraTypeDao = new CameraTypeDaoImpl(this);
        }
        return _cameraTypeDao;
      }
    }
  }

  // Lazily builds and caches the single EffectSettingDao_Impl.
  @Override
  public EffectSettingDao effectSettingDao() {
    if (_effectSettingDao != null) {
      return _effectSettingDao;
    } else {
      synchronized(this) {
        if(_effectSettingDao == null) {
          _effectSettingDao = new EffectSettingDao_Impl(this);
        }
        return _effectSettingDao;
      }
    }
  }

  // Lazily builds and caches the single UserEditSettingDao_Impl.
  @Override
  public UserEditSettingDao userEditSettingDao() {
    if (_userEditSettingDao != null) {
      return _userEditSettingDao;
    } else {
      synchronized(this) {
        if(_userEditSettingDao == null) {
          _userEditSettingDao = new UserEditSettingDao_Impl(this);
        }
        return _userEditSettingDao;
      }
    }
  }

  // Lazily builds and caches the single PicInfoSettingDao_Impl.
  @Override
  public PicInfoSettingDao picInfoSettingDao() {
    if (_picInfoSettingDao != null) {
      return _picInfoSettingDao;
    } else {
      synchronized(this) {
        if(_picInfoSettingDao == null) {
          _picInfoSettingDao = new PicInfoSettingDao_Impl(this);
        }
        return _picInfoSettingDao;
      }
    }
  }

  // Lazily builds and caches the single EditTextInfoDao_Impl.
  @Override
  public EditTextInfoDao editTextInfoDao() {
    if (_editTextInfoDao != null) {
      return _editTextInfoDao;
    } else {
      synchronized(this) {
        if(_editTextInfoDao == null) {
          _editTextInfoDao = new EditTextInfoDao_Impl(this);
        }
        return _editTextInfoDao;
      }
    }
  }

  // Returns the AppNewDotConfigDao, creating an AppNewDotConfigDaoImpl on the first call. The
  // double-checked locking is the same as in the other accessors.
  @Override
  public AppNewDotConfigDao newDotDao() {
    if (_newDotDao != null) {
      return _newDotDao;
    } else {
      synchronized(this) {
        if(_newDotDao == null) {
          _newDotDao = new AppNewDotConfigDaoImpl(this);
        }
        return _newDotDao;
      }
    }
  }

  // Lazily builds and caches the single UiConfigDao_Impl.
  @Override
  public UiConfigDao uiConfigDao() {
    if (_uiConfigDao != null) {
      return _uiConfigDao;
    } else {
      synchronized(this) {
        if(_uiConfigDao == null) {
          _uiConfigDao = new UiConfigDao_Impl(this);
        }
        return _uiConfigDao;
      }
    }
  }

  // Lazily builds and caches the single UMengConfigDao_Impl, stored in _uMengConfigDao, whose
  // capitalization differs from the accessor name.
  @Override
  public UMengConfigDao umengConfigDao() {
    if (_uMengConfigDao != null) {
      return _uMengConfigDao;
    } else {
      synchronized(this) {
        if(_uMengConfigDao == null) {
          _uMengConfigDao = new UMengConfigDao_Impl(this);
        }
        return _uMengConfigDao;
      }
    }
  }

  // Deletes every row from all twelve tables in one transaction, then checkpoints the WAL and
  // vacuums. The DELETE list must cover the same tables as createAllTables, otherwise a newly
  // added table would keep its rows after a clear.
  @Override
  public void clearAllTables() {
    // Room's check throws on the main thread unless the builder allowed main-thread queries. A
    // full wipe plus VACUUM can take a long time.
    super.assertNotMainThread();
    // Takes the writable connection up front because the checkpoint and VACUUM in the finally
    // block run on it directly, outside Room's transaction wrappers.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's beginTransaction also syncs the invalidation tracker's triggers first, so the
      // deletes below are recorded and observers can be told after the commit.
      super.beginTransaction();
      // Every foreign-key set in onValidateSchema is empty, so the order of these deletes is not
      // constrained by any key relationship.
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `user_setting`");
      _db.execSQL("DELETE FROM `camera_config`");
      _db.execSQL("DELETE FROM `effect_config`");
      _db.execSQL("DELETE FROM `camera_type`");
      _db.execSQL("DELETE FROM `effect_setting`");
      _db.execSQL("DELETE FROM `user_edit_setting`");
      _db.execSQL("DELETE FROM `pic_info`");
      _db.execSQL("DELETE FROM `edit_text_info`");
      _db.execSQL("DELETE FROM `app_new_dot_config`");
      _db.execSQL("DELETE FROM `ui_config_setting`");
      _db.execSQL("DELETE FROM `umeng_push_config`");
      // Success is marked only after all twelve deletes. If any DELETE throws, endTransaction
      // rolls every table back, so a clear is all or nothing.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in both outcomes. When this was the outermost transaction, Room also
      // schedules an invalidation refresh so live queries see the emptied tables.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file before VACUUM. Only the
      // side effect matters, so the cursor is closed at once. This also runs after a failed,
      // rolled-back clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called within an outer
      // transaction, the file is not compacted, and only a call at the outermost level shrinks it.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to reclaim the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker Room uses to tell observers which tables changed. The twelve names passed
  // must be exactly the tables that DAO queries observe, because a table missing from this list
  // never triggers a refresh.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // The schema declares no FTS tables, so there is no shadow-table mapping; capacity 0 because
    // the map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // There are no database views, so no view maps to base tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The varargs order matches the CREATE order, though the tracker identifies tables by name
    // rather than position.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","user_setting","camera_config","effect_config","camera_type","effect_setting","user_edit_setting","pic_info","edit_text_info","app_new_dot_config","ui_config_setting","umeng_push_config");
  }

  // Builds the lifecycle callback, then lets the configured factory create the real SQLite helper
  // around it. The callback pairs a delegate for schema version 20 with the identity hash and a
  // legacy hash that Room compares against room_master_table on open.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 20 must equal the last target of the auto-migration chain. For example, opening a
    // file at version 17 runs the 17→18, 18→19 and 19→20 steps, then onValidateSchema, then
    // onOpen.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      // Room calls this only for a brand-new file. Every column type, nullability and default
      // written here must match what onValidateSchema later expects, character for character in
      // the default text.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // user_id is an autoincrement primary key. Only vip_type, is_trail and purchase_time may
        // be null. head_portrait, bind_mobile, discounts and countdown_state carry defaults so
        // that inserts omitting them still satisfy NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `age` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `mobile` TEXT NOT NULL, `nationality` TEXT NOT NULL, `province` TEXT NOT NULL, `city` TEXT NOT NULL, `county` TEXT NOT NULL, `address` TEXT NOT NULL, `head_portrait` TEXT NOT NULL DEFAULT '', `bind_mobile` INTEGER NOT NULL DEFAULT false, `update_time` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `is_bind_wechat` INTEGER NOT NULL, `wechat_name` TEXT NOT NULL, `is_bind_alipay` INTEGER NOT NULL, `alipay_name` TEXT NOT NULL, `is_first_use` INTEGER NOT NULL, `is_login` INTEGER NOT NULL, `token` TEXT NOT NULL, `vip_type` TEXT, `create_time` INTEGER NOT NULL, `is_trail` INTEGER, `purchase_time` INTEGER, `version_name` TEXT NOT NULL, `version_code` INTEGER NOT NULL, `is_guide` INTEGER NOT NULL, `discounts` INTEGER NOT NULL DEFAULT false, `countdown_state` TEXT NOT NULL DEFAULT 'END')");
        // id is the only primary key in this schema declared without NOT NULL, and the validator
        // mirrors that with notNull false. ui_date_time is the other nullable column. The film and
        // background columns have defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ui_date_time` INTEGER, `is_24_hour` INTEGER NOT NULL, `animation_during_shooting` INTEGER NOT NULL, `light_leakage` INTEGER NOT NULL, `is_selfie` INTEGER NOT NULL, `auto_save` INTEGER NOT NULL, `is_led` INTEGER NOT NULL, `current_camera` INTEGER NOT NULL, `frames_id` INTEGER NOT NULL, `save_original` INTEGER NOT NULL, `camera_size_id` INTEGER NOT NULL, `current_camera_name` TEXT NOT NULL, `negative` TEXT NOT NULL, `export_pic_bg` TEXT NOT NULL DEFAULT 'WHITE', `se1_film_id` INTEGER NOT NULL DEFAULT 1, `se1_film_size` INTEGER NOT NULL DEFAULT 0, `se2_film_id` INTEGER NOT NULL DEFAULT 1, `se2_film_size` INTEGER NOT NULL DEFAULT 0, `save_after_shooting` INTEGER NOT NULL DEFAULT false)");
        // Four columns, all NOT NULL and without defaults. effectKey and isActive are spelled in
        // camel case, unlike the snake_case columns elsewhere, and the validator uses the same
        // spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `camera_config` (`camera_config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `effectKey` TEXT NOT NULL, `isActive` INTEGER NOT NULL)");
        // parent_camera_config_id is a plain INTEGER with no foreign-key clause, so the schema
        // itself does not tie it to a camera_config row. The six TEXT columns after it are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `effect_config` (`effect_config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_camera_config_id` INTEGER NOT NULL, `title` TEXT, `value` TEXT, `min` TEXT, `max` TEXT, `none` TEXT, `custom_value` TEXT)");
        // Five columns, all NOT NULL, with no defaults. An insert must therefore supply title,
        // resource_name, effects_json and effect_list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `camera_type` (`camera_type_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `resource_name` TEXT NOT NULL, `effects_json` TEXT NOT NULL, `effect_list` TEXT NOT NULL)");
        // value and default_value are nullable REAL. camera_name and pic_id have defaults, so
        // inserts that omit them still satisfy NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `effect_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `camera_id` INTEGER NOT NULL, `effect_key` TEXT NOT NULL, `effect_id` INTEGER NOT NULL, `effect_element_id` INTEGER NOT NULL, `value` REAL, `default_value` REAL, `effect_type` TEXT NOT NULL, `camera_name` TEXT NOT NULL DEFAULT '', `pic_id` INTEGER NOT NULL DEFAULT 0)");
        // Like user_setting, the id here is declared without NOT NULL. three_d_mode defaults to 0
        // and the other four settings have no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_edit_setting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lightLeakage` INTEGER NOT NULL, `size` INTEGER NOT NULL, `frame_id` INTEGER NOT NULL, `brush_id` INTEGER NOT NULL, `three_d_mode` INTEGER NOT NULL DEFAULT 0)");
        // With 26 columns this is the widest table. pic_path is its only nullable column. The
        // later columns, from pic_type to pic_bnp_mode, all carry defaults that the validator
        // checks as exact SQL text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pic_path` TEXT, `pic_name` TEXT NOT NULL, `pic_negative` TEXT NOT NULL, `pic_camera` TEXT NOT NULL, `pic_frameId` INTEGER NOT NULL, `pic_lightLeakage` INTEGER NOT NULL, `pic_lightLeakage_id` INTEGER NOT NULL, `pic_size` INTEGER NOT NULL, `pic_effectDescription` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `pic_rotate` INTEGER NOT NULL, `pic_source` TEXT NOT NULL, `pic_brush` INTEGER NOT NULL, `pic_type` TEXT NOT NULL DEFAULT 'JPEG', `se1_film_id` INTEGER NOT NULL DEFAULT 1, `se1_film_size` INTEGER NOT NULL DEFAULT 0, `se2_film_id` INTEGER NOT NULL DEFAULT 1, `se2_film_size` INTEGER NOT NULL DEFAULT 0, `bg_ratio` INTEGER NOT NULL DEFAULT 0, `bg_color` INTEGER NOT NULL DEFAULT 0, `de_camera_sticker_path` TEXT NOT NULL DEFAULT '', `has_effect_setting` INTEGER NOT NULL DEFAULT false, `lucky_string` TEXT NOT NULL DEFAULT '', `three_d_mode` INTEGER NOT NULL DEFAULT 0, `pic_bnp_mode` INTEGER NOT NULL DEFAULT 1)");
        // pic_id refers to a picture by value only, since no foreign key is declared. Size and
        // rotation are REAL; position, color, gravity, font and dimensions are INTEGER. All are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edit_text_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pic_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `text_size` REAL NOT NULL, `text_color` INTEGER NOT NULL, `text_x` INTEGER NOT NULL, `text_y` INTEGER NOT NULL, `text_rotate` REAL NOT NULL, `text_gravity` INTEGER NOT NULL, `text_font` INTEGER NOT NULL, `text_width` INTEGER NOT NULL, `text_height` INTEGER NOT NULL)");
        // Six NOT NULL columns keyed by dot_id, with no defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_new_dot_config` (`dot_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dot_type` TEXT NOT NULL, `dot_version` INTEGER NOT NULL, `frames_id` INTEGER NOT NULL, `is_show_dot` INTEGER NOT NULL, `checked` INTEGER NOT NULL)");
        // The column `3d_save_mode` starts with a digit, so the backtick quoting is required for
        // it to parse. Most of the later flags default to 0 or 1, and the save mode defaults to
        // the text 'POPUP'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ui_config_setting` (`config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `update_time` INTEGER NOT NULL, `show_guide` INTEGER NOT NULL, `show_tear_guide` INTEGER NOT NULL, `show_tear_item_close` INTEGER NOT NULL, `show_tear_item` INTEGER NOT NULL, `sync_server` INTEGER NOT NULL, `is_shutter_guide` INTEGER NOT NULL DEFAULT 0, `is_films_guide` INTEGER NOT NULL DEFAULT 0, `is_frames_guide` INTEGER NOT NULL DEFAULT 0, `is_sec_dialog` INTEGER NOT NULL DEFAULT 1, `3d_save_mode` TEXT NOT NULL DEFAULT 'POPUP', `is_3d_desc_show` INTEGER NOT NULL DEFAULT 0, `is_sec_bubble` INTEGER NOT NULL DEFAULT 1, `is_bebo2_guide` INTEGER NOT NULL DEFAULT 1, `show_frame_guide` INTEGER NOT NULL DEFAULT 0, `is_de_dialog` INTEGER NOT NULL DEFAULT 1, `is_lc4_dialog` INTEGER NOT NULL DEFAULT 1, `is_lc5_dialog` INTEGER NOT NULL DEFAULT 1, `is_3d1_dialog` INTEGER NOT NULL DEFAULT 1, `is_de2_dialog` INTEGER NOT NULL DEFAULT 1, `is_cm1_dialog` INTEGER NOT NULL DEFAULT 1, `is_de_bubble` INTEGER NOT NULL DEFAULT 1)");
        // config_id plus nine NOT NULL INTEGER columns, none with a default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `umeng_push_config` (`config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_install` INTEGER NOT NULL, `is_first_subscribe_page` INTEGER NOT NULL, `is_first_subscribe_page_close` INTEGER NOT NULL, `is_first_subscribe_buy` INTEGER NOT NULL, `first_take_picture` INTEGER NOT NULL, `first_open_film` INTEGER NOT NULL, `first_open_frame` INTEGER NOT NULL, `first_ten_minute` INTEGER NOT NULL, `use_day` INTEGER NOT NULL)");
        // Room's bookkeeping table. It holds the schema identity hash that Room compares on each
        // open to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. The hash written here must be
        // the identity hash passed to RoomOpenHelper below, or the next open fails Room's identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59b7db1ba06c087daf741318793cc39c')");
      }

      // Room uses this for destructive migration: it drops all twelve tables, tells the registered
      // callbacks, and then Room recreates the schema through createAllTables. All stored data is
      // lost.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a partly built file, where some tables are absent, from failing midway.
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `camera_config`");
        _db.execSQL("DROP TABLE IF EXISTS `effect_config`");
        _db.execSQL("DROP TABLE IF EXISTS `camera_type`");
        _db.execSQL("DROP TABLE IF EXISTS `effect_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `user_edit_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `pic_info`");
        _db.execSQL("DROP TABLE IF EXISTS `edit_text_info`");
        _db.execSQL("DROP TABLE IF EXISTS `app_new_dot_config`");
        _db.execSQL("DROP TABLE IF EXISTS `ui_config_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `umeng_push_config`");
        // The callback list can be null when none were registered. Callbacks run only after every
        // drop, so they see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file and forwards the event to each registered
      // callback in registration order.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // The null guard covers a builder with no callbacks, as in the other hooks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration and validation have finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // Stores the connection on the database object before the tracker and callbacks run, since
        // both may go through it.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any user callback runs.
        internalInitInvalidationTracker(_db);
        // Callbacks are notified last, once the connection and tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. It clears Room's FTS sync triggers, though this schema
      // declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migrating; the schema check happens separately in onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table in a fixed order and returns at the first mismatch.
      // Room turns a false result into an exception, so a file whose layout differs from these
      // expectations cannot be opened.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Each Column takes a name, type affinity, not-null flag, primary-key position, default
        // text and origin. Position 1 marks the single key column and 0 any other column. The
        // capacity 31 is this table's column count.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(31);
        // user_id is the only column at primary-key position 1.
        _columnsUserInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("province", new TableInfo.Column("province", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("county", new TableInfo.Column("county", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as SQL text with their quotes, so this value must match the
        // DEFAULT clause in the CREATE statement exactly.
        _columnsUserInfo.put("head_portrait", new TableInfo.Column("head_portrait", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // The default is the text false, matching DEFAULT false in the CREATE statement; discounts
        // uses the same form.
        _columnsUserInfo.put("bind_mobile", new TableInfo.Column("bind_mobile", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_bind_wechat", new TableInfo.Column("is_bind_wechat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("wechat_name", new TableInfo.Column("wechat_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_bind_alipay", new TableInfo.Column("is_bind_alipay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("alipay_name", new TableInfo.Column("alipay_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_first_use", new TableInfo.Column("is_first_use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_login", new TableInfo.Column("is_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vip_type, is_trail and purchase_time are the three columns of this table expected to be
        // nullable.
        _columnsUserInfo.put("vip_type", new TableInfo.Column("vip_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_trail", new TableInfo.Column("is_trail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("purchase_time", new TableInfo.Column("purchase_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("version_name", new TableInfo.Column("version_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_guide", new TableInfo.Column("is_guide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("discounts", new TableInfo.Column("discounts", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("countdown_state", new TableInfo.Column("countdown_state", "TEXT", true, 0, "'END'", TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean user_info is expected to have no foreign keys and no indices. A
        // migration that adds either, without a matching change here, fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, keys and indices into one value for comparison.
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // Example: if user_info lacks countdown_state, 30 columns are read back, equals is false,
        // and the method returns here without checking any later table.
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table and its entity class, then prints the expected and found
          // layouts so the differing column can be spotted in the error text.
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.peldebex.bebocam.module_common.bean.bean.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // user_setting has 20 columns. Its id is at primary-key position 1 but notNull false,
        // matching the CREATE statement that omits NOT NULL on it.
        final HashMap<String, TableInfo.Column> _columnsUserSetting = new HashMap<String, TableInfo.Column>(20);
        // This is where the nullable key is encoded; changing it to true would fail against files
        // created by the statement above.
        _columnsUserSetting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("ui_date_time", new TableInfo.Column("ui_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("is_24_hour", new TableInfo.Column("is_24_hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("animation_during_shooting", new TableInfo.Column("animation_during_shooting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("light_leakage", new TableInfo.Column("light_leakage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("is_selfie", new TableInfo.Column("is_selfie", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("auto_save", new TableInfo.Column("auto_save", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("is_led", new TableInfo.Column("is_led", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("current_camera", new TableInfo.Column("current_camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("frames_id", new TableInfo.Column("frames_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("save_original", new TableInfo.Column("save_original", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("camera_size_id", new TableInfo.Column("camera_size_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("current_camera_name", new TableInfo.Column("current_camera_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("negative", new TableInfo.Column("negative", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("export_pic_bg", new TableInfo.Column("export_pic_bg", "TEXT", true, 0, "'WHITE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("se1_film_id", new TableInfo.Column("se1_film_id", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("se1_film_size", new TableInfo.Column("se1_film_size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("se2_film_id", new TableInfo.Column("se2_film_id", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("se2_film_size", new TableInfo.Column("se2_film_size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("save_after_shooting", new TableInfo.Column("save_after_shooting", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSetting = new TableInfo("user_setting", _columnsUserSetting, _foreignKeysUserSetting, _indicesUserSetting);
        final TableInfo _existingUserSetting = TableInfo.read(_db, "user_setting");
        if (! _infoUserSetting.equals(_existingUserSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "user_setting(com.peldebex.bebocam.module_common.bean.bean.UserSetting).\n"
                  + " Expected:\n" + _infoUserSetting + "\n"
                  + " Found:\n" + _existingUserSetting);
        }
        // camera_config has four columns, all not-null and without defaults, keyed by
        // camera_config_id.
        final HashMap<String, TableInfo.Column> _columnsCameraConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsCameraConfig.put("camera_config_id", new TableInfo.Column("camera_config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraConfig.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraConfig.put("effectKey", new TableInfo.Column("effectKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraConfig.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCameraConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCameraConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameraConfig = new TableInfo("camera_config", _columnsCameraConfig, _foreignKeysCameraConfig, _indicesCameraConfig);
        final TableInfo _existingCameraConfig = TableInfo.read(_db, "camera_config");
        if (! _infoCameraConfig.equals(_existingCameraConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "camera_config(com.peldebex.bebocam.module_common.bean.bean.CameraConfig).\n"
                  + " Expected:\n" + _infoCameraConfig + "\n"
                  + " Found:\n" + _existingCameraConfig);
        }
        // In effect_config only the two ID columns are not-null; the six TEXT columns may be null.
        final HashMap<String, TableInfo.Column> _columnsEffectConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsEffectConfig.put("effect_config_id", new TableInfo.Column("effect_config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("parent_camera_config_id", new TableInfo.Column("parent_camera_config_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("min", new TableInfo.Column("min", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("max", new TableInfo.Column("max", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("none", new TableInfo.Column("none", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectConfig.put("custom_value", new TableInfo.Column("custom_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectConfig = new TableInfo("effect_config", _columnsEffectConfig, _foreignKeysEffectConfig, _indicesEffectConfig);
        final TableInfo _existingEffectConfig = TableInfo.read(_db, "effect_config");
        if (! _infoEffectConfig.equals(_existingEffectConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_config(com.peldebex.bebocam.module_common.bean.bean.EffectConfig).\n"
                  + " Expected:\n" + _infoEffectConfig + "\n"
                  + " Found:\n" + _existingEffectConfig);
        }
        // camera_type has five columns, all not-null, keyed by camera_type_id.
        final HashMap<String, TableInfo.Column> _columnsCameraType = new HashMap<String, TableInfo.Column>(5);
        _columnsCameraType.put("camera_type_id", new TableInfo.Column("camera_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraType.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraType.put("resource_name", new TableInfo.Column("resource_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraType.put("effects_json", new TableInfo.Column("effects_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraType.put("effect_list", new TableInfo.Column("effect_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCameraType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCameraType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameraType = new TableInfo("camera_type", _columnsCameraType, _foreignKeysCameraType, _indicesCameraType);
        final TableInfo _existingCameraType = TableInfo.read(_db, "camera_type");
        if (! _infoCameraType.equals(_existingCameraType)) {
          return new RoomOpenHelper.ValidationResult(false, "camera_type(com.peldebex.bebocam.module_common.bean.bean.CameraType).\n"
                  + " Expected:\n" + _infoCameraType + "\n"
                  + " Found:\n" + _existingCameraType);
        }
        // effect_setting has ten columns. value and default_value are nullable REAL; camera_name
        // and pic_id carry defaults.
        final HashMap<String, TableInfo.Column> _columnsEffectSetting = new HashMap<String, TableInfo.Column>(10);
        _columnsEffectSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("camera_id", new TableInfo.Column("camera_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("effect_key", new TableInfo.Column("effect_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("effect_id", new TableInfo.Column("effect_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("effect_element_id", new TableInfo.Column("effect_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("default_value", new TableInfo.Column("default_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("effect_type", new TableInfo.Column("effect_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("camera_name", new TableInfo.Column("camera_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectSetting.put("pic_id", new TableInfo.Column("pic_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectSetting = new TableInfo("effect_setting", _columnsEffectSetting, _foreignKeysEffectSetting, _indicesEffectSetting);
        final TableInfo _existingEffectSetting = TableInfo.read(_db, "effect_setting");
        if (! _infoEffectSetting.equals(_existingEffectSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "effect_setting(com.peldebex.bebocam.module_common.bean.bean.EffectSetting).\n"
                  + " Expected:\n" + _infoEffectSetting + "\n"
                  + " Found:\n" + _existingEffectSetting);
        }
        // user_edit_setting has six columns, with the same nullable-key pattern as user_setting.
        final HashMap<String, TableInfo.Column> _columnsUserEditSetting = new HashMap<String, TableInfo.Column>(6);
        // The key is at position 1 with notNull false, mirroring the CREATE statement.
        _columnsUserEditSetting.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditSetting.put("lightLeakage", new TableInfo.Column("lightLeakage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditSetting.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditSetting.put("frame_id", new TableInfo.Column("frame_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditSetting.put("brush_id", new TableInfo.Column("brush_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEditSetting.put("three_d_mode", new TableInfo.Column("three_d_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEditSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEditSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEditSetting = new TableInfo("user_edit_setting", _columnsUserEditSetting, _foreignKeysUserEditSetting, _indicesUserEditSetting);
        final TableInfo _existingUserEditSetting = TableInfo.read(_db, "user_edit_setting");
        if (! _infoUserEditSetting.equals(_existingUserEditSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "user_edit_setting(com.peldebex.bebocam.module_common.bean.bean.UserEditSetting).\n"
                  + " Expected:\n" + _infoUserEditSetting + "\n"
                  + " Found:\n" + _existingUserEditSetting);
        }
        // pic_info has 26 columns. pic_path is the only one expected to be nullable, and the later
        // columns carry the defaults listed in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPicInfo = new HashMap<String, TableInfo.Column>(26);
        _columnsPicInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_path", new TableInfo.Column("pic_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_name", new TableInfo.Column("pic_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_negative", new TableInfo.Column("pic_negative", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_camera", new TableInfo.Column("pic_camera", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_frameId", new TableInfo.Column("pic_frameId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_lightLeakage", new TableInfo.Column("pic_lightLeakage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_lightLeakage_id", new TableInfo.Column("pic_lightLeakage_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_size", new TableInfo.Column("pic_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_effectDescription", new TableInfo.Column("pic_effectDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_rotate", new TableInfo.Column("pic_rotate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_source", new TableInfo.Column("pic_source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_brush", new TableInfo.Column("pic_brush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The text default keeps its single quotes, as it does in the CREATE statement.
        _columnsPicInfo.put("pic_type", new TableInfo.Column("pic_type", "TEXT", true, 0, "'JPEG'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("se1_film_id", new TableInfo.Column("se1_film_id", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("se1_film_size", new TableInfo.Column("se1_film_size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("se2_film_id", new TableInfo.Column("se2_film_id", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("se2_film_size", new TableInfo.Column("se2_film_size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("bg_ratio", new TableInfo.Column("bg_ratio", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("bg_color", new TableInfo.Column("bg_color", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("de_camera_sticker_path", new TableInfo.Column("de_camera_sticker_path", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("has_effect_setting", new TableInfo.Column("has_effect_setting", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("lucky_string", new TableInfo.Column("lucky_string", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("three_d_mode", new TableInfo.Column("three_d_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPicInfo.put("pic_bnp_mode", new TableInfo.Column("pic_bnp_mode", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPicInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPicInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPicInfo = new TableInfo("pic_info", _columnsPicInfo, _foreignKeysPicInfo, _indicesPicInfo);
        final TableInfo _existingPicInfo = TableInfo.read(_db, "pic_info");
        if (! _infoPicInfo.equals(_existingPicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "pic_info(com.peldebex.bebocam.module_common.bean.bean.PicInfo).\n"
                  + " Expected:\n" + _infoPicInfo + "\n"
                  + " Found:\n" + _existingPicInfo);
        }
        // edit_text_info has twelve columns, all not-null. text_size and text_rotate are REAL and
        // the rest INTEGER or TEXT.
        final HashMap<String, TableInfo.Column> _columnsEditTextInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsEditTextInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("pic_id", new TableInfo.Column("pic_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_size", new TableInfo.Column("text_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_color", new TableInfo.Column("text_color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_x", new TableInfo.Column("text_x", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_y", new TableInfo.Column("text_y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_rotate", new TableInfo.Column("text_rotate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_gravity", new TableInfo.Column("text_gravity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_font", new TableInfo.Column("text_font", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_width", new TableInfo.Column("text_width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditTextInfo.put("text_height", new TableInfo.Column("text_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditTextInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditTextInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditTextInfo = new TableInfo("edit_text_info", _columnsEditTextInfo, _foreignKeysEditTextInfo, _indicesEditTextInfo);
        final TableInfo _existingEditTextInfo = TableInfo.read(_db, "edit_text_info");
        if (! _infoEditTextInfo.equals(_existingEditTextInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "edit_text_info(com.peldebex.bebocam.module_common.bean.bean.EditTextInfo).\n"
                  + " Expected:\n" + _infoEditTextInfo + "\n"
                  + " Found:\n" + _existingEditTextInfo);
        }
        // app_new_dot_config has six not-null columns keyed by dot_id.
        final HashMap<String, TableInfo.Column> _columnsAppNewDotConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsAppNewDotConfig.put("dot_id", new TableInfo.Column("dot_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNewDotConfig.put("dot_type", new TableInfo.Column("dot_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNewDotConfig.put("dot_version", new TableInfo.Column("dot_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNewDotConfig.put("frames_id", new TableInfo.Column("frames_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNewDotConfig.put("is_show_dot", new TableInfo.Column("is_show_dot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppNewDotConfig.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppNewDotConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppNewDotConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppNewDotConfig = new TableInfo("app_new_dot_config", _columnsAppNewDotConfig, _foreignKeysAppNewDotConfig, _indicesAppNewDotConfig);
        final TableInfo _existingAppNewDotConfig = TableInfo.read(_db, "app_new_dot_config");
        if (! _infoAppNewDotConfig.equals(_existingAppNewDotConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "app_new_dot_config(com.peldebex.bebocam.module_common.bean.bean.AppNewDotConfig).\n"
                  + " Expected:\n" + _infoAppNewDotConfig + "\n"
                  + " Found:\n" + _existingAppNewDotConfig);
        }
        // ui_config_setting has 23 columns. The first seven have no defaults and the rest default
        // to 0, 1 or quoted text.
        final HashMap<String, TableInfo.Column> _columnsUiConfigSetting = new HashMap<String, TableInfo.Column>(23);
        _columnsUiConfigSetting.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("show_guide", new TableInfo.Column("show_guide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("show_tear_guide", new TableInfo.Column("show_tear_guide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("show_tear_item_close", new TableInfo.Column("show_tear_item_close", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("show_tear_item", new TableInfo.Column("show_tear_item", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("sync_server", new TableInfo.Column("sync_server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_shutter_guide", new TableInfo.Column("is_shutter_guide", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_films_guide", new TableInfo.Column("is_films_guide", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_frames_guide", new TableInfo.Column("is_frames_guide", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_sec_dialog", new TableInfo.Column("is_sec_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // Here the name is a plain Java string, so the backticks needed in the CREATE statement do
        // not appear.
        _columnsUiConfigSetting.put("3d_save_mode", new TableInfo.Column("3d_save_mode", "TEXT", true, 0, "'POPUP'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_3d_desc_show", new TableInfo.Column("is_3d_desc_show", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_sec_bubble", new TableInfo.Column("is_sec_bubble", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_bebo2_guide", new TableInfo.Column("is_bebo2_guide", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("show_frame_guide", new TableInfo.Column("show_frame_guide", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_de_dialog", new TableInfo.Column("is_de_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_lc4_dialog", new TableInfo.Column("is_lc4_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_lc5_dialog", new TableInfo.Column("is_lc5_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_3d1_dialog", new TableInfo.Column("is_3d1_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_de2_dialog", new TableInfo.Column("is_de2_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_cm1_dialog", new TableInfo.Column("is_cm1_dialog", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUiConfigSetting.put("is_de_bubble", new TableInfo.Column("is_de_bubble", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUiConfigSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUiConfigSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUiConfigSetting = new TableInfo("ui_config_setting", _columnsUiConfigSetting, _foreignKeysUiConfigSetting, _indicesUiConfigSetting);
        final TableInfo _existingUiConfigSetting = TableInfo.read(_db, "ui_config_setting");
        if (! _infoUiConfigSetting.equals(_existingUiConfigSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ui_config_setting(com.peldebex.bebocam.module_common.bean.bean.UiConfigSetting).\n"
                  + " Expected:\n" + _infoUiConfigSetting + "\n"
                  + " Found:\n" + _existingUiConfigSetting);
        }
        // The last table checked has ten not-null INTEGER columns keyed by config_id.
        final HashMap<String, TableInfo.Column> _columnsUmengPushConfig = new HashMap<String, TableInfo.Column>(10);
        _columnsUmengPushConfig.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("first_install", new TableInfo.Column("first_install", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("is_first_subscribe_page", new TableInfo.Column("is_first_subscribe_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("is_first_subscribe_page_close", new TableInfo.Column("is_first_subscribe_page_close", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("is_first_subscribe_buy", new TableInfo.Column("is_first_subscribe_buy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("first_take_picture", new TableInfo.Column("first_take_picture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("first_open_film", new TableInfo.Column("first_open_film", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("first_open_frame", new TableInfo.Column("first_open_frame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("first_ten_minute", new TableInfo.Column("first_ten_minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUmengPushConfig.put("use_day", new TableInfo.Column("use_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUmengPushConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUmengPushConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUmengPushConfig = new TableInfo("umeng_push_config", _columnsUmengPushConfig, _foreignKeysUmengPushConfig, _indicesUmengPushConfig);
        final TableInfo _existingUmengPushConfig = TableInfo.read(_db, "umeng_push_config");
        if (! _infoUmengPushConfig.equals(_existingUmengPushConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "umeng_push_config(com.peldebex.bebocam.module_common.bean.bean.UmengPushConfig).\n"
                  + " Expected:\n" + _infoUmengPushConfig + "\n"
                  + " Found:\n" + _existingUmengPushConfig);
        }
        // Reached only when all twelve tables matched; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59b7db1ba06c087daf741318793cc39c", "90ffedb5f214485969bd763a1975b12a");
    // Uses the app context and file name from Room's configuration. A null name there gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder creates the helper. The file is not opened until a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns the nineteen single-step migrations that take a schema from version 1 up to 20. Room
  // chains consecutive steps to cover a jump, so going from 5 to 20 uses fifteen of them.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room picks steps by their start and end versions, so list order does not decide the path.
    // Any version without a step has no upgrade route.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The first step starts at version 1, the oldest schema this chain can upgrade.
    _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_12_13_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_13_14_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_14_15_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_15_16_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_16_17_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_17_18_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_18_19_Impl());
    // The last step ends at 20, the version given to the open-helper delegate.
    _autoMigrations.add(new AppDatabase_AutoMigration_19_20_Impl());
    return _autoMigrations;
  }

  // None of the auto migrations declares a spec class, so the builder does not have to supply any.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation requires. Room checks this
  // map against the converters given to the builder when the database is set up.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each implementation reports its own converter list, so the map only has to pair interface
    // and implementation.
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserSettingDao.class, UserSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CameraConfigDao.class, CameraConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EffectConfigDao.class, EffectConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CameraEffectConfigDao.class, CameraEffectConfigDao_Impl.getRequiredConverters());
    // Two implementations are named without the underscore, CameraTypeDaoImpl and
    // AppNewDotConfigDaoImpl, so the pairing cannot follow the naming of the other eleven.
    _typeConvertersMap.put(CameraTypeDao.class, CameraTypeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EffectSettingDao.class, EffectSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEditSettingDao.class, UserEditSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PicInfoSettingDao.class, PicInfoSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditTextInfoDao.class, EditTextInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppNewDotConfigDao.class, AppNewDotConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UiConfigDao.class, UiConfigDao_Impl.getRequiredConverters());
    // Thirteen entries, one per DAO accessor, which is one more than the number of tables listed
    // in this class.
    _typeConvertersMap.put(UMengConfigDao.class, UMengConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
