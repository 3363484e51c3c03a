/*
 * Builds SettingApiRepository objects by field injection. get creates one with the no-argument
 * constructor, then sets the API service and the database through the members injector's static
 * setters, taking each from its provider. Every call returns a new instance.
 */
package com.peldebex.bebocam.module_setting.repo;

import com.peldebex.bebocam.module_common.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingApiRepository_Factory implements Factory<SettingApiRepository> {
  private final Provider<SettingApiService> mApiProvider;

  private final Provider<AppDatabase> dataBaseProvider;

  public SettingApiRepository_Factory(Provider<SettingApiService> mApiProvider,
      Provider<AppDatabase> dataBaseProvider) {
    this.mApiProvider = mApiProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public SettingApiRepository get() {
    // Fields are written only after construction, so the repository's constructor would still see
    // mApi and dataBase unset; both are filled before get returns.
    SettingApiRepository instance = newInstance();
    SettingApiRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    SettingApiRepository_MembersInjector.injectDataBase(instance, dataBaseProvider.get());
    return instance;
  }

  public static SettingApiRepository_Factory create(Provider<SettingApiService> mApiProvider,
      Provider<AppDatabase> dataBaseProvider) {
    return new SettingApiRepository_Factory(mApiProvider, dataBaseProvider);
  }

  /**
   * Construction only: an object from here has no service or database until the two inject setters
   * are applied.
   */
  public static SettingApiRepository newInstance() {
    return new SettingApiRepository();
  }
}
