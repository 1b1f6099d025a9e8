// Stand-in for a Sentry interface under the short name the code uses. Its one implementation
// (io.sentry.android.core.a0_2) only holds a lock and overrides nothing, so it declares no members.
package io.sentry;

public interface h0_2 {
}
