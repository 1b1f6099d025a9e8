package com.landaza.dexaccount.conncet.step

import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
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
     * The casts are unchecked, so current, chainId and value must carry the types expected by
     * origin or they throw ClassCastException.
     */
    @Composable
    override fun invoke(
        scope: Any?,
        value: Any?,
    ) = when (origin) {
        0 -> {
            val selectedChainId = chainId as MutableState<String?>
            val item = (current as List<SelectChainPo>)[value as Int]
            // An item whose chainId is null shows as selected while nothing is selected, since
            // both sides are then null.
            val isSelected = selectedChainId.value == item.chainId
            // Keyed on item, so the click action is rebuilt only when a different item lands at
            // this index.
            val onClick: () -> Unit = remember(item) { SelectChainClickAction(item, selectedChainId) }
            SelectChainItem(item, isSelected, onClick)
            Spacer(Modifier.height(12.dp))
        }

        1 -> {
            val viewModel: SetupMfaViewModel = current as SetupMfaViewModel
            val navController = chainId as NavHostController
            MfaInputCodeScreen(
                viewModel,
                remember(navController) { MfaVerifyCodeCallback(navController, 0) },
                remember(viewModel) { u1_2(viewModel, 12) }
            )
        }

        else -> {
            // Reading State.value subscribes this item to list changes; the index must stay within
            // the current list or get throws.
            val items =
                ((chainId as State<List<DepositWithdrawHistoryItemBean>>).value)
            val index = value as Int
            val item = items[index]
            DepositHistoryItem(
                item,
                current as (DepositWithdrawHistoryItemBean) -> Unit
            )
        }
    }
}
