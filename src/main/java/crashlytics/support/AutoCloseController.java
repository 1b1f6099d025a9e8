package crashlytics.support;

/**
 * The Crashlytics helper's exception logger, held as {@link CrashlyticsHelper#exceptionLogger};
 * nothing in the tree calls a member of it.
 */
public final class AutoCloseController {
}
