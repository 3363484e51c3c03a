/*
 * Empty final class with no fields or methods; nothing here runs.
 */
package com.peldebex.bebocam.module_common.customview;

public final class CameraZoomViewKt {
}
