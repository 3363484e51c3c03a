/*
 * Registers the CollageFragment injector entry point with Hilt's FragmentComponent so that
 * fragment can receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_home.ui.collage.CollageFragment_GeneratedInjector")
public class CollageFragmentInjectorDeps {
}
