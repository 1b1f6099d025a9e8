package com.misanor.startup.log

/** How much the start-up framework logs; a higher level logs more (errors, then debug lines). */
enum class StartupLogLevel(val level: Int) {
    NONE(0),
    ERROR(1),
    DEBUG(2),
}
