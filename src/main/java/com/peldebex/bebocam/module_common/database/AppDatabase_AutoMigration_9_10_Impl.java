/*
 * Moves the Room schema from version 9 to 10 by adding five NOT NULL integer columns across three
 * existing tables, then calling the spec's post-migrate hook.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*package*/ final class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // ALTER TABLE can add a NOT NULL column only with a default, and existing rows take that
    // default; for example, every old ui_config_setting row gets is_bebo2_guide = 1.
    db.execSQL("ALTER TABLE `user_setting` ADD COLUMN `save_after_shooting` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `bg_ratio` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `bg_color` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_bebo2_guide` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `show_frame_guide` INTEGER NOT NULL DEFAULT 0");
    callback.onPostMigrate(db);
  }
}
