/*
 * Builds a new SettingViewModel on each get(): only the setting API repository goes through the
 * constructor, then the base view model's database and user fields are set, followed by
 * SettingViewModel's own database repository and currentUser. create wraps the five providers, and
 * newInstance gives bare construction with no field injection.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.repo.SettingApiRepository;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SettingApiRepository> mRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  private final Provider<SettingDBRepository> mDBRepositoryProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public SettingViewModel_Factory(Provider<SettingApiRepository> mRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<SettingDBRepository> mDBRepositoryProvider,
      Provider<CurrentUser> currentUserProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.mDBRepositoryProvider = mDBRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public SettingViewModel get() {
    // mDBRepository and currentUser are set after construction, so they are null inside the
    // SettingViewModel constructor and its initializers.
    SettingViewModel instance = newInstance(mRepositoryProvider.get());
    // Base class fields go first, then the subclass fields, matching the members injector's order.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    SettingViewModel_MembersInjector.injectMDBRepository(instance, mDBRepositoryProvider.get());
    // Separate from curUserProvider; each is called once per get(), and whether both yield one
    // CurrentUser depends on its binding.
    SettingViewModel_MembersInjector.injectCurrentUser(instance, currentUserProvider.get());
    return instance;
  }

  public static SettingViewModel_Factory create(
      Provider<SettingApiRepository> mRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<SettingDBRepository> mDBRepositoryProvider,
      Provider<CurrentUser> currentUserProvider) {
    return new SettingViewModel_Factory(mRepositoryProvider, appDatabaseProvider, curUserProvider, mDBRepositoryProvider, currentUserProvider);
  }

  /**
   * Leaves every injected field null; callers using this directly must inject members themselves.
   */
  public static SettingViewModel newInstance(SettingApiRepository mRepository) {
    return new SettingViewModel(mRepository);
  }
}
