package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * TestViewModel binds module, paired with its key module on ActivityRetainedComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.peldebex.bebocam.module_setting.viewmodel.TestViewModel_HiltModules.BindsModule")
public class TestViewModelBindsDeps {
}
