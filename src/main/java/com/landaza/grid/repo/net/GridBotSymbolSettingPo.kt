/*
 * Holds a symbol's leverage and margin mode setting, with an optional source string.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotSymbolSettingPo(
    @c("leverage")
    @a_2
    val leverage: Int = 0,
    @c("marginMode")
    @a_2
    val marginMode: String = "",
    @c("source")
    @a_2
    val source: String? = null,
)
