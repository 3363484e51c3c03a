/*
 * Moves the schema from version 10 to 11 by adding a sticker path to pic_info and two flags to
 * ui_config_setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_10_11_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_10_11_Impl() {
    super(10, 11);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows take the defaults: an empty path here and 1 for both flags below, because
    // SQLite needs a default when it adds a NOT NULL column.
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `de_camera_sticker_path` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_de_dialog` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_de_bubble` INTEGER NOT NULL DEFAULT 1");
    callback.onPostMigrate(db);
  }
}
