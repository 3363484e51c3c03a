/*
 * Installs CameraTypeModule in Hilt's SingletonComponent, so its bindings are available app-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.peldebex.bebocam.module_home.di.CameraTypeModule")
public class CameraTypeModuleDeps {
}
