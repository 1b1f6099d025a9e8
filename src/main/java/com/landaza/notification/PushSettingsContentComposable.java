package com.landaza.notification;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import com.landaza.dexaccount.conncet.navigation.SwapTrackEvent;
import com.landaza.futures.trade.component.TradeComposeContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The push settings screen inside the app theme (HeaderTipState.showThemedContent): a scaffold whose
 * top bar is the labelled back button (onBack) and whose content is PushSettingsContent over the
 * screen's PushSettingsViewModel. The permission banner shows while the system has notifications
 * off for the app; its turn-on button runs onRequestPermission. On each resume the system setting
 * is read again and the subscribed categories are loaded.
 */
public final class PushSettingsContentComposable implements Function2 {
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRequestPermission;

    public PushSettingsContentComposable(Function0 onBack, Function0 onRequestPermission) {
        this.onBack = onBack;
        this.onRequestPermission = onRequestPermission;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // viewModel<PushSettingsViewModel>(): the owner the composition provides, asked with its
            // default creation extras.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            PushSettingsViewModel viewModel = (PushSettingsViewModel) androidx.lifecycle.viewmodel.compose.a_2.a(
                    Reflection.getOrCreateKotlinClass(PushSettingsViewModel.class), owner, null, null, extras, composer);
            n1_2 settingsState = androidx.lifecycle.compose.a_2.b(viewModel.mutableState, composer, 0);
            Context context = composer.M(AndroidCompositionLocals_androidKt.b);
            Object empty = androidx.compose.runtime.k_2.a_2.a;
            composer.L(-1652833630);
            Object rememberedEnabled = composer.w();
            if (rememberedEnabled == empty) {
                // Starts from the same system setting that the resume effect reads again.
                rememberedEnabled = androidx.compose.runtime.i_2.h(Boolean.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled()));
                composer.p(rememberedEnabled);
            }
            n1_2 notificationsEnabled = (n1_2) rememberedEnabled;
            composer.F();
            composer.L(-1652833631);
            boolean effectChanged = composer.y(context) | composer.y(viewModel);
            Object rememberedEffect = composer.w();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new SwapTrackEvent(notificationsEnabled, 7, context, viewModel);
                composer.p(rememberedEffect);
            }
            Function1 resumeEffect = (Function1) rememberedEffect;
            composer.F();
            LifecycleEffectKt.a(Unit.INSTANCE, null, resumeEffect, composer, 390, 2);
            androidx.compose.ui.j_2 modifier = WindowInsetsPadding_androidKt.d(androidx.compose.ui.j_2.a_2.a);
            long background = composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1();
            androidx.compose.material.t3_2.a(modifier, null, l_2.c(-1652833632, new TradeComposeContent(this.onBack, 1), composer), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, background, 0L,
                    l_2.c(-1652833633, new PushSettingsContent(notificationsEnabled, this.onRequestPermission, viewModel, settingsState), composer), composer, 384, 98298);
        }
        return Unit.INSTANCE;
    }
}
