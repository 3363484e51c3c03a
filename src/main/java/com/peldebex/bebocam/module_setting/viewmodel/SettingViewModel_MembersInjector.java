/*
 * Fills the injected fields of an already constructed SettingViewModel from four providers: first
 * the base view model's database and user fields, then its own database repository and
 * currentUser. The static setters are also used by the view model factory, so both paths assign
 * fields identically.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;
import com.peldebex.bebocam.module_setting.repo.SettingDBRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  private final Provider<SettingDBRepository> mDBRepositoryProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public SettingViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<SettingDBRepository> mDBRepositoryProvider,
      Provider<CurrentUser> currentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.mDBRepositoryProvider = mDBRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<SettingViewModel> create(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<SettingDBRepository> mDBRepositoryProvider,
      Provider<CurrentUser> currentUserProvider) {
    return new SettingViewModel_MembersInjector(appDatabaseProvider, curUserProvider, mDBRepositoryProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    // Base class fields are written before the subclass fields.
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    // Each call asks the providers again, so a repeated injectMembers replaces every field with
    // whatever they now return.
    injectMDBRepository(instance, mDBRepositoryProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * Assigns the field directly, so mDBRepository must stay visible within this package; the
   * annotation names the targeted field.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel.mDBRepository")
  public static void injectMDBRepository(SettingViewModel instance,
      SettingDBRepository mDBRepository) {
    instance.mDBRepository = mDBRepository;
  }

  /**
   * Same direct assignment for currentUser; a private field would stop this from compiling.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel.currentUser")
  public static void injectCurrentUser(SettingViewModel instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }
}
