/*
 * Sets the two members that CameraViewModel inherits from BaseViewModel, the database and the
 * current user, on an instance that already exists. Each injectMembers call pulls a value from
 * both providers and writes it through BaseViewModel_MembersInjector.
 */
package com.peldebex.bebocam.module_home.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
   private final Provider<AppDatabase> appDatabaseProvider;
   private final Provider<CurrentUser> curUserProvider;

   public CameraViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
      this.appDatabaseProvider = appDatabaseProvider;
      this.curUserProvider = curUserProvider;
   }

   public static MembersInjector<CameraViewModel> create(Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
      return new CameraViewModel_MembersInjector(appDatabaseProvider, curUserProvider);
   }

   @Override
   public void injectMembers(CameraViewModel instance) {
      // Uses the same setters as CameraViewModel_Factory.get, so a model built either way ends up
      // with both members set in the same order.
      BaseViewModel_MembersInjector.injectAppDatabase(instance, this.appDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(instance, this.curUserProvider.get());
   }
}
