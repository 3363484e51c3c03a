/*
 * Supplies the base address for network requests through one shared instance, whose getter lets a
 * JVM system property replace the built-in address.
 */
package com.peldebex.bebocam.module_common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NetBaseUrlConstant {
    public static final int $stable = 0;
    private static final String MAIN_URL = "https://www.api-server.example/mu/";


    @NotNull
    public static final NetBaseUrlConstant INSTANCE = new NetBaseUrlConstant();

    private  NetBaseUrlConstant() {
    }

    @NotNull
    public final String getMAIN_URL() {
        // Throws NotImplementedError when the built-in address is empty, so requests never start
        // from a blank base; otherwise a set system property wins over the constant.
        if (MAIN_URL.length() == 0) {
           throw  new NotImplementedError("请求改你的 MAIN_URL 的值为自己的请求地址");
        }
        // -Dbebocam.api.url points the app at another backend (the stand-in server of the start and tests).
        return System.getProperty("bebocam.api.url", MAIN_URL);
    }
}
