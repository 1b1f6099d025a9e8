package com.landaza.dexaccount.mfa

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.u1_2
import androidx.compose.animation.core.z1_2
import androidx.compose.foundation.o0_2
import androidx.navigation.compose.NavHost
import com.landaza.base.R
import com.landaza.common.R as CommonR
import com.landaza.ui.components.OutlineVerificationCodeLayout
import com.landaza.ui.components.button.AsterButton
import androidx.navigation.NavHostController as AuthenticatorState
import app.theme2.AsterTheme
import app.theme2.AsterThemeProviders

/*
 * The authenticator (MFA) setup flow that SetupMfaActivity hosts: the introduction, the QR code
 * with the authenticator key, the code check and the success screen, on the routes that
 * MfaNavDispatcher registers. The key is fetched when the user goes on from the introduction
 * (o0_2 kind 7), the code is checked by u1_2 kind 12 and its result comes back in
 * SetupMfaViewModel.verifyResultLiveData.
 */

/**
 * The setup graph: starts at the introduction; [onBack] leaves the flow from there, [onSuccess]
 * from the success screen.
 */
@Composable
fun SetupMfaNavGraph(
    navController: AuthenticatorState,
    viewModel: SetupMfaViewModel,
    onBack: () -> Unit,
    onSuccess: () -> Unit
) {
    AsterTheme(darkTheme = false) {
        val modifier = Modifier
            .background(AsterThemeProviders.colorsLocal.current.backgroundColors.bg1, RectangleShape)
            .systemBarsPadding()
        // The graph builder is rebuilt when any of the four captured values changes.
        val graphBuilder = remember(onBack, viewModel, navController, onSuccess) {
            MfaNavDispatcher(viewModel, onBack, onSuccess, navController)
        }
        NavHost(
            navController = navController,
            startDestination = "introduce_mfa",
            modifier = modifier,
            builder = graphBuilder
        )
    }
}

/** The "introduce_mfa" destination: going on fetches the key and moves to the QR code. */
@Composable
fun MfaIntroduceScreen(onBack: () -> Unit, viewModel: SetupMfaViewModel, navState: AuthenticatorState) {
    val onNext = remember(viewModel, navState) { o0_2(7, viewModel, navState) }
    IntroduceMfaScreen(onBack, { onNext.invoke() })
}

/** The "mfa_setup_qrcode" destination: back pops, next moves to the code check. */
@Composable
fun MfaSetupQrCodeScreen(viewModel: SetupMfaViewModel, navState: AuthenticatorState) {
    val onBack = remember(navState) { MfaVerifyCodeCallback(navState, 0) }
    val onNext = remember(navState) { MfaVerifyCodeCallback(navState, 1) }
    SetupMfaScreen(viewModel, { onBack.invoke() }, { onNext.invoke() })
}

/**
 * The "mfa_setup_verify_code" destination: back pops, a full code is checked, and a successful
 * check moves on to the success screen.
 */
@Composable
fun MfaSetupVerifyCodeScreen(viewModel: SetupMfaViewModel, navState: AuthenticatorState) {
    val verifyResult by viewModel.verifyResultLiveData.observeAsState()
    val successHandled = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(verifyResult) {
        if (verifyResult?.isSuccess == true) {
            if (!successHandled.value) {
                successHandled.value = true
                navState.navigate("mfa_setup_success")
            }
        } else {
            successHandled.value = false
        }
    }
    val onBack = remember(navState) { MfaVerifyCodeCallback(navState, 0) }
    val onVerify = remember(viewModel) { u1_2(viewModel, 12) }
    MfaInputCodeScreen(viewModel, onBack, onVerify)
}

/** The top bar of the setup screens: the back arrow. */
@Composable
private fun MfaTopBar(onBack: () -> Unit) {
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
}

/** The introduction: [onBack] leaves, the button calls [onNext]. */
@Composable
fun IntroduceMfaScreen(onBack: () -> Unit, onNext: () -> Unit) {
    MfaIllustrationScreen({ MfaTopBar(onBack) }, 0.dp, stringResource(CommonR.string._next), onNext)
}

