// Stand-in for the WalletConnect core's generated queries of its pairing table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.Unit;

import app.cash.sqldelight.db.SqlPreparedStatement;

public class PairingQueries {

    /** The pairing stored under a topic. */
    public static final class GetPairingByTopicQuery {
        public final String topic;

        public GetPairingByTopicQuery(String topic) {
            this.topic = topic;
        }

        public static Unit a(GetPairingByTopicQuery query, SqlPreparedStatement editor) {
            editor.bindString(0, query.topic);
            return Unit.INSTANCE;
        }
    }

    /** Whether a pairing is stored under a topic. */
    public static final class HasTopicQuery {
        public final String topic;

        public HasTopicQuery(String topic) {
            this.topic = topic;
        }

        public static Unit a(HasTopicQuery query, SqlPreparedStatement editor) {
            editor.bindString(0, query.topic);
            return Unit.INSTANCE;
        }
    }

    /** A statement on one topic. */
    public static Unit a(String topic, SqlPreparedStatement editor) {
        editor.bindString(0, topic);
        return Unit.INSTANCE;
    }

    /** A statement with a flag and a topic, bound in that order. */
    public static Unit e(Boolean flag, String topic, y3.e_2 statement) {
        statement.e(0, flag);
        statement.y(1, topic);
        return Unit.INSTANCE;
    }
}
