/*
 * Supplies the C3 camera skin through ICameraStyle, returning drawable ids and layout records
 * whose dp values are converted to pixels on every call. It follows the C1 layout and changes the
 * top and bottom drawables, a purple-gray border, the white switch selector and a C3-specific
 * shutter button. The class has no fields, so calls are independent and can happen in any order,
 * and the tail methods take ICameraStyle.DefaultImpls values.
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
 * C3 相机
 */
@StabilityInferred(parameters = 1)
public final class C3Camera implements ICameraStyle{

    /**
     * Not fixed here; the interface default decides, unlike in the BW skins.
     */
    @Override
    public boolean isChangeFunctionView() {
        return ICameraStyle.DefaultImpls.isChangeFunctionView(this);
    }

    /**
     * Also decided by the interface default.
     */
    @Override
    public boolean isShutterAnimation() {
        return ICameraStyle.DefaultImpls.isShutterAnimation(this);
    }


    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_c3;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_c3;
    }

    /**
     * A border drawable not used by any other skin.
     */
    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_purple_gray;
    }

    @NotNull
    @Override
    public ViewInfo swapView() {
        // White selector at 24 and 134 dp, the same as C2 and C4.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(24),SizeUnitKtxKt.dp2px(134)),
                R.drawable.home_switch_camera_selector_white
        );
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        // The shared C-skin flash values: 0f, then 23 dp.
        return new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(23)),
                R.drawable.home_camera_flash_btn_selector_off
        );
    }

    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // The button uses the C3 shutter drawable at 16 and 79 dp. For the background's first
        // value, this code calls dp2px(0), where C1 and C2 write 0f directly.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(16),SizeUnitKtxKt.dp2px(79)),
                        R.drawable.home_main_camera_shutter_c3
                ),
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(0),SizeUnitKtxKt.dp2px(88)),
                        R.drawable.home_main_camera_shutter_bg_white
                )
        );
    }

    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        // The (int) casts truncate, so 42 dp at a density giving 115.5 px ends up as 115. Only the
        // C styles pass a Size; the BW ones keep the default.
        ViewInfo viewInfo = new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(136)),
                com.peldebex.bebocam.module_common.R.drawable.common_change_camera_bg,
                new Size((int)SizeUnitKtxKt.dp2px(121),(int)SizeUnitKtxKt.dp2px(42))
        );
        // No extra spacing: the boolean is false and both trailing floats are 0f.
        return new SizeBarView(viewInfo,false,0f,0f);

    }



    /**
     * The interface default builds the extra views for this instance from the context and view
     * model.
     */
    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context,@NotNull CameraViewModel cameraViewModel) {
        return ICameraStyle.DefaultImpls.extraView(this,context,cameraViewModel);
    };

    /**
     * Every method from here on returns the ICameraStyle.DefaultImpls result for this instance.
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
