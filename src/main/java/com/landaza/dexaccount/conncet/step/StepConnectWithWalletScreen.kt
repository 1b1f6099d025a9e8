/*
 * Renders the wallet-connection step of an account setup flow. The screen shows a title, a fixed
 * three-step progress list, tips, a help link and a retry button that a countdown holds disabled.
 * The screen and RetryButtonWithCountDown share one boolean state: setting it to true asks the
 * button to start a countdown, and the button sets it back to false once the wait is over. When
 * the view model's step becomes ConnectStep.ConnectWallet, an effect configures AppKit for the
 * selected chain and reports the connection start. If an existing session matches the selected
 * chain, its address is handed to the view model.
 */
package com.landaza.dexaccount.conncet.step

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexcore.track.FundTracker
import com.landaza.ui.components.NotificationText
import com.landaza.ui.components.button.AsterButton
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.ui.c
import kotlinx.coroutines.delay
import theme.LocalColors
import theme.LocalTypography

/**
 * Keeps the button disabled for waitingSeconds after each start request. A countdown starts when
 * hasStartEvent turns true and either no countdown has run yet or the last one has fully elapsed;
 * a true value during a running countdown does not restart it.
 */
@Composable
fun RetryButtonWithCountDown(
    hasStartEvent: MutableState<Boolean>,
    waitingSeconds: Int = 30,
    onClickEnterAccount: () -> Unit
) {
    // Null until the first countdown starts; afterwards it holds the start time of the latest
    // countdown and is never cleared, so the ticking loop below keeps running.
    val startTime = remember { mutableStateOf<Long?>(null) }
    // Ticks once per second while a countdown is running
    val currentTime = produceState(System.currentTimeMillis(), startTime.value) {
        while (startTime.value != null) {
            value = System.currentTimeMillis()
            // Once the wait has elapsed, the shared flag goes back to false, so a later true value
            // is a new key for the LaunchedEffect below and can start the next countdown.
            if (value - startTime.value!! >= waitingSeconds * 1000L) {
                hasStartEvent.value = false
            }
            delay(1000L)
        }
    }
    LaunchedEffect(hasStartEvent.value) {
        if (hasStartEvent.value && (startTime.value == null || currentTime.value - startTime.value!! >= waitingSeconds * 1000L)) {
            startTime.value = System.currentTimeMillis()
        }
    }

    // Whole seconds left, shown rounded up because elapsed time is truncated: with waitingSeconds
    // 30 and 12,400 ms elapsed, 12,400 / 1000 is 12, giving 18; at 31,000 ms the result of -1 is
    // clamped to 0.
    val remainingSeconds = remember(startTime.value, currentTime.value) {
        if (startTime.value != null) {
            val diff = currentTime.value - startTime.value!!
            (waitingSeconds - (diff / 1000).toInt()).coerceAtLeast(0)
        } else {
            0
        }
    }
    // Before any countdown has started, remainingSeconds is 0, so the button is enabled.
    val canEnter = remainingSeconds == 0
    val buttonText = if (canEnter) {
        stringResource(id = R.string.dex_connect_send_request_again)
    } else {
        stringResource(id = R.string.dex_connect_send_request_again_in_seconds, remainingSeconds)
    }
    AsterButton(
        text = buttonText,
        onClick = {
            onClickEnterAccount()
        },
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth(),
        enabled = canEnter,
    )
}

