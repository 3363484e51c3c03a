/*
 * Registers the MainActivity injector entry point with Hilt's ActivityComponent so it can receive
 * injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.peldebex.bebocam.module_home.ui.MainActivity_GeneratedInjector")
public class MainActivityInjectorDeps {
}
