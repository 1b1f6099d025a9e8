// Stand-in for a Sentry base class generic in its options type, under the short name the code uses.
// Its one subclass (io.sentry.android.core.a1_2) only fixes the type to SentryAndroidOptions and
// calls nothing, so it carries no members.
package io.sentry;

public abstract class z2_2<T extends SentryOptions> {
}
