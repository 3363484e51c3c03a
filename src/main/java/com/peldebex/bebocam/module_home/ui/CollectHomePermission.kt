/*
 * Passes each permission state to a HomePermissionCollector for the activity; collecting a
 * StateFlow suspends until it is cancelled.
 */
package com.peldebex.bebocam.module_home.ui

import com.peldebex.bebocam.module_common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

suspend fun collectHomePermission(flow: StateFlow<BaseViewModel.PermissionType>, activity: MainActivity) {
    flow.collect(HomePermissionCollector(activity))
}
