package com.peldebex.bebocam.module_common.viewmodel;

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

/**
 * Registers MediaBaseViewModel for Hilt's ViewModel lookup. Both nested modules must keep the
 * same class key or the lookup will not match.
 */
@OriginatingElement(
    topLevelClass = MediaBaseViewModel.class
)
public final class MediaBaseViewModel_HiltModules {
  private MediaBaseViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Puts the instance into the ViewModelComponent map under its class key, so a Hilt ViewModel
     * factory can create it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaBaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaBaseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Key-set entry in ActivityRetainedComponent. The true value only marks that the class has a
     * binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaBaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
