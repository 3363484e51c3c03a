package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * MediaBaseViewModel key module, kept apart from its ViewModelComponent binds module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.peldebex.bebocam.module_common.viewmodel.MediaBaseViewModel_HiltModules.KeyModule")
public class MediaBaseViewModelKeyDeps {
}
