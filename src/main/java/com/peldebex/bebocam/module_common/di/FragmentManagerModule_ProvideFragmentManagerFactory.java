/*
 * Builds the activity-scoped FragmentManager binding by passing the FragmentActivity from its
 * provider into FragmentManagerModule.provideFragmentManager. get() resolves the activity on each
 * call and delegates to the static provideFragmentManager, which rejects a null manager. The scope
 * metadata marks the binding ActivityScoped, so a caching component yields one manager per
 * activity while this factory itself stores none.
 */
package com.peldebex.bebocam.module_common.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FragmentManagerModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentManagerModule module;

  /**
   * Supplies the activity whose support FragmentManager is returned; read fresh on every get().
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public FragmentManagerModule_ProvideFragmentManagerFactory(FragmentManagerModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, fragmentActivityProvider.get());
  }

  /**
   * Static constructor for the component; it only stores its arguments and resolves nothing yet.
   */
  public static FragmentManagerModule_ProvideFragmentManagerFactory create(
      FragmentManagerModule module, Provider<FragmentActivity> fragmentActivityProvider) {
    return new FragmentManagerModule_ProvideFragmentManagerFactory(module, fragmentActivityProvider);
  }

  public static FragmentManager provideFragmentManager(FragmentManagerModule instance,
      FragmentActivity fragmentActivity) {
    // A null manager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(fragmentActivity));
  }
}
