/*
 * Flow collector that drives the camera item of a BeboBottomNavigationView from emitted values,
 * reading the view's binding and view model directly.
 */
package com.peldebex.bebocam.module_home.customview

import com.peldebex.bebocam.base_lib.ktx.gone
import com.peldebex.bebocam.module_common.enums.BottomNavigationEnum
import kotlinx.coroutines.flow.FlowCollector

internal class BeboBottomNavigationViewObserveFlow1Collector<T>(
    private val view: BeboBottomNavigationView,
) : FlowCollector<T> {
    // 为 true 时选中相机项并隐藏关闭按钮；否则当前为相机时以默认方式重设选中状态
    override suspend fun emit(value: T) {
        if (value == null) return
        if (value as Boolean) {
            view.setItemSelected(view.mBinding.rootBottomNavigationCamera, true)
            view.mBinding.imgBottomNavigationCameraClose.gone()
        } else {
            // Without this check, a false value would also move the selection to the camera item
            // while another tab is active.
            if (view.mViewModel.bottomNavigationViewState.value == BottomNavigationEnum.CAMERA) {
                view.setItemSelected(view.mBinding.rootBottomNavigationCamera)
            }
        }
    }
}
