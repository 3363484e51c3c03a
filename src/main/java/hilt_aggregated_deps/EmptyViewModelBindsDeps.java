/*
 * Registers EmptyViewModel's binds module with ViewModelComponent for Hilt's aggregation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Its key module is registered apart, on ActivityRetainedComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.peldebex.bebocam.base_lib.mvvm.vm.EmptyViewModel_HiltModules.BindsModule")
public class EmptyViewModelBindsDeps {
}
