/*
 * Moves the schema from version 5 to 6 by adding a pic_type text column to pic_info.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Pictures stored before this step read pic_type as 'JPEG', the declared default.
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `pic_type` TEXT NOT NULL DEFAULT 'JPEG'");
    callback.onPostMigrate(db);
  }
}
