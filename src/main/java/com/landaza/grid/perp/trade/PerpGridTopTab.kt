/*
 * Top tabs, whose declaration order gives the index that selectTopTab stores.
 */
package com.landaza.grid.perp.trade

enum class PerpGridTopTab { AUTO, MARKETPLACE, MANUAL }
