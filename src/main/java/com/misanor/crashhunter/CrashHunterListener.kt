package com.misanor.crashhunter

/** Told about every crash CrashHunter sees, by how it was handled. */
interface CrashHunterListener {

    /** A crash let through (catching is off); the previous handler runs after this. */
    fun recordException(throwable: Throwable?, thread: Thread?)

    /** A crash an interceptor claimed; the app keeps running. */
    fun caughtException(throwable: Throwable?, thread: Thread)

    /** A crash no interceptor claimed; [config]'s strategy tells what to do with it. */
    fun unCaughtException(throwable: Throwable?, thread: Thread, config: CrashHunterConfig)
}
