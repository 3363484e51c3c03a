/*
 * Creates SettingDBRepository objects. get builds one with the no-argument constructor, then sets
 * its database field from the provider through the members injector's static setter. Each call
 * yields a new instance.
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
public final class SettingDBRepository_Factory implements Factory<SettingDBRepository> {
  private final Provider<AppDatabase> dataBaseProvider;

  public SettingDBRepository_Factory(Provider<AppDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public SettingDBRepository get() {
    SettingDBRepository instance = newInstance();
    // dataBase stays unset until this line, so nothing in the repository's constructor can rely on
    // it.
    SettingDBRepository_MembersInjector.injectDataBase(instance, dataBaseProvider.get());
    return instance;
  }

  public static SettingDBRepository_Factory create(Provider<AppDatabase> dataBaseProvider) {
    return new SettingDBRepository_Factory(dataBaseProvider);
  }

  public static SettingDBRepository newInstance() {
    return new SettingDBRepository();
  }
}
