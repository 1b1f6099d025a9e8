package com.valtatix.android.sdk.storage.data.dao;

import functions.MapperFunction;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

/**
 * The type of b depends on the kind. Kind 0 binds a GetAccountIdByIdentityQuery through a
 * SqlPreparedStatement; other kinds apply a MapperFunction to a SqlCursor.
 */
public final class d_2 implements Function1 {
    // Selects which query body invoke runs.
    public final int a;
    public final Object b;

    public d_2(Object o, int kind) {
        a = kind;
        b = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return IdentitiesQueries.GetAccountIdByIdentityQuery.a((IdentitiesQueries.GetAccountIdByIdentityQuery) b,
                        (SqlPreparedStatement) o);
            default:
                return PushMessageQueries.f((MapperFunction) b, (SqlCursor) o);
        }
    }
}
