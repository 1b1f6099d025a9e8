// Stand-in for Sentry's DateUtils under the short name the code uses: d gives the ISO timestamp of
// a time in milliseconds, on the served io.sentry.DateUtils.
package io.sentry;

public final class j_2 {
    private j_2() {
    }

    public static String d(long millis) {
        return DateUtils.getTimestamp(DateUtils.getDateTime(millis));
    }
}
