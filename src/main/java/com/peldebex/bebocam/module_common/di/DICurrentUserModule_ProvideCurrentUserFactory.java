/*
 * Supplies CurrentUser to the dependency graph by calling the module's provideCurrentUser. There
 * are no other dependencies, so get() and the static provideCurrentUser take only the module. The
 * class records a Singleton scope. The factory caches nothing itself, so the single shared
 * instance comes from the component that wraps it.
 */
package com.peldebex.bebocam.module_common.di;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DICurrentUserModule_ProvideCurrentUserFactory implements Factory<CurrentUser> {
  private final DICurrentUserModule module;

  public DICurrentUserModule_ProvideCurrentUserFactory(DICurrentUserModule module) {
    this.module = module;
  }

  @Override
  public CurrentUser get() {
    // Calls the module method anew each time; repeated direct calls to get() would construct
    // separate CurrentUser objects.
    return provideCurrentUser(module);
  }

  public static DICurrentUserModule_ProvideCurrentUserFactory create(DICurrentUserModule module) {
    return new DICurrentUserModule_ProvideCurrentUserFactory(module);
  }

  public static CurrentUser provideCurrentUser(DICurrentUserModule instance) {
    // If the module method returned null, this throws instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUser());
  }
}
