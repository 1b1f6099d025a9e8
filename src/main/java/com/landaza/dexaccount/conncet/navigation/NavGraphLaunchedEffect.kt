/*
 * Moves the wallet connect flow to the enable trading route when the current connect step calls
 * for it.
 */
package com.landaza.dexaccount.conncet.navigation

import android.util.Log
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.util.DebugFlags

internal suspend fun launchWalletConnectEffect(
    navController: NavHostController,
    currentStep: State<ConnectStep>,
) {
    val step = currentStep.value

    if (DebugFlags.loggingEnabled) Log.d("DexWalletConnectNavGraph", "LaunchedEffect currentStep=$step")

    // The trading signature step and agent login both lead to the same route.
    val shouldShowEnableTradingSignature =
        step == ConnectStep.EnableTradingSignature || step == ConnectStep.AgentLogin

    if (shouldShowEnableTradingSignature) {
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        // Navigating only when the route differs keeps repeated runs for the same step from
        // stacking duplicate back stack entries.
        if (currentRoute != "wallet_connect_enable_trading") {
            navController.navigate("wallet_connect_enable_trading")
        }
    }
}
