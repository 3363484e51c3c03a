package app.payment;

import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point through which the GooglePayManager singleton, which Hilt does not build, fetches
 * the CurrentUser binding.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(value = {SingletonComponent.class})
public abstract interface GooglePayManagerEntryPoint {

    @org.jetbrains.annotations.NotNull
    public abstract com.camera.bebocam.lib_common.user.CurrentUser currentUser();
}
