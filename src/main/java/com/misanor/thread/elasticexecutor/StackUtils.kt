package com.misanor.thread.elasticexecutor

/** Names the code that queued a task, from the current call stack. */
object StackUtils {
    private val ownFrames = listOf(
        "java.lang.Thread",
        "dalvik.system.VMStack",
        "com.misanor.thread.elasticexecutor",
    )

    /**
     * "SimpleClassName.method" of the first frame outside the executor and outside any class
     * whose name contains one of [excluded]; "" when there is none.
     */
    @JvmStatic
    @JvmOverloads
    fun getAvailableStackClassAndMethodName(excluded: List<String> = emptyList()): String {
        val frame = Thread.currentThread().stackTrace.firstOrNull { element ->
            val name = element.className
            ownFrames.none { name.startsWith(it) } && excluded.none { name.contains(it) }
        } ?: return ""
        return frame.className.substringAfterLast('.') + "." + frame.methodName
    }
}
