/*
 * Builds MediaStoreViewModel instances in two phases. The constructor receives only the
 * Application, and the user and database are then written into fields through
 * MediaStoreViewModel_MembersInjector. create wraps three providers in a factory, and get runs the
 * full sequence on every call, returning a fresh view model. newInstance is the constructor step
 * alone, with no fields set.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import android.app.Application;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MediaStoreViewModel_Factory implements Factory<MediaStoreViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MediaStoreViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrentUser> currentUserProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.currentUserProvider = currentUserProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MediaStoreViewModel get() {
    // Construction has to come first because the field setters need an existing instance, so code
    // in the MediaStoreViewModel constructor runs while currentUser and appDatabase are still
    // unset.
    MediaStoreViewModel instance = newInstance(applicationProvider.get());
    MediaStoreViewModel_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    MediaStoreViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    return instance;
  }

  public static MediaStoreViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrentUser> currentUserProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new MediaStoreViewModel_Factory(applicationProvider, currentUserProvider, appDatabaseProvider);
  }

  /**
   * Calling this directly skips field injection, so the returned object has no user or database
   * until something assigns them.
   */
  public static MediaStoreViewModel newInstance(Application application) {
    return new MediaStoreViewModel(application);
  }
}
