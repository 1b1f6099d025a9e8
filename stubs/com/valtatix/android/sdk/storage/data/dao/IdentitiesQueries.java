// Stand-in for the WalletConnect core's generated queries of its identities table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

public class IdentitiesQueries {

    /** The account id registered for an identity key. */
    public static final class GetAccountIdByIdentityQuery {
        public final String identity;

        public GetAccountIdByIdentityQuery(String identity) {
            this.identity = identity;
        }

        public static Unit a(GetAccountIdByIdentityQuery query, SqlPreparedStatement editor) {
            editor.bindString(0, query.identity);
            return Unit.INSTANCE;
        }
    }

    /** A statement with three strings and a flag, bound in that order (FuturePositionLambda.kt, last kind). */
    public static Unit a(String first, String second, String third, Boolean flag, y3.e_2 statement) {
        statement.y(0, first);
        statement.y(1, second);
        statement.y(2, third);
        statement.e(3, flag);
        return Unit.INSTANCE;
    }

    /** A statement with one string, bound at its placeholder (TpslMultiActionHandler kind 2). */
    public static Unit f(String first, SqlPreparedStatement statement) {
        statement.bindString(0, first);
        return Unit.INSTANCE;
    }

    /** Hands the row's first column to the mapper. */
    @SuppressWarnings("unchecked")
    public static Object e(Function1 mapper, SqlCursor cursor) {
        return mapper.invoke(cursor.getString(0));
    }

    /** The account id in the row's first column, with no mapper (SdkCallbackDispatcher kind 3). */
    public static Object d(y3.c cursor) {
        return cursor.getString(0);
    }

    /** The one-column row's account id, handed back as read (app.json.SwitchFunction1 kind 26). */
    public static Object g(String accountId) {
        return accountId;
    }
}
