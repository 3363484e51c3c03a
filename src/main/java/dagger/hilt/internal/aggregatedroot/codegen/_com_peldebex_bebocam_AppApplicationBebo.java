package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Names AppApplicationBebo as the root of the component tree (the rootDeps of
 * AppApplicationBebo_ComponentTreeDeps).
 */
@AggregatedRoot(
    root = "com.peldebex.bebocam.AppApplicationBebo",
    rootPackage = "com.peldebex.bebocam",
    originatingRoot = "com.peldebex.bebocam.AppApplicationBebo",
    originatingRootPackage = "com.peldebex.bebocam",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "AppApplicationBebo",
    originatingRootSimpleNames = "AppApplicationBebo"
)
public class _com_peldebex_bebocam_AppApplicationBebo {
}
