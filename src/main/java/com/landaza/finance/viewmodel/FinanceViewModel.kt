package com.landaza.finance.viewmodel

/** The finance view model's state types that ApplyPriceTypeText.kt (ScopeNode) and gestures/e_2.java (UiState) test. */
class FinanceViewModel {

    sealed interface ScopeNode {
        object Unavailable : ScopeNode
    }

    sealed interface UiState {
        object Loaded : UiState
    }
}
