/*
 * Makes SubscribeViewModel retrievable through Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, contributes the instance to the HiltViewModelMap under the
 * SubscribeViewModel class key. KeyModule, in the ActivityRetainedComponent, contributes that same
 * key to the key set with a constant true value. The shared class key is what pairs the two
 * entries.
 */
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

@OriginatingElement(
    topLevelClass = SubscribeViewModel.class
)
public final class SubscribeViewModel_HiltModules {
  private SubscribeViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The abstract method has no body, and the map value comes from whatever binding builds
     * SubscribeViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubscribeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubscribeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The boolean is only a marker, since the key set records which classes are present and not
     * any value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubscribeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
