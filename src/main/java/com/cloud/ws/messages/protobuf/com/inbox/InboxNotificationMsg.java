package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InboxNotificationMsg extends
        GeneratedMessageLite<InboxNotificationMsg, InboxNotificationMsg.Builder> implements
        InboxNotificationMsgOrBuilder {
    private InboxNotificationMsg() {
    }

    public static final int MODULEID_FIELD_NUMBER = 1;
    private int moduleId_;

    @Override
    public boolean hasModuleId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public int getModuleId() {
        return moduleId_;
    }

    private void setModuleId(int value) {
        bitField0_ |= 0x00000001;
        moduleId_ = value;
    }

    private void clearModuleId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        moduleId_ = 0;
    }

    static public void setModuleIdOf(InboxNotificationMsg instance, int value) {
        instance.setModuleId(value);
    }

    static public void clearModuleIdOf(InboxNotificationMsg instance) {
        instance.clearModuleId();
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private long userId_;

    @Override
    public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public long getUserId() {
        return userId_;
    }

    private void setUserId(long value) {
        bitField0_ |= 0x00000002;
        userId_ = value;
    }

    private void clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0L;
    }

    static public void setUserIdOf(InboxNotificationMsg instance, long value) {
        instance.setUserId(value);
    }

    static public void clearUserIdOf(InboxNotificationMsg instance) {
        instance.clearUserId();
    }

    public static final int MODULENUM_FIELD_NUMBER = 3;
    private int moduleNum_;

    @Override
    public boolean hasModuleNum() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public int getModuleNum() {
        return moduleNum_;
    }

    private void setModuleNum(int value) {
        bitField0_ |= 0x00000004;
        moduleNum_ = value;
    }

    private void clearModuleNum() {
        bitField0_ = (bitField0_ & ~0x00000004);
        moduleNum_ = 0;
    }

    static public void setModuleNumOf(InboxNotificationMsg instance, int value) {
        instance.setModuleNum(value);
    }

    static public void clearModuleNumOf(InboxNotificationMsg instance) {
        instance.clearModuleNum();
    }

    public static final int USERNUM_FIELD_NUMBER = 4;
    private int userNum_;

    @Override
    public boolean hasUserNum() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public int getUserNum() {
        return userNum_;
    }

    private void setUserNum(int value) {
        bitField0_ |= 0x00000008;
        userNum_ = value;
    }

    private void clearUserNum() {
        bitField0_ = (bitField0_ & ~0x00000008);
        userNum_ = 0;
    }

    static public void setUserNumOf(InboxNotificationMsg instance, int value) {
        instance.setUserNum(value);
    }

    static public void clearUserNumOf(InboxNotificationMsg instance) {
        instance.clearUserNum();
    }

    static public InboxNotificationMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static public Parser<InboxNotificationMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static InboxNotificationMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InboxNotificationMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InboxNotificationMsg parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxNotificationMsg parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxNotificationMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxNotificationMsg parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxNotificationMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxNotificationMsg parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxNotificationMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxNotificationMsg parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxNotificationMsg parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxNotificationMsg parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxNotificationMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxNotificationMsg parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InboxNotificationMsg, Builder> implements
            InboxNotificationMsgOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(defaultInstance());
        }

        @Override
        public boolean hasModuleId() {
            return instance.hasModuleId();
        }

        @Override
        public int getModuleId() {
            return instance.getModuleId();
        }

        public Builder setModuleId(int value) {
            copyOnWrite();
            instance.setModuleId(value);
            return this;
        }

        public Builder clearModuleId() {
            copyOnWrite();
            instance.clearModuleId();
            return this;
        }

        @Override
        public boolean hasUserId() {
            return instance.hasUserId();
        }

        @Override
        public long getUserId() {
            return instance.getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        @Override
        public boolean hasModuleNum() {
            return instance.hasModuleNum();
        }

        @Override
        public int getModuleNum() {
            return instance.getModuleNum();
        }

        public Builder setModuleNum(int value) {
            copyOnWrite();
            instance.setModuleNum(value);
            return this;
        }

        public Builder clearModuleNum() {
            copyOnWrite();
            instance.clearModuleNum();
            return this;
        }

        @Override
        public boolean hasUserNum() {
            return instance.hasUserNum();
        }

        @Override
        public int getUserNum() {
            return instance.getUserNum();
        }

        public Builder setUserNum(int value) {
            copyOnWrite();
            instance.setUserNum(value);
            return this;
        }

        public Builder clearUserNum() {
            copyOnWrite();
            instance.clearUserNum();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InboxNotificationMsg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "moduleId_",
                        "userId_",
                        "moduleNum_",
                        "userNum_",
                };
                // Encoded field layout read by the lite runtime's schema.
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000" +
                                "\u0001\u1004\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InboxNotificationMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxNotificationMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<InboxNotificationMsg>(DEFAULT_INSTANCE);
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

    private static final InboxNotificationMsg DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InboxNotificationMsg();
        GeneratedMessageLite.registerDefaultInstance(
                InboxNotificationMsg.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private static volatile Parser<InboxNotificationMsg> PARSER;
}
