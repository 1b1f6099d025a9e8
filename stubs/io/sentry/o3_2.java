// Stand-in for Sentry's scope callback (io.sentry.ScopeCallback) under the short name the code uses: f is
// its run, handed the scope as t0_2. Nothing in the build hands one to the served Sentry.
package io.sentry;

public interface o3_2 {

    /** Runs against the scope (ScopeCallback.run). */
    void f(t0_2 scope);
}
