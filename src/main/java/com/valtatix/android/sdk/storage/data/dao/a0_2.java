package com.valtatix.android.sdk.storage.data.dao;


import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

/**
 * Binds query parameters through a SqlPreparedStatement. For kind 0, b must hold a GetPairingByTopicQuery,
 * otherwise a DoesMessagesExistsByRequestIdQuery; a mismatch throws ClassCastException.
 */
public final class a0_2 implements Function1 {
    // Selects which query binder invoke runs.
    public final int a;
    public final Object b;

    public a0_2(Object query, int kind) {
        a = kind;
        b = query;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return PairingQueries.GetPairingByTopicQuery.a((PairingQueries.GetPairingByTopicQuery) b, (SqlPreparedStatement) o);
            default:
                return PushMessageQueries.DoesMessagesExistsByRequestIdQuery.a((PushMessageQueries.DoesMessagesExistsByRequestIdQuery) b,
                        (SqlPreparedStatement) o);
        }
    }
}
