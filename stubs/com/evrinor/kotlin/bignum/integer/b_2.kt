// Stand-in for the big-number library's quadruple under its R8 name: four values returned together.
package com.evrinor.kotlin.bignum.integer

data class b_2<A, B, C, D>(val a: A, val b: B, val c: C, val d: D)
