/*
 * Loads the sec and ffmpeg native libraries when the class is first initialized and creates a
 * main-thread Handler. It also stores the application context and passes its class loader and
 * asset manager to native code. setAppContext must run before any path needs appContext.
 */
package com.peldebex.sec.nativeInterface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeLibraryLoader {
    @SuppressLint("StaticFieldLeak")
    private static Context sAppContext;
    private static final Handler sMainHandler;

    static {
        // Loading happens before sMainHandler is assigned, so a failure here leaves the class
        // unusable.
        load();
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static Context appContext() {
        return sAppContext;
    }

    public static void load() {
        System.loadLibrary("sec");
        System.loadLibrary("ffmpeg");
    }

    public static void runOnMainThread(Runnable runnable) {
        // Queues the runnable on the main looper and returns without waiting for it.
        sMainHandler.post(runnable);
    }

    public static void setAppContext(Context appContext) {
        sAppContext = appContext;
        setClassLoader(sAppContext.getClassLoader());
        setAssetManager(sAppContext.getAssets());
    }

    private static native void setAssetManager(Object assetManager);
    private static native void setClassLoader(ClassLoader classLoader);
}
