/*
 * Immutable holder for one sub-account: address, id, a nested SubAccountVo and two flags, where
 * missing values default to null or false.
 */
package account

import sc.a_2
import sc.c

data class SubAccountInfoPo(
    @c("address")
    @a_2
    val address: String? = null,

    @c("accountId")
    @a_2
    val accountId: String? = null,

    @c("subAccountVo")
    @a_2
    val subAccountVo: SubAccountVo? = null,

    @c("childAccount")
    @a_2
    val childAccount: Boolean = false,

    @c("canWithdraw")
    @a_2
    val canWithdraw: Boolean = false
)
