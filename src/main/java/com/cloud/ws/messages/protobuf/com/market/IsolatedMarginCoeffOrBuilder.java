package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by IsolatedMarginCoeff and its Builder. Every field is an optional string,
 * so a getter alone cannot tell an unset field from one explicitly set to its default; check the
 * matching has* method first.
 */
public interface IsolatedMarginCoeffOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>optional string normalBar = 1;</code>
     * @return Whether the normalBar field is set.
     */
    boolean hasNormalBar();
    /**
     * <code>optional string normalBar = 1;</code>
     * @return The normalBar.
     */
    String getNormalBar();
    /**
     * <code>optional string normalBar = 1;</code>
     * @return The bytes for normalBar.
     */
    ByteString
    getNormalBarBytes();

    /**
     * <code>optional string callBar = 2;</code>
     * @return Whether the callBar field is set.
     */
    boolean hasCallBar();
    /**
     * <code>optional string callBar = 2;</code>
     * @return The callBar.
     */
    String getCallBar();
    /**
     * <code>optional string callBar = 2;</code>
     * @return The bytes for callBar.
     */
    ByteString
    getCallBarBytes();

    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @return Whether the preLiquidationBar field is set.
     */
    boolean hasPreLiquidationBar();
    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @return The preLiquidationBar.
     */
    String getPreLiquidationBar();
    /**
     * <code>optional string preLiquidationBar = 3;</code>
     * @return The bytes for preLiquidationBar.
     */
    ByteString
    getPreLiquidationBarBytes();

    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @return Whether the forceLiquidationBar field is set.
     */
    boolean hasForceLiquidationBar();
    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @return The forceLiquidationBar.
     */
    String getForceLiquidationBar();
    /**
     * <code>optional string forceLiquidationBar = 4;</code>
     * @return The bytes for forceLiquidationBar.
     */
    ByteString
    getForceLiquidationBarBytes();

    /**
     * Returns the shared IsolatedMarginCoeff default, in which no has* bit is set.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * The message side always reports true here, so checking this never rejects an
     * IsolatedMarginCoeff.
     */
    @Override
    boolean isInitialized();
}
