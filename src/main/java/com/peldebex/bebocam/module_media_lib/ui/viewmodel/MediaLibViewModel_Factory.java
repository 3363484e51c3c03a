package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaLibViewModel_Factory implements Factory<MediaLibViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public MediaLibViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.currentUserProvider = currentUserProvider;
  }

  /**
   * Builds with the no-argument constructor, then injects. Nothing is injected while the
   * constructor runs, so constructor code must not read the database or user fields.
   */
  @Override
  public MediaLibViewModel get() {
    MediaLibViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    MediaLibViewModel_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    return instance;
  }

  public static MediaLibViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    return new MediaLibViewModel_Factory(appDatabaseProvider, curUserProvider, currentUserProvider);
  }

  /**
   * Returns a bare instance with no fields set. Callers other than get() must inject it
   * themselves.
   */
  public static MediaLibViewModel newInstance() {
    return new MediaLibViewModel();
  }
}
