/*
 * Builds the account screen in Compose. AccountScreen collects model.l and model.m as Compose
 * state and passes them, with the URI handler, the navigation controller and the view model, to
 * AccountStateContent, which UiStateViews.UiStateBuilder shows for model.k. It then lays a q_2.d
 * control over the top end corner of the same Box. AccountDetailSection is the scrollable body for
 * one account: avatar and ItemRow, an optional balance line, an optional Block Explorer button,
 * and two account entries wired to onNext and onAddPress. The detail section keeps no state of its
 * own, so every value and callback comes from its parameters.
 */
package accountscreen

import androidx.compose.animation.core.s1_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import ui.avatar.Avatar
import ui.avatar.ItemRow
import button.AppButtons
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideContentFactory
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonSize
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonStyle
import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryState
import com.valtatix.appkit.ui.components.internal.commons.g0_2
import com.valtatix.appkit.ui.components.internal.commons.q_2
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import entry.AccountEntryComposables
import androidx.navigation.NavController as ContentSlot
import theme.AppThemeLocals
import uistate.UiStateViews
import wallet.AccountData
import wallet.Balance

@Composable
internal fun AccountScreen(slotState: ContentSlot, model: AccountViewModel) {
    val linkExecutor = LocalUriHandler.current
    // Until model.l emits, model.g.f() is the starting value. The State objects themselves, not
    // their values, go to AccountStateContent, so this composable does not read them.
    val walletInfo = model.l.collectAsState(initial = model.g.f())
    val balance = model.m.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The state content is declared first in the Box, so the q_2.d control that follows is
        // drawn above it.
        UiStateViews.UiStateBuilder(
            model.k,
            content = AccountStateContent(linkExecutor, slotState, model, walletInfo, balance)
        )

        q_2.d(
            modifier = Modifier
                .align(
                    alignment = Alignment.TopEnd
                )
                .padding(
                    all = 18.dp
                ),
            onClick = remember(model) {
                s1_2(model, 6)
            }
        )
    }
}

@Composable
fun AccountDetailSection(
    account: AccountData,
    network: Modal.Model.c,
    balance: Balance?,
    onViewTransactionsClick: (validEtherscanUrl: String) -> Unit,
    onNext: () -> Unit,
    onAddPress: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 12.dp, top = 32.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = f_2.b,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Avatar(
            account.address,
            account.identity?.avatar
        )
        g0_2.b(20.dp)
        ItemRow(account)

        // While balance is null the line is left out entirely. With amount 1.5 and symbol ETH it
        // reads "1.5 ETH".
        if (balance != null) {
            g0_2.b(4.dp)

            Text(
                text = "${balance.amount} ${balance.symbol}",
                style = AppThemeLocals.typography.current.bodyStyle.copy(
                    color = AppThemeLocals.colors.current.foreground.secondary
                )
            )
        }

        val verifiedEtherscanUrl = network.i

        // The Block Explorer button appears only when network.i is non-null. The remembered
        // ActionCallback is rebuilt whenever the callback, that value or the account changes.
        if (verifiedEtherscanUrl != null) {
            g0_2.b(12.dp)
            AppButtons.IconTextButton(
                text = "Block Explorer",
                leftIcon = ComposableLambdas.emptyColorContent,
                rightIcon = ComposableLambdas.colorContent,
                style = ButtonStyle.SHADE,
                size = ButtonSize.S,
                onClick = remember(onViewTransactionsClick, verifiedEtherscanUrl, account) {
                    ActionCallback(onViewTransactionsClick, 0, verifiedEtherscanUrl, account)
                }
            )
        }

        g0_2.b(20.dp)

        // Both entries pass currentComposer and trailing integers explicitly. This first one uses
        // AccountEntryState.NEXT, calls onNext and builds its two content slots from network.
        AccountEntryComposables.accountEntry(
            true, AccountEntryState.NEXT,
            onNext,
            ComposableLambdaImpl(0, ComposableRouteContent(network, 0), false),
            ComposableLambdaImpl(0, GuideContentFactory(network, 2), false),
            currentComposer, 0, 1
        )

        g0_2.b(8.dp)

        // The second entry has no AccountEntryState, calls onAddPress and takes both slots from
        // ComposableLambdas.
        AccountEntryComposables.accountEntry(
            true, null, onAddPress,
            ComposableLambdas.booleanContent,
            ComposableLambdas.disconnectLabel,
            currentComposer, 0, 3
        )
    }
}
