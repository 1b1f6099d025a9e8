// Stand-in for the WalletConnect core's generated queries of its event table (not rebuilt), under the
// R8 names the compiled lambdas call: binders put each argument at its placeholder, mappers read
// the row's columns in order, and the notify lambdas emit the table name.
package com.valtatix.android.sdk.storage.data.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventQueries {

    /** One stored telemetry event, column by column. */
    public static final class Event {
        public final Long id;
        public final String bundleId;
        public final Long eventId;
        public final String name;
        public final String type;
        public final String topic;
        public final List trace;
        public final Long timestamp;
        public final String correlationId;
        public final String clientId;
        public final String direction;

        public Event(Long id, String bundleId, Long eventId, String name, String type, String topic, List trace,
                Long timestamp, String correlationId, String clientId, String direction) {
            this.id = id;
            this.bundleId = bundleId;
            this.eventId = eventId;
            this.name = name;
            this.type = type;
            this.topic = topic;
            this.trace = trace;
            this.timestamp = timestamp;
            this.correlationId = correlationId;
            this.clientId = clientId;
            this.direction = direction;
        }
    }

    /** A row read by the event query. */
    public static Event e(Long id, String bundleId, Long eventId, String name, String type, String topic, List trace,
            Long timestamp, String correlationId, String clientId, String direction) {
        return new Event(id, bundleId, eventId, name, type, topic, trace, timestamp, correlationId, clientId, direction);
    }

    /** Tells the listeners the table changed. */
    public static Unit b(Function1 emit) {
        emit.invoke("Event");
        return Unit.INSTANCE;
    }

    /** Tells the listeners the table changed. */
    public static Unit g(Function1 emit) {
        emit.invoke("Event");
        return Unit.INSTANCE;
    }
}
