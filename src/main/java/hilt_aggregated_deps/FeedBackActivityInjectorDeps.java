/*
 * Registers the FeedBackActivity injector entry point with Hilt's ActivityComponent so that
 * activity can receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.peldebex.bebocam.module_setting.ui.activity.FeedBackActivity_GeneratedInjector")
public class FeedBackActivityInjectorDeps {
}
