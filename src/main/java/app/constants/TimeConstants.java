/*
 * Holds one constant: a day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000.
 */
package app.constants;

public final class TimeConstants {
    /**
     * Boxed Long, so arithmetic with it auto-unboxes.
     */
    public static final Long ONE_DAY_MILLIS = 86400000L;
}
