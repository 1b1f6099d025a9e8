package com.google.android.gms.cloudmessaging;

/**
 * The adjust-leverage dialog's listener pair: {@link #a} the account view model whose leverage is
 * updated once the server accepts a change, {@link #b} the caller's callback that gets the new
 * leverage (an Int -> Unit function).
 */
public final class LeverageDialogListeners {
    public final Object a;
    public final Object b;

    public LeverageDialogListeners(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
