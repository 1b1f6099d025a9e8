/*
 * Defines a fixed table of Severity2 values, each pairing a level with an inclusive flag; covers()
 * compares two of them by level and lets the flag decide ties.
 */
package levels;

public final class Severity2 {

    public static final Severity2 HIGH;
    public static final Severity2 HIGHER;
    public static final Severity2 LOW;
    public static final Severity2 MAX;
    public static final Severity2 MEDIUM;
    public static final Severity2 NONE;
    public static final Severity2[] VALUES;
    public final boolean inclusive;
    public final int level;

    static {
        // Indexes 0 to 9 hold the level equal to the index, non-inclusive at even levels and
        // inclusive at odd ones, with MAX at 9; indexes 10 and 11 both hold level 10, one of each
        // flag, and have no named constant.
        Severity2[] values = new Severity2[12];
        Severity2 none = new Severity2(0, false);
        NONE = none;
        Severity2 noneInclusive = new Severity2(1, true);
        Severity2 low = new Severity2(2, false);
        LOW = low;
        Severity2 lowInclusive = new Severity2(3, true);
        Severity2 medium = new Severity2(4, false);
        MEDIUM = medium;
        Severity2 mediumInclusive = new Severity2(5, true);
        Severity2 high = new Severity2(6, false);
        HIGH = high;
        Severity2 highInclusive = new Severity2(7, true);
        Severity2 higher = new Severity2(8, false);
        HIGHER = higher;
        Severity2 max = new Severity2(9, true);
        MAX = max;
        Severity2 top = new Severity2(10, false);
        Severity2 topInclusive = new Severity2(10, true);
        values[0] = none;
        values[1] = noneInclusive;
        values[2] = low;
        values[3] = lowInclusive;
        values[4] = medium;
        values[5] = mediumInclusive;
        values[6] = high;
        values[7] = highInclusive;
        values[8] = higher;
        values[9] = max;
        values[10] = top;
        values[11] = topInclusive;
        VALUES = values;
    }

    public Severity2(int level, boolean inclusive) {
        this.level = level;
        this.inclusive = inclusive;
    }

    /**
     * A lower own level covers any higher one, so LOW (2) covers MEDIUM (4) but HIGH (6) does not
     * cover LOW. On a tie, the inclusive level-3 entry does not cover level 3, while MAX does;
     * that test is by reference, so only the MAX object gets the exception. A null argument throws
     * NullPointerException.
     */
    public final boolean covers(Severity2 what) {
        int otherLevel = what.level;
        int ownLevel = this.level;
        if (ownLevel < otherLevel) {
            return true;
        }
        // An equal level is covered unless this one is inclusive, MAX always covers its own level
        return (!this.inclusive || MAX == this) && ownLevel == otherLevel;
    }
}
