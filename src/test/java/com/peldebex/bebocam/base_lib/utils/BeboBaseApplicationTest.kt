/*
 * Runs with BeboBaseApplication as the Robolectric application, so whatever it sets up when it is
 * created is in place before each test. The tests check that setup: the global application
 * reference and the router tables, the activity stack that tracks pages with no call from the
 * test, and the network state client whose listeners follow a lifecycle.
 */
package com.peldebex.bebocam.base_lib.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import com.peldebex.bebocam.base_lib.BeboBaseApplication
import com.peldebex.bebocam.base_lib.utils.network.AutoRegisterNetListener
import com.peldebex.bebocam.base_lib.utils.network.NetworkStateChangeListener
import com.peldebex.bebocam.base_lib.utils.network.NetworkStateClient
import com.peldebex.bebocam.base_lib.utils.network.NetworkTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the application base sets up when the app starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BeboBaseApplication::class)
class BeboBaseApplicationTest {

    @Test
    fun theRouterHasItsTablesAndTheAppContextIsSet() {
        // The global reference must be the very instance that Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), BeboBaseApplication.application)
        // This path is the router library's own interceptor service, so navigation returns it only
        // if the router was initialised and its tables were loaded.
        assertTrue(ARouter.getInstance().build("/arouter/service/interceptor").navigation() is InterceptorService)
    }

    @Test
    fun backToMainFinishesEveryPageAboveTheFirst() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The manager sees both plain activities without being told, so the base application must
        // hook into activity creation; the newest one is current.
        assertSame(second, ActivityStackManager.currentActivity)

        // Of the two, only the first activity survives.
        ActivityStackManager.backToMainActivity()
        assertTrue(second.isFinishing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun aPageHearsOfALostNetworkWhileItLives() {
        val changes = mutableListOf<Boolean>()
        val listener = object : NetworkStateChangeListener {
            override fun networkConnectChange(isConnect: Boolean) { changes += isConnect }
            override fun networkTypeChange(networkType: NetworkTypeEnum) {}
        }
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread checks, so the test can move this minimal owner
            // through its states directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(AutoRegisterNetListener(listener))
        // Moving straight to RESUMED passes through the earlier states, which registers the
        // listener.
        owner.registry.currentState = Lifecycle.State.RESUMED

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork!!
        // Calling onLost on every registered callback acts as though the active network were lost,
        // and NetworkStateClient hears it through its own callback.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        assertFalse(NetworkStateClient.isConnected)
        assertEquals(listOf(false), changes)

        // After DESTROYED the listener is gone, so a second loss adds nothing and the list still
        // holds one false.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }
        assertEquals(listOf(false), changes)
    }
}
