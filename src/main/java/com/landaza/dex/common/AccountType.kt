/*
 * Maps each account kind to its short lowercase identifier, "spot" or "perp".
 */
package com.landaza.dex.common

enum class AccountType(val type: String) {
    Spot("spot"),
    Perpetual("perp");
}
