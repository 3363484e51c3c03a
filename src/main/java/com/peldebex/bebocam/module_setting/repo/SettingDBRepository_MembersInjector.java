/*
 * Fills the single database field of an existing SettingDBRepository from the provider. The static
 * injectDataBase is shared with the factory, so both paths assign the field the same way.
 */
package com.peldebex.bebocam.module_setting.repo;

import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingDBRepository_MembersInjector implements MembersInjector<SettingDBRepository> {
  private final Provider<AppDatabase> dataBaseProvider;

  public SettingDBRepository_MembersInjector(Provider<AppDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  public static MembersInjector<SettingDBRepository> create(
      Provider<AppDatabase> dataBaseProvider) {
    return new SettingDBRepository_MembersInjector(dataBaseProvider);
  }

  @Override
  public void injectMembers(SettingDBRepository instance) {
    // The provider's get is called once per injection.
    injectDataBase(instance, dataBaseProvider.get());
  }

  /**
   * Writes the field directly by the recorded name, so the field cannot be private.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_setting.repo.SettingDBRepository.dataBase")
  public static void injectDataBase(SettingDBRepository instance, AppDatabase dataBase) {
    instance.dataBase = dataBase;
  }
}
