/*
 * Sets the two injected fields of a BaseViewModel from Dagger providers. An injector built by
 * create holds both providers. Each injectMembers call takes one value from each provider and
 * passes it to the matching static setter. The factories in this package skip the injector object:
 * they construct their view model with no arguments and then call the same static setters
 * directly.
 */
package com.peldebex.bebocam.module_common.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills appDatabase and curUser. Every subclass injector calls these two static methods for the
 * fields it inherits.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  public BaseViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    return new BaseViewModel_MembersInjector(appDatabaseProvider, curUserProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // appDatabase is set before curUser. Neither setter checks for null, so whatever a provider
    // returns is stored as is.
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectCurUser(instance, curUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_common.viewmodel.BaseViewModel.appDatabase")
  public static void injectAppDatabase(BaseViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_common.viewmodel.BaseViewModel.curUser")
  public static void injectCurUser(BaseViewModel instance, CurrentUser curUser) {
    instance.curUser = curUser;
  }
}
