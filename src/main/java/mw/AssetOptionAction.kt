package mw

import app.state.BaseState

/**
 * What the asset options sheet's view model posts on its summary events besides the balance load states (both are
 * states of the sheet). [SummaryRequest] names the asset whose summary is asked for: the quote asset when buying or for
 * an ETF, the base asset when selling. Not sealed: the asset sheets' event handlers take up only the confirm and
 * navigation actions in their `when` statements.
 */
interface AssetOptionAction : BaseState {
    class SummaryRequest(@JvmField val asset: String?) : AssetOptionAction

    /** An action the sheet confirms before it acts (the asset sheets hand it to handleEffect, as their summary observer does). */
    interface ConfirmAction : AssetOptionAction

    /** An action that leaves the sheet for another screen. */
    sealed interface NavigationAction : AssetOptionAction {
        /** Opens the universal transfer for [asset] (from the futures wallet to the main one). */
        class Transfer(@JvmField val asset: String?) : NavigationAction
    }
}
