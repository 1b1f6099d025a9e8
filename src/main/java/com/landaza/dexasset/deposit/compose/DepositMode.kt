/*
 * Selects between the two deposit modes, AMOUNT and ADDRESS.
 */
package com.landaza.dexasset.deposit.compose

enum class DepositMode {
    AMOUNT,
    ADDRESS,
}
