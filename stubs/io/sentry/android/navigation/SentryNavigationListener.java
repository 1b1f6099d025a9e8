// Stand-in for Sentry's navigation listener (sentry-android-navigation is not served here): d is the
// transaction it started for the current destination, null while there is none. Nothing in this build
// starts one.
package io.sentry.android.navigation;

import io.sentry.ITransaction;

public class SentryNavigationListener {
    public ITransaction d;
    /** A static int the scope callback copied from it reads and drops (app.callbacks2.TaggedCallback.run); 0 here. */
    public static int e;
}
