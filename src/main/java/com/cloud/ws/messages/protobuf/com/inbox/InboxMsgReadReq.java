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
 * Protobuf type {@code com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq}
 */
public final class InboxMsgReadReq extends
        GeneratedMessageLite<InboxMsgReadReq, InboxMsgReadReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq)
        InboxMsgReadReqOrBuilder {
    private InboxMsgReadReq() {
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    /**
     * <code>optional string id = 1;</code>
     * @return Whether the id field is set.
     */
    @java.lang.Override
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    @java.lang.Override
    public String getId() {
        return id_;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    @java.lang.Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    ;

    /**
     * <code>optional string id = 1;</code>
     */
    private void setId(String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        id_ = value;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
    }

    /**
     * <code>optional string id = 1;</code>
     */
    private void setIdBytes(ByteString value) {
        id_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int MODULEID_FIELD_NUMBER = 2;
    private int moduleId_;

    /**
     * <code>optional int32 moduleId = 2;</code>
     * @return Whether the moduleId field is set.
     */
    @java.lang.Override
    public boolean hasModuleId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional int32 moduleId = 2;</code>
     */
    @java.lang.Override
    public int getModuleId() {
        return moduleId_;
    }

    /**
     * <code>optional int32 moduleId = 2;</code>
     */
    private void setModuleId(int value) {
        bitField0_ |= 0x00000002;
        moduleId_ = value;
    }

    /**
     * <code>optional int32 moduleId = 2;</code>
     */
    private void clearModuleId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        moduleId_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    /**
     * <code>optional int32 status = 3;</code>
     * @return Whether the status field is set.
     */
    @java.lang.Override
    public boolean hasStatus() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional int32 status = 3;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>optional int32 status = 3;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {
        bitField0_ |= 0x00000004;
        status_ = value;
    }

    /**
     * <code>optional int32 status = 3;</code>
     */
    private void clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        status_ = 0;
    }

    public static InboxMsgReadReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReadReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReadReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReadReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReadReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReadReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReadReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReadReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReadReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReadReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReadReq parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    ;

    public static InboxMsgReadReq parseFrom(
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

    public static Builder newBuilder(InboxMsgReadReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InboxMsgReadReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq)
            InboxMsgReadReqOrBuilder {
        // Construct using com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string id = 1;</code>
         * @return Whether the id field is set.
         */
        @java.lang.Override
        public boolean hasId() {
            return instance.hasId();
        }

        /**
         * <code>optional string id = 1;</code>
         */
        @java.lang.Override
        public String getId() {
            return instance.getId();
        }

        /**
         * <code>optional string id = 1;</code>
         */
        @java.lang.Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <code>optional string id = 1;</code>
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>optional string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>optional string id = 1;</code>
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>optional int32 moduleId = 2;</code>
         * @return Whether the moduleId field is set.
         */
        @java.lang.Override
        public boolean hasModuleId() {
            return instance.hasModuleId();
        }

        /**
         * <code>optional int32 moduleId = 2;</code>
         */
        @java.lang.Override
        public int getModuleId() {
            return instance.getModuleId();
        }

        /**
         * <code>optional int32 moduleId = 2;</code>
         */
        public Builder setModuleId(int value) {
            copyOnWrite();
            instance.setModuleId(value);
            return this;
        }

        /**
         * <code>optional int32 moduleId = 2;</code>
         */
        public Builder clearModuleId() {
            copyOnWrite();
            instance.clearModuleId();
            return this;
        }

        /**
         * <code>optional int32 status = 3;</code>
         * @return Whether the status field is set.
         */
        @java.lang.Override
        public boolean hasStatus() {
            return instance.hasStatus();
        }

        /**
         * <code>optional int32 status = 3;</code>
         * @return The status.
         */
        @java.lang.Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>optional int32 status = 3;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>optional int32 status = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq)
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InboxMsgReadReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "id_",
                        "moduleId_",
                        "status_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000" +
                                "\u0002\u1004\u0001\u0003\u1004\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InboxMsgReadReq> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxMsgReadReq.class) {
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

    // @@protoc_insertion_point(class_scope:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq)
    private static final InboxMsgReadReq DEFAULT_INSTANCE;

    static {
        InboxMsgReadReq defaultInstance = new InboxMsgReadReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                InboxMsgReadReq.class, defaultInstance);
    }

    public static InboxMsgReadReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InboxMsgReadReq> PARSER;

    public static Parser<InboxMsgReadReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
