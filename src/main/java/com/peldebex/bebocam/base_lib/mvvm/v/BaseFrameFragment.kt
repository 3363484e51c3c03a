/*
 * Base fragment that inflates the subclass's view binding when the view is created and clears it
 * when the view is destroyed. After the view exists it runs injection and optional EventBus
 * registration, then the initView, initObserve and initRequestData hooks in that order.
 */
package com.peldebex.bebocam.base_lib.mvvm.v

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.mvvm.vm.BaseUIStateViewModel
import com.peldebex.bebocam.base_lib.utils.BindingReflex
import com.peldebex.bebocam.base_lib.utils.EventBusRegister
import com.peldebex.bebocam.base_lib.utils.EventBusUtils

import androidx.viewbinding.ViewBinding
import androidx.collection.ArrayMap

abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseUIStateViewModel> : UIStateFragment(), FrameView<VB> {

    private var _binding: VB? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val mBinding get() = _binding!!

    abstract val mViewModel: VM

    val dotViewList: ArrayMap<ViewGroup, View> = ArrayMap<ViewGroup, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.i("BaseFrameFragment", "onCreateView: --${savedInstanceState}")
        // Inflated through the fragment's layoutInflater without a container, and may return null,
        // in which case no view is created.
        val binding = BindingReflex.reflexViewBinding(javaClass, layoutInflater)
        _binding = binding as VB?
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references after its view is destroyed.
        _binding = null
    }

    override fun onDestroy() {
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.unRegister(this)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        // Registered in onViewCreated but unregistered in onDestroy.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBusUtils.register(this)
        }
        // initView is skipped when inflation produced no binding, but initObserve and
        // initRequestData still run.
        _binding?.let { initView(it) }
        initObserve()
        initRequestData()
    }

    open fun addAppBarView(): View? {
        return null
    }
}
