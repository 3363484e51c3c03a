/*
 * Exposes Hilt's view component builder from ActivityComponent, which lets views hosted directly
 * in an activity build their ViewComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint")
public class ViewComponentBuilderDeps {
}
