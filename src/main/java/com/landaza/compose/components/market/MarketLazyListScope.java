/*
 * Acts as the content block of a lazy list: invoke registers one entry per element of items
 * through scope.a. It hands over an IndexedItemFetcher and a composable built from the captured
 * editable flag, both content lambdas and the click handler.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 市场懒加载列表
 */
public final class MarketLazyListScope implements Function1 {

    public final List items;

    public final boolean editable;

    public final Function2 leadingContent;

    public final Function2 itemContent;

    public final Function1 onItemClick;

    public MarketLazyListScope(List items, boolean editable, Function2 leadingContent, Function2 itemContent, Function1 onItemClick) {
        this.items = items;
        this.editable = editable;
        this.leadingContent = leadingContent;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.f0_2 scope = (androidx.compose.foundation.lazy.f0_2) obj;
        List list = this.items;
        // items is read once into list and passed to IndexedItemFetcher and twice to
        // MarketItemListLambda, so the count and the item content all use the same list reference.
        // The key argument is null.
        scope.a(list.size(), null, new IndexedItemFetcher(list, 0), new ComposableLambdaImpl(2039820996, new MarketItemListLambda(list, this.editable, this.leadingContent, this.itemContent, this.onItemClick, list), true));
        return Unit.INSTANCE;
    }
}
