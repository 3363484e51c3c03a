/*
 * Registers with the application-wide Hilt component a module that supplies the CurrentUser
 * object.
 */
package com.peldebex.bebocam.module_common.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public final class DICurrentUserModule {
    // Provides：告诉 Hilt 如何创建 CurrentUser 的实例。
    // Singleton：无论在哪里注入 CurrentUser，Hilt 都提供同一个实例。
    @Provides
    @Singleton
    @NotNull
    public final CurrentUser provideCurrentUser() {
        // Built with no arguments, so its state comes only from CurrentUser's own constructor.
        return new CurrentUser();
    }
}
