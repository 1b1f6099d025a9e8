/*
 * Defines twelve protobuf-lite enum constants, each bound to a wire number from 0 to 11. forNumber
 * holds the only number-to-constant mapping. valueOf, the value map and the verifier all delegate
 * to it, so a new constant needs a constructor argument, a matching _VALUE constant and a new case
 * there. Unknown numbers give null rather than an exception.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

public enum AccountType
        implements Internal.EnumLite {
    MAIN(0),
    MARGIN(1),
    FIAT(2),
    ISOLATED_MARGIN(3),
    MINING(4),
    FUTURE(5),
    DELIVERY(6),
    SAVING(7),
    CARD(8),
    SWAP(9),
    TOPTION(10),
    STOCK(11);

    public static final int MAIN_VALUE = 0;
    public static final int MARGIN_VALUE = 1;
    public static final int FIAT_VALUE = 2;
    public static final int ISOLATED_MARGIN_VALUE = 3;
    public static final int MINING_VALUE = 4;
    public static final int FUTURE_VALUE = 5;
    public static final int DELIVERY_VALUE = 6;
    public static final int SAVING_VALUE = 7;
    public static final int CARD_VALUE = 8;
    public static final int SWAP_VALUE = 9;
    public static final int TOPTION_VALUE = 10;
    public static final int STOCK_VALUE = 11;
    /**
     * The protobuf runtime uses this map to turn parsed wire numbers into constants. It yields
     * null for numbers that forNumber does not know.
     */
    private static final Internal.EnumLiteMap<AccountType> internalValueMap = new Internal.EnumLiteMap<AccountType>() {
        @Override
        public AccountType findValueByNumber(int number) {
            return AccountType.forNumber(number);
        }
    };
    private final int value;

    /**
     * A single shared instance tells the runtime whether a parsed number belongs to this enum.
     */
    public static final class AccountTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AccountTypeVerifier();

        private AccountTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // For example, 11 maps to STOCK and gives true. 12 makes forNumber return null and
            // gives false.
            return AccountType.forNumber(number) != null;
        }
    }

    AccountType(int value) {
        this.value = value;
    }

    /**
     * Gives the same result as forNumber. It is separate from the implicit valueOf(String) that
     * every Java enum has.
     */
    @Deprecated
    public static AccountType valueOf(int number) {
        return forNumber(number);
    }

    /**
     * For example, 5 returns FUTURE, while -1 or 12 falls to the default case and returns null.
     * Callers must check for null.
     */
    public static AccountType forNumber(int number) {
        switch (number) {
            case 0:
                return MAIN;
            case 1:
                return MARGIN;
            case 2:
                return FIAT;
            case 3:
                return ISOLATED_MARGIN;
            case 4:
                return MINING;
            case 5:
                return FUTURE;
            case 6:
                return DELIVERY;
            case 7:
                return SAVING;
            case 8:
                return CARD;
            case 9:
                return SWAP;
            case 10:
                return TOPTION;
            case 11:
                return STOCK;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AccountType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AccountTypeVerifier.INSTANCE;
    }

    /**
     * Returns the number passed to the constructor, which equals the matching _VALUE constant.
     */
    @Override
    public final int getNumber() {
        return this.value;
    }
}
