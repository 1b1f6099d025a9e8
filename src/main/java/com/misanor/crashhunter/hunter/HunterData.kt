/*
 * Holds a caught throwable, its thread and an optional config.
 */
package com.misanor.crashhunter.hunter

import com.misanor.crashhunter.CrashHunterConfig

data class HunterData(
    val e: Throwable,
    val thread: Thread,
    var config: CrashHunterConfig? = null
)
