/*
 * Produces MediaBaseViewModel objects for Dagger. get constructs one with newInstance and then
 * writes the two inherited fields, appDatabase first and curUser second, using values taken from
 * the stored providers at that moment.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MediaBaseViewModel with its no-argument constructor, then sets the two fields it has from
 * BaseViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaBaseViewModel_Factory implements Factory<MediaBaseViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  public MediaBaseViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  @Override
  public MediaBaseViewModel get() {
    // A new object is made on every get call; nothing is cached here, so each caller gets its own
    // view model with its own pair of provider results.
    MediaBaseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    return instance;
  }

  /**
   * The static create method just stores the providers; building and injecting happen later, in
   * get.
   */
  public static MediaBaseViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    return new MediaBaseViewModel_Factory(appDatabaseProvider, curUserProvider);
  }

  /**
   * Returns an instance with no fields set; the caller must inject it.
   */
  public static MediaBaseViewModel newInstance() {
    return new MediaBaseViewModel();
  }
}
