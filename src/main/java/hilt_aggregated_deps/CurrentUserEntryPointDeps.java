/*
 * Registers CurrentUserEntryPoint with Hilt's SingletonComponent, so its bindings can be pulled
 * from the application-level graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.camera.bebocam.lib_common.user.CurrentUserEntryPoint")
public class CurrentUserEntryPointDeps {
}
