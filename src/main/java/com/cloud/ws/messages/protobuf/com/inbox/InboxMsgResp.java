package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InboxMsgResp extends
        GeneratedMessageLite<InboxMsgResp, InboxMsgResp.Builder> implements
        InboxMsgRespOrBuilder {
    private InboxMsgResp() {
        messages_ = emptyProtobufList();
    }

    private int total_;

    public static final int TOTAL_FIELD_NUMBER = 1;

    @Override
    public boolean hasTotal() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public int getTotal() {
        return total_;
    }

    private void setTotal(int value) {
        bitField0_ |= 0x00000001;
        total_ = value;
    }

    private void clearTotal() {
        bitField0_ = (bitField0_ & ~0x00000001);
        total_ = 0;
    }

    static public void setTotalOf(InboxMsgResp instance, int value) {
        instance.setTotal(value);
    }

    static public void clearTotalOf(InboxMsgResp instance) {
        instance.clearTotal();
    }

    private Internal.ProtobufList<InboxMsg> messages_;

    public static final int MESSAGES_FIELD_NUMBER = 2;

    @Override
    public java.util.List<InboxMsg> getMessagesList() {
        return messages_;
    }

    public java.util.List<? extends InboxMsgOrBuilder>
    getMessagesOrBuilderList() {
        return messages_;
    }

    @Override
    public int getMessagesCount() {
        return messages_.size();
    }

    @Override
    public InboxMsg getMessages(int index) {
        return messages_.get(index);
    }

    public InboxMsgOrBuilder getMessagesOrBuilder(
            int index) {
        return messages_.get(index);
    }

    private void ensureMessagesIsMutable() {
        Internal.ProtobufList<InboxMsg> tmp = messages_;
        if (!tmp.isModifiable()) {
            messages_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessages(
            int index, InboxMsg value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.set(index, value);
    }

    static public void setMessageAt(final InboxMsgResp instance, final int index, final InboxMsg value) {
        instance.setMessages(index, value);
    }

    private void addMessages(InboxMsg value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.add(value);
    }

    static public void addMessageTo(final InboxMsgResp instance, final InboxMsg value) {
        instance.addMessages(value);
    }

    private void addMessages(
            int index, InboxMsg value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.add(index, value);
    }

    static public void addMessageAt(final InboxMsgResp instance, final int index, final InboxMsg value) {
        instance.addMessages(index, value);
    }

    private void addAllMessages(
            Iterable<? extends InboxMsg> values) {
        ensureMessagesIsMutable();
        AbstractMessageLite.addAll(
                values, messages_);
    }

    static public void addAllMessagesTo(final InboxMsgResp instance, final Iterable values) {
        instance.addAllMessages(values);
    }

    private void clearMessages() {
        messages_ = emptyProtobufList();
    }

    static public void clearMessagesOf(final InboxMsgResp instance) {
        instance.clearMessages();
    }

    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        messages_.remove(index);
    }

    static public void removeMessageAt(final InboxMsgResp instance, final int index) {
        instance.removeMessages(index);
    }

    static public InboxMsgResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static public Parser<InboxMsgResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static public InboxMsgResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InboxMsgResp prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InboxMsgResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgResp parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxMsgResp parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxMsgResp parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxMsgResp parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgResp parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgResp parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InboxMsgResp, Builder> implements
            InboxMsgRespOrBuilder {
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(defaultInstance());
        }

        @Override
        public boolean hasTotal() {
            return instance.hasTotal();
        }

        @Override
        public int getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(int value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }

        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        @Override
        public java.util.List<InboxMsg> getMessagesList() {
            return java.util.Collections.unmodifiableList(
                    ((InboxMsgResp) instance).getMessagesList());
        }

        @Override
        public int getMessagesCount() {
            return instance.getMessagesCount();
        }

        @Override
        public InboxMsg getMessages(int index) {
            return instance.getMessages(index);
        }

        public Builder setMessages(
                int index, InboxMsg value) {
            copyOnWrite();
            instance.setMessages(index, value);
            return this;
        }

        public Builder setMessages(
                int index, InboxMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setMessages(index, builderForValue.build());
            return this;
        }

        public Builder addMessages(InboxMsg value) {
            copyOnWrite();
            instance.addMessages(value);
            return this;
        }

        public Builder addMessages(
                int index, InboxMsg value) {
            copyOnWrite();
            instance.addMessages(index, value);
            return this;
        }

        public Builder addMessages(
                InboxMsg.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(builderForValue.build());
            return this;
        }

        public Builder addMessages(
                int index, InboxMsg.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(index, builderForValue.build());
            return this;
        }

        public Builder addAllMessages(
                Iterable<? extends InboxMsg> values) {
            copyOnWrite();
            instance.addAllMessages(values);
            return this;
        }

        public Builder clearMessages() {
            copyOnWrite();
            instance.clearMessages();
            return this;
        }

        public Builder removeMessages(int index) {
            copyOnWrite();
            instance.removeMessages(index);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InboxMsgResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "total_",
                        "messages_",
                        InboxMsg.class,
                };
                // Encoded field layout read by the lite runtime's schema.
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000" +
                                "\u0001\u1004\u0000\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<InboxMsgResp> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxMsgResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<InboxMsgResp>(DEFAULT_INSTANCE);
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

    private static final InboxMsgResp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InboxMsgResp();
        GeneratedMessageLite.registerDefaultInstance(
                InboxMsgResp.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private static volatile Parser<InboxMsgResp> PARSER;
}
