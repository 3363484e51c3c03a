package com.peldebex.bebocam.module_media_lib.ui.viewmodel;

import U5.b_2;
import U5.f_2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers CollagePuzzleEditViewModel with Hilt's ViewModel map. Both nested modules must use the
 * same class key.
 */
@OriginatingElement(
    topLevelClass = CollagePuzzleEditViewModel.class
)
public final class CollagePuzzleEditViewModel_HiltModules {
  private CollagePuzzleEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the instance into the ViewModel map, keyed by the CollagePuzzleEditViewModel class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CollagePuzzleEditViewModel.class)
    public abstract ViewModel binds(CollagePuzzleEditViewModel vm);
  }

  @dagger.Module
  @InstallIn(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set. The value true carries no other meaning.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CollagePuzzleEditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
