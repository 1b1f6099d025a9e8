/*
 * Implements h0_2 and keeps one a_2 instance, created with each object.
 */
package io.sentry.android.core;

import io.sentry.h0_2;
import io.sentry.util.a_2;

public final class a0_2 implements h0_2 {
    public final a_2 a = new a_2();
}
