/*
 * Immutable pair of int codes for a text and an image, stored as given with no checks and kept
 * from shrinking by @Keep.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 1)
public final class ParamsCenterViewResBean {
    public static final int $stable = 0;
    private final int textRes;
    private final int imageRes;
    /**
     * Argument order is text first, then image.
     */
    public ParamsCenterViewResBean(int textRes, int imageRes) {
        this.textRes = textRes;
        this.imageRes = imageRes;
    }
    public final int getImageRes() {
        return imageRes;
    }
    public final int getTextRes() {
        return textRes;
    }
}
