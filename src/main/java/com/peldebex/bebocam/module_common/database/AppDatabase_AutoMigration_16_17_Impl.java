/*
 * Moves the schema from version 16 to 17. It adds three_d_mode to pic_info, then rebuilds
 * ui_config_setting so that the table gains is_3d1_dialog and its 3d_save_mode default becomes
 * 'POPUP' instead of the 'STAND' set by 14→15. SQLite cannot change a column default in place, so
 * the rows are copied into a new table.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `pic_info` ADD COLUMN `three_d_mode` INTEGER NOT NULL DEFAULT 0");
    // The new table lists every column the entity expects at version 17, including is_3d1_dialog,
    // which has no counterpart in the old table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ui_config_setting` (`config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `update_time` INTEGER NOT NULL, `show_guide` INTEGER NOT NULL, `show_tear_guide` INTEGER NOT NULL, `show_tear_item_close` INTEGER NOT NULL, `show_tear_item` INTEGER NOT NULL, `sync_server` INTEGER NOT NULL, `is_shutter_guide` INTEGER NOT NULL DEFAULT 0, `is_films_guide` INTEGER NOT NULL DEFAULT 0, `is_frames_guide` INTEGER NOT NULL DEFAULT 0, `is_sec_dialog` INTEGER NOT NULL DEFAULT 1, `3d_save_mode` TEXT NOT NULL DEFAULT 'POPUP', `is_3d_desc_show` INTEGER NOT NULL DEFAULT 0, `is_sec_bubble` INTEGER NOT NULL DEFAULT 1, `is_bebo2_guide` INTEGER NOT NULL DEFAULT 1, `show_frame_guide` INTEGER NOT NULL DEFAULT 0, `is_de_dialog` INTEGER NOT NULL DEFAULT 1, `is_lc4_dialog` INTEGER NOT NULL DEFAULT 1, `is_lc5_dialog` INTEGER NOT NULL DEFAULT 1, `is_3d1_dialog` INTEGER NOT NULL DEFAULT 1, `is_de_bubble` INTEGER NOT NULL DEFAULT 1)");
    // is_3d1_dialog is missing from both column lists, so copied rows take its default of 1.
    // config_id is copied too, so row ids survive. Copied rows keep their stored 3d_save_mode; the
    // 'POPUP' default applies only to inserts that omit the column.
    db.execSQL("INSERT INTO `_new_ui_config_setting` (`config_id`,`update_time`,`show_guide`,`show_tear_guide`,`show_tear_item_close`,`show_tear_item`,`sync_server`,`is_shutter_guide`,`is_films_guide`,`is_frames_guide`,`is_sec_dialog`,`3d_save_mode`,`is_3d_desc_show`,`is_sec_bubble`,`is_bebo2_guide`,`show_frame_guide`,`is_de_dialog`,`is_lc4_dialog`,`is_lc5_dialog`,`is_de_bubble`) SELECT `config_id`,`update_time`,`show_guide`,`show_tear_guide`,`show_tear_item_close`,`show_tear_item`,`sync_server`,`is_shutter_guide`,`is_films_guide`,`is_frames_guide`,`is_sec_dialog`,`3d_save_mode`,`is_3d_desc_show`,`is_sec_bubble`,`is_bebo2_guide`,`show_frame_guide`,`is_de_dialog`,`is_lc4_dialog`,`is_lc5_dialog`,`is_de_bubble` FROM `ui_config_setting`");
    // The old table is dropped before the rename because the target name has to be free.
    db.execSQL("DROP TABLE `ui_config_setting`");
    db.execSQL("ALTER TABLE `_new_ui_config_setting` RENAME TO `ui_config_setting`");
    callback.onPostMigrate(db);
  }
}
