/*
 * Fills the two injected fields of an EditaBottomMenuManageView, a CurrentUser and a
 * FragmentManager, from providers supplied at construction. injectMembers takes one value from
 * each provider per call and assigns them in order, user first. The static inject methods write a
 * single field directly, so callers can set one without the providers.
 */
package com.peldebex.bebocam.module_media_lib.ui.view;

import dagger.MembersInjector;

import androidx.fragment.app.FragmentManager;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditaBottomMenuManageView_MembersInjector implements MembersInjector<EditaBottomMenuManageView> {
  /**
   * Queried on every injectMembers call; whether the same CurrentUser comes back each time depends
   * on how its binding is scoped.
   */
  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public EditaBottomMenuManageView_MembersInjector(Provider<CurrentUser> currentUserProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.currentUserProvider = currentUserProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the instance typed as MembersInjector.
   */
  public static MembersInjector<EditaBottomMenuManageView> create(
      Provider<CurrentUser> currentUserProvider, Provider<FragmentManager> fragmentManagerProvider) {
    return new EditaBottomMenuManageView_MembersInjector(currentUserProvider, fragmentManagerProvider);
  }

  @Override
  public void injectMembers(EditaBottomMenuManageView instance) {
    // Values are fetched at injection time; if the FragmentManager provider throws, currentUser
    // has already been assigned.
    injectCurrentUser(instance, currentUserProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView.currentUser")
  public static void injectCurrentUser(EditaBottomMenuManageView instance,
      CurrentUser currentUser) {
    // Plain field write, so the field must be visible from this package and is not checked for
    // null here.
    instance.currentUser = currentUser;
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.EditaBottomMenuManageView.fragmentManager")
  public static void injectFragmentManager(EditaBottomMenuManageView instance,
      FragmentManager fragmentManager) {
    // Overwrites any FragmentManager the view already held.
    instance.fragmentManager = fragmentManager;
  }
}
