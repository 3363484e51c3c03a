/*
 * Moves the schema from version 15 to 16 by adding a three_d_mode integer to user_edit_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_15_16_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing edit-setting rows start with three_d_mode 0, the value SQLite writes into every row
    // already present.
    db.execSQL("ALTER TABLE `user_edit_setting` ADD COLUMN `three_d_mode` INTEGER NOT NULL DEFAULT 0");
    callback.onPostMigrate(db);
  }
}
