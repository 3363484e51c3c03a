/*
 * Moves the Room schema from version 8 to 9 by creating one new table with an autoincrementing
 * integer key and nine NOT NULL integer columns. IF NOT EXISTS lets the statement succeed when the
 * table is already present.
 */
package com.peldebex.bebocam.module_common.database;

import androidx.annotation.NonNull;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*package*/ final class AppDatabase_AutoMigration_8_9_Impl extends Migration {
  private final AutoMigrationSpec callback = new MyAutoMigrationSpec45();

  public AppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `umeng_push_config` (`config_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_install` INTEGER NOT NULL, `is_first_subscribe_page` INTEGER NOT NULL, `is_first_subscribe_page_close` INTEGER NOT NULL, `is_first_subscribe_buy` INTEGER NOT NULL, `first_take_picture` INTEGER NOT NULL, `first_open_film` INTEGER NOT NULL, `first_open_frame` INTEGER NOT NULL, `first_ten_minute` INTEGER NOT NULL, `use_day` INTEGER NOT NULL)");
    // The spec's hook runs only after the new table exists, so it can use that table.
    callback.onPostMigrate(db);
  }
}
