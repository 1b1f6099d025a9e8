/*
 * Interface of five methods: enabled flag, int priority, keyed lookup, platform and user-agent
 * strings.
 */
package app.platform;

public interface PlatformInfo {
    boolean isEnabled();
    int getPriority();
    String lookupValue(String key);
    String getPlatform();
    String getUserAgent();
}
