/*
 * Shows the enable-trading step of the wallet connect flow and sends the request that matches the
 * view model's current step. stepState drives two paths: a LaunchedEffect that sends the signature
 * request or the agent login each time the state changes, and a retry button that first resets the
 * session and then resends. sendRequestState is remembered here, handed to the retry button, and
 * set true after each request this screen sends. The layout is one column in which a weighted
 * spacer pushes the image, a tip with a clickable help link and the retry button to the bottom.
 */
package com.landaza.dexaccount.conncet.step

import androidx.compose.runtime.currentComposer
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.util.AppConfig
import theme.AppThemeProviders
import kotlinx.coroutines.launch

/**
 * onRestart only reaches the top bar's action button. Retries reset the session through the view
 * model instead.
 */
@Composable
fun StepEnableTradeScreen(viewModel: DexAccountViewModel, onRestart: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Until the LiveData has a value this is null, which falls into the else branches below, so
    // nothing is sent.
    val stepState by viewModel.stepState.observeAsState()
    // Nothing in this screen sets the flag back to false; the retry button is the only other
    // holder of it.
    val sendRequestState = remember {
        mutableStateOf(false)
    }
    // Keyed on viewModel, so the lambda is rebuilt only when a different view model is passed in.
    val restartConnectFunnel = remember(viewModel) {
        { viewModel.resetSession() }
    }
    // The effect restarts only when stepState changes, so each new step sends one request and
    // recompositions with the same state send nothing. EnableTradingSigning is not handled here,
    // only by the retry path.
    LaunchedEffect(stepState) {
        when (stepState) {
            is ConnectStep.EnableTradingSignature -> {
                sendRequestState.value = true
                viewModel.startEnableTradingSignature()
                AppEventTracker.logEvent("login", "login_enable_trading_requested", null)
            }

            is ConnectStep.AgentLogin -> {
                sendRequestState.value = true
                if (AppConfig.debugEnabled) {
                    Log.d("StepEnableTradeScreen", "Starting agent login")
                }
                // Agent login is started with a null argument both here and on retry.
                viewModel.startAgentLogin(null)
            }
            else -> {}
        }


    }


    // Remembered per context and reused below as the listener for the help link.
    val helpLink = remember(context) { OpenWalletHelpLink(context) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            ActionButtonKt.ActionButton(onRestart, currentComposer, 0)
        },
        content = { pv ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(pv)
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.dex_wc_sign_title),
                    style = AppThemeProviders.typographyLocal.current.h2,
                    color = Color(AppThemeProviders.colorsLocal.current.textColors.primary.toULong()),
                )
                Spacer(Modifier.height(16.dp))
                // The first two steps always show as done and the third as running. This screen
                // never shows a PENDING step.
                // The Java composable takes its theme defaults when bit 0 of changed is clear.
                StepIndicatorKt.StepList(
                    listOf(
                        StepState.COMPLETED,
                        StepState.COMPLETED,
                        StepState.IN_PROGRESS
                    ),
                    null, 0L, 0L, 0L, 0f, 0f, currentComposer, 6
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string._enable_trading),
                    style = AppThemeProviders.typographyLocal.current.subtitle1,
                    color = Color(AppThemeProviders.colorsLocal.current.textColors.primary.toULong()),
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.dex_enable_trading_tips),
                    style = AppThemeProviders.typographyLocal.current.body2,
                    color = Color(AppThemeProviders.colorsLocal.current.textColors.primary.toULong()),
                )
                // With fill set to true this spacer takes all height left after the fixed
                // children, so the image and the content after it sit at the bottom of the screen.
                Spacer(Modifier.weight(1f, true))
                Image(
                    painter = painterResource(com.landaza.dexaccount.R.drawable.dex_connect_guide_phone),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .height(270.dp),
                )
                Spacer(Modifier.height(12.dp))
                // The tip is built from two parts: the secondary-coloured text plus a space, then
                // the link text.
                val bottomTip = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(AppThemeProviders.colorsLocal.current.textColors.secondary.toULong()),
                        )
                    ) {
                        append(stringResource(R.string.dex_connect_bottom_tip))
                        append(" ")
                    }
                    // start is read after the trailing space, so the accent style and the link
                    // cover only the still-not-working text. For example, a 20-character tip plus
                    // its space gives start 21, and the span runs from there to the end.
                    val start = length
                    append(stringResource(R.string.dex_connect_bottom_tip_still_not_work))
                    addStyle(
                        style = SpanStyle(
                            color = Color(AppThemeProviders.colorsLocal.current.textColors.accent.toULong()),
                            fontWeight = FontWeight.SemiBold,
                        ), start, length
                    )
                    // Tapping the span calls helpLink with the tag "help".
                    addLink(
                        LinkAnnotation.Clickable(
                            "help",
                            linkInteractionListener = helpLink
                        ),
                        start,
                        length
                    )
                }
                Text(
                    text = bottomTip,
                    style = AppThemeProviders.typographyLocal.current.body2
                )
                // The state checked here is the one from the last composition. Both signature
                // states resend the signature request. In any state other than those and
                // AgentLogin, a tap does nothing.
                RetryButtonWithCountDown(sendRequestState, 0) {
                    scope.launch {
                        when (stepState) {
                            is ConnectStep.EnableTradingSignature,
                            is ConnectStep.EnableTradingSigning -> {
                                // The session is reset before the new request goes out, so the
                                // resend starts from a reset session.
                                restartConnectFunnel()
                                viewModel.startEnableTradingSignature()
                                AppEventTracker.logEvent("login", "login_enable_trading_request_again_clicked", null)
                                sendRequestState.value = true
                            }
                            is ConnectStep.AgentLogin -> {
                                // Same order as above: reset, then request, then set the flag.
                                restartConnectFunnel()
                                viewModel.startAgentLogin(null)
                                sendRequestState.value = true
                            }
                            else -> {}
                        }
                    }
                }
                Spacer(Modifier.height(24.dp))
            }
        })

}
