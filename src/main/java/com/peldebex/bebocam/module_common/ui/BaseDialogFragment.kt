/*
 * Shows a view-binding-based dialog in a shared frame: the frame layout is inflated first, the
 * subclass's content binding is inflated into its content container, and the title row is hidden
 * or wired to close. onCreateDialog makes the window transparent, edge-to-edge and without status
 * bars. onStart then sizes it to full screen width and, unless full screen, a fixed height.
 * Subclasses fill the content in initView, which runs after the view exists.
 */
package com.peldebex.bebocam.module_common.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.module_common.databinding.CommonLayoutBaseDialogFragmentBinding
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The type Base dialog fragment.
 *
 * 根据是否全屏显示以及对齐的方式统一做了封装。
 *
 * @property isNeedTitle 是否需要显示标题栏，默认显示
 * @property isFullScreen 是否全屏（高度是否充满页面高度），默认不为全屏
 * @property gravity 指定 Dialog 的展示位置。
 * @param VB 内容区域的绑定类型，通过反射调用其 inflate 方法创建
 */
abstract class BaseDialogFragment<VB : ViewBinding>(
    val isNeedTitle: Boolean = true,
    val isFullScreen: Boolean = false,
    val gravity: Int = Gravity.CENTER
) : DialogFragment() {
    /**
     * Set only by getViewBinding during onCreateView, so subclasses may read it from initView
     * onwards but not earlier.
     */
    lateinit var mBinding: VB

    /**
     * Holds the outer frame; it must be inflated before the content binding, because the content
     * is attached to its container.
     */
    var mDialogBinding: CommonLayoutBaseDialogFragmentBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Lets the dialog content draw behind system bars, which matches hiding the status
                // bar just below.
                WindowCompat.setDecorFitsSystemWindows(this, false)

                WindowCompat.getInsetsController(this, decorView).apply {
                    hide(WindowInsetsCompat.Type.statusBars())
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDialogBinding = CommonLayoutBaseDialogFragmentBinding.inflate(inflater, container, false)
        // Needs mDialogBinding set on the line above, otherwise the content would be inflated with
        // a null parent.
        getViewBinding()
        // Without a title, both the title text and the dismiss row are hidden, so closing relies
        // on the subclass or the back key.
        if (!isNeedTitle) {
            mDialogBinding?.tvBaseDialogFragmentTitle?.gone()
            mDialogBinding?.llBaseDialogFragmentDismiss?.gone()
        } else {
            mDialogBinding?.llBaseDialogFragmentDismiss?.setOnClickListener {
                close()
            }
        }
        return mDialogBinding?.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Layout attributes are applied here rather than in onCreateDialog, since the window's
        // size is set once the dialog is being shown.
        window!!.apply {
            // 设置宽高
            attributes = attributes.apply {
                // 设置弹窗的显示位置
                this.gravity = this@BaseDialogFragment.gravity
                // 设置宽度
                width = resources.displayMetrics.widthPixels
                // 设置高度
                height = if (isFullScreen) {
                    resources.displayMetrics.heightPixels
                } else {
                    // Non-full-screen dialogs always use 505 dp converted to pixels, whatever
                    // their content needs.
                    505f.dp2px().toInt()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside never dismiss this dialog.
        dialog?.setCanceledOnTouchOutside(false)
        initView()
    }

    // 通过反射调用泛型参数 VB 的 inflate 方法，将内容布局加载到 ctlBaseDialogFragmentContent 中
    private fun getViewBinding() {
        // Reads the type argument from the direct superclass, so the concrete subclass must extend
        // this class with a concrete binding type; otherwise mBinding stays unset and reading it
        // throws.
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val instance = type.actualTypeArguments[0]
            val inflate = (instance as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Passing true attaches the inflated content to the frame's content container, so no
            // separate addView is needed.
            mBinding = inflate.invoke(null, layoutInflater, mDialogBinding?.ctlBaseDialogFragmentContent, true) as VB
        }
    }

    /**
     * Open so subclasses can add work before dismissing; allowing state loss avoids an exception
     * if the dialog is closed after state is saved.
     */
    open fun close() {
        dismissAllowingStateLoss()
    }

    abstract fun initView()
}
