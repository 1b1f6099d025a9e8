/*
 * Entry point for the order-confirmation page. It folds each argument into bit flags and lets the
 * composer skip the page when the flags allow. Otherwise it wraps an OrderConfirmationContent
 * built from all arguments in AppTheme. After either branch it stores a SerializerHolder with the
 * same arguments and the caller's changed value, so a later run is repeated with identical inputs.
 */
package com.landaza.futures.preference;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.landaza.futures.api.bean.OrderConfirmation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theme.ThemeProviders;

public final class OrderConfirmationDialogKt {
    public static final void OrderConfirmationDialog(@NotNull OrderConfirmation orderConfirmation,
            boolean reversePosition, boolean editOrder, @NotNull Function0 onDismiss,
            @NotNull Function1 onLimitOrder, @NotNull Function1 onMarketOrder, @NotNull Function1 onStopLimitOrder,
            @NotNull Function1 onStopMarketOrder, @NotNull Function1 onTrailingStopOrder,
            @NotNull Function1 onScaledOrder, @NotNull Function1 onTwapOrder, @NotNull Function1 onChaseOrder,
            @NotNull Function1 onOneTimeChaseOrder, @NotNull Function1 onReversePositionChange,
            @NotNull Function1 onEditOrderChange, @Nullable Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(572589473);
        // Each argument adds one of two values at its own position, chosen by restartComposer.y or
        // restartComposer.a. For example, orderConfirmation adds 4 or 2, reversePosition adds 32
        // or 16, and onDismiss adds 16384 or 8192. The result is ORed with changed.
        int dirty = changed | (restartComposer.y(orderConfirmation) ? 4 : 2)
                | (restartComposer.a(reversePosition) ? 32 : 16) | (restartComposer.a(editOrder) ? 256 : 128)
                | (restartComposer.a(true) ? 2048 : 1024) | (restartComposer.y(onDismiss) ? 16384 : 8192);
        int dirty1 = dirty | (restartComposer.y(onLimitOrder) ? 131072 : 65536)
                | (restartComposer.y(onMarketOrder) ? 1048576 : 524288)
                | (restartComposer.y(onStopLimitOrder) ? 8388608 : 4194304)
                | (restartComposer.y(onStopMarketOrder) ? 67108864 : 33554432)
                | (restartComposer.y(onTrailingStopOrder) ? 536870912 : 268435456);
        // dirty2 leaves changed out and holds the six callbacks left over after dirty1 reaches its
        // last slot, which is worth 536870912 or 268435456.
        int dirty2 = (restartComposer.y(onScaledOrder) ? 4 : 2) | (restartComposer.y(onTwapOrder) ? 32 : 16)
                | (restartComposer.y(onChaseOrder) ? 256 : 128)
                | (restartComposer.y(onOneTimeChaseOrder) ? 2048 : 1024)
                | (restartComposer.y(onReversePositionChange) ? 16384 : 8192)
                | (restartComposer.y(onEditOrderChange) ? 131072 : 65536);
        // Skip when no argument changed and the composer allows skipping
        if ((dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x12493) == 74898 && restartComposer.i()) {
            restartComposer.D();
        } else {
            ThemeProviders.AppTheme(false,
                    androidx.compose.runtime.internal.l_2.c(-327615559,
                    new OrderConfirmationContent(onDismiss, orderConfirmation, onLimitOrder, onMarketOrder,
                    onStopLimitOrder, onStopMarketOrder, onTrailingStopOrder, onScaledOrder, onTwapOrder,
                    onChaseOrder, onOneTimeChaseOrder, reversePosition, onReversePositionChange, editOrder,
                    onEditOrderChange), restartComposer), restartComposer, 48);
        }
        // The SerializerHolder is stored in the d field only when X() returns a scope. It receives
        // changed, not the computed flags.
        RecomposeScopeImpl scopeUpdateScope = restartComposer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SerializerHolder(orderConfirmation, reversePosition, editOrder, onDismiss,
                    onLimitOrder, onMarketOrder, onStopLimitOrder, onStopMarketOrder, onTrailingStopOrder,
                    onScaledOrder, onTwapOrder, onChaseOrder, onOneTimeChaseOrder, onReversePositionChange,
                    onEditOrderChange, changed);
        }
    }
}
