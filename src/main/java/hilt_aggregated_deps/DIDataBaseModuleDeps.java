/*
 * Installs DIDataBaseModule in Hilt's SingletonComponent, so the bindings it declares are shared
 * app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.peldebex.bebocam.module_common.di.DIDataBaseModule")
public class DIDataBaseModuleDeps {
}
