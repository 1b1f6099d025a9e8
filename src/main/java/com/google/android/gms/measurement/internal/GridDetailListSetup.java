package com.google.android.gms.measurement.internal;

import android.content.Context;

/**
 * The grid detail list's setup, handed to its adapter: the context its rows are inflated with ({@code a}, an
 * Activity) and the kind of list ({@code b}; the running grid's detail passes 1). An adapter without one shows
 * no typed rows.
 */
public final class GridDetailListSetup {
    public final Context a;
    public final int b;

    public GridDetailListSetup(Context a, int b) {
        this.a = a;
        this.b = b;
    }
}
