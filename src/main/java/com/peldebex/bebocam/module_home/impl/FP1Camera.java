/*
 * Sets up the FP1 camera skin, which departs from the C-series styles. It uses tear-themed flash,
 * swap, shutter and size-bar drawables, has no shutter background, and turns the shutter animation
 * off. Like the others it keeps no state. Each getter returns a constant id or a newly built
 * object from fixed dp2px values, and the rest delegate with this to ICameraStyle.DefaultImpls.
 */
package com.peldebex.bebocam.module_home.impl;

import android.content.Context;
import android.util.Size;

import androidx.compose.runtime.internal.StabilityInferred;

import com.peldebex.bebocam.base_lib.ktx.SizeUnitKtxKt;
import com.peldebex.bebocam.module_home.R;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FP1Camera implements ICameraStyle {

    public static final int $stable = 0;

    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_fp1;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_fp1;
    }

    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_tear;
    }

    /**
     * The third constructor argument is dp2px(3f) here, where the other styles pass 0f; the
     * boolean stays false and the last float stays 0f.
     */
    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        // The bar sits at 143dp and is 32dp tall, unlike the other styles.
        return new SizeBarView(
                new ViewInfo(
                        new Pair<>(0f, SizeUnitKtxKt.dp2px(143f)),
                        R.drawable.home_tear_camera_size_bar_btn_bg,
                        new Size(
                                (int) (SizeUnitKtxKt.dp2px(121f)),
                                (int) (SizeUnitKtxKt.dp2px(32f))
                        )
                ),
                false,
                SizeUnitKtxKt.dp2px(3f),
                0f
        );
    }

    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context, @NotNull CameraViewModel viewModel) {
        return ICameraStyle.DefaultImpls.extraView(this, context, viewModel);
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        // The flash keeps the usual offsets (0, dp2px(23f)) but uses the tear off-state selector.
        return new ViewInfo(
                new Pair<>(0f, SizeUnitKtxKt.dp2px(23f)),
                R.drawable.home_tear_camera_flash_btn_selector_off
        );
    }

    @Override
    public boolean isShutterAnimation() {
        // This returns false regardless of what the interface default would give.
        return false;
    }

    @Override
    public int printExitShadowRes() {
        return DefaultImpls.printExitShadowRes(this);
    }

    @Override
    public int previewMask() {
        return DefaultImpls.previewMask(this);
    }

    @Override
    public int cameraBgMaskRes() {
        return DefaultImpls.cameraBgMaskRes(this);
    }

    @Override
    public boolean isChangeFunctionView() {
        return DefaultImpls.isChangeFunctionView(this);
    }

    @Override
    @NotNull
    public ViewInfo swapView() {
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(24f), SizeUnitKtxKt.dp2px(134f)),
                R.drawable.home_tear_camera_swap_btn_selector_off
        );
    }

    /**
     * The second argument is null, so any code reading the shutter background from this
     * ShutterViewInfo has to handle its absence. The shutter sits at dp2px(23f), dp2px(119f).
     */
    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // No shutter background; the ViewInfo keeps its default size.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(23f), SizeUnitKtxKt.dp2px(119f)),
                        R.drawable.home_tear_camera_shutter_btn_selector_off
                ),
                null
        );
    }

    @Override
    @NotNull
    public ShutterAnimationDirection shutterAnimationDirection() {
        return DefaultImpls.shutterAnimationDirection(this);
    }

    @Override
    public int shutterBgView() {
        // This still defers to the default even though shutterView supplies no background.
        return DefaultImpls.shutterBgView(this);
    }

}
