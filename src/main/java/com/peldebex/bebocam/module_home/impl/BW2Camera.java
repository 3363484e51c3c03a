/*
 * Describes a second camera skin for the home screen through ICameraStyle, returning drawable ids
 * and layout records built from dp values converted to pixels. It matches BW1 except for three
 * things: the top and bottom drawables, the white swap selector, and a flash position whose first
 * value is 169 dp instead of 0f. No state is kept, so each call returns newly built objects, and
 * the trailing methods fall back to ICameraStyle.DefaultImpls.
 */
package com.peldebex.bebocam.module_home.impl;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.peldebex.bebocam.base_lib.ktx.SizeUnitKtxKt;
import com.peldebex.bebocam.module_home.R;
import com.peldebex.bebocam.module_home.viewmodel.CameraViewModel;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * BW相机
 *
 */
@StabilityInferred(parameters = 1)
public final class    BW2Camera implements ICameraStyle {
    /**
     * Always true for this skin; the C styles ask the interface default instead.
     */
    @Override
    public boolean isChangeFunctionView() {
        return true;
    }

    /**
     * Always false, which overrides whatever default the interface would give.
     */
    @Override
    public boolean isShutterAnimation() {
        return false;
    }

    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_sc5;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_sc5;
    }

    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_sc;
    }

    /**
     * Same 20 and 146 dp values as BW1. Only the drawable differs: this one is the white selector,
     * BW1's is the black one.
     */
    @NotNull
    @Override
    public ViewInfo swapView() {
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(20),SizeUnitKtxKt.dp2px(146)),
                R.drawable.home_camera_swap_btn_selector_sc_white
        );
    }

    /**
     * The first value here is 169 dp converted to pixels, where BW1 uses a plain 0f. The 43 dp
     * second value and the drawable are shared with BW1.
     */
    @NotNull
    @Override
    public ViewInfo flashView() {
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(169),SizeUnitKtxKt.dp2px(43)),
                R.drawable.home_camera_flash_btn_selector_off_sc
        );
    }

    /**
     * Only the main shutter record is given. The null second argument leaves out the background
     * record that the C styles provide.
     */
    @NotNull
    @Override
    public ShutterViewInfo shutterView() {
        return new ShutterViewInfo(
                new ViewInfo(
                        new Pair<>(SizeUnitKtxKt.dp2px(18), SizeUnitKtxKt.dp2px(142)),
                        R.drawable.home_camera_shutter_btn_selector_sc
                ),
                null
        );
    }

    @NotNull
    @Override
    public SizeBarView changeSizeBarView() {
        ViewInfo viewInfo = new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(157)),
                R.drawable.home_sc_camera_size_bar_btn_bg
        );
        // Three dp in pixels goes in the third argument, and 0f goes in the last. The ViewInfo
        // above carries no Size, unlike the C styles.
        return new SizeBarView(viewInfo,false,SizeUnitKtxKt.dp2px(3),0f);

    }



    /**
     * Uses the interface default, passing this instance so the default list is built for this
     * style.
     */
    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context,@NotNull CameraViewModel cameraViewModel) {
        return ICameraStyle.DefaultImpls.extraView(this,context,cameraViewModel);
    };

    /**
     * From here to the end, every method forwards to ICameraStyle.DefaultImpls. A change to the
     * interface default therefore changes this skin too.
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
