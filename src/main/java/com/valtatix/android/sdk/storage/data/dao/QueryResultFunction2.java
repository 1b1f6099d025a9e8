/*
 * Chooses one of two query callbacks by a fixed integer, and holds the two objects that callback
 * needs. A selector of 0 runs GetIdByTopicAndTypeQuery.a against a prepared statement. Any other
 * value runs JsonRpcHistoryQueries.q against a cursor.
 */
package com.valtatix.android.sdk.storage.data.dao;

import app.cash.sqldelight.TransacterImpl;

import kotlin.jvm.functions.Function1;

import functions.SixArgFunction;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

public final class QueryResultFunction2 implements Function1 {
    /**
     * Despite its name, this value only selects a branch in invoke. It is the third constructor
     * argument.
     */
    public final int $databaseSchemaVersion;
    public final Object mapper;
    public final TransacterImpl $driver;

    public QueryResultFunction2(final Object mapper, final TransacterImpl $driver, final int a) {
        this.$databaseSchemaVersion = a;
        this.mapper = mapper;
        this.$driver = $driver;
    }

    @Override
    public final Object invoke(final Object o) {
        // Both branches cast mapper, $driver and the argument to the types that branch expects. A
        // selector that does not match the objects passed in fails with ClassCastException.
        switch ($databaseSchemaVersion) {
            case 0:
                return MetaDataQueries.GetIdByTopicAndTypeQuery.a((MetaDataQueries.GetIdByTopicAndTypeQuery)mapper, (MetaDataQueries)$driver, (SqlPreparedStatement)o);
            default:
                return JsonRpcHistoryQueries.q((SixArgFunction)mapper, (JsonRpcHistoryQueries)$driver, (SqlCursor)o);
        }
    }
}