/** The security illustration over one bottom button; [topBar] and [topSpace] set what stands above it. */
@Composable
private fun MfaIllustrationScreen(topBar: @Composable () -> Unit, topSpace: Dp, buttonText: String, onClick: () -> Unit) {
    Scaffold(
        topBar = topBar,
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
            Spacer(Modifier.height(topSpace))
            Image(
                painter = painterResource(R.drawable.icon_illustration_general_security),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.weight(1f))
            MfaBottomButton(buttonText, onClick)
        }
    }
}

/** The full-width button at the foot of each step. */
@Composable
private fun MfaBottomButton(text: String, onClick: () -> Unit) {
    AsterButton(
        text = text,
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 48.dp)
    )
}

/** The QR code step under the setup top bar: [onBack] goes back, [onNext] on to the code check. */
@Composable
fun SetupMfaScreen(viewModel: SetupMfaViewModel, onBack: () -> Unit, onNext: () -> Unit) {
    MfaSetupQrCodeScreen(viewModel, onNext, onBack)
}

/**
 * The QR code of the authenticator key and the key itself, which a tap copies; [onNextClick] goes
 * on, [onDismiss] back.
 */
@Composable
fun MfaSetupQrCodeScreen(viewModel: SetupMfaViewModel, onNextClick: () -> Unit, onDismiss: () -> Unit) {
    val secret = viewModel.secretLiveData.observeAsState()
    val qrCode by viewModel.qrCodeLiveData.observeAsState()
    val copied = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val onCopy = remember(secret) { CopySecretAction(scope, secret, copied) }
    Scaffold(
        topBar = { MfaTopBar(onDismiss) },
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
            MfaStepIndicator(1)
            Spacer(Modifier.height(24.dp))
            // The bitmap is posted once the key has loaded; nothing shows before.
            qrCode?.let { bitmap ->
                Image(
                    bitmap.asImageBitmap(),
                    null,
                    modifier = Modifier
                        .size(180.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onCopy() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = secret.value?.authKey.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = AsterThemeProviders.colorsLocal.current.textColors.primary,
                    style = AsterThemeProviders.typographyLocal.current.body2
                )
                Spacer(Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.icon_copy),
                    contentDescription = stringResource(CommonR.string.copy),
                    modifier = Modifier.size(20.dp)
                )
            }
            Spacer(Modifier.weight(1f))
            MfaBottomButton(stringResource(CommonR.string._next), onNextClick)
        }
    }
}

/**
 * The code check: [onBack] goes back, [onVerify] gets the full code. An edit clears the last
 * result (z1_2 kind 13), so its error goes away.
 */
@Composable
fun MfaInputCodeScreen(viewModel: SetupMfaViewModel, onBack: () -> Any?, onVerify: (String) -> Any?) {
    val verifyResult by viewModel.verifyResultLiveData.observeAsState()
    val onCodeChanged = remember(viewModel) { z1_2(viewModel, 13) }
    Scaffold(
        topBar = { MfaTopBar { onBack() } },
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
            MfaStepIndicator(2)
            Spacer(Modifier.height(24.dp))
            MfaInputCodeHeader()
            Spacer(Modifier.height(40.dp))
            // The error text is the failure's message; none before a result or after a success.
            OutlineVerificationCodeLayout(
                length = 6,
                errorMessage = verifyResult?.exceptionOrNull()?.localizedMessage,
                false,
                onCodeChanged = { code -> onCodeChanged.invoke(code) },
                onDone = { code -> onVerify(code) }
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

/** The last screen: the button calls [onDismiss], which leaves the flow. */
@Composable
fun MfaSetupSuccessScreen(onDismiss: () -> Unit) {
    MfaIllustrationScreen({}, 56.dp, stringResource(CommonR.string.done), onDismiss)
}

/** The setup's two steps (QR code, code check) as bars; those up to [value] are filled. */
@Composable
fun MfaStepIndicator(value: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        for (step in 1..2) {
            val colour = if (step <= value) {
                AsterThemeProviders.colorsLocal.current.primaryColors.primary
            } else {
                AsterThemeProviders.colorsLocal.current.textColors.secondary
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(colour, RectangleShape)
            )
        }
    }
}
