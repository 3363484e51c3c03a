/*
 * Fills the two injected fields of an existing SettingApiRepository. injectMembers takes a service
 * and a database from the providers and writes them through the static setters. The factory also
 * calls those setters directly, so both creation paths set the fields the same way. It suits an
 * instance created outside the factory.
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
public final class SettingApiRepository_MembersInjector implements MembersInjector<SettingApiRepository> {
  private final Provider<SettingApiService> mApiProvider;

  private final Provider<AppDatabase> dataBaseProvider;

  public SettingApiRepository_MembersInjector(Provider<SettingApiService> mApiProvider,
      Provider<AppDatabase> dataBaseProvider) {
    this.mApiProvider = mApiProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  public static MembersInjector<SettingApiRepository> create(
      Provider<SettingApiService> mApiProvider, Provider<AppDatabase> dataBaseProvider) {
    return new SettingApiRepository_MembersInjector(mApiProvider, dataBaseProvider);
  }

  @Override
  public void injectMembers(SettingApiRepository instance) {
    // The service is set before the database, and each provider's get is called once per
    // injectMembers call.
    injectMApi(instance, mApiProvider.get());
    injectDataBase(instance, dataBaseProvider.get());
  }

  /**
   * The annotation records the fully qualified target field; the setter assigns that field
   * directly, so the field cannot be private.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_setting.repo.SettingApiRepository.mApi")
  public static void injectMApi(SettingApiRepository instance, SettingApiService mApi) {
    instance.mApi = mApi;
  }

  /**
   * Same direct assignment as injectMApi, for the database field.
   */
  @InjectedFieldSignature("com.peldebex.bebocam.module_setting.repo.SettingApiRepository.dataBase")
  public static void injectDataBase(SettingApiRepository instance, AppDatabase dataBase) {
    instance.dataBase = dataBase;
  }
}
