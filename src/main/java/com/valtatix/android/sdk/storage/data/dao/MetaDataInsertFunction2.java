/*
 * Binds ten metadata values and a query object once, so the insert can later run against whatever
 * prepared statement it is given. When invoke receives the statement, it passes that statement and
 * every stored value to MetaDataQueries.e, which produces the result. No value is read or changed
 * between construction and that call, so the same object can be invoked again with another
 * statement.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;

public final class MetaDataInsertFunction2 implements Function1 {
    public final String name;
    public final String description;
    public final String url;
    public final MetaDataQueries queries;
    public final List icons;
    public final String nativeLink;
    public final AppMetaDataType metaDataType;
    public final String topic;
    public final Boolean isVerified;
    public final String redirect;

    /**
     * The parameters come in a different order from the fields and from the arguments of e.
     * Callers must pass them by position exactly as declared here, because several are Strings and
     * a swap would not be caught when the code compiles.
     */
    public MetaDataInsertFunction2(final AppMetaDataType metaDataType, final MetaDataQueries queries, final Boolean isVerified, final String name, final String description, final String url, final String nativeLink, final String topic, final String redirect, final List icons) {
        this.name = name;
        this.description = description;
        this.url = url;
        this.queries = queries;
        this.icons = icons;
        this.nativeLink = nativeLink;
        this.metaDataType = metaDataType;
        this.topic = topic;
        this.isVerified = isVerified;
        this.redirect = redirect;
    }

    /**
     * The stored values are handed to e in field order, with the statement last. If the signature
     * of e changes, this argument list must follow it.
     */
    @Override
    public final Object invoke(final Object o) {
        // The argument must be a SqlPreparedStatement.
        return MetaDataQueries.e(this.name, this.description, this.url, this.queries, this.icons, this.nativeLink, this.metaDataType, this.topic, this.isVerified, this.redirect, (SqlPreparedStatement)o);
    }
}
