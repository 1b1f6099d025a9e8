package accountscreen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.f2_2
import androidx.navigation.NavController
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import functions.TriFunction
import wallet.Balance

/**
 * The account screen's content as AccountScreen builds it, from its own URI handler and collected
 * states: on each call it hands the states' current values to the route content ([AccountRouteContent]).
 */
class AccountStateContent(
    private val urlHandler: UriHandler,
    private val slot: NavController,
    private val viewModel: AccountViewModel,
    private val modelState: State<Modal.Model.c?>,
    private val balanceState: State<Balance?>,
) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        AccountRouteContent(urlHandler as f2_2, slot, viewModel, mutableStateOf(modelState.value), mutableStateOf(balanceState.value))
            .invoke(first, second, third)
}
