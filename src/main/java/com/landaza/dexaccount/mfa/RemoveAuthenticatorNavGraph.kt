/*
 * Builds a two-step Compose flow for removing an authenticator: an explanatory screen, then a
 * verification-code screen, hosted in a NavHost driven by a caller-supplied NavHostController
 * (imported under the alias AuthenticatorState). RemoveAuthenticatorIntroScreen wires the routes.
 * The explanatory screen's button navigates to the code route, and the code screen's back arrow
 * pops back to the explanatory screen. The explanatory screen's back arrow hands control to the
 * caller's onBack. The code screen forwards typed input and completion to a VerifyCodeViewModel
 * and observes its result LiveData, calling the caller's onContinue once a successful result
 * arrives.
 */
package com.landaza.dexaccount.mfa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.landaza.base.R
import com.landaza.common.R as CommonR
import com.landaza.ui.components.OutlineVerificationCodeLayout
import com.landaza.ui.components.button.AsterButton
import androidx.navigation.NavHostController as AuthenticatorState
import androidx.compose.runtime.livedata.observeAsState
import app.theme2.AsterTheme
import app.theme2.AsterThemeProviders

@Composable
fun RemoveAuthenticatorInputCodeScreen(
    viewModel: VerifyCodeViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    // Null until the view model posts a result, so the first composition shows no error and does
    // not navigate.
    val verifyResult by viewModel.resultLiveData.observeAsState()
    // Keyed on the result, so the effect restarts each time a new value is observed; only a
    // successful result fires onContinue, while a failed one leaves the user on this screen with
    // its message shown under the code field.
    LaunchedEffect(verifyResult) {
        if (verifyResult?.isSuccess == true) {
            onContinue.invoke()
        }
    }

    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        backgroundColor = AsterThemeProviders.colorsLocal.current.backgroundColors.bg1
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Decorative illustration centred on its own despite the column's Start alignment; its
            // null content description lets accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.icon_illustration_general_security),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(24.dp))
            MfaInputCodeHeader()
            Spacer(Modifier.height(40.dp))
            // Every edit goes to the view model through updateCode, and completion triggers
            // verifyCode. The error text is the failed result's exception message and is absent
            // while the result is null or successful.
            OutlineVerificationCodeLayout(
                length = 3,
                errorMessage = verifyResult?.exceptionOrNull()?.localizedMessage,
                false,
                onCodeChanged = viewModel::updateCode,
                onDone = viewModel::verifyCode
            )
            // The weighted spacer takes the leftover height so the header and code field stay
            // pinned to the top.
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun RemoveAuthenticatorAppProtectingScreen(
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        backgroundColor = AsterThemeProviders.colorsLocal.current.backgroundColors.bg1
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(R.drawable.icon_illustration_general_protecting),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(CommonR.string.mfa_app_protecting_title),
                modifier = Modifier.fillMaxWidth(),
                color = AsterThemeProviders.colorsLocal.current.textColors.primary,
                style = AsterThemeProviders.typographyLocal.current.subtitle4
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(CommonR.string.mfa_app_protecting_content),
                modifier = Modifier.fillMaxWidth(),
                color = AsterThemeProviders.colorsLocal.current.textColors.secondary,
                style = AsterThemeProviders.typographyLocal.current.body2
            )
            // Takes all leftover height, pushing the continue button down to the bottom edge,
            // above its 48 dp padding.
            Spacer(Modifier.weight(1f))
            AsterButton(
                text = stringResource(CommonR.string.mfa_remove_continue_button),
                onClick = { onContinue() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 48.dp)
            )
        }
    }
}

/**
 * The caller owns the controller and must pass the same instance across recompositions, because
 * NavHost keeps the back stack in it. The whole flow is drawn in the light theme whatever the
 * system setting.
 */
@Composable
fun RemoveAuthenticatorIntroScreen(
    authenticatorState: AuthenticatorState,
    viewModel: VerifyCodeViewModel,
    onBack: () -> Unit,
    onContinue: () -> Unit
) {
    AsterTheme(darkTheme = false) {
        // The background is applied before systemBarsPadding, so bg1 fills the area behind the
        // status and navigation bars while the screens themselves are inset from them.
        val modifier = Modifier
            .background(AsterThemeProviders.colorsLocal.current.backgroundColors.bg1, RectangleShape)
            .systemBarsPadding()
        NavHost(
            navController = authenticatorState,
            startDestination = "intro_remove_authenticator",
            modifier = modifier
        ) {
            // This is the start destination; Continue pushes the code route on top of it, so back
            // from the code screen returns here.
            composable("intro_remove_authenticator") {
                RemoveAuthenticatorAppProtectingScreen(
                    onBack,
                    { authenticatorState.navigate("input_code_remove_authenticator") }
                )
            }
            // The top-bar arrow pops back to the intro route, and only a successful verification
            // leaves the flow, through the caller's onContinue.
            composable("input_code_remove_authenticator") {
                RemoveAuthenticatorInputCodeScreen(
                    viewModel,
                    { authenticatorState.popBackStack() },
                    onContinue
                )
            }
        }
    }
}

/**
 * The code screens' title and hint: the digit-count phrase inside the hint is set in the accent
 * colour (RemoveAuthenticatorInputCodeScreen, MfaInputCodeScreen).
 */
@Composable
fun MfaInputCodeHeader() {
    Text(
        text = stringResource(CommonR.string.mfa_input_code_title),
        modifier = Modifier.fillMaxWidth(),
        color = AsterThemeProviders.colorsLocal.current.textColors.primary,
        style = AsterThemeProviders.typographyLocal.current.subtitle4
    )
    Spacer(Modifier.height(8.dp))
    // The digit-count phrase is formatted into the templated hint, so it appears verbatim inside
    // hint2 and can be located there.
    val hint = stringResource(CommonR.string.mfa_6_digit_code)
    val hint2 = stringResource(CommonR.string.mfa_input_code_hint_templated, hint)
    val annotatedText = buildAnnotatedString {
        append(hint2)
        // highlight the digit-count part inside the hint sentence
        val start = hint2.indexOf(hint)
        // indexOf takes the first occurrence, so this relies on the localized template containing
        // the phrase unchanged. For example, a 6-character phrase found at index 10 gets the
        // accent span over indices 10 up to 16, end exclusive.
        addStyle(
            style = AsterThemeProviders.typographyLocal.current.body2
                .copy(color = AsterThemeProviders.colorsLocal.current.primaryColors.primary)
                .toSpanStyle(),
            start = start,
            end = start + hint.length
        )
        toAnnotatedString()
    }
    // The base colour is secondary; the added span overrides only the digit-count phrase with the
    // primary accent colour.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        color = AsterThemeProviders.colorsLocal.current.textColors.secondary,
        style = AsterThemeProviders.typographyLocal.current.body2
    )
}
