package ip.check

import sc.a_2
import sc.c

/**
 * The server's answer to the futures IP check: whether the IP is blocked, its country, and
 * whether orders are limited.
 */
data class CheckIpResult(
    @c("isBlocked")
    @a_2
    val isBlocked: Boolean = false,
    @c("country")
    @a_2
    private val country: String = "",
    @c("orderLimit")
    @a_2
    val orderLimit: Boolean = false
)
