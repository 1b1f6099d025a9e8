package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class TrivialMsg extends
        GeneratedMessageLite<TrivialMsg, TrivialMsg.Builder> implements
        TrivialMsgOrBuilder {
    private TrivialMsg() {
    }
    private int bitField0_;
    public static final int TIME_FIELD_NUMBER = 1;
    private long time_;
    /**
     * @return Whether the time field is set.
     */
    public boolean hasTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The time.
     */
    public long getTime() {
        return time_;
    }
    /**
     * @param value The time to set.
     */
    private void setTime(long value) {
        bitField0_ |= 0x00000001;
        time_ = value;
    }
    private void clearTime() {
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
    }

    public static final int WEATHER_FIELD_NUMBER = 2;
    private int weather_;
    /**
     * @return Whether the weather field is set.
     */
    public boolean hasWeather() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The weather.
     */
    public Weather getWeather() {
        Weather result = Weather.forNumber(weather_);
        return result == null ? Weather.RAINY : result;
    }
    /**
     * @param value The weather to set.
     */
    private void setWeather(Weather value) {
        weather_ = value.getNumber();
        bitField0_ |= 0x00000002;
    }
    private void clearWeather() {
        bitField0_ = (bitField0_ & ~0x00000002);
        weather_ = 0;
    }

    public static final int TEMPERATURE_FIELD_NUMBER = 3;
    private int temperature_;
    /**
     * @return Whether the temperature field is set.
     */
    public boolean hasTemperature() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The temperature.
     */
    public int getTemperature() {
        return temperature_;
    }
    /**
     * @param value The temperature to set.
     */
    private void setTemperature(int value) {
        bitField0_ |= 0x00000004;
        temperature_ = value;
    }
    private void clearTemperature() {
        bitField0_ = (bitField0_ & ~0x00000004);
        temperature_ = 0;
    }

    public static final int WINDSPEED_FIELD_NUMBER = 4;
    private int windSpeed_;
    /**
     * @return Whether the windSpeed field is set.
     */
    public boolean hasWindSpeed() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The windSpeed.
     */
    public int getWindSpeed() {
        return windSpeed_;
    }
    /**
     * @param value The windSpeed to set.
     */
    private void setWindSpeed(int value) {
        bitField0_ |= 0x00000008;
        windSpeed_ = value;
    }
    private void clearWindSpeed() {
        bitField0_ = (bitField0_ & ~0x00000008);
        windSpeed_ = 0;
    }

    public static final int HUMIDITY_FIELD_NUMBER = 5;
    private int humidity_;
    /**
     * @return Whether the humidity field is set.
     */
    public boolean hasHumidity() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The humidity.
     */
    public int getHumidity() {
        return humidity_;
    }
    /**
     * @param value The humidity to set.
     */
    private void setHumidity(int value) {
        bitField0_ |= 0x00000010;
        humidity_ = value;
    }
    private void clearHumidity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        humidity_ = 0;
    }

    public static TrivialMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TrivialMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrivialMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TrivialMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrivialMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TrivialMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TrivialMsg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TrivialMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrivialMsg parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TrivialMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TrivialMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TrivialMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TrivialMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TrivialMsg, Builder> implements
            TrivialMsgOrBuilder {
        // The argument is ignored.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the time field is set.
         */
        public boolean hasTime() {
            return instance.hasTime();
        }
        /**
         * @return The time.
         */
        public long getTime() {
            return instance.getTime();
        }
        /**
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public Builder setTime(long value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
            return this;
        }

        /**
         * @return Whether the weather field is set.
         */
        public boolean hasWeather() {
            return instance.hasWeather();
        }
        /**
         * @return The weather.
         */
        public Weather getWeather() {
            return instance.getWeather();
        }
        /**
         * @param value The weather to set.
         * @return This builder for chaining.
         */
        public Builder setWeather(Weather value) {
            copyOnWrite();
            instance.setWeather(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearWeather() {
            copyOnWrite();
            instance.clearWeather();
            return this;
        }

        /**
         * @return Whether the temperature field is set.
         */
        public boolean hasTemperature() {
            return instance.hasTemperature();
        }
        /**
         * @return The temperature.
         */
        public int getTemperature() {
            return instance.getTemperature();
        }
        /**
         * @param value The temperature to set.
         * @return This builder for chaining.
         */
        public Builder setTemperature(int value) {
            copyOnWrite();
            instance.setTemperature(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTemperature() {
            copyOnWrite();
            instance.clearTemperature();
            return this;
        }

        /**
         * @return Whether the windSpeed field is set.
         */
        public boolean hasWindSpeed() {
            return instance.hasWindSpeed();
        }
        /**
         * @return The windSpeed.
         */
        public int getWindSpeed() {
            return instance.getWindSpeed();
        }
        /**
         * @param value The windSpeed to set.
         * @return This builder for chaining.
         */
        public Builder setWindSpeed(int value) {
            copyOnWrite();
            instance.setWindSpeed(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearWindSpeed() {
            copyOnWrite();
            instance.clearWindSpeed();
            return this;
        }

        /**
         * @return Whether the humidity field is set.
         */
        public boolean hasHumidity() {
            return instance.hasHumidity();
        }
        /**
         * @return The humidity.
         */
        public int getHumidity() {
            return instance.getHumidity();
        }
        /**
         * @param value The humidity to set.
         * @return This builder for chaining.
         */
        public Builder setHumidity(int value) {
            copyOnWrite();
            instance.setHumidity(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearHumidity() {
            copyOnWrite();
            instance.clearHumidity();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TrivialMsg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "time_",
                        "weather_",
                        Weather.internalGetVerifier(),
                        "temperature_",
                        "windSpeed_",
                        "humidity_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000"
                        + "\u0002\u100c\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TrivialMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (TrivialMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TrivialMsg>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final TrivialMsg DEFAULT_INSTANCE;
    private static volatile Parser<TrivialMsg> PARSER;

    public static TrivialMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimeOf(TrivialMsg instance, long value) {
        instance.setTime(value);
    }

    public static void clearTimeOf(TrivialMsg instance) {
        instance.clearTime();
    }

    public static void setWeatherOf(TrivialMsg instance, Weather value) {
        instance.setWeather(value);
    }

    public static void clearWeatherOf(TrivialMsg instance) {
        instance.clearWeather();
    }

    public static void setTemperatureOf(TrivialMsg instance, int value) {
        instance.setTemperature(value);
    }

    public static void clearTemperatureOf(TrivialMsg instance) {
        instance.clearTemperature();
    }

    public static void setWindSpeedOf(TrivialMsg instance, int value) {
        instance.setWindSpeed(value);
    }

    public static void clearWindSpeedOf(TrivialMsg instance) {
        instance.clearWindSpeed();
    }

    public static void setHumidityOf(TrivialMsg instance, int value) {
        instance.setHumidity(value);
    }

    public static void clearHumidityOf(TrivialMsg instance) {
        instance.clearHumidity();
    }

    public static TrivialMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TrivialMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        TrivialMsg defaultInstance = new TrivialMsg();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TrivialMsg.class, defaultInstance);
    }
}
