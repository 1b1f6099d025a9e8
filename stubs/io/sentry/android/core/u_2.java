// Stand-in for an R8-named Sentry Android integration (Sentry is not rebuilt): a(hint, startup) is the
// call the deferred task makes; the stand-in sends nothing.
package io.sentry.android.core;

public class u_2 {
    public void a(Object hint, boolean startup) {
    }
}
