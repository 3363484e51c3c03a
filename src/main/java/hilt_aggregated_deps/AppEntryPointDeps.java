package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Singleton entry point through which CurrentUser reaches the database.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.camera.bebocam.lib_common.user.AppEntryPoint")
public class AppEntryPointDeps {
}
