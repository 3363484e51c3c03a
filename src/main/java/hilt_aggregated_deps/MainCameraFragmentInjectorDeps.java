/*
 * Registers the MainCameraFragment injector entry point with Hilt's FragmentComponent so that
 * fragment can receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment_GeneratedInjector")
public class MainCameraFragmentInjectorDeps {
}
