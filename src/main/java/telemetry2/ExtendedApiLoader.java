package telemetry2;

import io.opentelemetry.sdk.logs.SdkLoggerProvider;

public final class ExtendedApiLoader {

    // Loads the incubator API class when present; a missing class is ignored.
    static {
        try {
            // The returned class is discarded; only the act of loading matters.
            Class.forName("io.opentelemetry.api.incubator.ExtendedOpenTelemetry");
        } catch (ClassNotFoundException e) {
        }
    }

    public SdkLoggerProvider provider;
}
