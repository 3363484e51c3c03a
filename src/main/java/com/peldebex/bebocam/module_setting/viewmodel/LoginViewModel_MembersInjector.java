/*
 * Fills the injected fields of an already constructed LoginViewModel from three providers: first
 * the base view model's database and user fields, then its own currentUser. The static
 * injectCurrentUser is also called by the view model factory, so both paths set fields the same
 * way.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public LoginViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<CurrentUser> currentUserProvider) {
    return new LoginViewModel_MembersInjector(appDatabaseProvider, curUserProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Each call pulls fresh values from the providers, so running injectMembers again overwrites
    // all three fields.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * Writes the field directly, so currentUser must stay visible within this package; the
   * annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_setting.viewmodel.LoginViewModel.currentUser")
  public static void injectCurrentUser(LoginViewModel instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }
}
