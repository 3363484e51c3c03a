/*
 * Registers the BottomMenuBackground injector entry point with Hilt's ViewComponent so that view
 * can receive injected fields at creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewComponent",
    entryPoints = "com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuBackground_GeneratedInjector")
public class BottomMenuBackgroundInjectorDeps {
}
