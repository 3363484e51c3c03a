/*
 * A compound row view that inflates its layout into itself, then reads its XML attributes once in
 * the three-argument constructor, which the other two delegate to. Every visibility attribute
 * defaults to false, so an element stays hidden unless the layout turns it on. After construction,
 * callers change only the switch listener, the value text and the name colour.
 */
package com.peldebex.bebocam.module_common.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.camera.bebocam.lib_common.user.CurrentUser
import com.peldebex.bebocam.module_common.ModuleResources
import com.peldebex.bebocam.module_common.databinding.CommonSettingActivityFunctinItemLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One row of a settings page: icon, name, optional PRO badge, and on the right a value text, a
 * switch, a selection tick or an arrow, as the CommonSettingItemView attributes choose.
 */
@AndroidEntryPoint
class SettingItemView : Hilt_SettingItemView {

    /**
     * Read in the constructor body for the PRO badge, so it must already be set by then; otherwise
     * the lateinit access throws.
     */
    @Inject
    lateinit var currentUser: CurrentUser

    /**
     * Inflated with attachToRoot true as a property initializer. That initializer runs before the
     * constructor body, so the views exist when the attributes are applied to them.
     */
    val mBinding: CommonSettingActivityFunctinItemLayoutBinding =
        CommonSettingActivityFunctinItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, ModuleResources.styleable.CommonSettingItemView)
        mBinding.apply {
            settingFunctionItemName.text = typedArray.getString(ModuleResources.styleable.CommonSettingItemView_left_text)
            val txtSize = typedArray.getDimension(ModuleResources.styleable.CommonSettingItemView_txt_size, 0f)
            // A missing txt_size reads as 0, which keeps the layout's own text size. Any other
            // value is already in pixels, hence COMPLEX_UNIT_PX.
            if (txtSize > 0f) settingFunctionItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize)
            // The resource id is 0 when the attribute is absent, which leaves the image empty.
            settingFunctionItemIconImg.setImageResource(typedArray.getResourceId(ModuleResources.styleable.CommonSettingItemView_left_icon, 0))
            settingFunctionItemIconImg.isVisible = typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_show_left_icon, false)
            settingFunctionItemInterImg.setImageResource(typedArray.getResourceId(ModuleResources.styleable.CommonSettingItemView_right_icon, 0))
            settingFunctionItemInterImg.isVisible = typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_show_right_icon, false)
            settingFunctionItemFunctionValueTv.text = typedArray.getString(ModuleResources.styleable.CommonSettingItemView_value_text)
            settingFunctionItemFunctionValueTv.isVisible = typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_show_value_text, false)
            settingFunctionItemFunctionValueSwitch.isVisible = typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_show_switch, false)
            settingFunctionItemSelectableImg.isVisible = typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_is_select_able, false)
            settingFunctionItemLineView.isVisible = typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_show_line, false)
            // PRO 角标只对非会员显示
            settingFunctionItemProImg.isVisible =
                typedArray.getBoolean(ModuleResources.styleable.CommonSettingItemView_show_pro, false) && !currentUser.isVip
        }
        // Recycled only after the last attribute read, and not used afterwards. The PRO visibility
        // above is decided from the VIP flag at this moment, so an existing row keeps its badge
        // state if VIP status changes later.
        typedArray.recycle()
    }

    fun setSwitchListener(listener: (CompoundButton, Boolean) -> Unit) {
        // Replaces any earlier listener. It also fires when the checked state is set from code.
        mBinding.settingFunctionItemFunctionValueSwitch.setOnCheckedChangeListener(listener)
    }

    fun setRightValue(value: String) {
        mBinding.settingFunctionItemFunctionValueTv.text = value
        // Shows the value text even if show_value_text left it hidden.
        mBinding.settingFunctionItemFunctionValueTv.isVisible = true
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        // Takes a colour resource id, resolved against this view's context, not a colour int.
        mBinding.settingFunctionItemName.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
