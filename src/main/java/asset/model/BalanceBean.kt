package asset.model

import sc.a_2
import sc.c

/**
 * 资产-余额
 */
data class BalanceBean(

        @c("a")
        @a_2
        val asset: String = "",

        @c("f")
        @a_2
        val free: String = "",

        @c("l")
        @a_2
        val locked: String = ""

)
