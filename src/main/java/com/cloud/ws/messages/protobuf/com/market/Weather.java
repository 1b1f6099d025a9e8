package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code Weather} of {@link TrivialMsg}. Only the constant the message names is
 * known; any other wire number maps to null and reads back as RAINY.
 */
public enum Weather implements Internal.EnumLite {
    /**
     * <code>RAINY = 0;</code>
     */
    RAINY(0),
    ;

    /**
     * <code>RAINY = 0;</code>
     */
    public static final int RAINY_VALUE = 0;

    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Weather valueOf(int value) {
        return forNumber(value);
    }

    public static Weather forNumber(int value) {
        switch (value) {
            case 0:
                return RAINY;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Weather> internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<Weather> internalValueMap =
            new Internal.EnumLiteMap<Weather>() {
                public Weather findValueByNumber(int number) {
                    return Weather.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return WeatherVerifier.INSTANCE;
    }

    public static final class WeatherVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new WeatherVerifier();

        private WeatherVerifier() {}

        public boolean isInRange(int number) {
            return Weather.forNumber(number) != null;
        }
    }

    private final int value;

    private Weather(int value) {
        this.value = value;
    }
}
