/*
 * Holds a basket entry's symbol, amount and national as strings that default to empty.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

data class CurrentBasket(
    @a_2 @c("symbol")
    var symbol : String = "",
    @a_2 @c("amount")
    var amount : String = "",
    @a_2 @c("national")
    var national : String = ""
)
