package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * SettingViewModel key module, kept apart from its ViewModelComponent binds module.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.peldebex.bebocam.module_setting.viewmodel.SettingViewModel_HiltModules.KeyModule")
public class SettingViewModelKeyDeps {
}
