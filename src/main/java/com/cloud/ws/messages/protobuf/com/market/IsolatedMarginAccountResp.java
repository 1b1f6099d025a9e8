package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code IsolatedMarginAccountResp}
 */
public final class IsolatedMarginAccountResp extends
        com.google.protobuf.GeneratedMessageLite<
                IsolatedMarginAccountResp, IsolatedMarginAccountResp.Builder> implements
        // @@protoc_insertion_point(message_implements:IsolatedMarginAccountResp)
        IsolatedMarginAccountRespOrBuilder {
    private IsolatedMarginAccountResp() {
        isolatedMarginAccountDetail_ = emptyProtobufList();
    }

    public static final int ISOLATEDMARGINACCOUNTDETAIL_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<IsolatedMarginAccountDetail> isolatedMarginAccountDetail_;

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    public java.util.List<IsolatedMarginAccountDetail> getIsolatedMarginAccountDetailList() {
        return isolatedMarginAccountDetail_;
    }

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    public java.util.List<? extends IsolatedMarginAccountDetailOrBuilder>
    getIsolatedMarginAccountDetailOrBuilderList() {
        return isolatedMarginAccountDetail_;
    }

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    public int getIsolatedMarginAccountDetailCount() {
        return isolatedMarginAccountDetail_.size();
    }

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    public IsolatedMarginAccountDetail getIsolatedMarginAccountDetail(int index) {
        return isolatedMarginAccountDetail_.get(index);
    }

    public IsolatedMarginAccountDetailOrBuilder getIsolatedMarginAccountDetailOrBuilder(
            int index) {
        return isolatedMarginAccountDetail_.get(index);
    }

    private void ensureIsolatedMarginAccountDetailIsMutable() {
        com.google.protobuf.Internal.ProtobufList<IsolatedMarginAccountDetail> tmp =
                isolatedMarginAccountDetail_;
        if (!tmp.isModifiable()) {
            isolatedMarginAccountDetail_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setIsolatedMarginAccountDetail(
            int index, IsolatedMarginAccountDetail value) {
        value.getClass();
        ensureIsolatedMarginAccountDetailIsMutable();
        isolatedMarginAccountDetail_.set(index, value);
    }

    private void addIsolatedMarginAccountDetail(IsolatedMarginAccountDetail value) {
        value.getClass();
        ensureIsolatedMarginAccountDetailIsMutable();
        isolatedMarginAccountDetail_.add(value);
    }

    private void addIsolatedMarginAccountDetail(
            int index, IsolatedMarginAccountDetail value) {
        value.getClass();
        ensureIsolatedMarginAccountDetailIsMutable();
        isolatedMarginAccountDetail_.add(index, value);
    }

    private void addAllIsolatedMarginAccountDetail(
            Iterable<? extends IsolatedMarginAccountDetail> values) {
        ensureIsolatedMarginAccountDetailIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, isolatedMarginAccountDetail_);
    }

    private void clearIsolatedMarginAccountDetail() {
        isolatedMarginAccountDetail_ = emptyProtobufList();
    }

    private void removeIsolatedMarginAccountDetail(int index) {
        ensureIsolatedMarginAccountDetailIsMutable();
        isolatedMarginAccountDetail_.remove(index);
    }

    public static IsolatedMarginAccountResp parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountResp parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountResp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IsolatedMarginAccountResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsolatedMarginAccountResp parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsolatedMarginAccountResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IsolatedMarginAccountResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IsolatedMarginAccountResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code IsolatedMarginAccountResp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    IsolatedMarginAccountResp, Builder> implements
            // @@protoc_insertion_point(builder_implements:IsolatedMarginAccountResp)
            IsolatedMarginAccountRespOrBuilder {
        // Construct using IsolatedMarginAccountResp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public java.util.List<IsolatedMarginAccountDetail> getIsolatedMarginAccountDetailList() {
            return java.util.Collections.unmodifiableList(
                    instance.getIsolatedMarginAccountDetailList());
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public int getIsolatedMarginAccountDetailCount() {
            return instance.getIsolatedMarginAccountDetailCount();
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public IsolatedMarginAccountDetail getIsolatedMarginAccountDetail(int index) {
            return instance.getIsolatedMarginAccountDetail(index);
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder setIsolatedMarginAccountDetail(
                int index, IsolatedMarginAccountDetail value) {
            copyOnWrite();
            instance.setIsolatedMarginAccountDetail(index, value);
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder setIsolatedMarginAccountDetail(
                int index, IsolatedMarginAccountDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setIsolatedMarginAccountDetail(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder addIsolatedMarginAccountDetail(IsolatedMarginAccountDetail value) {
            copyOnWrite();
            instance.addIsolatedMarginAccountDetail(value);
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder addIsolatedMarginAccountDetail(
                int index, IsolatedMarginAccountDetail value) {
            copyOnWrite();
            instance.addIsolatedMarginAccountDetail(index, value);
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder addIsolatedMarginAccountDetail(
                IsolatedMarginAccountDetail.Builder builderForValue) {
            copyOnWrite();
            instance.addIsolatedMarginAccountDetail(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder addIsolatedMarginAccountDetail(
                int index, IsolatedMarginAccountDetail.Builder builderForValue) {
            copyOnWrite();
            instance.addIsolatedMarginAccountDetail(index,
                    builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder addAllIsolatedMarginAccountDetail(
                Iterable<? extends IsolatedMarginAccountDetail> values) {
            copyOnWrite();
            instance.addAllIsolatedMarginAccountDetail(values);
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder clearIsolatedMarginAccountDetail() {
            copyOnWrite();
            instance.clearIsolatedMarginAccountDetail();
            return this;
        }

        /**
         * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
         */
        public Builder removeIsolatedMarginAccountDetail(int index) {
            copyOnWrite();
            instance.removeIsolatedMarginAccountDetail(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:IsolatedMarginAccountResp)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IsolatedMarginAccountResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "isolatedMarginAccountDetail_",
                        IsolatedMarginAccountDetail.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IsolatedMarginAccountResp> parser = PARSER;
                if (parser == null) {
                    synchronized (IsolatedMarginAccountResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IsolatedMarginAccountResp>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    // @@protoc_insertion_point(class_scope:IsolatedMarginAccountResp)
    private static final IsolatedMarginAccountResp DEFAULT_INSTANCE;

    static {
        IsolatedMarginAccountResp defaultInstance = new IsolatedMarginAccountResp();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IsolatedMarginAccountResp.class, defaultInstance);
    }

    public static IsolatedMarginAccountResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IsolatedMarginAccountResp> PARSER;

    public static Parser<IsolatedMarginAccountResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
