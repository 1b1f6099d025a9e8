/*
 * Keeps process-wide settings in static fields: locale codes, font scale and a dark-mode flag
 * whose default comes from EnvironmentProvider's priority. setDarkMode clears the async inflater's
 * view cache only when the flag actually changes.
 */
package app.core3;

import java.util.Locale;

import app.inflate.AsyncLayoutInflaterManager;
import app.log.LoganLogger;

public final class AppConfig {
	public static boolean debugEnabled;
	public static com.google.firebase.b_2 firebaseApp;
	public static String countryCode = Locale.ENGLISH.getCountry();
	public static String languageCode = Locale.ENGLISH.getLanguage();
	public static float fontScale = 1.0f;
	/**
	 * True only when the environment reports priority 2. DefaultPlatformInfo returns 1 or -1, so
	 * with it the flag starts false.
	 */
	public static boolean darkMode = EnvironmentProvider.environment.getPriority() == 2;
	public static String cachedValue = "";

	public static void setDarkMode(boolean enabled) {
		boolean previous = darkMode;
		darkMode = enabled;
		if (previous != darkMode) {
			// drop inflated views so they pick up the new theme
			try {
				// If eviction throws, the failure is logged as non-fatal and the cache is replaced
				// with a new one of size 30.
				AsyncLayoutInflaterManager.viewCache.evictAll();
			} catch (Exception e) {
				LoganLogger.logNonFatal("AsyncLayoutInflaterManager", e);
				AsyncLayoutInflaterManager.viewCache = new AsyncLayoutInflaterManager.InflateViewCache(30);
			}
		}
	}
}
