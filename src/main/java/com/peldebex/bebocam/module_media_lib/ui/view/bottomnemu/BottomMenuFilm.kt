/*
 * Implements the film-picking bottom menu of the media editor as a ConstraintLayout that lists
 * camera films and reports each user action to one callback as SelectData values. The init block
 * inflates the layout and wires the click handlers. setRenderView must run afterwards to hand over
 * the view model, build the list (Original first, then the provided camera types), restore the
 * current selection and pick which side panel to show. Choosing a film switches between the eye,
 * 3D/DE, CM BNP-mode and default panels, then reads that film's config to reset its strength. The
 * strength seekbar is attached on demand and slides in and out, and each film's strength is stored
 * through LutStrengthHelper.
 */
package com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.invisible
import com.peldebex.bebocam.base_lib.ktx.startUpAnim
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.readJSonFile
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.LutInfo
import com.peldebex.bebocam.module_common.bean.SingleItemBean
import com.peldebex.bebocam.module_common.constant.getCameraMaterialsPath
import com.peldebex.bebocam.module_common.customview.BeBoBitmapFactoryRenderView
import com.peldebex.bebocam.module_common.customview.EyeFilmType
import com.peldebex.bebocam.module_common.enums.BnpMode
import com.peldebex.bebocam.module_common.helper.FirstAndLastItemDecoration
import com.peldebex.bebocam.module_common.helper.MergerBitmapHelper
import com.peldebex.bebocam.module_common.vinterface.ICameraTypeProvider
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuFilmLayoutBinding
import com.peldebex.bebocam.module_media_lib.ui.view.BottomMenuFilmSeekbar
import com.peldebex.bebocam.module_media_lib.ui.view.Cm1BnpModeListView
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.BottomFilmAdapter
import com.peldebex.bebocam.module_media_lib.ui.view.bottomnemu.adapter.FilmBean
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.EditMediaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 底部操作栏 胶片选择
 */
@AndroidEntryPoint
class BottomMenuFilm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BottomMenuFilm(context, attrs, defStyleAttr), ISelectCallback {
    /**
     * Assigned in initView from the init block, so every other method relies on the layout already
     * being inflated.
     */
    private lateinit var mBinding: MedialibBottomMenuFilmLayoutBinding
    private lateinit var mRenderView: BeBoBitmapFactoryRenderView
    /**
     * Set only in setRenderView. The film-tap handler and update3DTabVisibility read it, so
     * setRenderView must be called before either can run.
     */
    private lateinit var mViewModel: EditMediaViewModel
    /**
     * Holds the FilmBean list. isSelected on the items and currentIndex together mark the chosen
     * film.
     */
    private val mAdapter = BottomFilmAdapter()

    /**
     * The single listener for every menu event. Each call is a null-safe invoke, so events fired
     * before a listener is set are dropped.
     */
    override var callback: ((data: SelectData) -> Unit)? = null

    @Inject
    lateinit var cameraTypeProvider: ICameraTypeProvider

    /**
     * Key under which strength is saved. It holds the config directory name, which is "Original"
     * for the localized original label. It starts empty so the first getStrengthFromConfig call is
     * never skipped as a repeat.
     */
    private var curFilm = ""

    // CM 系列 BNP 模式切换控件，按需创建
    private var cm1BnpView: Cm1BnpModeListView? = null

    // 上一次保存的胶片强度
    private var currentStrength = 0

    // 胶片强度seekbar
    private val seekbarView: BottomMenuFilmSeekbar by lazy { BottomMenuFilmSeekbar(context) }

    init {
        initView()
    }

