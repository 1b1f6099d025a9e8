package com.landaza.shield.trade

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [action] once for any number of [markPendingAction] calls made since it last ran. The run
 * is posted to the main loop; while [owner] is not resumed the action stays pending and runs on
 * its next resume.
 */
class LazyActionLoopHelper(
    private val owner: LifecycleOwner,
    private val action: () -> Unit,
) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var pending = false
    private var posted = false
    private val runner = Runnable {
        posted = false
        runIfReady()
    }

    init {
        owner.lifecycle.addObserver(this)
    }

    fun markPendingAction() {
        pending = true
        if (!posted) {
            posted = true
            handler.post(runner)
        }
    }

    private fun runIfReady() {
        if (pending && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            pending = false
            action()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        runIfReady()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacks(runner)
        posted = false
        pending = false
    }
}
