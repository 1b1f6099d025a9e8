/*
 * Compose content lambda that renders the fragment's open-order list. It reads openOrderItems as
 * state, builds or reuses a remembered click callback bound to the fragment, and passes both to
 * PositionList. When the changed flags and the composer both allow it, the body is skipped and the
 * earlier output stays.
 */
package com.landaza.futures.position;

import androidx.compose.runtime.Composer;

import app.compose.PositionListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OpenOrdersContentComposable implements Function2 {
    public final FutureTpSlOpenOrdersFragment fragment;

    public OpenOrdersContentComposable(FutureTpSlOpenOrdersFragment futureTpSlOpenOrdersFragment) {
        this.fragment = futureTpSlOpenOrdersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer reports skipping, no
        // new content is emitted and the group is jumped over.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FutureTpSlOpenOrdersFragment futureTpSlOpenOrdersFragment = this.fragment;
            // Reading the state's value inside the body ties the list shown to the latest
            // openOrderItems emission.
            List value = (List) androidx.compose.runtime.i_2.c(futureTpSlOpenOrdersFragment.openOrderItems, composer, 0).getValue();
            composer.L(-1449416647);
            // Reuse the remembered click handler unless the fragment instance changed
            boolean changed = composer.y(futureTpSlOpenOrdersFragment);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // A PositionFragmentCallback in mode 1 is built on the first pass, when the
                // remembered slot is still empty.
                remembered = new PositionFragmentCallback(futureTpSlOpenOrdersFragment, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onItemClick = (Function1) remembered;
            composer.F();
            PositionListKt.PositionList(value, onItemClick, (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
