/*
 * Wraps one optional nickname string, annotated with the label subAccountName.
 */
package account

import sc.a_2
import sc.c

data class SubAccountVo(
    @c("subAccountName")
    @a_2
    val nickname: String? = null
)
