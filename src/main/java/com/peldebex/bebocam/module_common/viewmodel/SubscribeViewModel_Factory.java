/*
 * Builds SubscribeViewModel instances. The PayRepository goes to the constructor, and three fields
 * are written afterwards: two declared on BaseViewModel and one on SubscribeViewModel itself. Two
 * of the four providers yield CurrentUser, so the base-class curUser and the subclass currentUser
 * are supplied separately and may or may not be the same object, depending on provider scoping.
 * get repeats the whole sequence for each new view model.
 */
package com.peldebex.bebocam.module_common.viewmodel;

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
public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  private final Provider<PayRepository> mRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  /**
   * This provider is separate from curUserProvider even though both yield CurrentUser, because it
   * feeds the subclass field rather than the base one.
   */
  private final Provider<CurrentUser> currentUserProvider;

  public SubscribeViewModel_Factory(Provider<PayRepository> mRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<CurrentUser> currentUserProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public SubscribeViewModel get() {
    SubscribeViewModel instance = newInstance(mRepositoryProvider.get());
    // Base-class fields are set before the subclass field, and all three writes happen after
    // construction, so the SubscribeViewModel constructor sees none of them set.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    SubscribeViewModel_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    return instance;
  }

  public static SubscribeViewModel_Factory create(Provider<PayRepository> mRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<CurrentUser> currentUserProvider) {
    return new SubscribeViewModel_Factory(mRepositoryProvider, appDatabaseProvider, curUserProvider, currentUserProvider);
  }

  public static SubscribeViewModel newInstance(PayRepository mRepository) {
    return new SubscribeViewModel(mRepository);
  }
}
