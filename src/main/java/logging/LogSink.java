package logging;

import io.opentelemetry.api.logs.Logger;

/** The sink the app's log records go to: an OpenTelemetry logger (records are built with logRecordBuilder()). */
public interface LogSink extends Logger {
}
