package app.swap

/**
 * Every field has a default, so SwapUiState() is a valid initial state showing "$0" and "0".
 */
data class SwapUiState(
	val fromSymbol: String = "", val toSymbol: String = "", val fromLogoUrl: String = "", val toLogoUrl: String = "", val amountText: String = "", val fromUsd: String = "$0",
	val toAmount: String = "0", val balanceText: String = "", val estPriceText: String = "", val apyTipBase: String = "", val apyTipTarget: String = "", val apyTipApy: String = "", val errorMessage: String = "",
	val canSwap: Boolean = false, val fromClickable: Boolean = false, val showSelectSheet: Boolean = false, val selectableAssets: List<SwapSelectableAsset> = emptyList())
