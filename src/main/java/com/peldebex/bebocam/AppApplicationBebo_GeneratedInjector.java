/*
 * Hilt entry point installed in the singleton component, used to inject the application's own
 * fields.
 */
package com.peldebex.bebocam;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.components.SingletonComponent;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = AppApplicationBebo.class
)
public interface AppApplicationBebo_GeneratedInjector {
  /**
   * Injects the application object; SingletonC implements this interface.
   */
  void injectAppApplicationBebo(AppApplicationBebo appApplicationBebo);
}
