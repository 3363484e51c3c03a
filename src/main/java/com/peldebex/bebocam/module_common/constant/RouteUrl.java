/*
 * Collects router path strings as compile-time constants, so screens are opened through a shared
 * path instead of a literal at each call site; most follow a "/group/name" form.
 */
package com.peldebex.bebocam.module_common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RouteUrl {
    public static final int $stable = 0;


    @NotNull
    public static final String SplashActivity = "/splash/splash";

    @NotNull
    public static final String GuideActivity = "/splash/guide";

    /**
     * MediaLib and GalleryPage hold the same path, so both names open the same destination, and
     * changing one without the other splits them.
     */
    @NotNull
    public static final String MediaLib = "/mediaLib/main";

    @NotNull
    public static final String SettingPicStylePage = "/app/picStyleSetting";

    @NotNull
    public static final String CameraStyle = "/app/cameraStyle";

    @NotNull
    public static final String FeedBackActivity = "/app/feedback";

    @NotNull
    public static final String LoginActivity = "/app/login";

    @NotNull
    public static final String GalleryPage = "/mediaLib/main";

    @NotNull
    public static final String FramesPage = "/app/frames";

    /**
     * Unlike the entries around them, these two values have no leading slash or group segment, so
     * they do not follow the path form.
     */
    @NotNull
    public static final String BIND_WECHAT = "bind_wechat";

    @NotNull
    public static final String LOGIN_WECHAT = "login_wechat";

    @NotNull
    public static final String SubscribeActivity = "/common/subscribe";

    @NotNull
    public static final String SettingActivity = "/app/setting";

    @NotNull
    public static final String SettingSaveMediaStyleActivity = "/app/saveMediaSetting";

    @NotNull
    public static final String EditPage = "/mediaLib/editpage";

    @NotNull
    public static final String CollagePage = "/jigsaw/main";

    @NotNull
    public static final String CollageSelectPhoto = "/mediaLib/collage_select_photo";

    @NotNull
    public static final String CollageEdit = "/mediaLib/collage_edit";

    @NotNull
    public static final String CollagePuzzleEdit = "/mediaLib/collage_puzzle_edit";
    /**
     * INSTANCE and the private constructor give one shared object, while the constants themselves
     * are static and need no instance.
     */
    @NotNull
    public static final RouteUrl INSTANCE = new RouteUrl();

    private  RouteUrl() {
    }
}
