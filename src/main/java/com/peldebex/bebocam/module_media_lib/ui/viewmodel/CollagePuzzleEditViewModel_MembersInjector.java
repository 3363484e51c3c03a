/*
 * Sets the injected fields on a CollagePuzzleEditViewModel that has already been constructed.
 * These are the two fields CollagePuzzleEditViewModel_Factory fills after construction: the
 * database and the current user. Both are base view model fields, so the work is passed to
 * BaseViewModel_MembersInjector, and no other field is touched here.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.MembersInjector;

import com.camera.bebocam.lib_common.user.CurrentUser;
import com.peldebex.bebocam.module_common.database.AppDatabase;
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollagePuzzleEditViewModel_MembersInjector implements MembersInjector<CollagePuzzleEditViewModel> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CurrentUser> curUserProvider;

  @Override
  public void injectMembers(CollagePuzzleEditViewModel instance) {
    BaseViewModel_MembersInjector.injectAppDatabase(instance, appDatabaseProvider.get());
    BaseViewModel_MembersInjector.injectCurUser(instance, curUserProvider.get());
  }

  public CollagePuzzleEditViewModel_MembersInjector(Provider<AppDatabase> appDatabaseProvider,
      Provider<CurrentUser> curUserProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.curUserProvider = curUserProvider;
  }

  /**
   * Returning the MembersInjector interface keeps callers tied only to injectMembers, not to this
   * concrete class.
   */
  public static MembersInjector<CollagePuzzleEditViewModel> create(
      Provider<AppDatabase> appDatabaseProvider, Provider<CurrentUser> curUserProvider) {
    return new CollagePuzzleEditViewModel_MembersInjector(appDatabaseProvider, curUserProvider);
  }
}
