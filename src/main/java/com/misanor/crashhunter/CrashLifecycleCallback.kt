/*
 * Counts started activities to tell foreground from background, and keeps a weak reference to the
 * activity last created or resumed. Listeners hear FOREGROUND when the count goes from 0 to 1 and
 * BACKGROUND when it comes back to 0. Registration happens at most once per instance, through
 * init.
 */
package com.misanor.crashhunter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the activities of the app: the one on top (for CrashHunterAppManager) and whether the
 * app is in the foreground, which it reports to [mListeners] on each change.
 */
class CrashLifecycleCallback : Application.ActivityLifecycleCallbacks {

    /**
     * A copy-on-write list lets a listener add or remove listeners while notifyState is iterating.
     */
    @JvmField
    val mListeners: MutableList<OnAppForegroundStateChangeListener> = CopyOnWriteArrayList()

    private var startedCount = 0
    /**
     * The reference is weak so the activity can still be collected; currentActivity then returns
     * null.
     */
    private var topActivity: WeakReference<Activity>? = null
    private var registered = false

    val isInForeground: Boolean
        get() = startedCount > 0

    val currentActivity: Activity?
        get() = topActivity?.get()

    fun init(application: Application) {
        // Registering twice would deliver each callback twice and double the started count.
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun notifyState(state: Int) {
        for (listener in mListeners) listener.onAppForegroundStateChange(state)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) notifyState(FOREGROUND)
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop with no matching start, for example one from before init, cannot push the count
        // below zero.
        if (startedCount > 0) startedCount--
        if (startedCount == 0) notifyState(BACKGROUND)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when it points at this activity, so destroying an older
        // activity keeps the newer one.
        if (topActivity?.get() === activity) topActivity = null
    }

    companion object {
        const val BACKGROUND = 0
        const val FOREGROUND = 1

        @JvmField
        val INSTANCE = CrashLifecycleCallback()
    }
}
