package com.valtatix.sign.di;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The lazy initializer of the list column adapter's Moshi ({@link JsonListColumnAdapter#scope}): the Moshi the Koin scope holds.
 */
public final class ListColumnMoshiProvider implements Function0 {
    public final Scope scope;

    public ListColumnMoshiProvider(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return (Moshi) this.scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
    }
}
