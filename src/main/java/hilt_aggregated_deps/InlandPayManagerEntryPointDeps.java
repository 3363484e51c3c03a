/*
 * Registers InlandPayManagerEntryPoint with Hilt's SingletonComponent, so its bindings can be
 * pulled app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.peldebex.bebocam.module_common.helper.InlandPayManagerEntryPoint")
public class InlandPayManagerEntryPointDeps {
}
