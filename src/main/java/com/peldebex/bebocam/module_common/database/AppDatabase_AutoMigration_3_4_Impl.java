/*
 * Moves the schema from version 3 to 4 by creating the app_new_dot_config table.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec34();

  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS makes this statement do nothing when the table is already present. No column
    // has a default, so every insert must supply dot_type, dot_version, frames_id, is_show_dot and
    // checked.
    db.execSQL("CREATE TABLE IF NOT EXISTS `app_new_dot_config` (`dot_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dot_type` TEXT NOT NULL, `dot_version` INTEGER NOT NULL, `frames_id` INTEGER NOT NULL, `is_show_dot` INTEGER NOT NULL, `checked` INTEGER NOT NULL)");
    callback.onPostMigrate(db);
  }
}
