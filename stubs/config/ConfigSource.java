// Stand-in for Crashlytics' file store (Crashlytics is not served here), under the name the app's copy of its user
// metadata (EventQueue) takes and hands to its PayloadMapper; nothing is called on it.
package config;

public interface ConfigSource {
}
