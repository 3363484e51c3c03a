/*
 * Launches the app, reads which page the home view pager is on and which fragments are resumed,
 * and saves a screenshot through AppLauncher.screenshot.
 */
package com.peldebex.bebocam

import androidx.viewpager2.widget.ViewPager2
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_home.ui.di.fragment.MainCameraFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The start: the app from its manifest, then the launcher activity; prints the screen that shows and draws it to target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun theAppStartsOnTheCameraPage() {
        val activity = AppLauncher.launch()
        // currentItem is the pager's page index, printed for reading only.
        val page = activity.findViewById<ViewPager2>(R.id.home_camera_fragment_viewpager).currentItem
        val shown = activity.supportFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass.simpleName }
        println("Screen: ${activity.javaClass.simpleName}, page $page, showing $shown")
        println("Picture: " + AppLauncher.screenshot(activity, "start").absolutePath)
        // The only pass condition is that a resumed MainCameraFragment is among the activity's
        // fragments.
        assertTrue(activity.supportFragmentManager.fragments.any { it is MainCameraFragment && it.isResumed })
    }
}
