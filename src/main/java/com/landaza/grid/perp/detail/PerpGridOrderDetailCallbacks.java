/*
 * Holds ten interaction callbacks, each final and set once by the constructor. Boolean callbacks
 * receive toggle states, String callbacks receive edited text, and the no-argument ones fire plain
 * actions.
 */
package com.landaza.grid.perp.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * UI交互回调聚合类。
 */
public final class PerpGridOrderDetailCallbacks {

    @NotNull
    public final Function1<Boolean, Unit> onAutoCloseToggle;
    @NotNull
    public final Function1<String, Unit> onTitleChange;
    @NotNull
    public final Function0<Unit> onDismiss;
    @NotNull
    public final Function1<Boolean, Unit> onConfirmToggle;
    @NotNull
    public final Function1<String, Unit> onNoteChange;
    @NotNull
    public final Function1<String, Unit> onSymbolChange;
    @NotNull
    public final Function0<Unit> onRefresh;
    @NotNull
    public final Function1<Boolean, Unit> onVisibilityToggle;
    @NotNull
    public final Function0<Unit> onCancelAll;
    @NotNull
    public final Function0<Unit> onShare;

    /**
     * Parameters use ? super wildcards and are narrowed by unchecked casts, so a callback that
     * accepts a wider type such as Object still fits. The casts cannot fail at runtime because
     * generic types are erased.
     */
    public PerpGridOrderDetailCallbacks(@NotNull Function1<? super Boolean, Unit> onAutoCloseToggle, @NotNull Function1<? super String, Unit> onTitleChange, @NotNull Function0<Unit> onDismiss, @NotNull Function1<? super Boolean, Unit> onConfirmToggle, @NotNull Function1<? super String, Unit> onNoteChange, @NotNull Function1<? super String, Unit> onSymbolChange, @NotNull Function0<Unit> onRefresh, @NotNull Function1<? super Boolean, Unit> onVisibilityToggle, @NotNull Function0<Unit> onCancelAll, @NotNull Function0<Unit> onShare) {
        this.onAutoCloseToggle = (Function1<Boolean, Unit>) onAutoCloseToggle;
        this.onTitleChange = (Function1<String, Unit>) onTitleChange;
        this.onDismiss = onDismiss;
        this.onConfirmToggle = (Function1<Boolean, Unit>) onConfirmToggle;
        this.onNoteChange = (Function1<String, Unit>) onNoteChange;
        this.onSymbolChange = (Function1<String, Unit>) onSymbolChange;
        this.onRefresh = onRefresh;
        this.onVisibilityToggle = (Function1<Boolean, Unit>) onVisibilityToggle;
        this.onCancelAll = onCancelAll;
        this.onShare = onShare;
    }


}
