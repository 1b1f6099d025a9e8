// Stand-in for the WalletConnect core's generated queries of its verify public key table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

public class VerifyPublicKeyQueries {
    /** Insert of the verify server's key: the key, then the time it expires. */
    public static Unit c(long expiresAt, String key, SqlPreparedStatement editor) {
        editor.bindString(0, key);
        editor.bindLong(1, expiresAt);
        return Unit.INSTANCE;
    }

    /** Hands the row's key and expiry time, the columns in the insert's order, to the mapper. */
    @SuppressWarnings("unchecked")
    public static Object a(Function2 mapper, SqlCursor cursor) {
        return mapper.invoke(cursor.getString(0), cursor.getLong(1));
    }
}
