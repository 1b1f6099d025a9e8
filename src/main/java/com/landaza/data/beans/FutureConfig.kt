/*
 * Holds two web socket domain strings, both empty by default.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class FutureConfig(
    @a_2 @c("webSocketDomain") var webSocketDomain: String = "",
    @a_2 @c("gzipWebSocketDomain") var gzipWebSocketDomain: String = "",

    )
