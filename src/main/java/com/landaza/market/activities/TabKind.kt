/*
 * Names the four kinds of market tab, in declaration order.
 */
package com.landaza.market.activities

enum class TabKind {
    FAV, PERP, SPOT, SHIELD
}
