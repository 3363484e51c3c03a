/*
 * Supplies one camera-screen style through ICameraStyle: drawable resource ids for the top, bottom
 * and preview border, two on/off flags, and placement records for the size bar, shutter, swap and
 * flash buttons. Each placement method builds a new ViewInfo, ShutterViewInfo or SizeBarView on
 * every call. The class holds no mutable state, so the camera UI can call these methods in any
 * order and as often as it likes. Methods this style does not customise hand off to
 * ICameraStyle.DefaultImpls, passing this so the shared default receives the calling style. Unlike
 * SC2Camera and SC3Camera, it also leaves isChangeFunctionView to that default.
 */
package com.peldebex.bebocam.module_home.impl;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.peldebex.bebocam.base_lib.ktx.SizeUnitKtxKt;
import com.peldebex.bebocam.module_home.HomeResources;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * 拍摄界面
 */
@StabilityInferred(parameters = 1)
public final class SC1Camera implements ICameraStyle {
    public static final int $stable = 0;

    @Override
    public int topView() {
        return HomeResources.drawable.home_main_camera_top_sc1;
    }

    @Override
    public int bottomView() {
        return HomeResources.drawable.home_main_camera_bottom_sc1;
    }

    @Override
    public int borderView() {
        return HomeResources.drawable.home_main_camera_preview_border_sc;
    }

    @Override
    public boolean isShutterAnimation() {
        // Always false, so this style opts out of the shutter animation whatever
        // shutterAnimationDirection reports.
        return false;
    }

    @Override
    public boolean isChangeFunctionView() {
        // Defers to the interface default instead of forcing true. Apart from the top and bottom
        // drawables, this is the only point where SC1Camera differs from SC2Camera and SC3Camera.
        return ICameraStyle.DefaultImpls.isChangeFunctionView(this);
    }

    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        // The offset pair is a literal 0 followed by 157 dp passed through dp2px. No explicit Size
        // is given, unlike the SE styles, so the bar image keeps whatever size ViewInfo uses by
        // default.
        ViewInfo imgViewInfo = new ViewInfo(
                new Pair<>(0f, SizeUnitKtxKt.dp2px(157f)),
                HomeResources.drawable.home_sc_camera_size_bar_btn_bg
        );
        // Uses the three-argument SizeBarView form, with false and an extra 3 dp value, rather
        // than the two-argument form with true that SE1Camera and SE2Camera use.
        return new SizeBarView(imgViewInfo, false, SizeUnitKtxKt.dp2px(3f));
    }


    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // The offsets of 18 dp and 142 dp match SC2Camera and SC3Camera exactly, so all three SC
        // styles place the shutter at the same spot.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(18f), SizeUnitKtxKt.dp2px(142f)),
                        HomeResources.drawable.home_camera_shutter_btn_selector_sc
                )
        );
    }

    @NotNull
    @Override
    public ViewInfo swapView() {
        // The swap button uses the black SC selector with offsets of 20 dp and 146 dp, shared with
        // the other SC styles.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(20f), SizeUnitKtxKt.dp2px(146f)),
                HomeResources.drawable.home_camera_swap_btn_selector_sc_black
        );
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        return new ViewInfo(
                new Pair<>(0f, SizeUnitKtxKt.dp2px(43f)),
                HomeResources.drawable.home_camera_flash_btn_selector_off_sc
        );
    }

    @Override
    public int cameraBgMaskRes() {
        return ICameraStyle.DefaultImpls.cameraBgMaskRes(this);
    }

    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context, @NotNull CameraViewModel model) {
        return ICameraStyle.DefaultImpls.extraView(this, context, model);
    }

    @Override
    public int previewMask() {
        return ICameraStyle.DefaultImpls.previewMask(this);
    }

    @Override
    public int printExitShadowRes() {
        return ICameraStyle.DefaultImpls.printExitShadowRes(this);
    }

    @NotNull
    @Override
    public ShutterAnimationDirection shutterAnimationDirection() {
        return ICameraStyle.DefaultImpls.shutterAnimationDirection(this);
    }

    @Override
    public int shutterBgView() {
        return ICameraStyle.DefaultImpls.shutterBgView(this);
    }

}
