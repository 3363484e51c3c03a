package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * MediaStoreViewModel key module, kept apart from its ViewModelComponent binds module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel_HiltModules.KeyModule")
public class MediaStoreViewModelKeyDeps {
}
