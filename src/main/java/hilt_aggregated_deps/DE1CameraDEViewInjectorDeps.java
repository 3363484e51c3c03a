/*
 * Registers the DE1CameraDEView injector entry point with Hilt's ViewComponent so that view can
 * receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewComponent",
    entryPoints = "com.peldebex.bebocam.module_home.customview.DE1CameraDEView_GeneratedInjector")
public class DE1CameraDEViewInjectorDeps {
}
