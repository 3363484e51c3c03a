/*
 * Creates PreviewViewModel instances for Hilt. get() calls the no-argument constructor and then
 * sets the three injected fields itself, in the same order and through the same helpers as
 * PreviewViewModel_MembersInjector. Providers are stored at construction and read on each get(),
 * so every call yields a new view model with freshly requested dependencies.
 */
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
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  private final Provider<CurrentUser> mCurrentUserProvider;

  public PreviewViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> mCurrentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  @Override
  public PreviewViewModel get() {
    // The object is constructed first because its dependencies are fields, not constructor
    // arguments. They stay null until the next three lines run, so the constructor sees none of
    // them.
    PreviewViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    PreviewViewModel_MembersInjector.injectMCurrentUser(instance, mCurrentUserProvider.get());
    return instance;
  }

  public static PreviewViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> mCurrentUserProvider) {
    return new PreviewViewModel_Factory(appDatabaseProvider, curUserProvider, mCurrentUserProvider);
  }

  /**
   * This builds a bare instance with no fields injected, and callers must inject the fields
   * afterwards.
   */
  public static PreviewViewModel newInstance() {
    return new PreviewViewModel();
  }
}
