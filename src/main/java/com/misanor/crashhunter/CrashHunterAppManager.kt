package com.misanor.crashhunter

import android.app.Activity

/** The app's activities as CrashHunter sees them. */
object CrashHunterAppManager {

    /** The activity last created or resumed and not yet destroyed, if any. */
    fun currentActivity(): Activity? = CrashLifecycleCallback.INSTANCE.currentActivity
}
