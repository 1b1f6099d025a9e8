package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp}
 */
public final class InboxMsgReadResp extends
        GeneratedMessageLite<InboxMsgReadResp, InboxMsgReadResp.Builder> implements
        // @@protoc_insertion_point(message_implements:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp)
        InboxMsgReadRespOrBuilder {
    private InboxMsgReadResp() {
    }

    private int bitField0_;
    public static final int STATUS_FIELD_NUMBER = 1;
    private boolean status_;

    /**
     * <code>optional bool status = 1;</code>
     * @return Whether the status field is set.
     */
    @java.lang.Override
    public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional bool status = 1;</code>
     * @return The status.
     */
    @java.lang.Override
    public boolean getStatus() {
        return status_;
    }

    /**
     * <code>optional bool status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(boolean value) {
        bitField0_ |= 0x00000001;
        status_ = value;
    }

    /**
     * <code>optional bool status = 1;</code>
     */
    private void clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = false;
    }

    public static InboxMsgReadResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReadResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReadResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReadResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReadResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReadResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReadResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReadResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReadResp parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReadResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReadResp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    ;

    public static InboxMsgReadResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    ;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InboxMsgReadResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InboxMsgReadResp, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp)
            InboxMsgReadRespOrBuilder {
        // Construct using com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional bool status = 1;</code>
         * @return Whether the status field is set.
         */
        @java.lang.Override
        public boolean hasStatus() {
            return instance.hasStatus();
        }

        /**
         * <code>optional bool status = 1;</code>
         * @return The status.
         */
        @java.lang.Override
        public boolean getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>optional bool status = 1;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(boolean value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>optional bool status = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp)
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InboxMsgReadResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "status_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000"
                        ;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InboxMsgReadResp> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxMsgReadResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    // @@protoc_insertion_point(class_scope:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp)
    private static final InboxMsgReadResp DEFAULT_INSTANCE;

    static {
        InboxMsgReadResp defaultInstance = new InboxMsgReadResp();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InboxMsgReadResp.class, defaultInstance);
    }

    public static InboxMsgReadResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InboxMsgReadResp> PARSER;

    public static Parser<InboxMsgReadResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
