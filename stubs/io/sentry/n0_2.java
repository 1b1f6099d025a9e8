// Stand-in for Sentry's logger interface under the short name the code uses: the served
// io.sentry.ILogger.
package io.sentry;

public interface n0_2 extends ILogger {
}
