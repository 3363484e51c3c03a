/*
 * Exposes Hilt's fragment component builder from ActivityComponent, which lets each fragment build
 * its own FragmentComponent from its host activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint")
public class FragmentComponentBuilderDeps {
}
