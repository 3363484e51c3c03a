/*
 * Moves the schema from version 2 to 3 by adding an export_pic_bg text column to user_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec34();

  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing user settings read export_pic_bg as 'WHITE', the default SQLite writes into rows
    // already present.
    db.execSQL("ALTER TABLE `user_setting` ADD COLUMN `export_pic_bg` TEXT NOT NULL DEFAULT 'WHITE'");
    callback.onPostMigrate(db);
  }
}
