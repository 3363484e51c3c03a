/*
 * Sets two fields on a BottomMenuGraffiti, a FragmentManager and a CurrentUser, each taken from
 * its own Provider. The constructor and create take the providers in that same order.
 * injectMembers gets one value from each per call and hands them to the static per-field setters,
 * which can also be used separately.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu;

import dagger.MembersInjector;

import androidx.fragment.app.FragmentManager;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BottomMenuGraffiti_MembersInjector implements MembersInjector<BottomMenuGraffiti> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CurrentUser> currentUserProvider;

  public BottomMenuGraffiti_MembersInjector(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CurrentUser> currentUserProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<BottomMenuGraffiti> create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<CurrentUser> currentUserProvider) {
    return new BottomMenuGraffiti_MembersInjector(fragmentManagerProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(BottomMenuGraffiti instance) {
    // FragmentManager is fetched and assigned before CurrentUser, so if the first provider throws,
    // currentUser is left unset.
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti.currentUser")
  public static void injectCurrentUser(BottomMenuGraffiti instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuGraffiti.fragmentManager")
  public static void injectFragmentManager(BottomMenuGraffiti instance,
      FragmentManager fragmentManager) {
    // Like injectCurrentUser, this assigns the given value to the field without checking it.
    instance.fragmentManager = fragmentManager;
  }
}
