/*
 * Applies each non-null user-setting emission to MainCameraFragment's views. The preview is
 * resized for tear film, and the size bar's bitmaps, offset and selection are rebuilt from the
 * view model's current user. The camera style is then resolved from the emitted negative, but only
 * while the fragment holds none. If that style differs from the view model's mCurrentCamera, it
 * re-skins the screen: overlay views, the render-view constraint, shadow, backgrounds and, for
 * styles that change function views, the swap, flash, shutter and size-bar placement. Failures
 * during that re-skin are printed and swallowed.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.bean.bean.UserSetting
import com.peldebex.bebocam.module_home.impl.getCameraStyle

import kotlinx.coroutines.flow.FlowCollector

internal class CameraStyleSettingCollector(
    private val fragment: MainCameraFragment
) : FlowCollector<UserSetting?> {
    /**
     * A null emission leaves every view as it was. The layout-param casts before the try below are
     * not caught here, so a ClassCastException there propagates out of emit.
     */
    override suspend fun emit(value: UserSetting?) {
        if (value != null) {
            // with(fragment) lets the body use the fragment's own members: mBinding, mViewModel,
            // mCameraStyle, extrasViews, the render view and the base bottom view.
            with(fragment) {
                // The display checks read mViewModel.curUser, not the emitted value. value
                // supplies only negative and cameraSizeId.
                val isTearFilm = mViewModel.curUser.isTearFilm()
                // The preview is given both the tear-film flag and the current frame id before its
                // size is set below.
                mBinding.homeMainCameraPreview.setIsTear(isTearFilm, mViewModel.curUser.framesId)
                if (mViewModel.curUser.isTearFilm()) {
                    mBinding.homeMainCameraPreview.layoutParams =
                        (mBinding.homeMainCameraPreview.layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            // Tear film fixes the preview at 754 dp tall. Other modes wrap their
                            // content.
                            height = 754f.dp2px().toInt()
                        }
                } else {
                    // Non-tear modes set both dimensions back to WRAP_CONTENT. This undoes a fixed
                    // height left by an earlier tear-film emission.
                    mBinding.homeMainCameraPreview.layoutParams =
                        (mBinding.homeMainCameraPreview.layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        }
                }
                // The white-bar check picks which resource set changeBitmapResList uses. Within
                // each branch, the series decides the extra top margin.
                val isWhiteSizeBar = mViewModel.isWhiteSizeBar()
                if (isWhiteSizeBar) {
                    // In the white bar, only 3D-series users get a 9 dp top margin, converted to
                    // pixels and truncated by toInt(). Every other series gets 0.
                    val offset =
                        if (mViewModel.curUser.is3DSeries()) 9f.dp2px().toInt() else 0
                    mBinding.homeSpBarSize.changeBitmapResList(
                        true,
                        isPeelPart = mViewModel.curUser.isTearFilm(),
                        mViewModel.curUser.isArtFrame(),
                        topMargin = offset
                    )
                } else {
                    // In the non-white bar, C-series users get the negated 9 dp value as top
                    // margin. Other series get 0.
                    val offset =
                        if (mViewModel.curUser.isCSeries()) -9f.dp2px().toInt() else 0
                    mBinding.homeSpBarSize.changeBitmapResList(
                        false,
                        isPeelPart = mViewModel.curUser.isTearFilm(),
                        mViewModel.curUser.isArtFrame(),
                        topMargin = offset
                    )
                }
                // This selection falls back to index 0 when the current setting is null.
                mBinding.homeSpBarSize.setSelectedIndex(mViewModel.curUser.userSetting.value?.cameraSizeId ?: 0)

                // A failure while building the style is printed and swallowed, so one bad emission
                // does not end the collection.
                try {
                    // The camera style is resolved only while mCameraStyle is null, and nothing
                    // here resets it. Later emissions refresh only the preview and the size bar
                    // above.
                    if (mCameraStyle == null) {
                        // getCameraStyle maps the emitted negative to a style. A null result
                        // leaves mCameraStyle null, so the next emission resolves it again.
                        mCameraStyle = getCameraStyle(value.negative)
                        // CM series restore the saved BNP mode. Every other negative clears the
                        // sticker.
                        if (mViewModel.curUser.isCMSeries(value.negative)) {
                            applyBnpSticker(mViewModel.getSavedBnpMode())
                        } else {
                            clearBnpSticker()
                        }
                        // Copied into a local because mCameraStyle is a mutable property, which
                        // Kotlin cannot smart-cast after a null check.
                        val cameraStyle = mCameraStyle
                        // When the resolved style equals mCurrentCamera, both the rebuild and the
                        // final assignment are skipped. The views already on screen stay as they
                        // are.
                        if (cameraStyle != mViewModel.mCurrentCamera) {
                            // A null style skips the rebuild, but the assignment after this block
                            // still records null as mCurrentCamera.
                            if (cameraStyle != null) {
                                //移除旧数据展示
                                extrasViews.forEach {
                                    // Overlays from the previous style are detached first. The
                                    // stored list is replaced further down even when the new style
                                    // yields none.
                                    mBinding.mainCameraRoot.removeView(it.view)
                                }
                                // requireContext throws when the fragment is not attached. The
                                // surrounding try catches that and only prints it.
                                val extraViews = cameraStyle.extraView(requireContext(), mViewModel)
                                if (extraViews.isNotEmpty()) {
                                    extraViews.forEach {
                                        // addView throws for a view that already has a parent, so
                                        // views that are already attached are skipped.
                                        if (it.view.parent == null) {
                                            mBinding.mainCameraRoot.addView(
                                                it.view,
                                                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                                                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                                                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                                    // Each overlay's position pair becomes offsets from
                                                    // the parent's top-left corner, with fractions
                                                    // dropped. For example, (12.7, 30.0) gives
                                                    // leftMargin 12 and topMargin 30.
                                                    leftMargin = it.viewInfo.position.first.toInt()
                                                    topMargin = it.viewInfo.position.second.toInt()
                                                })
                                        }
                                    }
                                }
                                // Kept on the fragment so the next style change removes exactly
                                // these overlays.
                                extrasViews = extraViews
                                //绑定特效渲染视图
                                val renderParams =
                                    homeCameraEffectRenderView.layoutParams
                                // This cast runs only when layout params exist.
                                if (renderParams != null) {
                                    val renderLayoutParams = renderParams as ConstraintLayout.LayoutParams
                                    // The effect render view ends at the top edge of the base
                                    // bottom view.
                                    renderLayoutParams.bottomToTop = baseBottomView.id
                                    // Reassigning the layout params makes the view request a new
                                    // layout with the added constraint.
                                    homeCameraEffectRenderView.layoutParams =
                                        renderLayoutParams
                                }
                                //底部阴影
                                Log.d("gradientView----", cameraStyle.printExitShadowRes().toString())
                                mBinding.gradientView.setImageResource(cameraStyle.printExitShadowRes())
                                mBinding.gradientView.layoutParams =
                                    (mBinding.gradientView.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        // The shadow's image comes from the style, but its bottom
                                        // margin comes from the view model.
                                        this.bottomMargin = mViewModel.getShadowMargin()
                                    }
                                //背景
                                mBinding.homeMainCameraBg.setImageResId(
                                    cameraStyle.topView(),
                                    cameraStyle.cameraBgMaskRes()
                                )
                                // The top and bottom camera images share the style's single
                                // background mask resource.
                                mBinding.homeMainCameraBottomImg.setImageResId(
                                    cameraStyle.bottomView(), cameraStyle.cameraBgMaskRes()
                                )
                                // The preview frame's background is the style's border drawable,
                                // resolved with the fragment's context.
                                mPreviewBgImageView.background =
                                    ContextCompat.getDrawable(requireContext(), cameraStyle.borderView())
                                //底部功能视图
                                if (cameraStyle.isChangeFunctionView()) {
                                    // Swap, flash, shutter and size-bar placement runs only for
                                    // styles whose isChangeFunctionView() is true. For other
                                    // styles, these views keep the layout they already had.
                                    val swap = mBinding.homeMainCameraSwitch
                                    // A null swapView leaves the switch untouched. Its x becomes
                                    // leftMargin and its y becomes bottomMargin, so (40, 24) gives
                                    // a 40 px left margin and a 24 px bottom margin.
                                    cameraStyle.swapView()?.let {
                                        swap.layoutParams =
                                            (swap.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                leftMargin = it.position.first.toInt()
                                                bottomMargin = it.position.second.toInt()
                                            }
                                        swap.setImageResource(it.resId)
                                    }
                                    val flash = mBinding.homeMainCameraFlash
                                    cameraStyle.flashView()?.let {
                                        flash.setImageResource(it.resId)
                                        flash.layoutParams =
                                            (flash.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                // The flash's y value becomes a top margin. For the
                                                // swap and shutter, y becomes a bottom margin.
                                                topMargin = it.position.second.toInt()
                                                // An x of 0 pins the view to the parent's right
                                                // edge. Any other x clears that constraint, so the
                                                // left margin places it.
                                                rightToRight = if (it.position.first == 0f)
                                                    ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
                                                leftMargin = it.position.first.toInt()
                                            }
                                    }
                                    val shutter = mBinding.homeMainCameraShutter
                                    // A null shutterView leaves the shutter and its background
                                    // unchanged. Otherwise x becomes rightMargin and y becomes
                                    // bottomMargin, so (32, 60) gives rightMargin 32 and
                                    // bottomMargin 60.
                                    cameraStyle.shutterView()?.let {
                                        shutter.layoutParams =
                                            (shutter.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                rightMargin = it.shutterView.position.first.toInt()
                                                bottomMargin = it.shutterView.position.second.toInt()
                                            }
                                        shutter.setImageResource(it.shutterView.resId)

                                        // The shutter background is shown only when the style
                                        // supplies one. Otherwise it is made invisible and still
                                        // holds its space.
                                        if (it.bgView != null) {
                                            it.bgView?.apply {
                                                mBinding.homeMainCameraShutterBg.setImageResource(resId)
                                                mBinding.homeMainCameraShutterBg.layoutParams =
                                                    (mBinding.homeMainCameraShutterBg.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                        // The background uses the same right and bottom
                                                        // margin convention as the shutter itself.
                                                        rightMargin = position.first.toInt()
                                                        bottomMargin = position.second.toInt()
                                                    }
                                            }
                                            mBinding.homeMainCameraShutterBg.visible()
                                        } else {
                                            mBinding.homeMainCameraShutterBg.invisible()
                                        }
                                    }
                                    // 尺寸切换
                                    val changeSize = mBinding.homeSpMotionRoot
                                    // A null changeSizeBarView leaves the size bar's background,
                                    // placement and size unchanged, and skips the second selection
                                    // below.
                                    cameraStyle.changeSizeBarView()?.let {
                                        mBinding.homeSpBgImg.background =
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                it.viewInfo.resId
                                            )
                                        // A covering bar is pushed behind its siblings with a
                                        // negative translationZ.
                                        if (it.isCoverContent) {
                                           mBinding. homeSpBarSize.translationZ = -5f
                                        } else {
                                            // Zero puts a non-covering bar back in normal
                                            // elevation order, undoing the -5 set by a covering
                                            // style.
                                            mBinding.homeSpBarSize.translationZ = 0f
                                        }
                                        mBinding.homeSpMotionRoot.layoutParams
                                        changeSize.layoutParams =
                                            (changeSize.layoutParams as ConstraintLayout.LayoutParams).apply {
                                                // An x of 0 pins the view to the parent's right
                                                // edge. Any other x clears that constraint, so the
                                                // left margin places it.
                                                if (it.viewInfo.position.first == 0f) {
                                                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                                                } else {
                                                    rightToRight = ConstraintLayout.LayoutParams.UNSET
                                                }
                                                // The motion root takes the style's full view size.
                                                // The inner bar gets that size minus padding,
                                                // computed below.
                                                leftMargin = it.viewInfo.position.first.toInt()
                                                bottomMargin = it.viewInfo.position.second.toInt()
                                                width = it.viewInfo.viewSize.width
                                                height = it.viewInfo.viewSize.height
                                            }
                                        // Null layout params skip the resize. Width example: a 300
                                        // px box with horizontalPadding 12.5 (truncated to 12,
                                        // doubled to 24) and root padding of 10 on each side
                                        // leaves 300 - 24 - 20 = 256.
                                        mBinding.homeSpBarSize.layoutParams?.let { layoutParams ->
                                            val width =
                                                (it.viewInfo.viewSize.width - it.horizontalPadding.toInt() * 2) -
                                                        changeSize.paddingLeft - changeSize.paddingRight
                                            // Height is derived the same way, from the vertical
                                            // padding and the root's top and bottom padding.
                                            val height =
                                                (it.viewInfo.viewSize.height - it.verticalPadding.toInt() * 2) -
                                                        changeSize.paddingTop - changeSize.paddingBottom
                                            // changeBarSize receives the inner size. The params
                                            // object itself is not modified here.
                                            mBinding.homeSpBarSize.changeBarSize(
                                                width,
                                                height
                                            )
                                            // The same params object is set again so that the new
                                            // size goes through a layout request.
                                            mBinding.homeSpBarSize.layoutParams = layoutParams
                                        }
                                        // The selection is applied again after the resize, this
                                        // time from the emitted value's cameraSizeId.
                                        mBinding.homeSpBarSize.setSelectedIndex(value.cameraSizeId)
                                    }
                                }
                            }
                            // Stored on the view model, so a later resolution that compares equal
                            // to this style skips the whole rebuild.
                            mViewModel.mCurrentCamera = cameraStyle
                        }
                    }
                } catch (e: Throwable) {
                    // Catching Throwable keeps collection going after a failure, though the views
                    // may be left partly re-skinned.
                    e.printStackTrace()
                }
            }
        }
    }
}
