/*
 * Shows a confirm dialog: ShowDialog folds a check of each argument into a dirty bitmask. It then
 * either skips the body or passes a chosen dismiss callback, a g_2 built from (true, true, false)
 * and a ConfirmDialogContent body to AndroidDialog_androidKt.a. On both paths it ends by storing a
 * ComposableInvoker on the update scope from X, when that scope is not null.
 */
package com.landaza.compose.components.common;

import androidx.compose.runtime.k2_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows an AndroidDialog. The callback picked below serves both as the dismiss request and as the
 * first callback handed to ConfirmDialogContent.
 */
public final class DialogContent {
    public static final void ShowDialog(
                            @NotNull String title, 
                            @NotNull String text, 
                            @NotNull String confirmText, 
                            @NotNull String dismissText, 
                            @NotNull Function0 onDismiss, 
                            @NotNull Function0 onConfirm, 
                            @Nullable Function0 onClick, 
                            @Nullable androidx.compose.runtime.k_2 composer0, 
                            int changed) {
        androidx.compose.runtime.m_2 composer = composer0.h(1620784817);
        int dirty = changed;
        // Each parameter owns two flag bits: title has 2 and 4, text has 16 and 32, and so on. A
        // slot the caller left at zero takes its higher flag when K or y returns true, and its
        // lower flag otherwise.
        if((changed & 6) == 0) {
            dirty |= (composer.K(title) ? 4 : 2);
        }
        if((changed & 0x30) == 0) {
            dirty |= (composer.K(text) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.K(confirmText) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composer.K(dismissText) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composer.y(onDismiss) ? 0x4000 : 0x2000);
        }
        // Dismiss request falls back to onConfirm unless the defaults are skipped
        Function0 onDismissRequest = onConfirm;
        if((changed & 0x30000) == 0) {
            dirty |= (composer.y(onConfirm) ? 0x20000 : 0x10000);
        }
        // Skipping needs composer.i() true, bit 0 clear and the lower flag set in all seven slots.
        // With changed 0 and every check false, dirty is 0x12492, and onClick's unchecked 0x80000
        // lifts it to 0x92492 (599186), which is what masking with 599187 must give.
        if(((((changed & 0x180000) == 0) ? dirty | 0x80000 : dirty) & 599187) == 599186 && composer.i()) {
            composer.D();
            onDismissRequest = onClick;
        }
        else {
            composer.w0();
            if((changed & 1) != 0 && !composer.d0()) {
                composer.D();
                onDismissRequest = onClick;
            }
            composer.W();
            AndroidDialog_androidKt.a(onDismissRequest, new androidx.compose.ui.window.g_2(true, true, false), androidx.compose.runtime.internal.l_2.c(-2100584312, new ConfirmDialogContent(onDismissRequest, onConfirm, title, text, dismissText, confirmText, onDismiss), composer), composer, 432, 0);
        }
        k2_2 updateScope = composer.X();
        if(updateScope != null) {
            // The restart lambda gets the caller's changed rather than dirty, and the chosen
            // dismiss callback in onClick's position.
            updateScope.d = new ComposableInvoker(title, text, confirmText, dismissText, onDismiss, onConfirm, onDismissRequest, changed, 0);
        }
    }
}
