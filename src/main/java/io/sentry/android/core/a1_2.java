/*
 * Subclasses z2_2 with SentryAndroidOptions as its type argument, adding no members.
 */
package io.sentry.android.core;

import io.sentry.z2_2;

public final class a1_2 extends z2_2<SentryAndroidOptions> {
}
