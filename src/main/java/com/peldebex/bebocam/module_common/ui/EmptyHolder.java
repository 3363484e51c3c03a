/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.peldebex.bebocam.module_common.ui;

public final class EmptyHolder {
}
