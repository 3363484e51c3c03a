/*
 * Supplies one fixed camera skin to the home screen as an ICameraStyle. Each method returns either
 * a drawable resource id or a small layout record whose numbers are dp values converted to pixels
 * by SizeUnitKtxKt.dp2px. The class holds no fields, so every call builds fresh ViewInfo,
 * ShutterViewInfo and SizeBarView objects, and the methods can be called in any order. The last
 * six methods pass their answer through ICameraStyle.DefaultImpls, so those values follow the
 * interface defaults rather than anything chosen here.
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
public final class    BW1Camera implements ICameraStyle {
    /**
     * Fixed to true here, while the C styles defer this choice to the interface default.
     */
    @Override
    public boolean isChangeFunctionView() {
        return true;
    }

    /**
     * Fixed to false, so this skin ignores whatever the interface default would return for the
     * shutter animation.
     */
    @Override
    public boolean isShutterAnimation() {
        return false;
    }

    @Override
    public int topView() {
        return R.drawable.home_main_camera_top_sc4;
    }

    @Override
    public int bottomView() {
        return R.drawable.home_main_camera_bottom_sc4;
    }

    @Override
    public int borderView() {
        return R.drawable.home_main_camera_preview_border_sc;
    }

    /**
     * Both pair values are converted from dp on every call, so 20 and 146 dp scale with screen
     * density. The black selector is the only thing that sets this apart from BW2, which uses the
     * white one.
     */
    @NotNull
    @Override
    public ViewInfo swapView() {
        return new ViewInfo(
                new Pair<>(SizeUnitKtxKt.dp2px(20),SizeUnitKtxKt.dp2px(146)),
                R.drawable.home_camera_swap_btn_selector_sc_black
        );
    }

    /**
     * The first pair value is a literal 0f, not a converted dp value. BW2 puts 169 dp there and
     * keeps the same 43 dp second value and drawable.
     */
    @NotNull
    @Override
    public ViewInfo flashView() {
        return new ViewInfo(
                new Pair<>(0f,SizeUnitKtxKt.dp2px(43)),
                R.drawable.home_camera_flash_btn_selector_off_sc
        );
    }

    /**
     * The second ShutterViewInfo argument is null, so no shutter background record is supplied,
     * whereas the C styles pass a second ViewInfo.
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
        // No Size is given to this ViewInfo. SizeBarView then receives false, 3 dp in pixels and
        // 0f, while the C styles put 0f in the third slot.
        return new SizeBarView(viewInfo,false,SizeUnitKtxKt.dp2px(3),0f);

    }



    /**
     * Passes this instance along with the context and view model, so the default extra views are
     * built for this style.
     */
    @NotNull
    @Override
    public List<ExtraViewInfo> extraView(@NotNull Context context,@NotNull CameraViewModel cameraViewModel) {
        return ICameraStyle.DefaultImpls.extraView(this,context,cameraViewModel);
    };

    /**
     * This method and the ones below only forward to ICameraStyle.DefaultImpls. To give this skin
     * its own value, replace the forwarding call with a literal as the methods above do.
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
