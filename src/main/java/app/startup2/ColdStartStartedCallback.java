package app.startup2;

/**
 * The cold start's "started" mark: onCreate puts one in ColdStartTracker.startedActivities when it
 * records the first stage, so the list tells that a cold start has begun in this process.
 */
public final class ColdStartStartedCallback {
}
