/*
 * Wraps one listenKey string, which defaults to empty when not supplied.
 */
package app.shield3

import sc.JsonField
import sc.c

data class ShieldListenKeyResponse(
    @JsonField
    @c("listenKey")
    val listenKey: String = "",
)
