package app.api

/**
 * The settings service that the upgrade component hands out (ComponentProvider.getSettingsProvider);
 * its callers only pass it on, so it holds no request of its own yet.
 */
class SettingsApi
