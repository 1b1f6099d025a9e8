package threading

import com.landaza.util.MainThreadHandler

/** Runs work on the main thread; the same as [MainThreadHandler], under the name these callers use. */
object MainThreadExecutor {
    /** Always queues, even on the main thread, so the runnable runs on a later loop turn. */
    @JvmStatic
    fun post(runnable: Runnable) {
        MainThreadHandler.post(runnable)
    }
}
