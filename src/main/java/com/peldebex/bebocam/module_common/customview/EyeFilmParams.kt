/*
 * Shows a camera control made of two joined buttons, one for a sticker and one for a size, backed
 * by the user's settings. `setCurrentUser` stores the user, a callback and a negative name, and
 * then `setData` fills in the labels. Tapping a button widens it and moves a single shared
 * RecyclerView into it as a horizontal picker. Each pick updates the label, calls the callback and
 * restarts a countdown of 3, and when the countdown ends the picker collapses. `setCurrentUser`
 * must run before any click, because `currentUser` and `mClickCallBack` are lateinit.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.base_lib.ktx.animateWidth
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.utils.CountDownCoroutines
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonEyeFilmParamsViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class EyeFilmParams @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: CommonEyeFilmParamsViewBinding

    /**
     * There is only one RecyclerView, and it moves between the two backgrounds. Its current parent
     * is how the code tells which picker is open.
     */
    private val recycler: RecyclerView by lazy { RecyclerView(context) }
    private val mAdapter = EyeFilmParamsAdapter()
    /**
     * This is invoked on every item click, so an item click before `setCurrentUser` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mClickCallBack: ((EyeFilmType, Int) -> Unit)
    /**
     * This is the running countdown. It is cancelled before a new one starts, when the picker is
     * rebuilt, in `setData` and on detach.
     */
    private var job: Job? = null
    private lateinit var currentUser: CurrentUser

    /**
     * "SE1" selects the plain sticker lists and any other value selects the SC4 lists. `setData`
     * only fills labels for "SE1" and "SE2".
     */
    private var negativeName = "SE1"
    /**
     * Each of the four lists has five entries indexed by sticker id 0..4, and index 0 is the
     * "none" option.
     */
    private val mStickerResList = listOf(
        R.drawable.common_eye_film_sticker_unselect_none,
        R.drawable.common_eye_film_sticker_unselect_1,
        R.drawable.common_eye_film_sticker_unselect_2,
        R.drawable.common_eye_film_sticker_unselect_3,
        R.drawable.common_eye_film_sticker_unselect_4
    )
    private val mStickerSelectedResLIst = listOf(
        R.drawable.common_eye_film_sticker_select_none,
        R.drawable.common_eye_film_sticker_select_1,
        R.drawable.common_eye_film_sticker_select_2,
        R.drawable.common_eye_film_sticker_select_3,
        R.drawable.common_eye_film_sticker_select_4
    )
    private val mSC4StickerResList = listOf(
        R.drawable.common_eye_film_sticker_unselect_none,
        R.drawable.common_sc4_film_sticker_unselect_1,
        R.drawable.common_sc4_film_sticker_unselect_2,
        R.drawable.common_sc4_film_sticker_unselect_3,
        R.drawable.common_sc4_film_sticker_unselect_4
    )
    private val mSC4StickerSelectedResLIst = listOf(
        R.drawable.common_eye_film_sticker_select_none,
        R.drawable.common_sc4_film_sticker_select_1,
        R.drawable.common_sc4_film_sticker_select_2,
        R.drawable.common_sc4_film_sticker_select_3,
        R.drawable.common_sc4_film_sticker_select_4
    )

    init {
        initView()
    }

    /**
     * Reparents the recycler into `layout`, pinned to its top, start and bottom, and then builds
     * the items. `position` marks the selected entry: for example, position 2 sets `isSelected` on
     * item 2 and makes `currentIndex` 2.
     */
    private fun addRecyclerview(layout: ConstraintLayout, position: Long) {
        job?.cancel()
        // A view can have only one parent, so `addView` would throw if the recycler were still
        // attached elsewhere.
        recycler.parent?.let { (it as ConstraintLayout).removeView(recycler) }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.topToTop = 0
        params.startToStart = 0
        params.bottomToBottom = 0
        layout.addView(recycler, params)
        // Building is posted so that it runs after the recycler has been added to `layout`.
        layout.post {
            val list = arrayListOf<EyeFilmParamsItem>()
            (0..4).forEach {
                var item: EyeFilmParamsItem
                // The target background decides the item kind: the sticker background gets
                // drawable items, and the size background gets text items.
                if (layout == mBinding.homeEyeParamsStickerBg) {
                    item = EyeFilmParamsItem(
                        resId = if (negativeName == "SE1") mStickerResList[it] else mSC4StickerResList[it],
                        selectedRes = if (negativeName == "SE1") mStickerSelectedResLIst[it] else mSC4StickerSelectedResLIst[it]
                    )
                } else {
                    if (it == 4) {
                        // This skips only index 4, so the size picker has four items and the
                        // sticker picker has five.
                        return@forEach
                    }
                    // Labels are one-based: size id 0 shows "1".
                    item = EyeFilmParamsItem((it + 1).toString())
                }
                // If the stored id is out of range, for example a size id of 4, no item is
                // selected and `currentIndex` keeps its old value.
                if (it == position.toInt()) {
                    item.isSelected = true
                    mAdapter.currentIndex = it
                }

                list.add(item)
            }
            mAdapter.setList(list)
            recycler.adapter = mAdapter
            recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            startCountDown()
        }
    }

    /**
     * True is passed when the "none" sticker (id or position 0) is in effect, and it switches the
     * size text to the translucent color resource.
     */
    private fun changeSizeTextColor(isChange: Boolean) {
        if (isChange) {
            mBinding.homeEyeParamsSizeTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.common_color_FFFFFF_40
                )
            )
        } else {
            mBinding.homeEyeParamsSizeTv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.common_white
                )
            )
        }
    }

    private fun initView() {
        mBinding = CommonEyeFilmParamsViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The two radius arrays are complementary: each rounds the corners the other leaves
        // square, so the two backgrounds join into one shape.
        val radius = dp2px(6f)
        mBinding.homeEyeParamsStickerBg.gradientBackGround(
            cornerRadii = floatArrayOf(
                radius, radius, 0f, 0f, 0f, 0f, radius, radius
            ),
            colorRes = R.color.common_color_000000_32
        )
        mBinding.homeEyeParamsSizeBg.gradientBackGround(
            cornerRadii = floatArrayOf(
                0f, 0f, radius, radius, radius, radius, 0f, 0f
            ), colorRes = R.color.common_color_000000_32
        )
        // If the size picker is open, its label is restored and it collapses, and the sticker
        // picker opens only once the collapse animation ends. Otherwise, including a repeat tap,
        // the sticker picker opens or is rebuilt directly.
        mBinding.homeEyeParamsStickerBg.setOnClickListener {
            if (recycler.parent == mBinding.homeEyeParamsSizeBg) {
                mBinding.homeEyeParamsSizeTv.visible()
                removeRecyclerview { startStickerAnim() }
            } else {
                startStickerAnim()
            }
        }
        mBinding.homeEyeParamsSizeBg.setOnClickListener {
            // The size picker stays shut while the stored sticker id is 0. Null settings do not
            // block it.
            if (currentUser.userSetting.value?.eysStickerId == 0L) {
                return@setOnClickListener
            }
            if (recycler.parent == mBinding.homeEyeParamsStickerBg) {
                mBinding.homeEyeParamsStickerIv.visible()
                removeRecyclerview { startSizeAnim() }
            } else {
                startSizeAnim()
            }
        }
        // The no-sticker placeholder swaps itself for the sticker button and opens the sticker
        // picker by simulating a tap.
        mBinding.homeEyeParamsNoStickerBg.setOnClickListener {
            mBinding.homeEyeParamsNoStickerBg.gone()
            mBinding.homeEyeParamsStickerRoot.visible()
            mBinding.homeEyeParamsStickerBg.performClick()
        }
        // Every pick restarts the countdown, so the picker stays open for another full count.
        mAdapter.setOnItemClickListener { _, _, position ->
            startCountDown()
            mAdapter.changeCurrentIndex(position)
            val item = mAdapter.getItem(position)
            // A resId of -1 marks a size item. For example, size item "2" at position 1 sets the
            // text "2x" and reports SIZE with 1, while sticker position 0 reports STICKER with 0
            // and dims the size text.
            if (item.resId != -1) {
                mBinding.homeEyeParamsStickerIv.setImageResource(item.resId)
                mClickCallBack.invoke(EyeFilmType.STICKER, position)
                changeSizeTextColor(position == 0)
            } else {
                mBinding.homeEyeParamsSizeTv.text = item.name + "x"
                mClickCallBack.invoke(EyeFilmType.SIZE, position)
            }
        }
    }

    /**
     * Collapses whichever background holds the recycler, falling back to the sticker background if
     * it is in neither, down to 32dp. `block` runs when the width animation ends.
     */
    private fun removeRecyclerview(block: (() -> Unit)? = null) {
        val layout =
            if (recycler.parent == mBinding.homeEyeParamsSizeBg) mBinding.homeEyeParamsSizeBg else mBinding.homeEyeParamsStickerBg
        layout.removeView(recycler)
        layout.animateWidth(dp2px(32f).toInt(), onEnd = { block?.invoke() })
    }

    /**
     * Cancels the countdown, collapses any picker and then fills both labels from the settings.
     * This reads `se1FilmId`/`se2FilmId` and the sizes, whereas the pickers read
     * `eysStickerId`/`eysSizeId`. If the settings value is null, the labels are not filled.
     */
    private fun setData() {
        job?.cancel()
        removeRecyclerview {
            mBinding.homeEyeParamsSizeTv.visible()
            mBinding.homeEyeParamsStickerIv.visible()
        }
        currentUser.userSetting.value?.apply {
            when (negativeName) {
                "SE1" -> {
                    // The stored size is zero-based, so `se1FilmSize` 0 displays "1x".
                    mBinding.homeEyeParamsSizeTv.text = "${se1FilmSize + 1}x"
                    // The film id indexes a five-entry list, so an id outside 0..4 throws
                    // `IndexOutOfBoundsException`.
                    mBinding.homeEyeParamsStickerIv.setImageResource(mStickerResList[se1FilmId.toInt()])
                    if (se1FilmId == 0L) {
                        mBinding.homeEyeParamsStickerRoot.gone()
                        mBinding.homeEyeParamsNoStickerBg.visible()
                    } else {
                        mBinding.homeEyeParamsNoStickerBg.gone()
                        mBinding.homeEyeParamsStickerRoot.visible()
                    }
                    changeSizeTextColor(se1FilmId == 0L)
                }

                "SE2" -> {
                    mBinding.homeEyeParamsSizeTv.text = "${se2FilmSize + 1}x"
                    // "SE2" uses the SC4 drawables, matching the non-"SE1" branch in
                    // `addRecyclerview`.
                    mBinding.homeEyeParamsStickerIv.setImageResource(mSC4StickerResList[se2FilmId.toInt()])
                    if (se2FilmId == 0L) {
                        mBinding.homeEyeParamsStickerRoot.gone()
                        mBinding.homeEyeParamsNoStickerBg.visible()
                    } else {
                        mBinding.homeEyeParamsNoStickerBg.gone()
                        mBinding.homeEyeParamsStickerRoot.visible()
                    }
                    changeSizeTextColor(se2FilmId == 0L)
                }
            }
        }
    }

    // Collapses the open picker when the countdown ends
    private fun startCountDown() {
        // When the countdown finishes with sticker id 0, the placeholder is shown again instead of
        // the sticker button.
        job?.cancel()
        job = CountDownCoroutines.get().countDown(3, CoroutineScope(Dispatchers.Main),
            onFinish = {
                removeRecyclerview {
                    if (currentUser.userSetting.value?.eysStickerId == 0L) {
                        mBinding.homeEyeParamsNoStickerBg.visible()
                        mBinding.homeEyeParamsStickerRoot.gone()
                    }
                    mBinding.homeEyeParamsSizeTv.visible()
                    mBinding.homeEyeParamsStickerIv.visible()
                }
            })
    }

    private fun startSizeAnim() {
        // The size picker opens to 128dp and hides the size label while it is open. Null settings
        // select size 0.
        mBinding.homeEyeParamsSizeBg.animateWidth(dp2px(128f).toInt())
        mBinding.homeEyeParamsSizeTv.gone()
        addRecyclerview(mBinding.homeEyeParamsSizeBg, currentUser.userSetting.value?.eysSizeId ?: 0L)
    }

    private fun startStickerAnim() {
        // The sticker picker opens to 144dp, which is wider than the size picker because it holds
        // five items. Null settings select sticker 0.
        mBinding.homeEyeParamsStickerBg.animateWidth(dp2px(144f).toInt())
        mBinding.homeEyeParamsStickerIv.gone()
        addRecyclerview(
            mBinding.homeEyeParamsStickerBg, currentUser.userSetting.value?.eysStickerId ?: 0L
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops a pending countdown from collapsing views after the control has
        // left the window.
        job?.cancel()
    }

    /**
     * This must be called before any interaction. It can be called again to switch user or
     * negative name, since `setData` resets the control.
     */
    fun setCurrentUser(
        currentUser: CurrentUser,
        negativeName: String,
        listener: (EyeFilmType, Int) -> Unit
    ) {
        this.currentUser = currentUser
        this.mClickCallBack = listener
        this.negativeName = negativeName
        setData()
    }


}
