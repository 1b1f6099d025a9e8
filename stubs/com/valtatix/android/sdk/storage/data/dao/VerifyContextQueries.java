// Stand-in for the WalletConnect core's generated queries of its verify context table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.verify.model.VerifyContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import app.cash.sqldelight.db.SqlPreparedStatement;

public class VerifyContextQueries {

    /** The verify context of a request id. */
    public static final class GetVerifyContextByIdQuery {
        public final long id;

        public GetVerifyContextByIdQuery(long id) {
            this.id = id;
        }

        public static Unit a(GetVerifyContextByIdQuery query, SqlPreparedStatement editor) {
            editor.bindLong(0, query.id);
            return Unit.INSTANCE;
        }
    }

    /** Reads the current row (id, origin, validation, verify url, is scam) and hands its five columns to the mapper. */
    public static Object a(Function5 mapper, VerifyContextQueries queries, y3.c cursor) {
        return mapRow(mapper, cursor);
    }

    public static Object c(Function5 mapper, VerifyContextQueries queries, y3.c cursor) {
        return mapRow(mapper, cursor);
    }

    private static Object mapRow(Function5 mapper, y3.c cursor) {
        String validation = cursor.getString(2);
        return mapper.invoke(cursor.getLong(0), cursor.getString(1),
                validation != null ? VerifyContext.Validation.valueOf(validation) : null, cursor.getString(3),
                cursor.getBoolean(4));
    }

    /** Tells the listeners the table changed. */
    public static Unit d(Function1 emit) {
        emit.invoke("VerifyContext");
        return Unit.INSTANCE;
    }

    /** The same notice, as the table's other statement sends it. */
    public static Unit g(Function1 emit) {
        return d(emit);
    }
}
