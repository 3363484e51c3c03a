/*
 * Holds one public int constant, NUMBER_TEXT_LENGTH, set to 13.
 */
package com.peldebex.bebocam.module_setting.ui.fragment;

public final class MobileNumberFragmentKt {
    public static final int NUMBER_TEXT_LENGTH = 13;
}
