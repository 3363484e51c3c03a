/*
 * Supplies one fixed camera skin through ICameraStyle, returning lc4 drawable ids for the top,
 * bottom and border and constructing ViewInfo descriptors that pair two dp2px values with a
 * drawable for the flash, swap, shutter and size-bar controls. No fields are kept, so each call
 * yields new objects and the methods may be called in any order. The preview mask, extra views,
 * background mask, print-exit shadow, shutter background and animation direction fall through to
 * ICameraStyle.DefaultImpls with this. Its numbers are identical to LC1Camera through LC3Camera;
 * only the drawables differ.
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
public final class LC4Camera implements ICameraStyle {

    @Override public int topView() {
        return R.drawable.home_main_camera_top_lc4;
    }

    @Override public int bottomView() {
        return R.drawable.home_main_camera_bottom_lc4;
    }

    @Override public int borderView() {
        return R.drawable.home_main_camera_preview_border_lc4;
    }

    @Override public int previewMask() {
        return ICameraStyle.DefaultImpls.previewMask(this);
    }

    @NotNull @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context, @NotNull CameraViewModel model) {
        return ICameraStyle.DefaultImpls.extraView(this, context, model);
    }

    @Override public int cameraBgMaskRes() {
        return ICameraStyle.DefaultImpls.cameraBgMaskRes(this);
    }

    @Override public int printExitShadowRes() {
        return ICameraStyle.DefaultImpls.printExitShadowRes(this);
    }

    @NotNull @Override
    public ViewInfo flashView() {
        return new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(34f), SizeUnitKtxKt.dp2px(55f)),
                            R.drawable.home_camera_flash_btn_selector_off_lc4);
    }

    @Override public boolean isChangeFunctionView() {
        return true;
    }

    @NotNull @Override
    public SizeBarView changeSizeBarView() {
        // Besides the drawable, this ViewInfo carries a Size of dp2px(135f) by dp2px(56f), cast to
        // int so any fraction is lost; false, dp2px(7f) and 0f repeat in every shown style.
        return new SizeBarView(new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(92f), SizeUnitKtxKt.dp2px(119f)),
                                            R.drawable.home_lc4_camera_size_bar_btn_bg,
                                            new Size((int) SizeUnitKtxKt.dp2px(135f), (int) SizeUnitKtxKt.dp2px(56f))),
                               false, SizeUnitKtxKt.dp2px(7f), 0f);
    }

    @NotNull @Override
    public ShutterViewInfo shutterView() {
        // The null second argument gives no shutter background descriptor, where I3D1Camera
        // supplies one.
        return new ShutterViewInfo(new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(18f), SizeUnitKtxKt.dp2px(93f)),
                                                R.drawable.home_camera_shutter_btn_selector_lc4), null);
    }

    @NotNull @Override
    public ViewInfo swapView() {
        return new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(24f), SizeUnitKtxKt.dp2px(123f)),
                            R.drawable.home_camera_swap_btn_selector_lc4);
    }

    @Override public int shutterBgView() {
        return ICameraStyle.DefaultImpls.shutterBgView(this);
    }

    /**
     * Animation is disabled, and the direction below is left at the interface default.
     */
    @Override public boolean isShutterAnimation() {
        return false;
    }

    @NotNull @Override
    public ShutterAnimationDirection shutterAnimationDirection() {
        return ICameraStyle.DefaultImpls.shutterAnimationDirection(this);
    }

}
