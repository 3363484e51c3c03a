/*
 * Response variant with no content of its own, adding nothing to BaseApiResponse beyond its type.
 */
package com.peldebex.bebocam.module_common.bean.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 2)
public final class ApiEmptyResponse<T> extends BaseApiResponse<T> {
    public static final int $stable = 0;
    public ApiEmptyResponse() {
        super();
    }
}
