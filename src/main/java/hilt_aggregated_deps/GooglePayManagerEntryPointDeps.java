/*
 * Registers the pay manager entry point with Hilt's SingletonComponent for app-wide lookup.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "app.payment.GooglePayManagerEntryPoint")
public class GooglePayManagerEntryPointDeps {
}
