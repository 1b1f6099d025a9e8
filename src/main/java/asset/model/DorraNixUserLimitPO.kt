/*
 * Holds two used-amount strings, individual and token, each empty by default.
 */
package asset.model

import sc.a_2
import sc.c

data class DorraNixUserLimitPO(

        @c("individualUsed")
        @a_2
        var individualUsed: String = "",

        @c("tokenUsed")
        @a_2
        var tokenUsed: String = ""
)
