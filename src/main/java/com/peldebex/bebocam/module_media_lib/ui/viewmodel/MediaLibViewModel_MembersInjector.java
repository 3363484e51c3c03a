package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MediaLibViewModel_MembersInjector implements MembersInjector<MediaLibViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Two separate CurrentUser providers: one for the base class field, one for currentUser
   * declared here.
   */
  private final Provider<CurrentUser> curUserProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public MediaLibViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider, Provider<CurrentUser> currentUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<MediaLibViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider,
      Provider<CurrentUser> currentUserProvider) {
    return new MediaLibViewModel_MembersInjector(appDatabaseProvider, curUserProvider, currentUserProvider);
  }

  /**
   * Sets the inherited BaseViewModel fields first, then this class's own field. Each provider is
   * asked once per call, so how CurrentUser is scoped decides whether both user fields share one
   * object.
   */
  @Override
  public void injectMembers(MediaLibViewModel instance) {
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel.currentUser")
  public static void injectCurrentUser(MediaLibViewModel instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }
}
