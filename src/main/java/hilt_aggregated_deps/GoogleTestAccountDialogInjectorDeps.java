/*
 * Registers the test account dialog's injector entry point with Hilt's FragmentComponent so the
 * dialog fragment can receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_setting.customview.GoogleTestAccountDialog_GeneratedInjector")
public class GoogleTestAccountDialogInjectorDeps {
}
