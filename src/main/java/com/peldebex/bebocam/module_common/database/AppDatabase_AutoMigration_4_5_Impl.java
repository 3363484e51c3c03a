/*
 * Moves the schema from version 4 to 5 by creating the ui_config_setting table with its first
 * seven columns.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Later steps, from 7→8 onward, add columns to this table, so they depend on it existing; a
    // table that is already present is left unchanged.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ui_config_setting` (`config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `update_time` INTEGER NOT NULL, `show_guide` INTEGER NOT NULL, `show_tear_guide` INTEGER NOT NULL, `show_tear_item_close` INTEGER NOT NULL, `show_tear_item` INTEGER NOT NULL, `sync_server` INTEGER NOT NULL)");
    callback.onPostMigrate(db);
  }
}
