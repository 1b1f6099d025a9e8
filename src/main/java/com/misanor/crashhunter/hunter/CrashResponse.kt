package com.misanor.crashhunter.hunter

/** An interceptor chain's verdict: YES when a rule claimed the crash, NO when none did. */
enum class CrashResponse {
    YES,
    NO,
}
