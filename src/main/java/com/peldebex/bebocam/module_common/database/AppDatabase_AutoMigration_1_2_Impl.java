/*
 * Moves the schema from version 1 to 2 by adding a head_portrait text column to user_info.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  // Unlike the later steps, this one uses MyAutoMigrationSpec, whose onPostMigrate runs after the
  // column is added.
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec();

  public AppDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user_info` ADD COLUMN `head_portrait` TEXT NOT NULL DEFAULT ''");
    callback.onPostMigrate(db);
  }
}
