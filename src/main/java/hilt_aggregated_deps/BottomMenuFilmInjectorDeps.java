/*
 * Registers the BottomMenuFilm injector entry point with Hilt's ViewComponent so that view can
 * receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewComponent",
    entryPoints = "com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.BottomMenuFilm_GeneratedInjector")
public class BottomMenuFilmInjectorDeps {
}
