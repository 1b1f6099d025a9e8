/*
 * Builds five Mode values once in the static initializer, each with a numeric code and active and
 * hidden flags; four have named constants, and all five are kept in VALUES.
 */
package levels;

public final class Mode {
        public static final Mode OFF;
        public static final Mode ON_DEBUG;
        public static final Mode ON_TRACE;
        public static final Mode ON_VERBOSE;
        public static final Mode[] VALUES;
        public final boolean active;
        public final int code;
        public final boolean hidden;

        static {
            Mode[] values = new Mode[5];
            Mode off = new Mode(0, true, false);
            OFF = off;
            // The code-1 entry is the only one with hidden set, and with no named constant it is
            // reachable only through VALUES[1].
            Mode offHidden = new Mode(1, true, true);
            Mode onDebug = new Mode(2, false, false);
            ON_DEBUG = onDebug;
            Mode onTrace = new Mode(3, true, false);
            ON_TRACE = onTrace;
            Mode onVerbose = new Mode(4, true, false);
            ON_VERBOSE = onVerbose;
            // Each entry sits at the index equal to its code, so VALUES[c] finds the mode with
            // code c for c from 0 to 4.
            values[0] = off;
            values[1] = offHidden;
            values[2] = onDebug;
            values[3] = onTrace;
            values[4] = onVerbose;
            VALUES = values;
        }

        public Mode(int code, boolean active, boolean hidden) {
            this.code = code;
            this.active = active;
            this.hidden = hidden;
        }
}
