package com.landaza.marketdetail.tokeninfo

/**
 * What the token information page shows: nothing yet, a load in progress, the loaded token, or a
 * failed load with its message.
 */
sealed class TokenInfoPageState {
    object Idle : TokenInfoPageState()

    object Loading : TokenInfoPageState()

    data class Success(val model: TokenInfoDataModel) : TokenInfoPageState()

    data class Error(val message: String) : TokenInfoPageState()

    companion object {
        /** The page state for the view model's [state]; [isSpot] picks the spot or perpetual rows. */
        @JvmStatic
        fun from(state: TokenInfoViewModel.ViewState, isSpot: Boolean): TokenInfoPageState = when (state) {
            TokenInfoViewModel.ViewState.Idle -> Idle
            TokenInfoViewModel.ViewState.Loading -> Loading
            is TokenInfoViewModel.ViewState.Success -> Success(TokenInfoDataModel.from(state.vm, isSpot))
            is TokenInfoViewModel.ViewState.Error -> Error(state.e.message.orEmpty())
        }
    }
}
