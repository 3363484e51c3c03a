package com.peldebex.bebocam

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_home.databinding.HomeChangeFrameGuideViewLayoutBinding
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuGraffitiLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Layouts of views that no job test shows: the change-frame guide, and the graffiti panel as the collage editor moves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    @Test
    fun layoutsInflateThroughTheirBindingsWithTheParamsTheCodeCasts() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        HomeChangeFrameGuideViewLayoutBinding.inflate(inflater)
        val graffiti = MedialibBottomMenuGraffitiLayoutBinding.inflate(inflater)
        // CollageGraffitiPanel moves these three through ConstraintLayout.LayoutParams.
        listOf(graffiti.medialibBottomMenuGraffitiRecycler, graffiti.medialibGraffitiAddText, graffiti.bottomGraffitiColorView)
            .forEach { assertTrue(it.layoutParams is ConstraintLayout.LayoutParams) }
    }
}
