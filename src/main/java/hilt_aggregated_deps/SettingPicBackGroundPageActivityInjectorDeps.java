/*
 * Registers the SettingPicBackGroundPageActivity injector entry point with Hilt's
 * ActivityComponent so that activity can receive injected fields when it is created.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.peldebex.bebocam.module_setting.ui.activity.SettingPicBackGroundPageActivity_GeneratedInjector")
public class SettingPicBackGroundPageActivityInjectorDeps {
}
