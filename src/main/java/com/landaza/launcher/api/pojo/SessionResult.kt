/*
 * Holds a session id and its expiry time, both as strings.
 */
package com.landaza.launcher.api.pojo

import androidx.annotation.Keep
import sc.a_2

@Keep
data class SessionResult(
    @a_2
    var fingerSessionId: String = "",
    @a_2
    val expiredTime: String = "0L"
)
