/*
 * Enumerates exactly two values, Pnl and Roe, and no others.
 */
package com.finance.skylinef.plugin

enum class PositionPnlType {
    Pnl,
    Roe
}
