package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code KycSubStatus}
 */
public enum KycSubStatus implements Internal.EnumLite {
    /**
     * <code>JUMIO = 0;</code>
     */
    JUMIO(0),
    /**
     * <code>FACE_PENDING = 1;</code>
     */
    FACE_PENDING(1),
    /**
     * <code>AUDITING = 2;</code>
     */
    AUDITING(2),
    /**
     * <code>FACE_OCR = 3;</code>
     */
    FACE_OCR(3),
    /**
     * <code>BASIC = 4;</code>
     */
    BASIC(4),
    /**
     * Each constant's number is its wire value. Reordering the constants leaves those values
     * alone, but renumbering one changes how already encoded messages are read.
     */
    ;

    /**
     * <code>JUMIO = 0;</code>
     */
    public static final int JUMIO_VALUE = 0;
    /**
     * <code>FACE_PENDING = 1;</code>
     */
    public static final int FACE_PENDING_VALUE = 1;
    /**
     * <code>AUDITING = 2;</code>
     */
    public static final int AUDITING_VALUE = 2;
    /**
     * <code>FACE_OCR = 3;</code>
     */
    public static final int FACE_OCR_VALUE = 3;
    /**
     * <code>BASIC = 4;</code>
     */
    public static final int BASIC_VALUE = 4;


    /**
     * Returns the wire number, not the declaration position. The two match here only because the
     * constants are declared in order 0 to 4.
     */
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static KycSubStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static KycSubStatus forNumber(int value) {
        // Maps only 0 through 4. Any other number, such as 5 or -1, gets null, so callers must
        // check the result before using it.
        switch (value) {
            case 0:
                return JUMIO;
            case 1:
                return FACE_PENDING;
            case 2:
                return AUDITING;
            case 3:
                return FACE_OCR;
            case 4:
                return BASIC;
            default:
                return null;
        }
    }

    /**
     * Lookup by number used by the protobuf runtime, delegating to forNumber so it stays in step
     * with the switch.
     */
    public static Internal.EnumLiteMap<KycSubStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            KycSubStatus> internalValueMap =
            new Internal.EnumLiteMap<KycSubStatus>() {
                public KycSubStatus
                findValueByNumber(int number) {
                    return KycSubStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return KycSubStatusVerifier.INSTANCE;
    }

    public static final class KycSubStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE =
                new KycSubStatusVerifier();

        private KycSubStatusVerifier() {}

        /**
         * True exactly for the numbers forNumber maps, 0 through 4, and false for everything else.
         */
        public boolean isInRange(int number) {
            return KycSubStatus.forNumber(number) != null;
        }
    }

    private final int value;

    private KycSubStatus(int value) {
        this.value = value;
    }
}
