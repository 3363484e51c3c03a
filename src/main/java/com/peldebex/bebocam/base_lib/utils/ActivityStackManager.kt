package com.peldebex.bebocam.base_lib.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's open activities, oldest first; registered by the application.
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    /**
     * The activity most recently resumed.
     */
    var currentActivity: Activity? = null
        private set

    /**
     * Closes every activity above the first one, the main page.
     */
    fun backToMainActivity() {
        activities.drop(1).forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (currentActivity === activity) {
            currentActivity = activities.lastOrNull()
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
