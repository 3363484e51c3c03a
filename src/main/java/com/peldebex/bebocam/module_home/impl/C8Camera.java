/*
 * Provides the C8 camera skin: a red preview border with c8 top and bottom drawables, a black swap
 * selector and a white shutter on a white background. All methods are stateless. Resource ids are
 * returned directly, while the placement objects are rebuilt on every call from fixed dp2px
 * offsets. The remaining methods delegate with this to ICameraStyle.DefaultImpls, so callers may
 * query them in any order.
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
public final class C8Camera implements ICameraStyle {

    public static final int $stable = 0;

    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_c8;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_c8;
    }

    @Override
    public int borderView() {
        // Red border; the rest of this style's controls use the same black swap selector and white
        // shutter as C7Camera.
        return R.drawable.home_main_camera_preview_border_red;
    }

    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        // A new SizeBarView is built per call. The (int) casts truncate, e.g. 121.8 px becomes 121.
        return new SizeBarView(new ViewInfo(
                new Pair<>(0f, SizeUnitKtxKt.dp2px(136f)),
                com.peldebex.bebocam.module_common.R.drawable.common_change_camera_bg,
                new Size(
                        (int) (SizeUnitKtxKt.dp2px(121f)),
                        (int) (SizeUnitKtxKt.dp2px(42f))
                )
        ), false, 0f, 0f);
    }

    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context, @NotNull CameraViewModel viewModel) {
        // Passes context and viewModel straight to the interface default, so the returned list
        // depends wholly on it.
        return ICameraStyle.DefaultImpls.extraView(this, context, viewModel);
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        return new ViewInfo(
                new Pair<>(0f, SizeUnitKtxKt.dp2px(23f)),
                R.drawable.home_camera_flash_btn_selector_off
        );
    }

    @Override
    public boolean isShutterAnimation() {
        // This is left to the default here, whereas FP1Camera returns false outright.
        return DefaultImpls.isShutterAnimation(this);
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

    @NotNull
    @Override
    public ViewInfo swapView() {
        // The swap control has a first offset of dp2px(24f), a second of dp2px(134f), the black
        // selector and the default size.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(24f), SizeUnitKtxKt.dp2px(134f)),
                R.drawable.home_switch_camera_selector_black
        );
    }

    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // The white shutter sits on the white background. Each ViewInfo keeps its default size.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(16f), SizeUnitKtxKt.dp2px(79f)),
                        R.drawable.home_main_camera_shutter_white
                ),
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(0f), SizeUnitKtxKt.dp2px(88f)),
                        R.drawable.home_main_camera_shutter_bg_white
                )
        );
    }

    @Override
    @NotNull
    public ShutterAnimationDirection shutterAnimationDirection() {
        // Animation direction and the shutter background id both come from the interface defaults.
        return DefaultImpls.shutterAnimationDirection(this);
    }

    @Override
    public int shutterBgView() {
        return DefaultImpls.shutterBgView(this);
    }

}
