package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MediaLibViewModel.class
)
public final class MediaLibViewModel_HiltModules {
  private MediaLibViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds MediaLibViewModel to the view model map, keyed by its class, so the ViewModelComponent
     * can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaLibViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaLibViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the class key in the Hilt view model key set. Only the key counts; the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaLibViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
