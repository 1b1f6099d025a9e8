package com.misanor.crashhunter

/**
 * What CrashHunter does with a crash: CATCH runs the interceptors and may keep the app alive,
 * NOT_CATCH lets the crash through, ERROR reports it and ends the process.
 */
enum class CrashHunterStrategy {
    CATCH,
    NOT_CATCH,
    ERROR,
}
