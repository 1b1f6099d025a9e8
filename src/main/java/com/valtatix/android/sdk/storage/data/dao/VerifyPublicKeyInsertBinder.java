/*
 * Statement binder that holds a string and a long. Given a SqlPreparedStatement, it passes the
 * long first, then the string and the statement, to VerifyPublicKeyQueries.c.
 */
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class VerifyPublicKeyInsertBinder implements Function1 {
    public final String a;
    public final long b;

    public VerifyPublicKeyInsertBinder(String a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object o) {
        long b = this.b;
        SqlPreparedStatement editor = (SqlPreparedStatement) o;
        return VerifyPublicKeyQueries.c(b, a, editor);
    }
}
