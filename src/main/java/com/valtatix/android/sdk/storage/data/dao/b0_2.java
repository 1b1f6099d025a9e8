/*
 * Parameter binder for three query types chosen by kind: 0 takes a HasTopicQuery, 1 a
 * GetPushMessageByIdQuery and any other kind a GetVerifyContextByIdQuery. Each branch casts the
 * stored query and passes it, with the statement, to that query's a. A mismatched kind and query
 * throws ClassCastException.
 */
package com.valtatix.android.sdk.storage.data.dao;


import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class b0_2 implements Function1 {
    // Selects which query binder invoke runs.
    public final int a;
    public final Object b;

    public b0_2(Object query, int kind) {
        a = kind;
        b = query;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return PairingQueries.HasTopicQuery.a((PairingQueries.HasTopicQuery) b, (SqlPreparedStatement) o);
            case 1:
                return PushMessageQueries.GetPushMessageByIdQuery.a((PushMessageQueries.GetPushMessageByIdQuery) b,
                        (SqlPreparedStatement) o);
            default:
                return VerifyContextQueries.GetVerifyContextByIdQuery.a((VerifyContextQueries.GetVerifyContextByIdQuery) b,
                        (SqlPreparedStatement) o);
        }
    }
}
