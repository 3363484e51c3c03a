/*
 * Moves the schema from version 11 to 12 by linking effect_setting rows to a camera name and a
 * picture id, and by marking pic_info rows that have an effect setting.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `effect_setting` ADD COLUMN `camera_name` TEXT NOT NULL DEFAULT ''");
    // Rows from before this step hold pic_id 0 and an empty camera_name until they are rewritten.
    db.execSQL("ALTER TABLE `effect_setting` ADD COLUMN `pic_id` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `has_effect_setting` INTEGER NOT NULL DEFAULT false");
    callback.onPostMigrate(db);
  }
}
