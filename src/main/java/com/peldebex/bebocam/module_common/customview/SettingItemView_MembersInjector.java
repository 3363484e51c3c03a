/*
 * Fills SettingItemView's currentUser field from a Provider. injectMembers asks the provider for a
 * CurrentUser on each call and hands it to injectCurrentUser, which assigns the field directly;
 * create is the factory that builds the injector.
 */
package com.peldebex.bebocam.module_common.customview;

import com.camera.bebocam.lib_common.user.CurrentUser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingItemView_MembersInjector implements MembersInjector<SettingItemView> {
  private final Provider<CurrentUser> currentUserProvider;

  public SettingItemView_MembersInjector(Provider<CurrentUser> currentUserProvider) {
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<SettingItemView> create(Provider<CurrentUser> currentUserProvider) {
    return new SettingItemView_MembersInjector(currentUserProvider);
  }

  @Override
  public void injectMembers(SettingItemView instance) {
    // The provider is queried once per injection, so whether views share one CurrentUser depends
    // on how the provider is scoped.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  @InjectedFieldSignature("com.peldebex.bebocam.module_common.customview.SettingItemView.currentUser")
  public static void injectCurrentUser(SettingItemView instance, CurrentUser currentUser) {
    instance.currentUser = currentUser;
  }
}
