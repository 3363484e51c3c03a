/*
 * Installs MediaLibViewModel's key module in Hilt's ActivityRetainedComponent, marking it as a
 * view model Hilt can create on request.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.MediaLibViewModel_HiltModules.KeyModule")
public class MediaLibViewModelKeyDeps {
}
