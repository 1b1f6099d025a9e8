package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class EmergencyBroadcastMsg extends GeneratedMessageLite<EmergencyBroadcastMsg, EmergencyBroadcastMsg.Builder> implements EmergencyBroadcastMsgOrBuilder {
    private static final EmergencyBroadcastMsg DEFAULT_INSTANCE;
    public static final int EMERGENCYMESSAGE_FIELD_NUMBER = 1;
    private static volatile Parser<EmergencyBroadcastMsg> PARSER;
    private Internal.ProtobufList<EmergencyMessage> emergencyMessage_ = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    private EmergencyBroadcastMsg() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EmergencyBroadcastMsg emergencyBroadcastMsg) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(emergencyBroadcastMsg);
    }

    public static EmergencyBroadcastMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmergencyBroadcastMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmergencyBroadcastMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EmergencyBroadcastMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EmergencyBroadcastMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmergencyBroadcastMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EmergencyBroadcastMsg parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EmergencyBroadcastMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmergencyBroadcastMsg parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmergencyBroadcastMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmergencyBroadcastMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EmergencyBroadcastMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<EmergencyBroadcastMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addAllEmergencyMessage(Iterable<? extends EmergencyMessage> values) {
        ensureEmergencyMessageIsMutable();
        AbstractMessageLite.addAll(values, this.emergencyMessage_);
    }

    private void addEmergencyMessage(int i, EmergencyMessage value) {
        value.getClass();
        ensureEmergencyMessageIsMutable();
        this.emergencyMessage_.add(i, value);
    }

    private void addEmergencyMessage(EmergencyMessage value) {
        value.getClass();
        ensureEmergencyMessageIsMutable();
        this.emergencyMessage_.add(value);
    }

    private void clearEmergencyMessage() {
        this.emergencyMessage_ = emptyProtobufList();
    }

    private void ensureEmergencyMessageIsMutable() {
        Internal.ProtobufList<EmergencyMessage> emergencyMessage = this.emergencyMessage_;
        if (!emergencyMessage.isModifiable()) {
            this.emergencyMessage_ = GeneratedMessageLite.mutableCopy(emergencyMessage);
        }
    }

    // Static mutators operating on the given message
    public static void accessAddAllEmergencyMessage(EmergencyBroadcastMsg msg, Iterable iterable) {
        msg.addAllEmergencyMessage(iterable);
    }

    public static void accessAddEmergencyMessageAt(EmergencyBroadcastMsg msg, int i, EmergencyMessage message) {
        msg.addEmergencyMessage(i, message);
    }

    public static void accessAddEmergencyMessage(EmergencyBroadcastMsg msg, EmergencyMessage message) {
        msg.addEmergencyMessage(message);
    }

    public static void accessClearEmergencyMessage(EmergencyBroadcastMsg msg) {
        msg.clearEmergencyMessage();
    }

    public static void accessRemoveEmergencyMessage(EmergencyBroadcastMsg msg, int i) {
        msg.removeEmergencyMessage(i);
    }

    public static void accessSetEmergencyMessage(EmergencyBroadcastMsg msg, int i, EmergencyMessage message) {
        msg.setEmergencyMessage(i, message);
    }

    public static EmergencyBroadcastMsg accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmergencyBroadcastMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void removeEmergencyMessage(int i) {
        ensureEmergencyMessageIsMutable();
        this.emergencyMessage_.remove(i);
    }

    private void setEmergencyMessage(int i, EmergencyMessage value) {
        value.getClass();
        ensureEmergencyMessageIsMutable();
        this.emergencyMessage_.set(i, value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"emergencyMessage_", EmergencyMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmergencyBroadcastMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyBroadcastMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new EmergencyBroadcastMsg();
            case NEW_BUILDER:
                return new Builder(0);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public EmergencyMessage getEmergencyMessage(int i) {
        return this.emergencyMessage_.get(i);
    }

    @Override
    public int getEmergencyMessageCount() {
        return this.emergencyMessage_.size();
    }

    @Override
    public List<EmergencyMessage> getEmergencyMessageList() {
        return this.emergencyMessage_;
    }

    public EmergencyMessageOrBuilder getEmergencyMessageOrBuilder(int i) {
        return this.emergencyMessage_.get(i);
    }

    public List<? extends EmergencyMessageOrBuilder> getEmergencyMessageOrBuilderList() {
        return this.emergencyMessage_;
    }

    static {
        EmergencyBroadcastMsg messageVar = new EmergencyBroadcastMsg();
        DEFAULT_INSTANCE = messageVar;
        GeneratedMessageLite.registerDefaultInstance(EmergencyBroadcastMsg.class, messageVar);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EmergencyBroadcastMsg, Builder> implements EmergencyBroadcastMsgOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(EmergencyBroadcastMsg.accessDefaultInstance());
        }

        public Builder addAllEmergencyMessage(Iterable<? extends EmergencyMessage> iterable) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).addAllEmergencyMessage(iterable);
            return this;
        }

        public Builder addEmergencyMessage(int i, EmergencyMessage message) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).addEmergencyMessage(i, message);
            return this;
        }

        public Builder addEmergencyMessage(EmergencyMessage message) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).addEmergencyMessage(message);
            return this;
        }

        public Builder clearEmergencyMessage() {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).clearEmergencyMessage();
            return this;
        }

        @Override
        public EmergencyMessage getEmergencyMessage(int i) {
            return ((EmergencyBroadcastMsg) this.instance).getEmergencyMessage(i);
        }

        @Override
        public int getEmergencyMessageCount() {
            return ((EmergencyBroadcastMsg) this.instance).getEmergencyMessageCount();
        }

        @Override
        public List<EmergencyMessage> getEmergencyMessageList() {
            return Collections.unmodifiableList(((EmergencyBroadcastMsg) this.instance).getEmergencyMessageList());
        }

        public Builder removeEmergencyMessage(int i) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).removeEmergencyMessage(i);
            return this;
        }

        public Builder setEmergencyMessage(int i, EmergencyMessage message) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).setEmergencyMessage(i, message);
            return this;
        }

        public Builder setEmergencyMessage(int i, EmergencyMessage.Builder builder) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).setEmergencyMessage(i, builder.build());
            return this;
        }

        public Builder addEmergencyMessage(EmergencyMessage.Builder builder) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).addEmergencyMessage(builder.build());
            return this;
        }

        public Builder addEmergencyMessage(int i, EmergencyMessage.Builder builder) {
            copyOnWrite();
            ((EmergencyBroadcastMsg) this.instance).addEmergencyMessage(i, builder.build());
            return this;
        }
    }
}
