/*
 * Makes CollageSelectPhotoViewModel available through Hilt's view model lookup. BindsModule, in
 * the view model component, binds the instance as a ViewModel under its class key. KeyModule, in
 * the activity-retained component, adds the same class key to the key set.
 */
package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CollageSelectPhotoViewModel.class
)
public final class CollageSelectPhotoViewModel_HiltModules {
  private CollageSelectPhotoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CollageSelectPhotoViewModel.class)
    public abstract ViewModel binds(CollageSelectPhotoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CollageSelectPhotoViewModel.class)
    public static boolean provide() {
      // True only signals that the class key is in the key set; the key is what is looked up.
      return true;
    }
  }
}
