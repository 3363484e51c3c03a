/*
 * Moves the schema from version 6 to 7 by adding a countdown_state text column to user_info.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing user rows read countdown_state as 'END' until the app writes another value.
    db.execSQL("ALTER TABLE `user_info` ADD COLUMN `countdown_state` TEXT NOT NULL DEFAULT 'END'");
    callback.onPostMigrate(db);
  }
}
