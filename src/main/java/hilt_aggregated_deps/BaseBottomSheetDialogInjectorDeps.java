package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Bottom-sheet dialog injector installed on FragmentComponent, so the dialog is injected like a fragment.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_common.ui.BaseBottomSheetDialog_GeneratedInjector")
public class BaseBottomSheetDialogInjectorDeps {
}
