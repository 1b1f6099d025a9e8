/*
 * Stores a list as JSON text in a single column through SQLDelight's ColumnAdapter. It holds three
 * lazily created values, and decode and encode read only the third, a Moshi JsonAdapter, which is
 * built on first use. decode returns an empty list for blank text, for a JSON null and for any
 * parse failure. encode writes whatever the adapter produces.
 */
package com.valtatix.sign.di;

import androidx.compose.animation.core.h1_2;

import app.cash.sqldelight.ColumnAdapter;

import app.bridge.PluginBridge;

import com.squareup.moshi.JsonAdapter;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.koin.core.scope.Scope;

import app.hybrid.bridge.ServiceFactory;

public final class JsonListColumnAdapter implements ColumnAdapter {
    public final Lazy scope;
    public final Lazy listType;
    public final Lazy jsonAdapter;

    public JsonListColumnAdapter(Scope scope) {
        this.scope = LazyKt.lazy(new ListColumnMoshiProvider(scope));
        this.listType = LazyKt.lazy(new ServiceFactory(7));
        this.jsonAdapter = LazyKt.lazy(new h1_2(this, 8));
    }

    @Override // app.cash.sqldelight.ColumnAdapter
    public final Object decode(Object obj) {
        String str = (String) obj;
        Object objA;
        // Blank means empty or whitespace only, such as "  ", and that text never reaches the
        // parser.
        if (StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        try {
            Result.Companion companion = Result.Companion;
            List list = (List) ((JsonAdapter) this.jsonAdapter.getValue()).fromJson(str);
            // fromJson returns null for the literal JSON null, and that case becomes an empty list
            // here.
            objA = kotlin.ResultImpls.constructor_impl(list == null ? EmptyList.INSTANCE : list);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            objA = PluginBridge.toFailure(th);
        }
        // A failed parse falls back to an empty list.
        return (List) (kotlin.ResultImpls.isFailure_impl(objA) ? EmptyList.INSTANCE : objA);
    }

    @Override // app.cash.sqldelight.ColumnAdapter
    public final Object encode(Object obj) {
        // An empty list is written as "[]", and decode reads that back as an empty list.
        return ((JsonAdapter) this.jsonAdapter.getValue()).toJson((List) obj);
    }
}
