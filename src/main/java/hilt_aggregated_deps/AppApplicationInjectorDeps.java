/*
 * Registers the application class's injector entry point with Hilt's SingletonComponent, the root
 * of the component graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.peldebex.bebocam.AppApplicationBebo_GeneratedInjector")
public class AppApplicationInjectorDeps {
}
