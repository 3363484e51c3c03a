/*
 * Hilt module for the activity component that exposes the current activity's support
 * FragmentManager as an injectable dependency.
 */
package com.peldebex.bebocam.module_common.di;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.scopes.ActivityScoped;

@dagger.Module
@InstallIn(ActivityComponent.class)
public class FragmentManagerModule {
    /**
     * Activity scoping makes every injection within one activity share the manager that
     * getSupportFragmentManager returns for it.
     */
    @Provides
    @ActivityScoped
    public FragmentManager provideFragmentManager(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
