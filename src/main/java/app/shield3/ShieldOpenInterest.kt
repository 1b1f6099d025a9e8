/*
 * Holds long and short open interest as nullable doubles, both null by default.
 */
package app.shield3

import sc.JsonField
import sc.c

data class ShieldOpenInterest(
    @JsonField
    @c("longOi")
    val longOi: Double? = null,
    @JsonField
    @c("shortOi")
    val shortOi: Double? = null
)
