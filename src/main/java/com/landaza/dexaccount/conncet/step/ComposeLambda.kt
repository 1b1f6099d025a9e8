/*
 * Adapts one lambda class to three Compose call sites, reusing the fields current and chainId with
 * a different type in each origin branch. invoke receives a scope and an item index, then runs
 * Content with the caller's composer. If origin does not match what was stored in current and
 * chainId, the casts in Content throw a ClassCastException.
 */
package com.landaza.dexaccount.conncet.step

import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.landaza.dexaccount.conncet.vo.SelectChainPo
import com.landaza.dexaccount.mfa.MfaInputCodeScreen
import com.landaza.dexaccount.mfa.MfaVerifyCodeCallback
import com.landaza.dexaccount.mfa.SetupMfaViewModel
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean
import com.landaza.futures.history.DepositHistoryItem
import lambdas.ComposableLambda4

// Shared content lambda: origin 0 draws a chain list item, 1 the MFA setup destination,
// anything else a deposit/withdraw history list item.
class ComposeLambda(
    private val origin: Int,
    private val current: Any,
    private val chainId: Any,
) : ComposableLambda4 {

    /**
     * The lazy list's item call (scope, index, composer, changed): runs the item's content with
     * the given composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The composable lambda is called directly with the incoming composer and a changed mask
        // of 0.
        val content: @Composable () -> Unit = { Content(p1, p2) }
        (content as (Composer, Int) -> Unit).invoke(p3 as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content(
        scope: Any?,
        value: Any?,
    ) = when (origin) {
        0 -> {
            // In this branch chainId holds the selected-id state, current holds the chain list and
            // value is the item index.
            val selectedChainId = chainId as MutableState<String?>
            val item = (current as List<SelectChainPo>)[value as Int]
            // A null selection also counts as selected for any item whose chainId is null.
            val isSelected = selectedChainId.value == item.chainId
            // Keyed on item, so the same click handler is kept across recompositions until the
            // item changes.
            val onClick: () -> Unit = remember(item) { ChainIdUpdater(item, selectedChainId as androidx.compose.runtime.n1_2<String>) as () -> Unit }
            ChainOptionItem(item, isSelected, onClick)
            // Adds a 12dp gap below every chain item, the last one included.
            Spacer(Modifier.height(12.dp))
        }

        1 -> {
            val viewModel: SetupMfaViewModel = current as SetupMfaViewModel
            // Here current is the MFA view model and chainId is the navigation controller.
            val navController = chainId as NavHostController
            MfaInputCodeScreen(
                viewModel,
                remember(navController) { MfaVerifyCodeCallback(navController, 0) },
                remember(viewModel) { u1_2(viewModel, 12) }
            )
        }

        else -> {
            // Reading State.value makes the item recompose when the list changes; an index past
            // the list end throws.
            val items =
                ((chainId as State<List<DepositWithdrawHistoryItemBean>>).value)
            val index = value as Int
            val item = items[index]
            // In this branch current is the callback that receives a String from the history item.
            DepositHistoryItem(
                item,
                current as (String) -> Unit
            )
        }
    }
}
