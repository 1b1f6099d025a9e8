package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ChannelDetails and its Builder. Getters return "" when a field is unset, so
 * use hasName or hasIcon to tell an unset field from one set to empty.
 */
public interface ChannelDetailsOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>required string name = 1;</code>
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * <code>required string name = 1;</code>
     * @return The name.
     */
    String getName();
    /**
     * <code>required string name = 1;</code>
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <code>optional string icon = 2;</code>
     * @return Whether the icon field is set.
     */
    boolean hasIcon();
    /**
     * <code>optional string icon = 2;</code>
     * @return The icon.
     */
    String getIcon();
    /**
     * <code>optional string icon = 2;</code>
     * @return The bytes for icon.
     */
    ByteString
    getIconBytes();

    @Override
    boolean isInitialized();
}
