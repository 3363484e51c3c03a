/*
 * Moves the schema from version 7 to 8. user_setting and pic_info each gain the same four film
 * columns, and ui_config_setting gains five guide and dialog flags.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite's ADD COLUMN adds one column per statement, so there is one ALTER for each column.
    // Existing rows get film id 1 and film size 0 for both se1 and se2.
    db.execSQL("ALTER TABLE `user_setting` ADD COLUMN `se1_film_id` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `user_setting` ADD COLUMN `se1_film_size` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `user_setting` ADD COLUMN `se2_film_id` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `user_setting` ADD COLUMN `se2_film_size` INTEGER NOT NULL DEFAULT 0");
    // pic_info receives the same names and defaults as user_setting, so a picture saved before
    // version 8 reads se1_film_id 1 and se1_film_size 0.
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `se1_film_id` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `se1_film_size` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `se2_film_id` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `se2_film_size` INTEGER NOT NULL DEFAULT 0");
    // The three guide flags default to 0, while is_sec_dialog and is_sec_bubble default to 1.
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_shutter_guide` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_films_guide` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_frames_guide` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_sec_dialog` INTEGER NOT NULL DEFAULT 1");
    db.execSQL("ALTER TABLE `ui_config_setting` ADD COLUMN `is_sec_bubble` INTEGER NOT NULL DEFAULT 1");
    callback.onPostMigrate(db);
  }
}
