/*
 * Builds the C4 camera skin as an ICameraStyle, answering each layout question with a drawable id
 * or a record of dp values converted to pixels. It shares the C layout numbers and swaps in its
 * own top and bottom drawables, an iridescent border and an iridescent shutter button. Since no
 * state is kept, each call returns new objects and the calls need no set order, while the last
 * methods defer to ICameraStyle.DefaultImpls.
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
 * C4 相机
 */
@StabilityInferred(parameters = 1)
public final class C4Camera implements ICameraStyle{

    /**
     * Uses the interface default instead of a fixed value.
     */
    @Override
    public boolean isChangeFunctionView() {
        return ICameraStyle.DefaultImpls.isChangeFunctionView(this);
    }

    /**
     * Uses the interface default instead of a fixed value.
     */
    @Override
    public boolean isShutterAnimation() {
        return ICameraStyle.DefaultImpls.isShutterAnimation(this);
    }


    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_c4;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_c4;
    }

    /**
     * An iridescent border, matching the iridescent shutter button below.
     */
    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_iridescent;
    }

    @NotNull
    @Override
    public ViewInfo swapView() {
        // The same white selector and 24 and 134 dp values as C2 and C3.
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(24),SizeUnitKtxKt.dp2px(134)),
                R.drawable.home_switch_camera_selector_white
        );
    }

    @NotNull
    @Override
    public ViewInfo flashView() {
        // The common C flash placement of 0f and 23 dp, with the non-sc selector.
        return new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(23)),
                R.drawable.home_camera_flash_btn_selector_off
        );
    }

    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        // The iridescent button sits at 16 and 79 dp. As in C3, the background's first value goes
        // through dp2px(0) rather than being the literal 0f.
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(16),SizeUnitKtxKt.dp2px(79)),
                        R.drawable.home_main_camera_shutter_iridescent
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
        // The Size is 121 by 42 dp, each truncated to whole pixels by the int cast, so fractional
        // pixels are dropped.
        ViewInfo viewInfo = new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(136)),
                com.peldebex.bebocam.module_common.R.drawable.common_change_camera_bg,
                new Size((int)SizeUnitKtxKt.dp2px(121),(int)SizeUnitKtxKt.dp2px(42))
        );
        // False with two zero floats, like every C skin.
        return new SizeBarView(viewInfo,false,0f,0f);

    }



    /**
     * Hands this instance, the context and the view model to the interface default to get the
     * extra views.
     */
    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context,@NotNull CameraViewModel cameraViewModel) {
        return ICameraStyle.DefaultImpls.extraView(this,context,cameraViewModel);
    };

    /**
     * The remaining methods only forward to ICameraStyle.DefaultImpls, so C4 tracks the interface
     * defaults for these values.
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
