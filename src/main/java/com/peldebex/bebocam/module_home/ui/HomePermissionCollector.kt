/*
 * Reacts to permission states by showing or removing a permission explanation view on the
 * activity's root layout. CAMERA builds the view from the camera title and content strings and
 * stores it in activity.permissionShowView. DONE removes whatever view that field holds. The field
 * is the state shared between the two steps, so DONE removes something only if CAMERA ran before
 * it.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.module_common.R
import com.peldebex.bebocam.module_common.ktx.permissionDescShow
import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class HomePermissionCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null values are ignored; a non-null value of any type other than PermissionType makes
        // the cast throw ClassCastException out of emit.
        value?.let {
            when (it as BaseViewModel.PermissionType) {
                BaseViewModel.PermissionType.CAMERA -> {
                    val permissionTitle = activity.getString(R.string.common_camera_permission_title)
                    val permissionContent = activity.getString(R.string.common_camera_permission_content)
                    activity.permissionShowView = activity.permissionDescShow(
                        activity.mBinding.root,
                        permissionTitle,
                        permissionContent
                    )
                }
                BaseViewModel.PermissionType.DONE -> {
                    activity.permissionShowView?.let { view ->
                        activity.mBinding.root.removeView(view)
                    }
                }
                else -> {}
            }
        }
    }
}
