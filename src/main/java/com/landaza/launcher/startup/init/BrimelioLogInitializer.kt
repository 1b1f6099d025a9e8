package com.landaza.launcher.startup.init

/**
 * Guard of the one-time set-up of the logging library's handlers: callers check [initialized],
 * take [lock], check again, set up, then set [initialized].
 */
object BrimelioLogInitializer {
    @Volatile
    @JvmField
    var initialized: Boolean = false

    @JvmField
    val lock: Any = Any()
}
