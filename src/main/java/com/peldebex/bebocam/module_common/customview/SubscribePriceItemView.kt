/*
 * A ConstraintLayout that inflates a price-option layout into itself and shows one subscription
 * choice: period, price, an optional struck-through second price, a description and a top-right
 * badge. The background follows selection: setting selectItem calls changeItem. When unselected,
 * changeItem uses the plain drawable. When selected, it uses the select drawable, or a two-colour
 * gradient border if the stored item type is CONTINUING and the pay manager's
 * isShowDiscountsDialog is true. A tap (down, then up with no move between) sets selectItem to
 * true; nothing here sets it back to false. setTextContent stores the type that changeItem reads,
 * so call it before changing the selection.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.base_lib.ktx.createGradientBorder
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gradientBackGround
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.ktx.visible
import com.peldebex.bebocam.base_lib.ktx.visibility
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.bean.bean.VipType
import com.peldebex.bebocam.module_common.databinding.CommonSubscribePriceItemLayoutBinding
import com.peldebex.bebocam.module_common.helper.IPayManager
import com.peldebex.bebocam.module_common.helper.PayManagerFactory

/**
 * 谷歌IAP商品出售项的选项
 *
 */
class SubscribePriceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * True only between ACTION_DOWN and ACTION_UP when no ACTION_MOVE arrived in between, so any
     * move cancels the tap.
     */
    private var touchFlag = false
    private var lastX = 0f
    private var lastY = 0f
    /**
     * The setter redraws the background on every assignment, even when the value is unchanged.
     */
    var selectItem: Boolean = false  //是否选中该项
        set(value) {
            field = value
            changeItem(value)
        }

    /**
     * Created once per view; changeItem reads its isShowDiscountsDialog on each selected redraw,
     * so a change there shows only at the next redraw.
     */
    private val googlePayManager: IPayManager = PayManagerFactory.createPayManager()

    private var isYearItem: Boolean = true
    lateinit var mBinding: CommonSubscribePriceItemLayoutBinding
    /**
     * Stays CONTINUING until setTextContent replaces it, so a selection made before that takes the
     * CONTINUING branch.
     */
    private var mItemType: VipType = VipType.CONTINUING

    init {
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true adds the layout's views under this view; the view that
        // inflate returns is what gets bound.
        mBinding = CommonSubscribePriceItemLayoutBinding.bind(
            LayoutInflater.from(context)
                .inflate(
                    R.layout.common_subscribe_price_item_layout, this, true
                )
        )

        // Sets the unselected background at creation, so the view never shows without one.
        changeItem(false)
    }

    private fun setTextAndColor(view: TextView, @ColorRes colorId: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }

    /**
     * 改变item样式
     * @param selected 是否选中
     */
    fun changeItem(selected: Boolean) {
        if (selected) {
            // Every type except CONTINUING uses the plain select drawable, whatever the pay
            // manager reports.
            if (mItemType != VipType.CONTINUING) {
                val background = ContextCompat.getDrawable(
                    context,
                    R.drawable.common_subscribe_price_item_bg_select
                )
                mBinding.root.background = background
            } else {
                // Example: type CONTINUING with isShowDiscountsDialog true gives a 4dp border with
                // 20dp corners, blending the two colour resources; otherwise the select drawable
                // is used.
                if (googlePayManager.isShowDiscountsDialog) {
                    //显示渐变色的边框
                    mBinding.root.createGradientBorder(
                        borderWidth = 4f.dp2px(),
                        cornerRadius = 20f.dp2px(),
                        colors = intArrayOf(
                            ContextCompat.getColor(
                                context,
                                R.color.common_color_C2E148
                            ),
                            ContextCompat.getColor(
                                context,
                                R.color.common_color_17ACE8
                            )
                        )
                    )

                } else {
                    val background = ContextCompat.getDrawable(
                        context,
                        R.drawable.common_subscribe_price_item_bg_select
                    )
                    mBinding.root.background = background
                }
            }

        } else {
            // Unselected items always get the plain background, whatever their type.
            val background = ContextCompat.getDrawable(
                context,
                R.drawable.common_subscribe_price_item_bg
            )
            mBinding.root.background = background
        }

    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event matches no branch and goes straight to super.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> { // 手指触摸到View的事件
                touchFlag = true
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> { //执行了移动的事件
                touchFlag = false
            }

            MotionEvent.ACTION_UP -> { // 放开手指的事件
                if (touchFlag) {
                    // Selection is set before super handles the UP event, so any click listener
                    // sees selectItem already true.
                    selectItem = true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 设置item右上的角标
     */
    fun setCornerText(text: String, isYearItem: Boolean = true) {
        mBinding.subscribePriceItemRightTopTv.text = text
        this.isYearItem = isYearItem


        // 设置圆角 设置需要圆角的角和圆角的大小
        val cornerRadius = 24f.dp2px()
        // Following the order in the comment below, the top-right and bottom-left corners get 24dp
        // and the other two stay square.
        val cornerRadii = floatArrayOf(
            0f,
            0f,
            cornerRadius,
            cornerRadius,
            0f,
            0f,
            cornerRadius,
            cornerRadius
        ) // 左上、右上、右下、左下的圆角

        // Clears the value text and hides the icon on every call, so nothing from an earlier badge
        // remains.
        mBinding.subscribePriceItemRightTopValueTv.text = ""
        mBinding.subscribePriceItemRightTopIc.visibility(false)
        if (isYearItem) {
            mBinding.subscribePriceItemRightTopTv.gradientBackGround(
                cornerRadii = cornerRadii,
                colorRes = R.color.common_color_C2E148,
            )

        } else {
            mBinding.subscribePriceItemRightTopTv.text = "${text}"
            mBinding.subscribePriceItemRightTopTv.gradientBackGround(
                cornerRadii = cornerRadii,
                colorRes = R.color.common_color_F35836,
            )

            // Non-year items replace the root background here, but any later changeItem call (for
            // example setting selectItem) overwrites it.
            mBinding.root.background = ContextCompat.getDrawable(
                context,
                R.drawable.common_subscribe_price_item_bg_select_discount
            )

        }


    }

    fun setPrice2(
        price: String,
        price2: String = "",
    ) {
        // Example: setPrice2("9.99", "4.99") shows 4.99 as the main price and 9.99 struck through
        // in the second view; with price2 empty, only price is shown.
        if (price2.isNotEmpty()) {
            mBinding.subscribePriceItemPrice2.visible()
            mBinding.subscribePriceItemPrice.text = price2
            mBinding.subscribePriceItemPrice2.let {
                // Adding the flag keeps the other paint flags and turns on strike-through.
                it.paint.flags = it.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                it.text = price
            }
        } else {
            mBinding.subscribePriceItemPrice.text = price
            mBinding.subscribePriceItemPrice2.text = ""
            mBinding.subscribePriceItemPrice2.gone()
        }
    }

    fun setPriceTVColor(@ColorRes color: Int) {
        mBinding.subscribePriceItemPrice.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }

    fun setTextContent(
        descText: String,
        priceText: String,
        periodText: String,
        itemType: VipType
    ) {
        mBinding.subscribePriceItemMonth.text = periodText
        mBinding.subscribePriceItemPrice.text = priceText
        // MONTH items hide the description; other types only set its text.
        if (itemType != VipType.MONTH) {
            mBinding.subscribePriceItemDesc.text = descText
        } else {
            mBinding.subscribePriceItemDesc.gone()
        }
        // Storing the type does not redraw; it takes effect at the next changeItem call.
        mItemType = itemType

    }

    fun showHideRightTopTv(show:Boolean) {
        mBinding.subscribePriceItemRightTopTv.visibility(show)
    }
}
