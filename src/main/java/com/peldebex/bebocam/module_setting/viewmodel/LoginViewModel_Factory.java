/*
 * Builds a new LoginViewModel on each get(): the constructor takes the setting API repository and
 * the pay repository, then the base view model's database and user fields are set, and finally
 * LoginViewModel's own currentUser field. create wraps the five providers, and newInstance gives
 * bare construction with no field injection.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;
import com.peldebex.bebocam.module_common.viewmodel.PayRepository;
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SettingApiRepository> mRepositoryProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public LoginViewModel_Factory(Provider<SettingApiRepository> mRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public LoginViewModel get() {
    // The constructor runs first, so injected fields are still null inside the LoginViewModel
    // constructor and its initializers.
    LoginViewModel instance = newInstance(mRepositoryProvider.get(), payRepositoryProvider.get());
    // Base class fields are filled before the subclass field, in the same order as the members
    // injector.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    // curUserProvider and currentUserProvider are separate providers, each called once; whether
    // they return the same CurrentUser depends on how that type is bound.
    LoginViewModel_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<SettingApiRepository> mRepositoryProvider,
      Provider<PayRepository> payRepositoryProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    return new LoginViewModel_Factory(mRepositoryProvider, payRepositoryProvider, appDatabaseProvider, curUserProvider, currentUserProvider);
  }

  /**
   * Returns an instance with no fields set; a caller using this alone must run member injection
   * itself.
   */
  public static LoginViewModel newInstance(SettingApiRepository mRepository,
      PayRepository payRepository) {
    return new LoginViewModel(mRepository, payRepository);
  }
}
