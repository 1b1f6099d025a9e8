package com.landaza.dexaccount.conncet.navigation;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.landaza.dexaccount.account.viewmodel.ConnectStep;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The wallet-connect graph's launched effect keyed on the connect step: the enable-trading and
 * agent-login steps open the enable-trading screen unless it is already shown
 * (launchWalletConnectEffect).
 */
public final class DexWalletConnectNavGraphKt$DexWalletConnectNavGraph$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NavHostController navController;
    private final State<? extends ConnectStep> currentStep;

    public DexWalletConnectNavGraphKt$DexWalletConnectNavGraph$2$1(NavHostController navController,
            State<? extends ConnectStep> currentStep, Continuation<? super Unit> completion) {
        this.navController = navController;
        this.currentStep = currentStep;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return NavGraphLaunchedEffectKt.launchWalletConnectEffect(navController, currentStep, continuation);
    }
}
