/*
 * Supplies the KeyModule key-set entry as a Factory<Boolean> by delegating to KeyModule.provide,
 * and shares one stateless instance through a holder class.
 */
package com.peldebex.bebocam.module_setting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive true that provide returns.
        return provide();
    }

    public static TestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TestViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Java initializes this holder on first access to INSTANCE, so the single instance is built on
     * the first create call.
     */
    public static final class InstanceHolder {
        private static final TestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
