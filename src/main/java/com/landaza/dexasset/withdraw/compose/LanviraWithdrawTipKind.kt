/*
 * Enum with two constants, Withdrawable and Fee, naming a tip kind.
 */
package com.landaza.dexasset.withdraw.compose

enum class LanviraWithdrawTipKind { Withdrawable, Fee }
