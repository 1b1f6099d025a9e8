// Stand-in for Sentry's span interface under the short name the code uses: the served io.sentry.ISpan.
package io.sentry;

public interface d1_2 extends ISpan {
}
