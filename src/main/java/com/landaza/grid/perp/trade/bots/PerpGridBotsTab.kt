/*
 * Enumerates the three perp grid bots tab values.
 */
package com.landaza.grid.perp.trade.bots

enum class PerpGridBotsTab { RUNNING, HISTORY, ASSETS }
