/*
 * Injects fields into a PreviewViewModel that has already been constructed. Base-class fields for
 * the database and current user are set through BaseViewModel_MembersInjector, then the subclass's
 * own mCurrentUser field. Providers are stored at construction and only read when injectMembers is
 * called. PreviewViewModel_Factory reuses the static injectMCurrentUser helper.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreviewViewModel_MembersInjector implements MembersInjector<PreviewViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  /**
   * This provider has the same type as curUserProvider but fills the subclass field. Whether both
   * fields receive one object depends on the CurrentUser binding's scope.
   */
  private final Provider<CurrentUser> mCurrentUserProvider;

  public PreviewViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> mCurrentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<PreviewViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<CurrentUser> mCurrentUserProvider) {
    return new PreviewViewModel_MembersInjector(appDatabaseProvider, curUserProvider, mCurrentUserProvider);
  }

  @Override
  public void injectMembers(PreviewViewModel instance) {
    // The order is base-class fields first, then the subclass field. Each get() call happens once
    // per injection.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.viewmodel.PreviewViewModel.mCurrentUser")
  public static void injectMCurrentUser(PreviewViewModel instance, CurrentUser mCurrentUser) {
    // This is a plain field write, so mCurrentUser must not be private. The static form lets
    // PreviewViewModel_Factory set the field without an injector instance.
    instance.mCurrentUser = mCurrentUser;
  }
}
