/*
 * Function2 that keeps every argument of PerpGridBotsContentKt.showBotsList and replays the call
 * with the Composer it is given. The stored changed flags are ORed with 1 before use, and
 * defaultFlags is passed through unchanged.
 */
package com.landaza.grid.perp.account;

import androidx.compose.runtime.Composer;

import functions.TriFunction;
import app.futures.ui.PerpGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PerpGridBotsFrameLambda implements Function2 {
    public final PerpGridState state;
    public final String title;
    public final String subtitle;
    public final Function1 onSettingsClick;

    public final Function1 onDetailsClick;
    public final TriFunction content;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function1 onTipClick;

    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function0 onBack;
    public final int changedFlags;
    /**
     * This is passed as the last argument of showBotsList, unchanged.
     */
    public final int defaultFlags;

    /**
     * The parameters follow showBotsList's own order, so a new argument has to be added in both
     * places at the same position.
     */
    public PerpGridBotsFrameLambda(PerpGridState state, String title, String subtitle, Function1 onSettingsClick, Function1 onDetailsClick, TriFunction content, Function1 onItemClick, Function0 onRefresh, Function1 onTipClick, boolean isLoading, boolean isEnabled, Function0 onBack, int changedFlags, int defaultFlags) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.onSettingsClick = onSettingsClick;
        this.onDetailsClick = onDetailsClick;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onTipClick = onTipClick;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed value is only cast to Integer. The call uses the stored flags
        // instead; for example, 0x10 becomes 0x11.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int changedCopy = com.google.firebase.b_2.p(this.changedFlags | 1);
        // The call passes the twelve stored values, then the composer, the adjusted flags, a
        // literal 0 and defaultFlags, in that order.
        PerpGridBotsContentKt.showBotsList(this.state, this.title, this.subtitle, this.onSettingsClick, this.onDetailsClick, this.content, this.onItemClick, this.onRefresh, this.onTipClick, this.isLoading, this.isEnabled, this.onBack, composer, changedCopy, 0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
