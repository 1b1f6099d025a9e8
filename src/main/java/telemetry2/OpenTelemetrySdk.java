/*
 * Holds the tracer, meter and logger SDK providers, each behind a small adapter that exposes an
 * API interface by forwarding calls to it. The adapters keep their provider in a public field,
 * which close() and toString() read directly. close() shuts all three down at most once per
 * instance, guarded by an atomic flag. Propagators are always set to the default.
 */
package telemetry2;

import app.trace.TraceState;
import app.trace.TraceStateProvider;

import io.opentelemetry.sdk.common.CompletableResultCode;

import io.opentelemetry.sdk.trace.g_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import logs.LoggerBuilder;
import logs.LoggerProvider;

import io.opentelemetry.sdk.logs.SdkLoggerProvider;

import metrics.MeterBuilder;
import metrics.MeterProvider;

import metricsdk.SdkMeterProvider;

import propagation.ContextPropagators;

public class OpenTelemetrySdk implements Closeable {
    public static final Logger LOGGER = Logger.getLogger(OpenTelemetrySdk.class.getName());
    /**
     * Flips to true on the first close() and never back, so the providers are shut down at most
     * once.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final TracerProviderSupplier tracerProvider;
    public final MeterProviderAdapter meterProvider;
    public final LoggerProviderAdapter loggerProvider;
    public final ContextPropagators propagators;

    public OpenTelemetrySdk(
            g_2 tracerProvider,
            SdkMeterProvider meterProvider,
            SdkLoggerProvider loggerProvider) {
        this.tracerProvider = new TracerProviderSupplier(tracerProvider);
        this.meterProvider = new MeterProviderAdapter(meterProvider);
        this.loggerProvider = new LoggerProviderAdapter(loggerProvider);
        // Propagators are not taken from the caller; every instance uses
        // ContextPropagators.DEFAULT.
        this.propagators = ContextPropagators.DEFAULT;
    }

    /**
     * Shuts down all providers once and waits up to ten seconds for the shutdown to complete.
     */
    @Override
    public final void close() {
        CompletableResultCode result;
        // compareAndSet lets exactly one caller, even among concurrent ones, take the shutdown
        // branch; later calls log and get an already successful result.
        if (!closed.compareAndSet(false, true)) {
            LOGGER.info("Multiple shutdown calls");
            result = CompletableResultCode.ofSuccess();
        } else {
            List<CompletableResultCode> results = new ArrayList<>();
            // All three shutdowns start in this order without waiting between them; ofAll
            // completes once every one has completed and fails if any fails.
            results.add(tracerProvider.provider.shutdown());
            results.add(meterProvider.provider.shutdown());
            results.add(loggerProvider.provider.shutdown());
            result = CompletableResultCode.ofAll(results);
        }
        // join blocks for up to ten seconds and its outcome is not checked, so close() returns
        // normally whether shutdown succeeded, failed or is still running.
        result.join(10, TimeUnit.SECONDS);
    }

    @Override
    public String toString() {
        // Prints the wrapped providers rather than the adapters, so the output carries the SDK
        // objects' own toString text.
        return "OpenTelemetrySdk{"
                + "tracerProvider="
                + tracerProvider.provider
                + ", meterProvider="
                + meterProvider.provider
                + ", loggerProvider="
                + loggerProvider.provider
                + ", propagators="
                + propagators
                + '}';
    }

    /**
     * Delegates to the wrapped tracer provider.
     */
    public static final class TracerProviderSupplier implements TraceStateProvider {

        public final g_2 provider;

        public TracerProviderSupplier(g_2 provider) {
            this.provider = provider;
        }

        @Override
        public TraceState get() {
            // Returns whatever the wrapped provider yields on each call; nothing is cached here.
            return this.provider.get();
        }
    }

    /**
     * Delegates to the wrapped meter provider.
     */
    public static final class MeterProviderAdapter implements MeterProvider {

        public final SdkMeterProvider provider;

        public MeterProviderAdapter(SdkMeterProvider provider) {
            this.provider = provider;
        }

        @Override
        public MeterBuilder meterBuilder(String scopeName) {
            return provider.meterBuilder(scopeName);
        }
    }

    /**
     * Delegates to the wrapped logger provider.
     */
    public static final class LoggerProviderAdapter implements LoggerProvider {

        public final SdkLoggerProvider provider;

        public LoggerProviderAdapter(SdkLoggerProvider provider) {
            this.provider = provider;
        }

        @Override
        public LoggerBuilder loggerBuilder(String instrumentationScopeName) {
            return provider.loggerBuilder(instrumentationScopeName);
        }
    }
}
