/*
 * Defines the C2 camera skin for the home screen through ICameraStyle, returning drawable ids and
 * dp-based layout records converted to pixels. It is laid out like C1 and differs only in its top
 * and bottom drawables, the white swap selector and the white shutter button. Each call builds
 * fresh objects from constants, so there is no shared state or call order to respect, and the
 * remaining methods fall back to ICameraStyle.DefaultImpls.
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

/**
 * C2 相机
 */
@StabilityInferred(parameters = 1)
public final class C2Camera implements ICameraStyle{

    /**
     * Left to the interface default, as in every C skin.
     */
    @Override
    public boolean isChangeFunctionView() {
        return ICameraStyle.DefaultImpls.isChangeFunctionView(this);
    }

    /**
     * Left to the interface default, as in every C skin.
     */
    @Override
    public boolean isShutterAnimation() {
        return ICameraStyle.DefaultImpls.isShutterAnimation(this);
    }


    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_c2;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_c2;
    }

    /**
     * Uses the same white border as C1.
     */
    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_white;
    }

    @NotNull
    @Override
    public ViewInfo swapView() {
        // The white selector replaces C1's yellow one; the 24 and 134 dp values are unchanged.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(24),SizeUnitKtxKt.dp2px(134)),
                R.drawable.home_switch_camera_selector_white
        );
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        // Identical to the other C skins: 0f and 23 dp with the non-sc flash selector.
        return new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(23)),
                R.drawable.home_camera_flash_btn_selector_off
        );
    }

    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // The button drawable is the white shutter. The background record, at 0f and 88 dp, is the
        // same white one used by C1.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(16),SizeUnitKtxKt.dp2px(79)),
                        R.drawable.home_main_camera_shutter_white
                ),
                new ViewInfo(
                        new Pair<>(0f,SizeUnitKtxKt.dp2px(88)),
                        R.drawable.home_main_camera_shutter_bg_white
                )
        );
    }

    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        // The Size casts to int truncate each pixel value, and the size bar uses the common
        // module's background drawable rather than one from this module.
        ViewInfo viewInfo = new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(136)),
                com.peldebex.bebocam.module_common.R.drawable.common_change_camera_bg,
                new Size((int)SizeUnitKtxKt.dp2px(121),(int)SizeUnitKtxKt.dp2px(42))
        );
       // SizeBarView takes false and zero for both floats, as in the other C skins.
       return new SizeBarView(viewInfo,false,0f,0f);

    }



    /**
     * Builds the extra view list with the interface default, given this instance, the context and
     * the view model.
     */
    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context,@NotNull CameraViewModel cameraViewModel) {
        return ICameraStyle.DefaultImpls.extraView(this,context,cameraViewModel);
    };

    /**
     * The rest of the class forwards to ICameraStyle.DefaultImpls. Edit a method body here to give
     * C2 its own value.
     */
    @Override
    public int shutterBgView() {
        return ICameraStyle.DefaultImpls.shutterBgView(this);
    }

    @Override
    public int previewMask() {
        return ICameraStyle.DefaultImpls.previewMask(this);
    }

    @Override
    public int cameraBgMaskRes() {
        return ICameraStyle.DefaultImpls.cameraBgMaskRes(this);
    }

    @NotNull
    @Override
    public ShutterAnimationDirection shutterAnimationDirection() {
        return ICameraStyle.DefaultImpls.shutterAnimationDirection(this);
    }

    @Override
    public int printExitShadowRes() {
        return ICameraStyle.DefaultImpls.printExitShadowRes(this);
    }


}