    /**
     * Creates the BNP view once and caches it, so repeated CM selections reuse one child instead
     * of adding another. Until then, the cm1BnpView?.gone() calls elsewhere do nothing.
     */
    private fun getOrCreateCm1BnpView(): Cm1BnpModeListView {
        cm1BnpView?.let { return it }
        val v = Cm1BnpModeListView(context)
        // Fixed size of 128dp by 48dp, converted to pixels and truncated to Int.
        val w = dp2px(128f).toInt()
        val h = dp2px(48f).toInt()
        // 父容器 root 是 ConstraintLayout，水平居中并贴顶
        val lp = LayoutParams(w, h).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        }
        mBinding.root.addView(v, lp)
        // Each mode change is forwarded unchanged as a BNP_MODE_CHANGE payload.
        v.onModeChanged = {
            callback?.invoke(SelectData(SelectTypeEnum.BNP_MODE_CHANGE, it))
        }
        cm1BnpView = v
        return v
    }

    /**
     * Reads index.json from the Negative_<name> materials folder. Only when it parses into a
     * LutInfo does the film become curFilm and its saved strength become the revert point.
     */
    private fun getStrengthFromConfig(fileName: String) {

        // Skips the reload when the same name is requested again, so the seekbar is not reset by a
        // repeated call.
        if (this.curFilm == fileName) return

        var dirName = fileName

        // Maps the localized original label to "Original", so it looks in Negative_Original. A
        // name like "C1" is used as-is and gives Negative_C1.
        if (dirName == context.getString(R.string.common_original) ) {
            dirName = "Original"
        }

        var dirPath = getCameraMaterialsPath(context,"Negative_${dirName}")
        Log.d("EditBottomMenuManageView", "dirPath:${dirPath}")
        var jBean: LutInfo? = null

        // Read failures and parse failures are both caught and logged. Either one leaves jBean
        // null.
        try {
            val json =
                readJSonFile(dirPath, "index.json")
            // Empty file content skips parsing and leaves jBean null.
            if (json.isNotEmpty()) {
                try {
                    jBean = Gson().fromJson<LutInfo>(json, object : TypeToken<LutInfo>() {}.type)
                } catch (e: Exception) {
                    println("try exception,${e.message}")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // With no valid config, the previous curFilm and currentStrength stay in effect.
        if (jBean == null) {
            Log.w("EditBottomMenuManageView", "missing or invalid film config at $dirPath")
            return
        }

        Log.d("EditBottomMenuManageView", "jBean:${jBean.lut}")

        this.curFilm = dirName

        // The saved strength is a fraction scaled to a whole percentage. For example, 0.75 gives
        // 75, and toInt truncates, so 0.756 also gives 75.
        currentStrength = (LutStrengthHelper.getSaved(dirName) * 100).toInt()
        seekbarView.resetProgress()



    }



    private fun initView(){
        // Inflating with this as parent attaches the layout as children of this view, and the
        // binding is built over them.
        mBinding = MedialibBottomMenuFilmLayoutBinding.bind(inflate(context,com.peldebex.bebocam.module_media_lib.R.layout.medialib_bottom_menu_film_layout,this))
        //默认保存下胶片强度
        getStrengthFromConfig("C1")


        // The title and the on/off button both toggle light leakage through openSticker.
        mBinding.filmTopTitle.setOnClickListener {
            openSticker()
        }

        mBinding.filmTopOn.setOnClickListener {
            openSticker()
        }

        // Next and previous carry an empty string, because the receiver only needs the event type.
        mBinding.filmNextIcon.setOnClickListener {
            callback?.invoke(SelectData(SelectTypeEnum.LIGHT_LEAKAGE_NEXT, ""))
        }

        mBinding.filmPreIcon.setOnClickListener {
            callback?.invoke(SelectData(SelectTypeEnum.LIGHT_LEAKAGE_PREV, ""))
        }




        // Live updates: integer progress becomes a fraction (40 gives 0.4). It is saved under
        // curFilm and emitted as STRENGTH on every change.
        seekbarView.setProgressChangeListener {
            val newStrength = it.toFloat() / 100
            LutStrengthHelper.save(curFilm, newStrength)
            callback?.invoke(SelectData(SelectTypeEnum.STRENGTH, newStrength))
        }


        // A false flag restores currentStrength, the value captured when the seekbar was shown, by
        // saving and emitting it again and so discarding the live changes. Either flag then slides
        // the seekbar away.
        seekbarView.setCallBack {
            if (!it) {
                LutStrengthHelper.save(curFilm, currentStrength.toFloat()/100)
                callback?.invoke(SelectData(SelectTypeEnum.STRENGTH, currentStrength.toFloat()/100))
                //关闭进入存盘状态即可
            }
            // Slides the bar down 202dp. The completion block then adds the same 202dp to
            // topMargin so the laid-out position matches the slid one, and clears the animation.
            // Example: a margin of -202dp after showStrength returns to 0, just below the
            // container.
            seekbarView.startUpAnim(dp2px(0F), dp2px(202f)) {

                // 更新 seekbar 的 LayoutParams
                val layoutParams = seekbarView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin += dp2px(202f).toInt() // 新的 topMargin
                seekbarView.layoutParams = layoutParams

                seekbarView.clearAnimation()
                //存盘需要修改字段告诉背景界面
                callback?.invoke(SelectData(SelectTypeEnum.SHOW_STRENGTH, false))
            }

        }



        // The decoration adds 16dp before the first item and 130dp after the last.
        mBinding.filmRecyclerViewRoot.setModelAdapter(mAdapter, listOf(FirstAndLastItemDecoration(
            dp2px(16F).toInt(),dp2px(130F).toInt()))){ _, _, position ->
            val data = mAdapter.data[position]
            var str = data.name
            // Tapping the already-selected item opens the strength seekbar, except at position 0,
            // the Original entry inserted by setRenderView.
            if (data.isSelected) {
                //非第一个才需要展示胶片强度seekbar
                if (position != 0) {
                    callback?.invoke(SelectData(SelectTypeEnum.SHOW_STRENGTH, true))
                    showStrength()
                }
            } else {
                // Tapping an unselected item selects it. The localized original label is sent as
                // "Original" in the FILM event.
                mAdapter.setSelect(position)
                if (str == context.getString(R.string.common_original)) {
                    str = "Original"
                }
                callback?.invoke(SelectData(SelectTypeEnum.FILM, str))

                //眼部胶卷，展示眼部配方
                if (MergerBitmapHelper.get().isEyeFilm(mAdapter.getItem(position).name)) {
                    // Panel choice goes in order: eye film, then 3D with a frame, then CM, then
                    // DE, then default. The first match wins, and the eye check uses the raw item
                    // name.
                    mBinding.filmTopLayout.invisible()
                    mBinding.homeEyeParamsStickerRoot.visible()
                    mBinding.homeDeParamsStickerRoot.invisible()
                    cm1BnpView?.gone()
                    setDeAndLeakLayout(false)
                } else {
                    // 3D 系列且带相框时，展示 DE 面板
                    if (mViewModel.curUser.is3DSeries(mAdapter.getItem(position).name) &&
                        !MergerBitmapHelper.get().isNotFrame(mViewModel.mPicInfo.picFrameId)) {
                        // The 3D branch needs both a 3D-series film and a picture frame. A 3D film
                        // without a frame falls through to the later checks.
                        mBinding.homeDeParamsStickerRoot.visible()
                        // 初始化 3D 模式
                        mBinding.homeDeParamsStickerRoot.set3DMode(mViewModel.mPicInfo.threeDMode)
                        mBinding.filmTopLayout.invisible()
                        mBinding.homeEyeParamsStickerRoot.invisible()
                        cm1BnpView?.gone()
                        setDeAndLeakLayout(false)
                    }
                    else if (mViewModel.curUser.isCMSeries(mAdapter.getItem(position).name)) {
                        mBinding.filmTopLayout.invisible()
                        mBinding.homeEyeParamsStickerRoot.invisible()
                        mBinding.homeDeParamsStickerRoot.invisible()
                        // Restores the BNP mode saved in mPicInfo on the lazily created view.
                        val v = getOrCreateCm1BnpView()
                        v.visible()
                        v.setCurrentMode(BnpMode.fromValue(
                            mViewModel.mPicInfo.picBnpMode), false)
                        setDeAndLeakLayout(false)
                    }
                    else if ( mViewModel.curUser.isDESeries(mAdapter.getItem(position).name)) {
                        // DE is the only branch that chains the DE toolbar beside the top row
                        // (setDeAndLeakLayout(true)). Every other branch resets the centered
                        // layout.
                        mBinding.homeDeParamsStickerRoot.visible()
                        // 设置 DE 模式
                        mBinding.homeDeParamsStickerRoot.setDEMode()
                        mBinding.filmTopLayout.visible()
                        mBinding.homeEyeParamsStickerRoot.invisible()
                        cm1BnpView?.gone()
                        setDeAndLeakLayout(true)
                    } else {
                        mBinding.filmTopLayout.visible()
                        mBinding.homeEyeParamsStickerRoot.invisible()
                        mBinding.homeDeParamsStickerRoot.invisible()
                        cm1BnpView?.gone()
                        setDeAndLeakLayout(false)
                    }
                }
                // The eye panel receives the current picture info after every new selection,
                // whichever panel is shown.
                mBinding.homeEyeParamsStickerRoot.setPicInfo(mViewModel.mPicInfo)
            }

            // Runs for both taps. When re-tapping the selected Original item, str is still the
            // localized label, not "Original".
            getStrengthFromConfig(str)

        }
    }

    /**
     * 绑定渲染视图与 ViewModel，初始化胶片列表和各面板
     */
    override fun setRenderView(
        renderView: BeBoBitmapFactoryRenderView, rootView: ConstraintLayout, viewModel: EditMediaViewModel
    ) {
        // Must run before any film tap or update3DTabVisibility call, since those read mViewModel.
        mViewModel = viewModel
        mRenderView = renderView

        //漏光特殊处理
        var isLLeak = mViewModel.getLightLeakage()
        // When leakage is on, openSticker flips filmTopOn's selected flag and emits LIGHT_LEAKAGE.
        // The on state therefore comes out only if the button starts unselected.
        setLLeakState(isLLeak)
        if (isLLeak) {
            openSticker()
        }

        // Emits the current film before the list is built, so listeners can render it immediately.
        callback?.invoke(SelectData(SelectTypeEnum.FILM, mViewModel.getFilmName()))


        // FilmBean arguments: label, icon, unlocked flag (every film for VIP users, otherwise only
        // free films), and series name, which falls back to common_back when none is set.
        var cameraList = cameraTypeProvider.cameraTypes.map {
            FilmBean(context.getString(it.nameTextResId), it.iconResId,
                if (mViewModel.curUser.isVip) {
                    true
                }
                else {
                    MergerBitmapHelper.get().isFreeFilm(context.getString(it.nameTextResId))
                }, context.getString(it.seriesName ?: R.string.common_back))
        }.toMutableList()



        // Original goes in at index 0, always unlocked and in the C series. Index 0 is what the
        // tap handler and dispatchVipState treat as Original.
        cameraList.add(0, FilmBean(context.getString(R.string.common_original), R.drawable.common_edit_original_ic, true,
            context.getString(R.string.common_c_series)))

        // Series tabs are the distinct series names in first-seen order, since toSet keeps
        // insertion order. The !! here requires every camera type to have a seriesName.
        mBinding.filmRecyclerViewRoot.setTypeData(cameraTypeProvider.cameraTypes.map {
            SingleItemBean(context.getString(it.seriesName!!))
        }.toSet().toMutableList())


        mAdapter.setList(cameraList)
        // Marks every item whose label equals the view model's film. If several match, the last
        // one sets currentIndex.
        var str = mViewModel.getFilm()
        mAdapter.data.forEachIndexed { index, item ->
            if (item.name == str) {
                mAdapter.data[index].isSelected = true
                mAdapter.currentIndex = index
                mAdapter.notifyItemChanged(index)
            }
        }

        // Passes currentIndex to the list 500 ms after the data is set.
        mBinding.root.postDelayed({
            mBinding.filmRecyclerViewRoot.setDefaultSelectPosition(mAdapter.currentIndex)
        }, 500)


        //眼部胶卷展示眼部配方面板
        if (MergerBitmapHelper.get().isEyeFilm(mViewModel.mPicInfo.picNegative)) {
            // Same panel order as the tap handler, keyed on picNegative. The eye branch also
            // switches the leakage row to its off look.
            mBinding.filmTopLayout.invisible()
            mBinding.homeEyeParamsStickerRoot.visible()
            mBinding.homeDeParamsStickerRoot.invisible()
            cm1BnpView?.gone()
            setLLeakState(false)
            setDeAndLeakLayout(false)
        } else {
            // 3D 系列且带相框时，展示 DE 面板
            if (mViewModel.curUser.is3DSeries(mViewModel.mPicInfo.picNegative) &&
                !MergerBitmapHelper.get().isNotFrame(mViewModel.mPicInfo.picFrameId)) {
                mBinding.filmTopLayout.invisible()
                mBinding.homeEyeParamsStickerRoot.invisible()
                mBinding.homeDeParamsStickerRoot.visible()
                // 初始化 3D 模式
                mBinding.homeDeParamsStickerRoot.set3DMode(mViewModel.mPicInfo.threeDMode)
                cm1BnpView?.gone()
                setDeAndLeakLayout(false)

            } else if (mViewModel.curUser.isCMSeries(mViewModel.mPicInfo.picNegative)) {
                mBinding.filmTopLayout.invisible()
                mBinding.homeEyeParamsStickerRoot.invisible()
                mBinding.homeDeParamsStickerRoot.invisible()
                // Creates the BNP view if this is the first CM film seen, then restores its saved
                // mode.
                val v = getOrCreateCm1BnpView()
                v.visible()
                v.setCurrentMode(BnpMode.fromValue(
                    mViewModel.mPicInfo.picBnpMode), false)
                setDeAndLeakLayout(false)
            } else if (mViewModel.curUser.isDESeries(mViewModel.mPicInfo.picNegative)) {
                // Unlike the tap path, this DE branch shows the panel without calling setDEMode.
                mBinding.homeEyeParamsStickerRoot.invisible()
                mBinding.homeDeParamsStickerRoot.visible()
                mBinding.filmTopLayout.visible()
                cm1BnpView?.gone()
                setDeAndLeakLayout(true)
            } else {
                mBinding.filmTopLayout.visible()
                mBinding.homeEyeParamsStickerRoot.invisible()
                mBinding.homeDeParamsStickerRoot.invisible()
                cm1BnpView?.gone()
                setDeAndLeakLayout(false)
            }
        }

        // The eye panel gets the picture info whichever panel was chosen.
        mBinding.homeEyeParamsStickerRoot.setPicInfo(mViewModel.mPicInfo)

        // DE 面板配置回调
        mBinding.homeDeParamsStickerRoot.setClickListener { type, value ->
            callback?.invoke(SelectData(type, value))
        }
        // 3D 模式切换回调
        mBinding.homeDeParamsStickerRoot.setOn3DTabChangeListener { index ->
            callback?.invoke(SelectData(SelectTypeEnum.THREE_D_MODE_CHANGE, index))
        }
        // 3D 模式下，播放按钮点击事件
        mBinding.homeDeParamsStickerRoot.setOnPlayClickListener {
            // The play toggle carries no data, so Unit is sent as the payload.
            callback?.invoke(SelectData(SelectTypeEnum.THREE_D_PLAY_TOGGLE, Unit))
        }
        //眼部胶卷配置
        mBinding.homeEyeParamsStickerRoot.setClickListener { type: EyeFilmType, value: Int ->
            val picInfo = mViewModel.mPicInfo
              // "SE1" writes the se1 fields and any other eye film writes the se2 fields. The Int
              // value is stored as Long.
              when( type) {
                   EyeFilmType.STICKER ->  if (mViewModel.mPicInfo.picNegative == "SE1") {
                       picInfo.se1FilmId = value.toLong()
                   } else {
                       picInfo.se2FilmId = value.toLong()
                   }
                   EyeFilmType.SIZE ->  if (mViewModel.mPicInfo.picNegative == "SE1") {
                       picInfo.se1FilmSize = value.toLong()
                   } else {
                       picInfo.se2FilmSize = value.toLong()
                   }
              }

            // Persists the edited info in the view model first, then emits the same object as
            // EYE_STICKER.
            mViewModel.updateEditUserSetting(picInfo)
            callback?.invoke(SelectData(SelectTypeEnum.EYE_STICKER, picInfo))
        }

    }

    /**
     * 切换漏光开关
     */
    private fun openSticker() {
        // Flips the button's selected state. The new value is both emitted as LIGHT_LEAKAGE and
        // applied by setLLeakState, so the visuals and the listener agree.
        mBinding.filmTopOn.apply {
            isSelected = !isSelected
            callback?.invoke(SelectData(SelectTypeEnum.LIGHT_LEAKAGE, isSelected))
            setLLeakState(isSelected)
        }
    }

    /**
     * When true, packs the DE toolbar and the top row into one horizontal chain with an 8dp gap.
     * When false, centers each in the parent. Each branch sets every constraint the other touches,
     * so either switch leaves no stale constraint behind.
     */
    private fun setDeAndLeakLayout(isCollapsed:Boolean) {

        // 工具栏的布局参数
        val paramA = mBinding.homeDeParamsStickerRoot.layoutParams as ConstraintLayout.LayoutParams

        // 文字视图的布局参数
        val paramB = mBinding.filmTopLayout.layoutParams as ConstraintLayout.LayoutParams

        if (isCollapsed) {
            // 工具栏靠起始边
            paramA.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            paramA.endToEnd = ConstraintLayout.LayoutParams.UNSET // 取消结束边约束
            paramA.endToStart = mBinding.filmTopLayout.id // 工具栏在文字视图之前
            paramA.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED

            // 文字视图排在工具栏之后
            paramB.startToStart = ConstraintLayout.LayoutParams.UNSET // 取消起始边约束
            paramB.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            paramB.startToEnd = mBinding.homeDeParamsStickerRoot.id // 文字视图在工具栏之后
            paramB.setMarginStart(dp2px(8f).toInt())
        } else {
            // 恢复默认位置：两者各自在父容器中居中
            paramA.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            paramA.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            paramA.endToStart = ConstraintLayout.LayoutParams.UNSET


            paramA.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
            paramB.startToEnd = ConstraintLayout.LayoutParams.UNSET
            paramB.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            paramB.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            paramB.setMarginStart(0)
        }

        // 更新布局参数
        mBinding.homeDeParamsStickerRoot.layoutParams = paramA
        mBinding.filmTopLayout.layoutParams = paramB

    }

    /**
     * 漏光设置修改
     */
    private fun setLLeakState(isOpen: Boolean) {
        // On: tinted background, the leakage group shown and the "on" text. Off: dark background,
        // the group hidden and the "off" text.
        if (isOpen) {
            mBinding.filmTopLayout.gradientBackGround(colorRes = R.color.common_color_C2E148_10, cornerRadius = dp2px(16F))
            mBinding.filmTopGroup.visible()
            mBinding.filmTopOn.text = context.getString(com.peldebex.bebocam.module_media_lib.R.string.medialib_on)
        } else {
            mBinding.filmTopLayout.gradientBackGround(colorRes = R.color.common_color_29272B, cornerRadius = dp2px(16F))
            mBinding.filmTopGroup.gone()
            mBinding.filmTopOn.text = context.getString(com.peldebex.bebocam.module_media_lib.R.string.medialib_off)
        }
    }

    /**
     * Captures the saved strength of curFilm as the revert point used when the seekbar closes with
     * a false flag, then sets the bar to it.
     */
    private fun showStrength() {
        com.peldebex.bebocam.base_lib.utils.status.Log.d("EditBottomMenuManageView", "SelectTypeEnum.SHOW_STRENGTH")
        currentStrength = (LutStrengthHelper.getSaved(curFilm) * 100).toInt()
        seekbarView.setProgress(currentStrength)

        // 移除旧的视图
        mBinding.editMediaBottomMenuManageView2.removeView(seekbarView)

        // 将View添加到根布局
        mBinding.root.translationZ = dp2px(5f)


        // 更新布局参数：先放在父容器下方，再向上滑入
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dp2px(202f).toInt() // 设置高度
        ).apply {
            // topToBottom on the parent places the 202dp-tall bar just below the container's
            // bottom edge, out of sight, before it slides up.
            topToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
        }


        mBinding.editMediaBottomMenuManageView2.addView(seekbarView, layoutParams)

        // 动画显示 seekbar
        seekbarView.post {
            // Slides up 202dp, then subtracts 202dp from topMargin (0 becomes -202dp) so the bar
            // stays in view after the animation is cleared.
            seekbarView.startUpAnim(0F, dp2px(-202f)) {
                // 更新 seekbar 的 LayoutParams
                val layoutParams = seekbarView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin -= dp2px(202f).toInt() // 新的 topMargin
                seekbarView.layoutParams = layoutParams
                seekbarView.clearAnimation()
            }
        }

    }

    /**
     * 刷新用户VIP状态
     */
    override fun dispatchVipState(isVip: Boolean) {
        // Original (index 0) and the free films stay unlocked without VIP, as setRenderView built them.
        mAdapter.data.onEachIndexed { index, it ->
            it.isFree = isVip || index == 0 || MergerBitmapHelper.get().isFreeFilm(it.name)
        }
        // Every item's flag may have changed, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * DE 相机图片导入结果回调
     */
    fun setDeCameraImportPicView(imagePath: String){
        // An empty path is ignored and the DE panel keeps its current image.
        if ( imagePath.isNotEmpty()) {

            mBinding.homeDeParamsStickerRoot.setSelectImage(imagePath)
        }
    }

    /**
     * 根据底部 Tab 状态，更新 3D 面板的展示
     */
    fun update3DTabVisibility(visible: Boolean) {
        // Showing the 3D panel hides the top row, the eye panel and the BNP view. Hiding it
        // restores the top row. Neither branch changes the chain layout from setDeAndLeakLayout.
        if (visible) {
            mBinding.homeDeParamsStickerRoot.visible()
            mBinding.homeDeParamsStickerRoot.set3DMode(mViewModel.mPicInfo.threeDMode)
            // 隐藏上方文字功能行
            mBinding.filmTopLayout.invisible()
            mBinding.homeEyeParamsStickerRoot.invisible()
            cm1BnpView?.gone()
        } else {
            // 关闭时恢复默认布局
            mBinding.filmTopLayout.visible()
            mBinding.homeDeParamsStickerRoot.invisible()
            mBinding.homeEyeParamsStickerRoot.invisible()
            cm1BnpView?.gone()
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one receives events.
     */
    override fun setCallBack(callBack: (data: SelectData) -> Unit) {
        this.callback = callBack
    }

}
