package cost.time

import android.os.Trace

/** Marks sections of startup in the system trace; names longer than the trace allows are cut. */
object TraceSections {
    private const val MAX_NAME_LENGTH = 127

    @JvmStatic
    fun beginSection(name: String) {
        Trace.beginSection(name.take(MAX_NAME_LENGTH))
    }

    @JvmStatic
    fun begin(name: String) = beginSection(name)

    @JvmStatic
    fun endSection() {
        Trace.endSection()
    }

    @JvmStatic
    fun end() = endSection()
}
