/*
 * Supplies one fixed camera skin through ICameraStyle: drawable resource ids for the top, bottom,
 * border and preview mask, plus ViewInfo descriptors that pair two dp2px values with a drawable
 * for the flash, swap, shutter and size-bar controls. The class holds no fields, so every call
 * builds fresh descriptor objects and the methods may be called in any order. Members it does not
 * customise forward to ICameraStyle.DefaultImpls, passing this so the shared default bodies run
 * against this instance. Unlike the LC styles, it turns the shutter animation on, sets its
 * direction to DOWN, and gives the shutter a second background descriptor.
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
public final class I3D1Camera implements ICameraStyle {

    @Override public int topView() {
        return R.drawable.home_main_camera_top_3d1;
    }

    @Override public int bottomView() {
        return R.drawable.home_main_camera_bottom_3d1;
    }

    @Override public int borderView() {
        return R.drawable.home_main_camera_preview_border_3d1;
    }

    @NotNull @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context, @NotNull CameraViewModel model) {
        return ICameraStyle.DefaultImpls.extraView(this, context, model);
    }

    @Override public int cameraBgMaskRes() {
        return ICameraStyle.DefaultImpls.cameraBgMaskRes(this);
    }

    @Override public int printExitShadowRes() {
        // Comes from the common module's R, so it is fully qualified; the imported R belongs
        // to the home module.
        return com.peldebex.bebocam.module_common.R.drawable.common_main_take_pic_gradient_view_3d;
    }

    @Override public boolean isChangeFunctionView() {
        return true;
    }

    @NotNull @Override
    public ViewInfo flashView() {
        // Flash uses only the two-argument ViewInfo form; in this class the size bar is the one
        // control that also carries an explicit Size.
        return new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(191f), SizeUnitKtxKt.dp2px(16f)),
                            R.drawable.home_camera_flash_btn_selector_off_3d1);
    }

    @NotNull @Override
    public SizeBarView changeSizeBarView() {
        ViewInfo info = new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(95f), SizeUnitKtxKt.dp2px(70f)),
                                     R.drawable.home_3d1_camera_size_bar_btn_bg,
                                     new Size((int) SizeUnitKtxKt.dp2px(135f), (int) SizeUnitKtxKt.dp2px(56f)));
        return new SizeBarView(info, false, SizeUnitKtxKt.dp2px(7f), 0f);
    }

    @NotNull @Override
    public ShutterViewInfo shutterView() {
        // The second ViewInfo adds a shutter background descriptor whose first value is dp2px(0f);
        // the LC styles pass null in this slot instead.
        return new ShutterViewInfo(
                new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(20f), SizeUnitKtxKt.dp2px(83f)),
                             R.drawable.home_camera_shutter_btn_selector_3d1),
                new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(0f), SizeUnitKtxKt.dp2px(73f)),
                             R.drawable.home_main_camera_shutter_bg_3d));
    }

    @NotNull @Override
    public ViewInfo swapView() {
        return new ViewInfo(new Pair<>(SizeUnitKtxKt.dp2px(22f), SizeUnitKtxKt.dp2px(70f)),
                            R.drawable.home_camera_swap_btn_selector_3d1);
    }

    @Override public int shutterBgView() {
        return ICameraStyle.DefaultImpls.shutterBgView(this);
    }

    @Override public int previewMask() {
        return R.drawable.home_main_camera_preview_mask_3d1;
    }

    @Override public boolean isShutterAnimation() {
        return true;
    }

    @NotNull @Override
    public ShutterAnimationDirection shutterAnimationDirection() {
        // Overrides the default direction, which every LC style shown here keeps.
        return ShutterAnimationDirection.DOWN;
    }

}
