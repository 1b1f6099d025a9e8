package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names every thread after the pool that made it: "prefix#name" when [delegate] makes the thread,
 * "prefix#n" (counting from 1) otherwise, so a thread dump shows which pool owns each thread.
 */
class PrefixThreadFactory(
    private val delegate: ThreadFactory?,
    private val prefix: String
) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val thread = delegate?.newThread(runnable) ?: return Thread(runnable, "$prefix#${count.incrementAndGet()}")
        thread.name = "$prefix#${thread.name}"
        return thread
    }
}
