/*
 * Hands preview observer setup to addCameraTypeObserver, its only step.
 */
package com.peldebex.bebocam.module_home.ui.di.fragment

 //添加观察者
internal suspend fun MainCameraFragment.addPreviewViewObserver() {
    addCameraTypeObserver()
}
