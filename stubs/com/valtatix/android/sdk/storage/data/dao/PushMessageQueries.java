// Stand-in for the WalletConnect core's generated queries of its push message table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import functions.MapperFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

public class PushMessageQueries {

    /** Whether a message with the given request id is stored. */
    public static final class DoesMessagesExistsByRequestIdQuery {
        public final String requestId;

        public DoesMessagesExistsByRequestIdQuery(String requestId) {
            this.requestId = requestId;
        }

        public static Unit a(DoesMessagesExistsByRequestIdQuery query, SqlPreparedStatement editor) {
            editor.bindString(0, query.requestId);
            return Unit.INSTANCE;
        }
    }

    /** The message with the given id. */
    public static final class GetPushMessageByIdQuery {
        public final String id;

        public GetPushMessageByIdQuery(String id) {
            this.id = id;
        }

        public static Unit a(GetPushMessageByIdQuery query, SqlPreparedStatement editor) {
            editor.bindString(0, query.id);
            return Unit.INSTANCE;
        }
    }

    /** One stored push message: its id, its topic and the encoded message. */
    public static final class PushMessage {
        public final String id;
        public final String topic;
        public final String blob;

        public PushMessage(String id, String topic, String blob) {
            this.id = id;
            this.topic = topic;
            this.blob = blob;
        }
    }

    /** A row read by the message queries. */
    public static PushMessage a(String id, String topic, String blob) {
        return new PushMessage(id, topic, blob);
    }

    /** Tells the listeners the table changed. */
    public static Unit b(Function1 emit) {
        emit.invoke("PushMessage");
        return Unit.INSTANCE;
    }

    /** A statement on one message id. */
    public static Unit e(String id, SqlPreparedStatement editor) {
        editor.bindString(0, id);
        return Unit.INSTANCE;
    }

    /** Hands the row's first column to the mapper. */
    @SuppressWarnings("unchecked")
    public static Object f(MapperFunction mapper, SqlCursor cursor) {
        try {
            return mapper.apply(cursor.getString(0));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The count or flag in the row's first column. */
    public static Object g(SqlCursor cursor) {
        Long value = cursor.getLong(0);
        return value != null && value != 0L;
    }
}
