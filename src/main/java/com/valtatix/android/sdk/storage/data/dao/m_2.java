package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

/**
 * The type of b follows the kind. Kind 0 needs a DoesJsonRpcNotExistQuery, kind 1 a Function1
 * applied to a SqlCursor, and any other kind a String.
 */
public final class m_2 implements Function1 {
    // Selects which query body invoke runs.
    public final int a;
    public final Object b;

    public m_2(Object o, int kind) {
        a = kind;
        b = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return JsonRpcHistoryQueries.DoesJsonRpcNotExistQuery.a((JsonRpcHistoryQueries.DoesJsonRpcNotExistQuery) b,
                        (SqlPreparedStatement) o);
            case 1:
                return IdentitiesQueries.e((Function1) b, (SqlCursor) o);
            default:
                return MetaDataQueries.h((String) b, (SqlPreparedStatement) o);
        }
    }
}
