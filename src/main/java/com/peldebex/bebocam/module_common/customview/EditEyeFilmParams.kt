/*
 * Shows a two-part pill control for picking an eye-film sticker and a film size: each half
 * collapses to a compact icon or label and expands to show a horizontal picker. One lazily built
 * RecyclerView and one adapter are shared and moved between the two backgrounds, so at most one
 * half is open at a time. Opening a half first collapses the other, and passes the expansion as
 * the callback of that collapse's animateWidth call. Picking an item updates the collapsed icon or
 * label, closes the half and reports the choice through the callback set with setClickListener.
 * setPicInfo must be called before any tap, since both tap handlers read the lateinit PicInfo, and
 * it refreshes the collapsed display one second later.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldebex.bebocam.base_lib.ktx.animateWidth
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.PicInfo
import com.peldebex.bebocam.module_common.databinding.CommonEditEyeFilmParamsViewBinding
import com.peldebex.bebocam.module_common.helper.MyCommonItemDecoration

class EditEyeFilmParams: ConstraintLayout {

    private lateinit var mBinding: CommonEditEyeFilmParamsViewBinding
    private lateinit var mPicInfo: PicInfo
    /**
     * Receives the chosen type and the zero-based list position; it must be set before the first
     * item tap because it is lateinit and invoked unconditionally.
     */
    private lateinit var mClickCallBack: (EyeFilmType, Int) -> Unit
    /**
     * Selects which sticker list set addRecyclerview uses: exactly "SE1" selects the eye lists,
     * and any other value selects the SC4 lists. setPicInfo replaces it.
     */
    private var negativeName: String = "SE1"


    /**
     * A single instance serves both halves; its current parent tells the tap handlers and setData
     * which half is open, and null means none has been opened yet.
     */
    private val recycler: RecyclerView by lazy {
        RecyclerView(context)
    }

    private val mAdapter: EditEyeFilmParamsAdapter = EditEyeFilmParamsAdapter()

    /**
     * Indexed by sticker id, so positions 0 to 4 line up with ids, with position 0 being the
     * no-sticker entry; the selected list below must keep the same order.
     */
    private val mStickerResList: List<Int> = listOf(
        R.drawable.common_edit_eye_film_sticker_unselect_none,
        R.drawable.common_edit_eye_film_sticker_unselect_1,
        R.drawable.common_edit_eye_film_sticker_unselect_2,
        R.drawable.common_edit_eye_film_sticker_unselect_3,
        R.drawable.common_edit_eye_film_sticker_unselect_4,
    )

    private val mStickerSelectedResLIst: List<Int> = listOf(
        R.drawable.common_edit_eye_film_sticker_select_none,
        R.drawable.common_edit_eye_film_sticker_select_1,
        R.drawable.common_edit_eye_film_sticker_select_2,
        R.drawable.common_edit_eye_film_sticker_select_3,
        R.drawable.common_edit_eye_film_sticker_select_4,
    )


    /**
     * The SC4 lists share the none entries with the eye lists and differ only at positions 1 to 4.
     */
    private val mSC4StickerResList: List<Int> = listOf(
        R.drawable.common_edit_eye_film_sticker_unselect_none,
        R.drawable.common_edit_sc4_film_sticker_unselect_1,
        R.drawable.common_edit_sc4_film_sticker_unselect_2,
        R.drawable.common_edit_sc4_film_sticker_unselect_3,
        R.drawable.common_edit_sc4_film_sticker_unselect_4,
    )

    private val mSC4StickerSelectedResLIst: List<Int> = listOf(
        R.drawable.common_edit_eye_film_sticker_select_none,
        R.drawable.common_edit_sc4_film_sticker_select_1,
        R.drawable.common_edit_sc4_film_sticker_select_2,
        R.drawable.common_edit_sc4_film_sticker_select_3,
        R.drawable.common_edit_sc4_film_sticker_select_4,
    )

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }


    /**
     * Moves the shared recycler into layout, pinned to its top, left and bottom, then builds the
     * rows in a post on the next main-thread pass; selectedPosition is the stored id whose row
     * starts selected.
     */
    private fun addRecyclerview(layout: ConstraintLayout,selectedPosition:Long){
        val parent = recycler.parent
        // A view can have only one parent, so it is detached from the other half first; the cast
        // assumes that parent is a ConstraintLayout.
        if (parent != null) {
            (parent as ConstraintLayout).removeView(recycler)
        }
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.leftToLeft = LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layout.addView(recycler,layoutParams)
        layout.post {
            val list  = mutableListOf<EyeFilmParamsItem>()
            for (index in 0 until 5) {
                // The sticker half gets five image rows; the size half gets four text rows named 1
                // to 4, because index 4 is skipped.
                val item: EyeFilmParamsItem = if (layout == mBinding.homeEyeParamsStickerBg) {
                    //sticker
                    EyeFilmParamsItem(
                        resId =  if(negativeName == "SE1") mStickerResList[index]  else mSC4StickerResList[index]
                        , selectedRes =  if(negativeName == "SE1") mStickerSelectedResLIst[index]  else mSC4StickerSelectedResLIst[index])

                } else {
                    //size
                    if(index == 4){
                        continue
                    }
                    EyeFilmParamsItem(
                        name = (index + 1).toString(),
                    )
                }
                // The Long id is narrowed to Int; for example, a size id of 2 marks the row named
                // 3. An id outside 0 to 4 selects no row.
                if (index == selectedPosition.toInt()) {
                    item.isSelected = true
                    mAdapter.currentIndex = index
                }
                list.add(item)
            }
            mAdapter.setList(list)
            // The layout manager and spacing decoration are set only on first use, so repeated
            // opens don't stack decorations; the adapter is reassigned every time.
            if (recycler.adapter == null) {
                recycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                recycler.addItemDecoration(
                    MyCommonItemDecoration(
                        dp2px(8f).toInt(),
                    )
                )
            }
            recycler.adapter = mAdapter
        }
    }

    private fun initView() {
        mBinding = CommonEditEyeFilmParamsViewBinding.inflate(LayoutInflater.from(context), this, true)
        val radius = dp2px(6f)
        // Corner radii come as x,y pairs per corner; the sticker background uses the outer two
        // pairs and the size background the middle two, so the halves round on opposite sides and
        // meet with square edges.
        val floatArrayOf = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        mBinding.homeEyeParamsStickerBg
            .gradientBackGround(
                colorRes = R.color.common_color_29272B,
                cornerRadii = floatArrayOf,
            )

        val floatArrayOfZero = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f,0f)
        mBinding.homeEyeParamsSizeBg
            .gradientBackGround(
                colorRes = R.color.common_color_29272B,
                cornerRadii = floatArrayOfZero,
            )




        mBinding.homeEyeParamsStickerBg.setOnClickListener {
            val parent = recycler.parent
            // If the size half is open, its label is shown again and that half collapses first,
            // with the sticker expansion passed as the follow-up.
            if(parent == mBinding.homeEyeParamsSizeBg){
                mBinding.homeEyeParamsSizeTv.visible()
                removeRecyclerview(mBinding.homeEyeParamsSizeBg){
                    startStickerAnim()
                }
            }else{
                startStickerAnim()
            }
        }

        mBinding.homeEyeParamsSizeBg.setOnClickListener {
            // Size picking is blocked while the sticker id is 0, the no-sticker entry; the size
            // label is dimmed in that state.
            if(mPicInfo.getEysStickerId() == 0L){
                return@setOnClickListener
            }
            val parent = recycler.parent
            if(parent == mBinding.homeEyeParamsStickerBg){
                mBinding.homeEyeParamsStickerIv.visible()
                removeRecyclerview(mBinding.homeEyeParamsStickerBg){
                    startSizeAnim()
                }
            }else{
                startSizeAnim()
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.changeCurrentIndex(position)
            val data = mAdapter.getItem(position)
            // Rows are told apart by resId: any value other than -1 is a sticker row, and -1 is a
            // size row.
            if(data.resId != -1){
                //sticker
                if(position == 0){
                    // Choosing position 0, no sticker, dims the size label to match the blocked
                    // size tap.
                    mBinding.homeEyeParamsSizeTv.setTextColor(ContextCompat.getColor(context, R.color.common_color_D0D1DC_40))
                }else{
                    mBinding.homeEyeParamsSizeTv.setTextColor(ContextCompat.getColor(context, R.color.common_color_D0D1DC))
                }
                mBinding.homeEyeParamsStickerIv.setImageResource(data.selectedRes)
                mBinding.homeEyeParamsStickerIv.visible()
                removeRecyclerview(mBinding.homeEyeParamsStickerBg)
                mClickCallBack.invoke(EyeFilmType.STICKER,position)
            }else{
                //filmSize
                mBinding.homeEyeParamsSizeTv.setText((data.name + "x"))
                mBinding.homeEyeParamsSizeTv.visible()
                removeRecyclerview(mBinding.homeEyeParamsSizeBg)
                mClickCallBack.invoke(EyeFilmType.SIZE,position)
            }
        }

    }


    /**
     * Detaches the recycler at once and shrinks layout to the 48dp collapsed width; the callback
     * is handed to animateWidth's trailing lambda.
     */
    private fun removeRecyclerview(layout: ConstraintLayout,callback: (() -> Unit)? = null){
        layout.removeView(recycler)
        layout.animateWidth(targetWidth = dp2px(48f).toInt()) {
            callback?.invoke()
        }
    }


    private fun setData(){
        val info = mPicInfo
        val parent = recycler.parent
        // When the recycler has no parent yet, the size half is the one collapsed.
        val bg = if(parent == mBinding.homeEyeParamsStickerBg){
            mBinding.homeEyeParamsStickerBg
        }else{
            mBinding.homeEyeParamsSizeBg
        }
        removeRecyclerview(bg){
            mBinding.homeEyeParamsStickerIv.visible()
            mBinding.homeEyeParamsSizeTv.visible()
            // Stored sizes are zero-based like the size rows, so an se1FilmSize of 0 shows 1x; the
            // film id indexes the selected icon list directly, so it must stay within 0 to 4.
            // Negatives other than SE1 and SE2 leave the icon and label unchanged.
            if(info.picNegative == "SE1"){
                mBinding.homeEyeParamsSizeTv.setText("${info.se1FilmSize + 1}x")
                mBinding.homeEyeParamsStickerIv.setImageResource(mStickerSelectedResLIst[info.se1FilmId.toInt()])
            }else if(info.picNegative == "SE2"){
                mBinding.homeEyeParamsSizeTv.setText("${info.se2FilmSize + 1}x")
                mBinding.homeEyeParamsStickerIv.setImageResource(mSC4StickerSelectedResLIst[info.se2FilmId.toInt()])
            }
            // Follows the same colour rule as an item tap: the label is dimmed when the sticker id
            // is 0.
            if(info.getEysStickerId() == 0L){
                mBinding.homeEyeParamsSizeTv.setTextColor(ContextCompat.getColor(context, R.color.common_color_D0D1DC_40))
            }else{
                mBinding.homeEyeParamsSizeTv.setTextColor(ContextCompat.getColor(context, R.color.common_color_D0D1DC))
            }
        }
    }

    private fun startSizeAnim(){
        // Expands the size half to 168dp, against 208dp for the sticker half and 48dp when
        // collapsed.
        mBinding.homeEyeParamsSizeBg.animateWidth(targetWidth = dp2px(168f).toInt())
        mBinding.homeEyeParamsSizeTv.gone()
        addRecyclerview(mBinding.homeEyeParamsSizeBg,mPicInfo.getEysSizeId())
    }

    private fun startStickerAnim(){
        mBinding.homeEyeParamsStickerBg.animateWidth(targetWidth = dp2px(208f).toInt())
        mBinding.homeEyeParamsStickerIv.gone()
        addRecyclerview(mBinding.homeEyeParamsStickerBg,mPicInfo.getEysStickerId())

    }

    fun setClickListener(listener: (EyeFilmType, Int) -> Unit) {
        mClickCallBack = listener
    }

    /**
     * negativeName is updated at once, so a picker opened during the delay builds the matching
     * sticker list; the display refresh in setData runs 1000 ms later on the root view.
     */
    fun setPicInfo(mPicInfo: PicInfo) {
        this.mPicInfo  = mPicInfo
        negativeName = mPicInfo.picNegative
        mBinding.root.postDelayed({
            setData()
       }, 1000)
    }


}
