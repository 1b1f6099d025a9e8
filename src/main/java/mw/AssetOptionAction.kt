package mw

import app.state.BaseState

/**
 * What the asset options sheet's view model posts on its summary events besides the balance load states (both are
 * states of the sheet). [SummaryRequest] names the asset whose summary is asked for: the quote asset when buying or for
 * an ETF, the base asset when selling.
 */
sealed interface AssetOptionAction : BaseState {
    class SummaryRequest(@JvmField val asset: String?) : AssetOptionAction
}
