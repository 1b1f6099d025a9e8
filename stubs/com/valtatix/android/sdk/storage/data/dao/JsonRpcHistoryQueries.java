// Stand-in for the WalletConnect core's generated queries of its JSON-RPC history table (not
// rebuilt), under the R8 names the compiled lambdas call: the statement binders put each argument
// at its placeholder (request_id, topic, method, body, response, transport_type) and the row
// mappers read the columns in that order.
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.TransportType;

import functions.SixArgFunction;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import kotlin.Unit;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.cash.sqldelight.db.SqlCursor;

public class JsonRpcHistoryQueries extends TransacterImpl {

    public JsonRpcHistoryQueries(SqlDriver driver) {
        super(driver);
    }

    /** One row of the history: a request, the topic it went on, and the response once known. */
    public static final class Record {
        public final long requestId;
        public final String topic;
        public final String method;
        public final String body;
        public final String response;
        public final TransportType transportType;

        public Record(long requestId, String topic, String method, String body, String response, TransportType transportType) {
            this.requestId = requestId;
            this.topic = topic;
            this.method = method;
            this.body = body;
            this.response = response;
            this.transportType = transportType;
        }
    }

    /** The records sent on one topic. */
    public static final class GetJsonRpcRecordsByTopicQuery {
        public final String topic;

        public GetJsonRpcRecordsByTopicQuery(String topic) {
            this.topic = topic;
        }

        public static Unit a(GetJsonRpcRecordsByTopicQuery query, SqlPreparedStatement editor) {
            editor.bindString(0, query.topic);
            return Unit.INSTANCE;
        }
    }

    /** Whether no record has the given request id. */
    public static final class DoesJsonRpcNotExistQuery {
        public final long requestId;

        public DoesJsonRpcNotExistQuery(long requestId) {
            this.requestId = requestId;
        }

        public static Unit a(DoesJsonRpcNotExistQuery query, SqlPreparedStatement editor) {
            editor.bindLong(0, query.requestId);
            return Unit.INSTANCE;
        }
    }

    /** Insert: request id, topic, method, body and transport type. */
    public static Unit r(long requestId, String topic, String method, String body, TransportType transportType,
            JsonRpcHistoryQueries queries, SqlPreparedStatement editor) {
        editor.bindLong(0, requestId);
        editor.bindString(1, topic);
        editor.bindString(2, method);
        editor.bindString(3, body);
        editor.bindString(4, transportType != null ? transportType.name() : null);
        return Unit.INSTANCE;
    }

    /** Update of a record's response: the response, then the request id it answers. */
    public static Unit j(long requestId, String response, SqlPreparedStatement editor) {
        editor.bindString(0, response);
        editor.bindLong(1, requestId);
        return Unit.INSTANCE;
    }

    /** A statement on one request id. */
    public static Unit n(long requestId, SqlPreparedStatement editor) {
        editor.bindLong(0, requestId);
        return Unit.INSTANCE;
    }

    /** A statement on one topic. */
    public static Unit k(String topic, SqlPreparedStatement editor) {
        editor.bindString(0, topic);
        return Unit.INSTANCE;
    }

    /** A row read by the by-topic query. */
    public static Record l(Long requestId, String topic, String method, String body, String response, TransportType transportType) {
        return new Record(requestId, topic, method, body, response, transportType);
    }

    /** A row read by the by-id query. */
    public static Record i(Long requestId, String topic, String method, String body, String response, TransportType transportType) {
        return new Record(requestId, topic, method, body, response, transportType);
    }

    /** Tells the listeners the table changed. */
    public static Unit a(kotlin.jvm.functions.Function1 emit) {
        emit.invoke("JsonRpcHistoryDao");
        return Unit.INSTANCE;
    }

    /** Tells the listeners the table changed, for another statement (app.json.SwitchFunction1 kind 27). */
    public static Unit m(kotlin.jvm.functions.Function1 emit) {
        return a(emit);
    }

    /** Reads the current row and hands its six columns to the mapper, as q does. */
    public static Object b(SixArgFunction mapper, JsonRpcHistoryQueries queries, SqlCursor cursor) {
        return q(mapper, queries, cursor);
    }

    public static Object e(SixArgFunction mapper, JsonRpcHistoryQueries queries, SqlCursor cursor) {
        return q(mapper, queries, cursor);
    }

    /** Reads the current row and hands its six columns to the mapper. */
    @SuppressWarnings("unchecked")
    public static Object q(SixArgFunction mapper, JsonRpcHistoryQueries queries, SqlCursor cursor) {
        String transport = cursor.getString(5);
        return mapper.invoke(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), transport != null ? TransportType.valueOf(transport) : null);
    }
}
