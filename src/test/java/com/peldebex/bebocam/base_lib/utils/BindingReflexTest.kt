/*
 * Checks that BindingReflex.reflexViewBinding finds the ViewBinding type of a page by walking up
 * the page's superclasses, and inflates it with or without a parent.
 */
package com.peldebex.bebocam.base_lib.utils

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.peldebex.bebocam.base_lib.databinding.BaseTopAndBottomBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingReflexTest {
    /**
     * Frame declares the binding parameter, GeneratedBase passes it on, and only Page fills it in,
     * so the lookup must read the type arguments two levels up.
     */
    abstract class Frame<VB : ViewBinding, VM>
    abstract class GeneratedBase<VB : ViewBinding, VM> : Frame<VB, VM>()
    class Page : GeneratedBase<BaseTopAndBottomBinding, String>()

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aPageGetsTheBindingItNamesThroughTheClassesAboveIt() {
        assertTrue(BindingReflex.reflexViewBinding(Page::class.java, inflater) is BaseTopAndBottomBinding)

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        /**
         * With a parent and true, the inflated root is attached to that parent.
         */
        val binding = BindingReflex.reflexViewBinding(Page::class.java, inflater, parent, true)
        assertSame(parent, binding!!.root.parent)
    }
}
