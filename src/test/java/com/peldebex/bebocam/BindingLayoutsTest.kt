package com.peldebex.bebocam

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import com.peldebex.bebocam.module_home.databinding.HomeChangeFrameGuideViewLayoutBinding
import com.peldebex.bebocam.module_home.databinding.HomeDrawerContentLayoutBinding
import com.peldebex.bebocam.module_home.databinding.HomeFirstUseGuideViewBinding
import com.peldebex.bebocam.module_media_lib.databinding.MedialibActivityMediaLibPreviewBinding
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuFrameLayoutBinding
import com.peldebex.bebocam.module_media_lib.databinding.MedialibBottomMenuGraffitiLayoutBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    @Test
    fun layoutsInflateThroughTheirBindingsWithTheParamsTheCodeCasts() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        HomeDrawerContentLayoutBinding.inflate(inflater)
        HomeFirstUseGuideViewBinding.inflate(inflater)
        HomeChangeFrameGuideViewLayoutBinding.inflate(inflater)
        MedialibActivityMediaLibPreviewBinding.inflate(inflater)
        MedialibBottomMenuFrameLayoutBinding.inflate(inflater)
        val graffiti = MedialibBottomMenuGraffitiLayoutBinding.inflate(inflater)
        // CollageGraffitiPanel moves these three through ConstraintLayout.LayoutParams.
        listOf(graffiti.medialibBottomMenuGraffitiRecycler, graffiti.medialibGraffitiAddText, graffiti.bottomGraffitiColorView)
            .forEach { assertTrue(it.layoutParams is ConstraintLayout.LayoutParams) }
    }
}
