package futureaccount

import app.futures.trade.FuturesPositionViewModel
import locator.ServiceLocator

/**
 * The futures account's data source as the trade screen reloads it: the account block the view
 * model keeps its user-data stream on ([FuturesPositionViewModel.accountDataClass]) fetches again.
 */
object AccountDataSource {

    /** Fetches the view model's account block again; none (no session) does nothing. */
    @JvmStatic
    fun reload(viewModel: FuturesPositionViewModel) {
        ServiceLocator.refresh(viewModel.accountDataClass)
    }
}
