package ip.check

import sc.a_2
import sc.c

/**
 * isBlocked and country are private, so only orderLimit is readable from outside.
 */
data class CheckIpResult(
    @c("isBlocked")
    @a_2
    private val isBlocked: Boolean = false,
    @c("country")
    @a_2
    private val country: String = "",
    @c("orderLimit")
    @a_2
    val orderLimit: Boolean = false
)
