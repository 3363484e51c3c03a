/*
 * Builds CameraViewModel instances for Dagger. get constructs the model from the repository
 * provider, then sets the database and current-user members declared on BaseViewModel through
 * BaseViewModel_MembersInjector. create and newInstance give static access to the same
 * construction.
 */
package com.peldebex.bebocam.module_home.viewmodel;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.network.HomeRepository;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
   private final Provider<AppDatabase> appDatabaseProvider;
   private final Provider<CurrentUser> curUserProvider;
   private final Provider<HomeRepository> mRepositoryProvider;

   /**
    * Parameter order follows the constructor and then the inherited members, not the order of the
    * fields.
    */
   public CameraViewModel_Factory(Provider<HomeRepository> mRepositoryProvider, Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
      this.mRepositoryProvider = mRepositoryProvider;
      this.appDatabaseProvider = appDatabaseProvider;
      this.curUserProvider = curUserProvider;
   }

   public static CameraViewModel_Factory create(Provider<HomeRepository> mRepositoryProvider, Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
      return new CameraViewModel_Factory(mRepositoryProvider, appDatabaseProvider, curUserProvider);
   }

   /**
    * Only the repository goes through the constructor; the other dependencies are set afterwards.
    */
   public static CameraViewModel newInstance(HomeRepository mRepository) {
      return new CameraViewModel(mRepository);
   }

   @Override
   public CameraViewModel get() {
      // Construction comes first, so appDatabase and curUser are still unset while
      // CameraViewModel's constructor runs.
      CameraViewModel model = newInstance(this.mRepositoryProvider.get());
      BaseViewModel_MembersInjector.injectAppDatabase(model, this.appDatabaseProvider.get());
      BaseViewModel_MembersInjector.injectCurUser(model, this.curUserProvider.get());
      return model;
   }
}
