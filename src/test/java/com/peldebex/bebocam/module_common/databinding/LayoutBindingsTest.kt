package com.peldebex.bebocam.module_common.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Layouts nest their views where the code that binds them expects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingsTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    )

    @Test
    fun colorPickerOverlayParentIsTheRecyclerRoot() {
        // ColorPickerView places its selection overlay in the recycler's parent, at the item's offset.
        val binding = CommonColorPickerLayoutBinding.inflate(inflater)
        assertSame(binding.commonColorPickerRecyclerRoot, binding.commonColorPickerRecycler.parent)
    }
}
