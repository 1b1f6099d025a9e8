/*
 * Declares a start-or-end alignment that is private, so only this file can use it.
 */
package com.landaza.grid.perp.detail.tab

private enum class PositionAlign { START, END }
