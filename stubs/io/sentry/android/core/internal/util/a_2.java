// Stand-in for a Sentry Android internal util class under its R8 name: `g()` is the work that
// androidx/compose/ui/b_2 kind 5 runs on it (nothing constructs that kind). Sentry reports nothing here,
// so the stand-in has no state to update.
package io.sentry.android.core.internal.util;

public final class a_2 {
    public void g() {
    }
}
