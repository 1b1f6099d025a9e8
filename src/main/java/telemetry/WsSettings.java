package telemetry;

import app.config.WssConfig;
import app.core3.AppConfig;

/**
 * Settings of the websocket client. Subscribing twice under one key in one lifecycle owner is
 * reported only in debug builds: {@link Config#debug} (and the same switch under its other names)
 * follows the app's debug switch ({@link AppConfig#debugEnabled}) at the time it is read.
 */
public final class WsSettings {
    private static final WsSettings INSTANCE = new WsSettings();

    private WsSettings() {
    }

    public static WsSettings get() {
        return INSTANCE;
    }

    public static WsSettings getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return new Config(AppConfig.debugEnabled);
    }

    public Config getOptions() {
        return getConfig();
    }

    public Config getSettings() {
        return getConfig();
    }

    public Config config() {
        return getConfig();
    }

    public Config settings() {
        return getConfig();
    }

    public Config options() {
        return getConfig();
    }

    /** The websocket client's configuration, registered once the start-up builds it. */
    private volatile WssConfig wssConfig;

    public void register(WssConfig config) {
        this.wssConfig = config;
    }

    /** The registered configuration, or null before the start-up registers one. */
    public WssConfig getWssConfig() {
        return wssConfig;
    }

    public static final class Config {
        /** Whether debug checks, such as the duplicate-subscriber warning, run. */
        public final boolean debug;
        /** The same switch under the names other checks read. */
        public final boolean strictMode;
        public final boolean logEnabled;
        public final boolean duplicateCheckEnabled;
        public final boolean debugMode;

        Config(boolean debug) {
            this.debug = debug;
            this.strictMode = debug;
            this.logEnabled = debug;
            this.duplicateCheckEnabled = debug;
            this.debugMode = debug;
        }
    }
}
