/*
 * Adds a header bar to the base activity. topView inflates the shared top layout into the root
 * binding's layoutTop container, makes its back button finish the activity, and styles it through
 * overridable hooks for icon, background, title text and title color. Subclasses must supply
 * bindTitle, and setTitle works only after topView has run.
 */
package com.peldebex.bebocam.module_common.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.databinding.CommonActivityTopViewBinding
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseActivityWithTop<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    override fun topView(): View {
        val view = CommonActivityTopViewBinding.inflate(layoutInflater, mRootViewBinding.layoutTop, true).root
        // Binding the inflated root again fills topViewBinding, which setTitle later relies on.
        topViewBinding = CommonActivityTopViewBinding.bind(view)
        topViewBinding.imgActivityTopBack.setOnClickListener { finish() }
        topViewBinding.imgActivityTopBack.setImageResource(backIcon())
        view.background = ContextCompat.getDrawable(this, topViewBackColor())
        topViewBinding.tvActivityTopTitle.text = bindTitle()
        topViewBinding.tvActivityTopTitle.setTextColor(ContextCompat.getColor(this, titleTextColor()))
        return topViewBinding.root
    }


    open fun titleTextColor(): Int {
        return R.color.common_color_D0D1DC
    }

    open fun topViewBackColor(): Int {
        return R.color.common_color_201E22
    }

    open fun setTitle(title: String) {
        topViewBinding.tvActivityTopTitle.text = title
    }


    open fun backIcon(): Int {
        return R.drawable.common_activity_back_gray
    }


    abstract fun bindTitle(): String

    /**
     * Uninitialized until topView runs, so reading it earlier throws.
     */
    lateinit var topViewBinding: CommonActivityTopViewBinding

}
