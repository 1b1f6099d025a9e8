/*
 * The two sub tabs that the bots screen can show.
 */
package com.landaza.futures.features.bots

enum class UmTradeBotsSubTab { GRID, TWAP }
