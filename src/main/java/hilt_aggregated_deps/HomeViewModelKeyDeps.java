package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * HomeViewModel key module, kept apart from its ViewModelComponent binds module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.peldebex.bebocam.module_common.viewmodel.HomeViewModel_HiltModules.KeyModule")
public class HomeViewModelKeyDeps {
}
