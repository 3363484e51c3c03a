package com.peldebex.bebocam.module_common.helper;

import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point through which the InlandPayManager singleton, which Hilt does not build, fetches
 * its repository and the current user. Each payRepository() call returns a new repository.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(value = {SingletonComponent.class})
public abstract interface InlandPayManagerEntryPoint {

    @org.jetbrains.annotations.NotNull
    public abstract com.peldebex.bebocam.module_common.viewmodel.PayRepository payRepository();

    @org.jetbrains.annotations.NotNull
    public abstract com.camera.bebocam.lib_common.user.CurrentUser currentUser();
}
