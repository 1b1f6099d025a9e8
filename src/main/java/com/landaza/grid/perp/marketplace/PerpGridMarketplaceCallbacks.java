/*
 * Bundles seven marketplace callbacks into one value, such as the one GridCreateDialog receives
 * through PerpGridMarketplaceContent. Five of them take no argument, onSearch takes a String and
 * onSortChange takes an Integer.
 */
package com.landaza.grid.perp.marketplace;

public final class PerpGridMarketplaceCallbacks {
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onBack;
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onRetry;
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onSearch;
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> onSortChange;
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCreate;
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onEdit;
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDelete;

    public PerpGridMarketplaceCallbacks(@org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> onBack, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> onRetry, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.String, kotlin.Unit> onSearch, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.Integer, kotlin.Unit> onSortChange, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> onCreate, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> onEdit, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function0<kotlin.Unit> onDelete) {
        super();
        this.onBack = onBack;
        this.onRetry = onRetry;
        // The wildcard parameters accept functions over wider types, such as Object. The cast is
        // unchecked under erasure, so nothing is checked at runtime, and the stored function stays
        // callable with a String or Integer.
        this.onSearch = (kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) onSearch;
        this.onSortChange = (kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit>) onSortChange;
        this.onCreate = onCreate;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }
}
