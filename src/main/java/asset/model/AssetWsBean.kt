package asset.model

import sc.a_2
import sc.c

/**
 * 资产相关
 */
data class AssetWsBean(

        @c("e")
        @a_2
        val event: String = "",

        @c("E")
        @a_2
        val timestamp: Long = 0,

        @c("m")
        @a_2
        val mRate: String = "",
        @c("t")
        @a_2
        val tRate: String = "",
        @c("b")
        @a_2
        val buyRate: String = "",
        @c("s")
        @a_2
        val sellRate: String = "",

        @c("T")
        @a_2
        val tradeEnable: Boolean = false,

        @c("W")
        @a_2
        val withdrawEnable: Boolean = false,

        @c("D")
        @a_2
        val depositEnable: Boolean = false,

        @c("u")
        @a_2
        val lastUpdateTimestamp: Long = 0,

        @c("B")
        @a_2
        val balances: List<BalanceBean>? = null,


        /**权限*/
        @c("P")
        @a_2
        val permissions: List<String>? = null
)
