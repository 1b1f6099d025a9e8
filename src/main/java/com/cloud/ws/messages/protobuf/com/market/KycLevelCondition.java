package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

/**
 * Each constant carries an explicit wire number from 0 to 7. The constant names start lowercase,
 * and the _VALUE fields keep that case, for example baseStatus_VALUE.
 */
public enum KycLevelCondition
        implements Internal.EnumLite {
    /**
     * <code>baseStatus = 0;</code>
     */
    baseStatus(0),
    /**
     * <code>identityStatus = 1;</code>
     */
    identityStatus(1),
    /**
     * <code>faceStatus = 2;</code>
     */
    faceStatus(2),
    /**
     * <code>wckStatus = 3;</code>
     */
    wckStatus(3),
    /**
     * <code>tmStatus = 4;</code>
     */
    tmStatus(4),
    /**
     * <code>addressStatus = 5;</code>
     */
    addressStatus(5),
    /**
     * <code>eddStatus = 6;</code>
     */
    eddStatus(6),
    /**
     * <code>localStatus = 7;</code>
     */
    localStatus(7),
    /**
     * A new constant also needs a case in forNumber and a matching _VALUE field. Otherwise
     * forNumber returns null for its number, and the verifier rejects it.
     */
    ;

    /**
     * <code>baseStatus = 0;</code>
     */
    public static final int baseStatus_VALUE = 0;
    /**
     * <code>identityStatus = 1;</code>
     */
    public static final int identityStatus_VALUE = 1;
    /**
     * <code>faceStatus = 2;</code>
     */
    public static final int faceStatus_VALUE = 2;
    /**
     * <code>wckStatus = 3;</code>
     */
    public static final int wckStatus_VALUE = 3;
    /**
     * <code>tmStatus = 4;</code>
     */
    public static final int tmStatus_VALUE = 4;
    /**
     * <code>addressStatus = 5;</code>
     */
    public static final int addressStatus_VALUE = 5;
    /**
     * <code>eddStatus = 6;</code>
     */
    public static final int eddStatus_VALUE = 6;
    /**
     * <code>localStatus = 7;</code>
     */
    public static final int localStatus_VALUE = 7;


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
    public static KycLevelCondition valueOf(int value) {
        // Returns null for an unknown number instead of throwing, just as forNumber does.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static KycLevelCondition forNumber(int value) {
        // The numbers 0 to 7 are contiguous, and anything outside that range returns null. For
        // example, forNumber(8) is null, so a caller that dereferences the result without checking
        // will fail.
        switch (value) {
            case 0: return baseStatus;
            case 1: return identityStatus;
            case 2: return faceStatus;
            case 3: return wckStatus;
            case 4: return tmStatus;
            case 5: return addressStatus;
            case 6: return eddStatus;
            case 7: return localStatus;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<KycLevelCondition>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            KycLevelCondition> internalValueMap =
            new Internal.EnumLiteMap<KycLevelCondition>() {
                @Override
                public KycLevelCondition findValueByNumber(int number) {
                    // Lookup used by the protobuf runtime, and it also yields null for unknown
                    // numbers.
                    return KycLevelCondition.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return KycLevelConditionVerifier.INSTANCE;
    }

    public static final class KycLevelConditionVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new KycLevelConditionVerifier();

        private KycLevelConditionVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // True exactly for the numbers forNumber maps, which is 0 to 7.
            return KycLevelCondition.forNumber(number) != null;
        }
    }

    /**
     * Wire number, which can differ from ordinal() if constants are reordered.
     */
    private final int value;

    KycLevelCondition(int value) {
        this.value = value;
    }
}
