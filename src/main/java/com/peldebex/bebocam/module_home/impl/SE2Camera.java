/*
 * Returns the drawables, flags and button placements of one SE-family camera-screen style to the
 * camera UI through ICameraStyle. Each placement method allocates new objects per call, and no
 * field is shared or changed, so call order is free. It mirrors SE1Camera in every offset and
 * size. It swaps in its own top, bottom, border, size-bar background and shutter drawables.
 * Non-custom members hand off to ICameraStyle.DefaultImpls with this as the argument.
 */
package com.peldebex.bebocam.module_home.impl;

import android.content.Context;
import android.util.Size;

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
public final class SE2Camera implements ICameraStyle {
    public static final int $stable = 0;

    @Override
    public int topView() {
        return HomeResources.drawable.home_main_camera_top_se2;
    }

    @Override
    public int bottomView() {
        return HomeResources.drawable.home_main_camera_bottom_se2;
    }

    @Override
    public int borderView() {
        return HomeResources.drawable.home_main_camera_preview_border_se2;
    }

    @Override
    public boolean isShutterAnimation() {
        // Always false, so this style shows no shutter animation.
        return false;
    }

    @Override
    public boolean isChangeFunctionView() {
        // Hard-coded true, matching SE1Camera, SC2Camera and SC3Camera.
        return true;
    }

    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        // Offsets of 0 dp and 45 dp with an explicit Size of 105 by 52 dp, each side cast to int
        // after dp2px, so any fractional pixel is truncated. Only the background drawable differs
        // from SE1Camera.
        ViewInfo imgViewInfo = new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(0f), SizeUnitKtxKt.dp2px(45f)),
                HomeResources.drawable.home_se2_camera_size_bar_btn_bg,
                new Size((int) SizeUnitKtxKt.dp2px(105f), (int) SizeUnitKtxKt.dp2px(52f))
        );
        // The true flag with no extra spacing argument picks the SE form of SizeBarView.
        return new SizeBarView(imgViewInfo, true);
    }

    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // Same offsets as SE1Camera, 40 dp and 103 dp, but with the SE2 shutter selector.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(40f), SizeUnitKtxKt.dp2px(103f)),
                        HomeResources.drawable.home_camera_shutter_btn_selector_se2
                )
        );
    }

    @NotNull
    @Override
    public ViewInfo swapView() {
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(26f), SizeUnitKtxKt.dp2px(45f)),
                HomeResources.drawable.home_camera_swap_btn_selector_se
        );
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        // The flash sits at 158 dp and 27 dp with the SE off-state selector, the same as
        // SE1Camera.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(158f), SizeUnitKtxKt.dp2px(27f)),
                HomeResources.drawable.home_camera_flash_btn_selector_off_se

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
