/*
 * Registers the MediaLibFragment injector entry point with Hilt's FragmentComponent so that
 * fragment can receive injected fields.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.peldebex.bebocam.module_media_lib.ui.fragment.MediaLibFragment_GeneratedInjector")
public class MediaLibFragmentInjectorDeps {
}
