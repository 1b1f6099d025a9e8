package com.valtatix.sign.di;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The lazy initializer of the list column adapter's Moshi ({@link f_2#scope}): the Moshi the Koin scope holds.
 */
public final class e_2 implements Function0 {
    public final Scope scope;

    public e_2(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        return (Moshi) this.scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);
    }
}
