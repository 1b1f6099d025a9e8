// Stand-in for the WalletConnect core's generated queries of its metadata table (not rebuilt),
// under the R8 names the compiled lambdas call: the binders put each argument at its placeholder
// (name, description, url, icons, native link, type, topic, is_verified, redirect).
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.AppMetaDataType;

import java.util.List;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;

import app.cash.sqldelight.db.SqlPreparedStatement;

public class MetaDataQueries extends TransacterImpl {

    public MetaDataQueries(SqlDriver driver) {
        super(driver);
    }

    /** The id of the metadata row of a topic and type. */
    public static final class GetIdByTopicAndTypeQuery {
        public final String topic;
        public final AppMetaDataType type;

        public GetIdByTopicAndTypeQuery(String topic, AppMetaDataType type) {
            this.topic = topic;
            this.type = type;
        }

        public static Unit a(GetIdByTopicAndTypeQuery query, MetaDataQueries queries, SqlPreparedStatement editor) {
            editor.bindString(0, query.topic);
            editor.bindString(1, query.type != null ? query.type.name() : null);
            return Unit.INSTANCE;
        }
    }

    private static Unit bindMetaData(String name, String description, String url, List icons, String nativeLink,
            AppMetaDataType type, String topic, Boolean isVerified, String redirect, SqlPreparedStatement editor) {
        editor.bindString(0, topic);
        editor.bindString(1, name);
        editor.bindString(2, description);
        editor.bindString(3, url);
        editor.bindString(4, icons != null ? String.join(",", (List<String>) icons) : null);
        editor.bindString(5, nativeLink);
        editor.bindString(6, type != null ? type.name() : null);
        editor.bindLong(7, isVerified == null ? null : (isVerified ? 1L : 0L));
        editor.bindString(8, redirect);
        return Unit.INSTANCE;
    }

    /** Insert of a metadata row. */
    public static Unit e(String name, String description, String url, MetaDataQueries queries, List icons,
            String nativeLink, AppMetaDataType type, String topic, Boolean isVerified, String redirect, SqlPreparedStatement editor) {
        return bindMetaData(name, description, url, icons, nativeLink, type, topic, isVerified, redirect, editor);
    }

    /** Update of a metadata row, bound like the insert. */
    public static Unit d(String name, String description, String url, MetaDataQueries queries, List icons,
            String nativeLink, AppMetaDataType type, String topic, Boolean isVerified, String redirect, SqlPreparedStatement editor) {
        return bindMetaData(name, description, url, icons, nativeLink, type, topic, isVerified, redirect, editor);
    }

    /** A statement on two values, bound in order. */
    public static Unit j(String first, String second, SqlPreparedStatement editor) {
        editor.bindString(0, first);
        editor.bindString(1, second);
        return Unit.INSTANCE;
    }

    /** A statement on one topic. */
    public static Unit h(String topic, SqlPreparedStatement editor) {
        editor.bindString(0, topic);
        return Unit.INSTANCE;
    }

    /**
     * Reads the current metadata row and hands its seven columns to the mapper: name, description, url, icons
     * (split back from the text the binders join), native link, redirect, is_verified (as the binders store it).
     */
    public static Object g(Function7 mapper, MetaDataQueries queries, y3.c cursor) {
        String icons = cursor.getString(3);
        Long verified = cursor.getLong(6);
        return mapper.invoke(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                icons == null || icons.isEmpty() ? java.util.Collections.emptyList() : java.util.Arrays.asList(icons.split(",")),
                cursor.getString(4), cursor.getString(5), verified == null ? null : verified == 1L);
    }

    /** Hands the emitted change notification on to the listener. */
    public static Unit b(Function1 listener) {
        listener.invoke("MetaData");
        return Unit.INSTANCE;
    }

    /** The same notification from a second statement (SdkCallbackDispatcher kind 4). */
    public static Unit k(Function1 listener) {
        listener.invoke("MetaData");
        return Unit.INSTANCE;
    }
}
