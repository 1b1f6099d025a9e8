package app.thread

import com.misanor.thread.elasticexecutor.runOnWorkThread

/** Runs [block] on a work thread of the app's shared executor, off the caller's thread. */
fun scheduleOnIoThread(block: () -> Unit) {
    runOnWorkThread(Runnable { block() })
}
