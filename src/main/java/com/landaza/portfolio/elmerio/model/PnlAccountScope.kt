/*
 * Three account scopes, each paired with a raw string equal to its name.
 */
package com.landaza.portfolio.elmerio.model

enum class PnlAccountScope(val raw: String) {
    ALL("ALL"),
    PERP("PERP"),
    SPOT("SPOT");

    companion object
}
