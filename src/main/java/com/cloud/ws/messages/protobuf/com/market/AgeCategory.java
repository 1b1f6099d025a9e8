/*
 * Defines four protobuf-lite enum constants numbered 0 to 3, with Children as 0. forNumber
 * converts numbers back to constants through a chain of nested inequality tests. The value map,
 * the verifier and the deprecated valueOf all rely on it, and all of them return null or false for
 * numbers outside 0 to 3.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

public enum AgeCategory
        implements Internal.EnumLite {
    Children(0),
    Adult(1),
    OLD(2),
    UNKNOWN(3);

    /**
     * These constants are listed out of numeric order, but each one equals the number its enum
     * constant is built with.
     */
    public static final int Adult_VALUE = 1;
    public static final int Children_VALUE = 0;
    public static final int OLD_VALUE = 2;
    public static final int UNKNOWN_VALUE = 3;
    private static final Internal.EnumLiteMap<AgeCategory> internalValueMap = new Internal.EnumLiteMap<AgeCategory>() {
        @Override
        public AgeCategory findValueByNumber(int number) {
            return AgeCategory.forNumber(number);
        }
    };
    private final int value;

    public static final class AgeCategoryVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AgeCategoryVerifier();

        private AgeCategoryVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // Returns true only for 0 through 3, because any other number makes forNumber return
            // null.
            return AgeCategory.forNumber(number) != null;
        }
    }

    AgeCategory(int value) {
        this.value = value;
    }

    @Deprecated
    public static AgeCategory valueOf(int number) {
        return forNumber(number);
    }

    /**
     * Each test that differs sends control one level deeper. For example, 2 passes the tests
     * against 0 and 1, then fails the test against 2 and returns OLD. A value such as 7 differs
     * from all four numbers and returns null.
     */
    public static AgeCategory forNumber(int number) {
        if (number != 0) {
            if (number != 1) {
                if (number != 2) {
                    if (number != 3) {
                        return null;
                    }
                    return UNKNOWN;
                }
                return OLD;
            }
            return Adult;
        }
        return Children;
    }

    public static Internal.EnumLiteMap<AgeCategory> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AgeCategoryVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
