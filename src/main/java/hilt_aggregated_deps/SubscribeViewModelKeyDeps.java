/*
 * Installs SubscribeViewModel's key module in Hilt's ActivityRetainedComponent, marking it as a
 * view model Hilt can create.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.peldebex.bebocam.module_common.viewmodel.SubscribeViewModel_HiltModules.KeyModule")
public class SubscribeViewModelKeyDeps {
}
