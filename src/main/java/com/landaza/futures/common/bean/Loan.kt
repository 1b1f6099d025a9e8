/*
 * Pairs a mutable name with a quantity string, both defaulting to empty.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class Loan(

    @a_2
    @c("name")
    var name: String = "",

    @a_2
    @c("quantity")
    var quantity: String = "",
)