@Composable
fun StepConnectWithWalletScreen(navController: androidx.navigation.NavHostController, viewModel: DexAccountViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val stepState by viewModel.stepState.observeAsState()
    // Starts true, so the retry countdown begins on first composition; both the retry click and
    // the ConnectWallet effect set it true again.
    val dialogShowState = remember { mutableStateOf(true) }
    // These states are fixed, so the indicator shows the first step done, the second in progress
    // and the third pending whatever stepState holds.
    val steps = listOf(
        StepState.COMPLETED,
        StepState.IN_PROGRESS,
        StepState.PENDING
    )
    val typography = LocalTypography.current
    val colors = LocalColors.current
    Scaffold(
        topBar = {
            ActionButtonKt.ActionButton(onBack, currentComposer, 0)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(id = R.string.dex_connect_request_title),
                color = colors.textColors.primary,
                style = typography.h2
            )
            Spacer(Modifier.height(16.dp))
            // The Java composable takes its theme defaults when bit 0 of changed is clear.
            StepIndicatorKt.StepList(steps, null, 0L, 0L, 0L, 0f, 0f, currentComposer, 6)
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.dex_connect_subtitle),
                color = colors.textColors.primary,
                style = typography.subtitle5
            )
            Spacer(Modifier.height(8.dp))
            NotificationText(
                text = stringResource(id = R.string.dex_connect_tip_one),
            )
            NotificationText(
                text = stringResource(id = R.string.dex_connect_tip_two),
                highlightColor = colors.primaryColors.main
            )
            Spacer(Modifier.height(16.dp))
            // Takes the remaining height of the column, pushing the help text and retry button to
            // the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            val annotatedString = buildAnnotatedString {
                withStyle(SpanStyle(color = colors.textColors.secondary)) {
                    append(stringResource(id = R.string.dex_connect_bottom_tip))
                    append(" ")
                }
                // The style, the "help" string annotation and the click link all cover the same
                // range, from helpStart to the end of the appended text.
                val helpStart = length
                append(stringResource(id = R.string.dex_connect_bottom_tip_still_not_work))
                addStyle(
                    SpanStyle(
                        color = colors.textColors.accent,
                        fontWeight = FontWeight.Medium,
                    ),
                    helpStart, length
                )
                addStringAnnotation("help", "help", helpStart, length)
                // Remembered per context, so the same listener is reused across recompositions
                // instead of being built on every pass.
                val helpClickListener = remember(context) { LinkClickListener(context, 0) }
                addLink(
                    LinkAnnotation.Clickable(tag = "help", linkInteractionListener = helpClickListener),
                    helpStart, length
                )
            }
            Text(
                text = annotatedString,
                style = typography.body2,
            )

            // The click resets the view model's session, then raises the shared flag, which starts
            // a fresh countdown once the previous one has ended.
            RetryButtonWithCountDown(
                hasStartEvent = dialogShowState,
                onClickEnterAccount = {
                    viewModel.resetSession()
                    dialogShowState.value = true
                }
            )
            Spacer(Modifier.height(24.dp))

        }
    }
    // Reruns each time the observed step changes and acts only for ConnectStep.ConnectWallet.
    LaunchedEffect(stepState) {
        if (stepState is ConnectStep.ConnectWallet) {
            // The registry lookup uses the selected chain id, or the key "56" when no chain is
            // selected; a missing entry yields an empty list rather than a list holding null.
            val chains = ChainRegistry.networks[viewModel.getSelectedChain()?.chainId ?: "56"]
            AppKit.b = listOfNotNull(chains)
            AppEventTracker.logEvent("connect_wallet_screen", "wc_connect_start") {
                putString("from", "flow_start")
            }
            FundTracker.reportConnectStart(
                chainId = viewModel.getSelectedChain()?.chainId,
                chainNamespace = chainNamespaceForReport(viewModel)
            )
            // The block passed to c logs an error event with its argument's message, substituting
            // "Unknown error" only in the log, and reports the failure to FundTracker with the raw
            // message, which may be null.
            navController.c {
                AppEventTracker.logEvent("connect_wallet_screen", "wc_connect_error") {
                    putString("data", it.message ?: "Unknown error")
                }
                FundTracker.reportConnectFail(
                    chainId = viewModel.getSelectedChain()?.chainId,
                    chainNamespace = chainNamespaceForReport(viewModel),
                    errorCode = it.message
                )
            }
            // Restarts the retry countdown only if the previous one has already expired; during a
            // running countdown the flag is already true and nothing changes.
            dialogShowState.value = true

            viewModel.getSelectedChain()?.let { selectedChain ->
                var session: m10.a_2? = null
                // The session is read only after WalletConnectV2 reports it is initialized;
                // runCatching swallows any exception, including the one thrown when AppKit.d is
                // null, and leaves session null.
                if (WalletConnectV2.initializedState.value) {
                    session = runCatching {
                        val engine = AppKit.d
                            ?: throw IllegalStateException("AppKit needs to be initialized first using the initialize function")
                        engine.d()
                    }.getOrNull()
                }
                // The session is adopted only when its b.c value equals the selected chain id;
                // otherwise the view model is left unchanged.
                if (session != null && session.b.c == selectedChain.chainId) {
                    val address = session.a
                    viewModel.setSession(selectedChain, address, DexConnectType.WALLETCONNECT)
                }
            }
        }
    }
}

/**
 * Passes the selected chain's namespace, or null when no chain is selected, to
 * FundTracker.normalizeEcosystem, so start and failure reports derive the value the same way.
 */
fun chainNamespaceForReport(viewModel: DexAccountViewModel): String =
    FundTracker.normalizeEcosystem(viewModel.getSelectedChain()?.namespace)
