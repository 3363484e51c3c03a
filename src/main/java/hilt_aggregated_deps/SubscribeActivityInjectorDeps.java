package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * SubscribeActivity's generated injector, installed on ActivityComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.peldebex.bebocam.module_common.ui.SubscribeActivity_GeneratedInjector")
public class SubscribeActivityInjectorDeps {
}
