/*
 * Moves the schema from version 18 to 19 by adding a pic_bnp_mode integer column to pic_info.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_18_19_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_18_19_Impl() {
    super(18, 19);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Pictures saved before version 19 read pic_bnp_mode as 1 rather than 0, because 1 is the
    // declared default.
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `pic_bnp_mode` INTEGER NOT NULL DEFAULT 1");
    callback.onPostMigrate(db);
  }
}
