package com.peldebex.bebocam.base_lib

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mediaLib`
import com.peldebex.bebocam.base_lib.utils.ActivityStackManager
import com.peldebex.bebocam.base_lib.utils.network.NetworkStateClient

open class BeboBaseApplication : Application() {

    companion object {
        lateinit var context: Context
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        application = this
        initRouter()
        registerActivityLifecycleCallbacks(ActivityStackManager)
        NetworkStateClient.register(this)
    }

    /**
     * ARouter finds its generated route tables by scanning the installed dex files, which no
     * build here makes, so the tables are registered by name. The interceptor service that
     * ARouter looks up at the end of init lives in the "arouter" table, so that lookup is run
     * again once the tables are in.
     */
    private fun initRouter() {
        ARouter.init(this)
        listOf(`ARouter$$Group$$arouter`(), `ARouter$$Group$$app`(), `ARouter$$Group$$mediaLib`())
            .forEach { ARouter.getInstance().addRouteGroup(it) }
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }
}
