/*
 * Installs FragmentManagerModule in Hilt's ActivityComponent, so its bindings are scoped to each
 * activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    modules = "com.peldebex.bebocam.module_common.di.FragmentManagerModule")
public class FragmentManagerModuleDeps {
}
