/*
 * Statement binder for two statements chosen by kind, sharing a long, a string and four untyped
 * slots, d to g. Kind 0 casts the slots to two strings, a TransportType and a
 * JsonRpcHistoryQueries instance and delegates to JsonRpcHistoryQueries.r. Any other kind reads
 * the slots as a list, an AdapterRegistry and two more lists, and binds five parameters itself. A
 * slot of the wrong type throws ClassCastException on invoke.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.TransportType;

import dbadapters.AdapterRegistry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class h_2 implements Function1 {
    // Selects which statement binder invoke runs.
    public final int a;
    public final long b;
    public final String c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public h_2(long l, String s, Object first, Object second, Object third, Object fourth, int kind) {
        a = kind;
        b = l;
        c = s;
        d = first;
        e = second;
        f = third;
        g = fourth;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                {
                    String d = (String) this.d;
                    String e = (String) this.e;
                    TransportType f = (TransportType) this.f;
                    JsonRpcHistoryQueries g = (JsonRpcHistoryQueries) this.g;
                    SqlPreparedStatement editor = (SqlPreparedStatement) o;
                    return JsonRpcHistoryQueries.r(b, c, d, e, f, g, editor);
                }
            default:
                {
                    List d = (List) this.d;
                    AdapterRegistry e = (AdapterRegistry) this.e;
                    List f = (List) this.f;
                    List g = (List) this.g;
                    SqlPreparedStatement editor = (SqlPreparedStatement) o;
                    // Indices are zero-based and follow column order: the long, the string, then
                    // the three encoded lists.
                    editor.bindLong(0, b);
                    editor.bindString(1, c);
                    // A null first list binds NULL instead of being encoded. The second and third
                    // lists are encoded with no null check.
                    editor.bindString(2, d != null ? e.adapters.firstAdapter.encode(d) : null);
                    editor.bindString(3, e.adapters.secondAdapter.encode(f));
                    editor.bindString(4, e.adapters.thirdAdapter.encode(g));
                    return Unit.INSTANCE;
                }
        }
    }
}
