/*
 * Registers the MediaLibPreviewActivity injector entry point with Hilt's ActivityComponent so that
 * activity can receive injected fields at creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.peldebex.bebocam.module_media_lib.ui.activity.MediaLibPreviewActivity_GeneratedInjector")
public class MediaLibPreviewActivityInjectorDeps {
}
