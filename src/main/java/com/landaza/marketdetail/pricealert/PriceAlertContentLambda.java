/*
 * Captures fourteen values at construction and passes them, unchanged and in the same order, to
 * PriceAlertContent on every invoke. invoke treats its first argument as the composer, cast to
 * k_2, and does not read the second. No field is written after the constructor, so each invocation
 * renders from the state given at construction.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Renders PriceAlertContent from the captured state and callbacks. The trailing flags constructor
 * argument is not stored.
 */
public final class PriceAlertContentLambda implements Function2 {
    public final AlertsUiState state;

    public final Function0 onBack;

    public final Function0 onRefresh;

    public final Function1 onSelect;

    public final Function2 onSubmit;

    public final Function1 onFilter;

    public final Function1 onSort;

    public final Function2 onToggle;

    public final Function1 onSearch;

    public final Function0 onClear;

    public final Function1 onItemClick;

    public final Function1 onPriceChange;

    public final Function0 onCreate;

    public final Function0 onDelete;

    /**
     * The thirteen callbacks fall into three types: five Function0, six Function1 and two
     * Function2. Arguments given in the wrong order still compile but connect handlers to the
     * wrong actions.
     */
    public PriceAlertContentLambda(AlertsUiState state, Function0 onBack, Function0 onRefresh, Function1 onSelect, Function2 onSubmit, Function1 onFilter, Function1 onSort, Function2 onToggle, Function1 onSearch, Function0 onClear, Function1 onItemClick, Function1 onPriceChange, Function0 onCreate, Function0 onDelete, int flags) {
        this.state = state;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onToggle = onToggle;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onItemClick = onItemClick;
        this.onPriceChange = onPriceChange;
        this.onCreate = onCreate;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        // The composer argument is the fixed value 385 passed through b_2.p, independent of the
        // flags argument.
        int composer0 = com.google.firebase.b_2.p(385);
        PriceAlertKt.PriceAlertContent(this.state, this.onBack, this.onRefresh, this.onSelect, this.onSubmit, this.onFilter, this.onSort, this.onToggle, this.onSearch, this.onClear, this.onItemClick, this.onPriceChange, this.onCreate, this.onDelete, (androidx.compose.runtime.k_2) value0, composer0);
        return Unit.INSTANCE;
    }
}
