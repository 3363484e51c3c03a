package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * SettingMainFragment injector entry point, installed on FragmentComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_setting.ui.fragment.SettingMainFragment_GeneratedInjector")
public class SettingMainFragmentInjectorDeps {
}
