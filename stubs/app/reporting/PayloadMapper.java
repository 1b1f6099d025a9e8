// Stand-in for Crashlytics' metadata store (Crashlytics is not served here), under the name the app's copy of its
// user metadata (EventQueue) builds: it keeps the file store it is given.
package app.reporting;

public final class PayloadMapper {
    public final config.ConfigSource configSource;

    public PayloadMapper(config.ConfigSource configSource) {
        this.configSource = configSource;
    }
}
