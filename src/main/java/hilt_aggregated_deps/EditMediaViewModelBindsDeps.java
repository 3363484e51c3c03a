/*
 * Installs EditMediaViewModel's binds module in Hilt's ViewModelComponent, so that component can
 * provide this view model when requested.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel_HiltModules.BindsModule")
public class EditMediaViewModelBindsDeps {
}
