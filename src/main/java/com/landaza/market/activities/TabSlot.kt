/*
 * Pairs a tab kind with its title, and equality compares both fields.
 */
package com.landaza.market.activities

data class TabSlot(val kind: TabKind, val title: String)
