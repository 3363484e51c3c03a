/*
 * Creates EditMediaViewModel objects for Dagger through the no-argument constructor, followed by
 * three injections. First come the base view model's database and current-user fields, then the
 * class's own mCurrentUser field through EditMediaViewModel_MembersInjector. Two separate
 * CurrentUser providers are held, so the base field and mCurrentUser get the same object only if
 * both providers return it.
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
public final class EditMediaViewModel_Factory implements Factory<EditMediaViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  /**
   * This provider is kept apart from curUserProvider, and create takes the providers in the order
   * database, base user, own user, so callers must pass them in that order.
   */
  private final Provider<CurrentUser> mCurrentUserProvider;

  @Override
  public EditMediaViewModel get() {
    EditMediaViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    // Base class fields are injected before this subclass field, following the order in which base
    // members are injected first.
    EditMediaViewModel_MembersInjector.injectMCurrentUser(instance, mCurrentUserProvider.get());
    return instance;
  }

  public EditMediaViewModel_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> mCurrentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static EditMediaViewModel_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> mCurrentUserProvider) {
    return new EditMediaViewModel_Factory(appDatabaseProvider, curUserProvider, mCurrentUserProvider);
  }

  public static EditMediaViewModel newInstance() {
    return new EditMediaViewModel();
  }
}
