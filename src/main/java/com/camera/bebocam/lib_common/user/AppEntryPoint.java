package com.camera.bebocam.lib_common.user;

/**
 * Hilt entry point through which CurrentUser, built with no arguments, reaches the singleton
 * AppDatabase.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(value = {dagger.hilt.components.SingletonComponent.class})
public interface AppEntryPoint {

    @org.jetbrains.annotations.NotNull
    com.peldebex.bebocam.module_common.database.AppDatabase appDatabase();
}
