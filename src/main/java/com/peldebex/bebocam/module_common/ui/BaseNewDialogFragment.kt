/*
 * Shows a view-binding-based dialog inside a shared frame whose height, position, title visibility
 * and outside-touch cancelling come from constructor arguments. onCreateView inflates the frame,
 * reflectively inflates the subclass's binding into it and sets up the title row; onViewCreated
 * applies cancelling, registers with EventBus when the subclass carries EventBusRegister, and
 * calls initView. onStart applies full screen width and the chosen height. The EventBus
 * registration in onViewCreated is paired with unregistering in onDestroyView, so both follow the
 * view lifecycle rather than the fragment's.
 */
package com.peldebex.bebocam.module_common.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.peldebex.bebocam.base_lib.ktx.dp2px
import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils
import com.peldebex.bebocam.module_common.databinding.CommonLayoutBaseNewDialogFragmentBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The type Base New dialog fragment.
 *
 * 弹窗使用 [customHeight] 指定的高度展示，同时可根据需求显示标题栏以及出现的位置。
 *
 * @property isNeedTitle 是否显示标题栏，默认展示。
 * @property customHeight 子类指定的弹窗高度，默认为 505 dp。
 * @property gravity 指定 Dialog 的展示位置，默认为 [Gravity.CENTER]
 * @property isCanceledOnTouchOutside 是否允许点击外部可取消，默认不允许
 * @param VB 内容区域的绑定类型，通过反射调用其 inflate 方法创建
 */
abstract class BaseNewDialogFragment<VB : ViewBinding> : DialogFragment {
    /**
     * Assigned during onCreateView, so it is only readable from initView onwards.
     */
    lateinit var mBinding: VB

    var mDialogBinding: CommonLayoutBaseNewDialogFragmentBinding? = null

    private var isNeedTitle: Boolean
    private var gravity: Int
    private var isCanceledOnTouchOutside: Boolean
    private var customHeight: Int

    // 无参构造时高度为 0，且允许点击外部取消
    constructor() : super() {
        // Kotlin picks this constructor over the all-default one when no arguments are given, so a
        // plain super() call yields a height of 0 and outside-touch cancelling; the framework also
        // uses this constructor when it recreates the fragment.
        isNeedTitle = true
        gravity = Gravity.CENTER
        isCanceledOnTouchOutside = true
        customHeight = 0
    }

    /**
     * Example: BaseNewDialogFragment(isNeedTitle = false) keeps 505 dp as height, centre gravity
     * and no outside-touch cancelling.
     */
    constructor(
        isNeedTitle: Boolean = true,
        customHeight: Int = 505f.dp2px().toInt(),
        gravity: Int = Gravity.CENTER,
        isCanceledOnTouchOutside: Boolean = false
    ) : super() {
        this.isNeedTitle = isNeedTitle
        this.customHeight = customHeight
        this.gravity = gravity
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDialogBinding = CommonLayoutBaseNewDialogFragmentBinding.inflate(inflater, container, false)
        // Must follow the frame inflation, because the content is attached to the frame's content
        // container.
        getViewBinding()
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

    override fun onDestroyView() {
        super.onDestroyView()
        // 注销 EventBus ， 子类只需添加 @EventBusRegister 注解就自动注册/销毁 EventBus
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Width is always the full screen width; height is taken as given, so 0 from the
        // no-argument constructor is applied unchanged.
        dialog?.window!!.apply {
            // 设置宽高
            attributes = attributes.apply {
                // 设置弹窗的显示位置
                this.gravity = this@BaseNewDialogFragment.gravity
                // 设置宽度
                width = resources.displayMetrics.widthPixels
                // 设置高度
                height = this@BaseNewDialogFragment.customHeight
            }
            // Set after the size so the frame layout supplies the visible background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied each time the view is created, using the value chosen at construction.
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // 注册 EventBus ， 子类只需添加 @EventBusRegister 注解就自动注册/销毁 EventBus
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
        initView()
    }

    // 通过反射调用泛型参数 VB 的 inflate 方法，将内容布局加载到 ctlBaseDialogFragmentContent 中
    private fun getViewBinding() {
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val instance = type.actualTypeArguments[0]
            val inflate = (instance as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Attaching with true places the content inside the frame; this only works when the
            // concrete subclass extends this class with a concrete binding type.
            mBinding = inflate.invoke(null, layoutInflater, mDialogBinding?.ctlBaseDialogFragmentContent, true) as VB
        }
    }

    abstract fun initView()

    open fun close() {
        dismissAllowingStateLoss()
    }
}
