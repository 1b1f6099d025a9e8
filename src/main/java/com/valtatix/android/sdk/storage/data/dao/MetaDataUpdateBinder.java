/*
 * Statement binder for app metadata that captures seven strings, a list, a type, a Boolean and the
 * queries object. When given a SqlPreparedStatement, it forwards all of them with it to
 * MetaDataQueries.d.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class MetaDataUpdateBinder implements Function1 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final MetaDataQueries e;
    public final List f;
    public final String g;
    public final AppMetaDataType h;
    public final String i;
    public final Boolean j;

    /**
     * Constructor order (h, e, j, a, b, c, d, g, i, f) matches neither the field letters nor the
     * call order below.
     */
    public MetaDataUpdateBinder(AppMetaDataType h, MetaDataQueries e, Boolean j, String a, String b, String c, String d,
            String g, String i, List f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean j = this.j;
        SqlPreparedStatement editor = (SqlPreparedStatement) o;
        // The queries object goes fourth and the list fifth, before d. Reordering these breaks the
        // binding silently wherever the types still match.
        return MetaDataQueries.d(a, b, c, e, f, d, h, g, j, i, editor);
    }
}
