/*
 * Extends the Material TabLayout so each tab shows an inflated custom view whose label switches
 * between a selected and an unselected style. Colors and sizes for both styles come from XML
 * attributes read in the three-argument constructor. A private listener, registered at
 * construction, restyles the labels as tabs gain or lose selection. Callers add tabs first, then
 * pass the titles to setTitleText, which inflates one custom view per existing tab; tab 0 starts
 * in the selected style, and later changes flow through the listener.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.bean.bean.CustomTabBean

class CustomItemTabLayout : TabLayout {
  /**
   * Titles for the tabs, matched by position; the list is empty until setTitleText replaces it,
   * and getTabView refuses to build views while it is empty.
   */
  private var textList: MutableList<CustomTabBean> = mutableListOf()
  private var selectColor: Int = Color.WHITE
  /**
   * A size of -1 and white colors stay in place only when the one-argument constructor is used,
   * since that constructor reads no attributes.
   */
  private var selectSize: Float = -1F

  private var unSelectColor: Int = Color.WHITE
  private var unSelectSize: Float = -1F

  /**
   * With the pixel unit, applyDimension returns the number unchanged, so 14f in yields 14f, which
   * setTabTextView then applies as sp.
   */
  private fun getTextSizeByFloat(textSize: Float): Float {
    val metric = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, textSize, metric)
  }

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, set: AttributeSet) : this(context, set, 0) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  ) {
    val attribute = context.obtainStyledAttributes(
        attrs, ModuleResources.styleable.CommonCustomItemTabLayout
    )
    selectColor = attribute.getColor(
        ModuleResources.styleable.CommonCustomItemTabLayout_selectTextColor,
        ContextCompat.getColor(getContext(), ModuleResources.color.common_white)
    )
    // Sizes are read as plain floats, not dimensions, and default to 10 when the attribute is
    // absent.
    selectSize = attribute.getFloat(
        ModuleResources.styleable.CommonCustomItemTabLayout_selectTextSize, 10f
    )

    unSelectSize = attribute.getFloat(
        ModuleResources.styleable.CommonCustomItemTabLayout_unSelectTextSize, 10f
    )

    unSelectColor = attribute.getColor(
        ModuleResources.styleable.CommonCustomItemTabLayout_unSelectTextColor,
        ContextCompat.getColor(getContext(), ModuleResources.color.common_white)
    )
    initView()
    attribute.recycle() //释放资源
  }

  fun addListener(listener: OnTabSelectedListener) {
    addOnTabSelectedListener(listener)
  }

  /**
   * Inflates one tab's layout and sets its label from the title at index, which must lie inside
   * the title list; only tab 0 gets the selected style here.
   */
  @Throws(Exception::class)
  fun getTabView(index: Int): View {
    if (textList.size == 0) {
      throw Exception("please init text list")
    }
    val inflate: View = LayoutInflater
        .from(context)
        .inflate(
            ModuleResources.layout.common_layout_tab_layout_camera_type_item,
            null
        )
    val textView: TextView = inflate.findViewById(ModuleResources.id.tab_layout_txt_view)
    val imageView: ImageView = inflate.findViewById(ModuleResources.id.tab_layout_img)

    textView.setText(textList.get(index).txtResId)
    if (index == 0) {
      setTabTextView(textView, true)
    } else {
      setTabTextView(textView, false)
    }
    return inflate
  }

  /**
   * Registers the listener that restyles tab labels whenever the selection changes.
   */
  fun initView() {
    addOnTabSelectedListener(SelectListenerCallBack())
  }

  /**
   * Selected labels use selectSize, selectColor and bold; unselected ones use unSelectSize,
   * unSelectColor and normal weight.
   */
  fun setTabTextView(tv: TextView, isSelected: Boolean) {

    if (isSelected) {
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeByFloat(selectSize))
      tv.setTextColor(selectColor)
      tv.setTypeface(Typeface.DEFAULT_BOLD)
    } else {
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSizeByFloat(unSelectSize))
      tv.setTextColor(unSelectColor)
      tv.setTypeface(Typeface.DEFAULT)
    }


  }

  @Throws(Exception::class)
  fun setTitleText(sList: MutableList<CustomTabBean>) {
    this.textList = sList
    // Only tabs that already exist get a view, so tabs must be added first and the list must hold
    // at least as many titles as there are tabs.
    val count: Int = getTabCount()
    for (i in 0 until count) {
      getTabAt(i)?.customView = getTabView(i)
    }
  }

  inner class SelectListenerCallBack : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab?) {
      // Only custom views that are a LinearLayout are restyled; a tab without a custom view, or
      // with another root type, keeps its current look.
      if (tab?.customView != null) {
        val customView = tab.customView
        if (customView != null && customView is LinearLayout) {
          val textView: TextView =
              customView.findViewById(ModuleResources.id.tab_layout_txt_view)
          setTabTextView(textView, true)
        }
      }
    }

    override fun onTabUnselected(tab: Tab?) {
      if (tab?.customView != null) {
        val customView = tab.customView
        if (customView != null && customView is LinearLayout) {
          val textView: TextView =
              customView.findViewById(ModuleResources.id.tab_layout_txt_view)
          setTabTextView(textView, false)
        }
      }
    }

    /**
     * Reselecting a tab leaves its current style as it is.
     */
    override fun onTabReselected(tab: Tab?) {

    }

  }

}
