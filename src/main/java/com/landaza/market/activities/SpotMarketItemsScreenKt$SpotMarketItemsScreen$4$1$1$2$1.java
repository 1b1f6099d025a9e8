package com.landaza.market.activities;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The launched effect of one spot market page, keyed on its resumed flag, its items and its
 * visibility: while the page is resumed or visible, the shown list takes the live items
 * (LastSortedItemsEffect).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SpotMarketItemsScreenKt$SpotMarketItemsScreen$4$1$1$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableState pageVisible;
    private final MutableState cachedList;
    private final MutableState isResumed;
    private final State itemsState;

    public SpotMarketItemsScreenKt$SpotMarketItemsScreen$4$1$1$2$1(MutableState pageVisible, MutableState cachedList, MutableState isResumed,
            State itemsState, Continuation<? super Unit> completion) {
        this.pageVisible = pageVisible;
        this.cachedList = cachedList;
        this.isResumed = isResumed;
        this.itemsState = itemsState;
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        LastSortedItemsEffectKt.LastSortedItemsEffect(pageVisible, cachedList, isResumed, itemsState);
        return Unit.INSTANCE;
    }
}
