// Stand-in for a stateless Sentry Android class under the short name the code uses: b is its one shared
// instance, which the app's options callback only reads (sentry-android-core is not served here).
package io.sentry.android.core;

public final class y0_2 {
    public static final y0_2 b = new y0_2();

    private y0_2() {
    }
}
