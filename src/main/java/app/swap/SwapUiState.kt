/*
 * Immutable snapshot of the swap screen's state. The defaults describe an empty screen that cannot
 * swap, with "$0" as the USD value and "0" as the target amount. As a data class it gets generated
 * equals and copy, so updates create a modified copy; JvmField exposes each value as a plain field
 * to Java callers.
 */
package app.swap

data class SwapUiState(
	@JvmField val fromSymbol: String = "", @JvmField val toSymbol: String = "", @JvmField val fromLogoUrl: String = "", @JvmField val toLogoUrl: String = "", @JvmField val amountText: String = "", @JvmField val fromUsd: String = "$0",
	@JvmField val toAmount: String = "0", @JvmField val balanceText: String = "", @JvmField val estPriceText: String = "", @JvmField val apyTipBase: String = "", @JvmField val apyTipTarget: String = "", @JvmField val apyTipApy: String = "", @JvmField val errorMessage: String = "",
	@JvmField val canSwap: Boolean = false, @JvmField val fromClickable: Boolean = false, @JvmField val showSelectSheet: Boolean = false, @JvmField val selectableAssets: List<SwapSelectableAsset> = emptyList())
