package recorder

import java.util.concurrent.ConcurrentLinkedDeque

/** Keeps the websocket clients' latest log lines (at most [CAPACITY]) in memory. */
object LogRecorder {
    private const val CAPACITY = 200

    private val lines = ConcurrentLinkedDeque<String>()

    @JvmStatic
    fun write(msg: String?) {
        lines.addLast(msg ?: "")
        while (lines.size > CAPACITY) {
            lines.pollFirst()
        }
    }
}
