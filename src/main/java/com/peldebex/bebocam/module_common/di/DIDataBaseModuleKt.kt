/*
 * Defines a Room migration from schema version 2 to 3 that adds a start_page column to the
 * user_setting table.
 */
@file:JvmName("DIDataBaseModuleKt")

package com.peldebex.bebocam.module_common.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ObjectPropertyName")
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_setting ADD COLUMN start_page TEXT NOT NULL DEFAULT 'CAMERA'")
    }
}
