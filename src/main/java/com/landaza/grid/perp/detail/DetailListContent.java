/*
 * Composable slot for detail list items that only casts its list, composer and flag arguments and
 * returns Unit, emitting no UI; a null flag throws NullPointerException.
 */
package com.landaza.grid.perp.detail;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DetailListContent implements functions.TriFunction {
    public static final DetailListContent INSTANCE = new DetailListContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        return Unit.INSTANCE;
    }
}
