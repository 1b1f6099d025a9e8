/*
 * Holds shared constants: five opaque string entries and platform identifiers.
 */
package constants;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AppConstants {

    /**
     * The reference is final, but the ArrayList itself stays mutable.
     */
    public static final ArrayList<String> entries = CollectionsKt.arrayListOf(new String[]{"65uLk7Nkp0pRea2ps4Aj", "Z73vs0d3eu67rDqMCbSH", "tfph2mpTPAuwxbiMHoQc", "pch5D9lsORjgObhyjdSK", "tvXLzOPgJFiMa8Omltoo"});

    public static final String PLATFORM = "android";

    public static final String PLATFORM_CHANNEL = "android_aster";
}
