/*
 * Provides the C1 camera skin as an ICameraStyle, returning drawable ids and layout records sized
 * in dp converted to pixels. Compared with the BW skins, it keeps the interface defaults for the
 * function-view and shutter-animation flags and gives the shutter two records, a button and a
 * background. It also passes an explicit Size for the size bar. Nothing is cached in fields, so
 * each call builds new objects, and the methods have no required order.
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
 * C1 相机
 */
@StabilityInferred(parameters = 1)
public final class C1Camera implements ICameraStyle{

    /**
     * Defers to the interface default, whereas both BW skins hard-code true.
     */
    @Override
    public boolean isChangeFunctionView() {
        return ICameraStyle.DefaultImpls.isChangeFunctionView(this);
    }

    /**
     * Also defers to the default; the BW skins return false here.
     */
    @Override
    public boolean isShutterAnimation() {
        return ICameraStyle.DefaultImpls.isShutterAnimation(this);
    }


    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_c1;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_c1;
    }

    /**
     * The white border is shared with C2, while C3 and C4 use their own border drawables.
     */
    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_white;
    }

    @NotNull
    @Override
    public ViewInfo swapView() {
        // C1 alone uses the yellow switch selector. C2 to C4 keep the same 24 and 134 dp values
        // but use the white one.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(24),SizeUnitKtxKt.dp2px(134)),
                R.drawable.home_switch_camera_selector_yellow
        );
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        // The first value is a literal 0f and the second is 23 dp. This is the non-sc flash
        // selector, unlike the BW skins' sc variant.
        return new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(23)),
                R.drawable.home_camera_flash_btn_selector_off
        );
    }

    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // The first record is the gray shutter button at 16 and 79 dp. The second is a white
        // background placed at 0f and 88 dp; this second record is what the BW skins leave null.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(16),SizeUnitKtxKt.dp2px(79)),
                        R.drawable.home_main_camera_shutter_gray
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
        // The (int) casts truncate toward zero, so a fractional pixel value such as 332.75 becomes
        // 332. Only the C styles pass a Size here; the BW styles keep the
        // default.
        ViewInfo viewInfo = new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(136)),
                com.peldebex.bebocam.module_common.R.drawable.common_change_camera_bg,
                new Size((int)SizeUnitKtxKt.dp2px(121),(int)SizeUnitKtxKt.dp2px(42))
        );
        // The boolean and both trailing floats are false and 0f, so the 3 dp the BW skins pass has
        // no counterpart here.
        return new SizeBarView(viewInfo,false,0f,0f);

    }



    /**
     * Forwards with this instance, so the default extra views are built from the given context and
     * view model.
     */
    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context,@NotNull CameraViewModel cameraViewModel) {
        return ICameraStyle.DefaultImpls.extraView(this,context,cameraViewModel);
    };

    /**
     * This method and all that follow return whatever ICameraStyle.DefaultImpls computes for this
     * instance.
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
