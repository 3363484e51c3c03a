/*
 * Fills the injectable fields of an existing SubscribeViewModel. injectMembers first sets the two
 * base-class fields through BaseViewModel_MembersInjector, then the subclass's own currentUser
 * through the local static setter, drawing each value from its own stored provider. Only
 * injectCurrentUser is defined here because the other two fields belong to BaseViewModel, and
 * SubscribeViewModel_Factory calls the same three setters in the same order.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubscribeViewModel_MembersInjector implements MembersInjector<SubscribeViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Two CurrentUser providers are kept: this one feeds the base-class curUser, and
   * currentUserProvider feeds the subclass currentUser.
   */
  private final Provider<CurrentUser> curUserProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public SubscribeViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<SubscribeViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<CurrentUser> currentUserProvider) {
    return new SubscribeViewModel_MembersInjector(appDatabaseProvider, curUserProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(SubscribeViewModel instance) {
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * Writes only the subclass field and leaves the base-class curUser set just before untouched, so
   * the view model ends up holding two user references.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel.currentUser")
  public static void injectCurrentUser(SubscribeViewModel instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }
}
