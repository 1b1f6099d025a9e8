package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

/**
 * Each constant carries an explicit wire number from 0 to 5. That number is what gets serialized,
 * so it must not change even if the constants are reordered.
 */
public enum KycCertificateStatus
        implements Internal.EnumLite {
    /**
     * <code>PROCESS = 0;</code>
     */
    PROCESS(0),
    /**
     * <code>PASS = 1;</code>
     */
    PASS(1),
    /**
     * <code>REFUSED = 2;</code>
     */
    REFUSED(2),
    /**
     * <code>REVIEW = 3;</code>
     */
    REVIEW(3),
    /**
     * <code>SKIP = 4;</code>
     */
    SKIP(4),
    /**
     * <code>FORBID_PASS = 5;</code>
     */
    FORBID_PASS(5),
    /**
     * A new constant also needs a case in forNumber and a matching _VALUE field. Without the case,
     * forNumber returns null for it and the verifier reports it out of range.
     */
    ;

    /**
     * <code>PROCESS = 0;</code>
     */
    public static final int PROCESS_VALUE = 0;
    /**
     * <code>PASS = 1;</code>
     */
    public static final int PASS_VALUE = 1;
    /**
     * <code>REFUSED = 2;</code>
     */
    public static final int REFUSED_VALUE = 2;
    /**
     * <code>REVIEW = 3;</code>
     */
    public static final int REVIEW_VALUE = 3;
    /**
     * <code>SKIP = 4;</code>
     */
    public static final int SKIP_VALUE = 4;
    /**
     * <code>FORBID_PASS = 5;</code>
     */
    public static final int FORBID_PASS_VALUE = 5;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static KycCertificateStatus valueOf(int value) {
        // Unlike Enum.valueOf(String), this returns null for an unknown number instead of
        // throwing.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static KycCertificateStatus forNumber(int value) {
        // Only 0 to 5 map to a constant. Any other number, such as 6 or -1, returns null, so
        // callers must handle null.
        switch (value) {
            case 0: return PROCESS;
            case 1: return PASS;
            case 2: return REFUSED;
            case 3: return REVIEW;
            case 4: return SKIP;
            case 5: return FORBID_PASS;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<KycCertificateStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            KycCertificateStatus> internalValueMap =
            new Internal.EnumLiteMap<KycCertificateStatus>() {
                @Override
                public KycCertificateStatus findValueByNumber(int number) {
                    return KycCertificateStatus.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return KycCertificateStatusVerifier.INSTANCE;
    }

    public static final class KycCertificateStatusVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new KycCertificateStatusVerifier();

        private KycCertificateStatusVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // The range is exactly the numbers forNumber accepts, so both change together.
            return KycCertificateStatus.forNumber(number) != null;
        }
    }

    /**
     * Wire number, independent of ordinal().
     */
    private final int value;

    KycCertificateStatus(int value) {
        this.value = value;
    }
}
