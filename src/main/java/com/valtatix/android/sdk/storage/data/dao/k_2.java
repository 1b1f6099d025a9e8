/*
 * Query binder for four statements chosen by kind. Kinds 0, 1 and 2 treat b as a String for
 * JsonRpcHistoryQueries.k, PairingQueries.a and PushMessageQueries.e. Any other kind needs a
 * GetJsonRpcRecordsByTopicQuery. A mismatched b throws ClassCastException when invoked, not at
 * construction.
 */
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class k_2 implements Function1 {
    // Selects which query binder invoke runs.
    public final int a;
    public final Object b;

    public k_2(Object o, int kind) {
        a = kind;
        b = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return JsonRpcHistoryQueries.k((String) b, (SqlPreparedStatement) o);
            case 1:
                return PairingQueries.a((String) b, (SqlPreparedStatement) o);
            case 2:
                return PushMessageQueries.e((String) b, (SqlPreparedStatement) o);
            default:
                return JsonRpcHistoryQueries.GetJsonRpcRecordsByTopicQuery.a((JsonRpcHistoryQueries.GetJsonRpcRecordsByTopicQuery) b,
                        (SqlPreparedStatement) o);
        }
    }
}
