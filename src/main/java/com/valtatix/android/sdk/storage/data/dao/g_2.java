/*
 * Six-column row mapper for JSON-RPC history records. invoke casts the first column to Long, the
 * next four to String and the sixth to TransportType. It then builds the record with
 * JsonRpcHistoryQueries.l for kind 0, or with JsonRpcHistoryQueries.i for any other kind.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.TransportType;

import functions.SixArgFunction;

public final class g_2 implements SixArgFunction {
    // Selects which record mapper invoke runs.
    public final int a;

    public g_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        int a = this.a;
        Long l = (Long) first;
        switch (a) {
            case 0:
                return JsonRpcHistoryQueries.l(l, (String) second, (String) third, (String) fourth, (String) fifth,
                        (TransportType) sixth);
            default:
                return JsonRpcHistoryQueries.i(l, (String) second, (String) third, (String) fourth, (String) fifth,
                        (TransportType) sixth);
        }
    }
}
