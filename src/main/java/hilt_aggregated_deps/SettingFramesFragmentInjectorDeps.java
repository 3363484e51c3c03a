package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * SettingFramesFragment injector entry point, installed on FragmentComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_setting.ui.fragment.SettingFramesFragment_GeneratedInjector")
public class SettingFramesFragmentInjectorDeps {
}
