package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both TrivialMsg and its Builder. Each has method reads its own presence bit, so a
 * field set to 0 differs from an unset one. getWeather returns RAINY when the stored number
 * matches no Weather constant.
 */
public interface TrivialMsgOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return Whether the time field is set.
     */
    boolean hasTime();
    /**
     * @return The time.
     */
    long getTime();

    /**
     * @return Whether the weather field is set.
     */
    boolean hasWeather();
    /**
     * @return The weather.
     */
    Weather getWeather();

    /**
     * @return Whether the temperature field is set.
     */
    boolean hasTemperature();
    /**
     * @return The temperature.
     */
    int getTemperature();

    /**
     * @return Whether the windSpeed field is set.
     */
    boolean hasWindSpeed();
    /**
     * @return The windSpeed.
     */
    int getWindSpeed();

    /**
     * @return Whether the humidity field is set.
     */
    boolean hasHumidity();
    /**
     * @return The humidity.
     */
    int getHumidity();

    @Override
    boolean isInitialized();
}
