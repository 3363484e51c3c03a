/*
 * Hilt entry point installed in the singleton component, letting code outside injection fetch
 * CurrentUser from that component.
 */
package com.camera.bebocam.lib_common.user;

import dagger.hilt.components.SingletonComponent;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(value = {SingletonComponent.class})
public abstract interface CurrentUserEntryPoint {

    @org.jetbrains.annotations.NotNull
    public abstract com.camera.bebocam.lib_common.user.CurrentUser currentUser();
}
