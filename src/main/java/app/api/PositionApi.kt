package app.api

/**
 * The position service that the upgrade dependencies hand out (UpgradeDependencies.getPositionProvider);
 * its callers only check that one is there, so it holds no request of its own yet.
 */
class PositionApi
