package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * MediaStoreViewModel binds module, paired with its key module on ActivityRetainedComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.peldebex.bebocam.module_common.viewmodel.MediaStoreViewModel_HiltModules.BindsModule")
public class MediaStoreViewModelBindsDeps {
}
