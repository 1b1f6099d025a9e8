// Stand-in for the WalletConnect core's generated queries of its verify context table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import statement.ListEditor;

public class VerifyContextQueries {

    /** The verify context of a request id. */
    public static final class GetVerifyContextByIdQuery {
        public final long id;

        public GetVerifyContextByIdQuery(long id) {
            this.id = id;
        }

        public static Unit a(GetVerifyContextByIdQuery query, ListEditor editor) {
            editor.setLong(0, query.id);
            return Unit.INSTANCE;
        }
    }

    /** Tells the listeners the table changed. */
    public static Unit d(Function1 emit) {
        emit.invoke("VerifyContext");
        return Unit.INSTANCE;
    }
}
