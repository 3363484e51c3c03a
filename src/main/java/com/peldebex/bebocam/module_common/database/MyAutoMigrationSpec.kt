/*
 * Room auto-migration spec whose post-migration hook runs no SQL after the generated schema
 * changes.
 */
package com.peldebex.bebocam.module_common.database

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class MyAutoMigrationSpec : AutoMigrationSpec {

    override fun onPostMigrate(database: SupportSQLiteDatabase) {
    }
}
