/*
 * Interface exposing a shared Defaults object whose cachedValue is a lazily computed String. The
 * supplier runs on first access, and its result is reused afterwards.
 */
package com.landaza.marketdetail.activity.content.helper;

import androidx.compose.foundation.text.a4_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public interface SymbolManagerHolder {
    @NotNull
    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

        @NotNull
        public static final Lazy<String> cachedValue = LazyKt.lazy(new a4_2(12));
    }
}
