package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class C2cKlineMsg extends GeneratedMessageLite<C2cKlineMsg, C2cKlineMsg.Builder> implements C2cKlineMsgOrBuilder {
    public static final int COINKLINEMESSAGES_FIELD_NUMBER = 1;
    private static final C2cKlineMsg DEFAULT_INSTANCE = new C2cKlineMsg();
    private static volatile Parser<C2cKlineMsg> PARSER;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<C2cKlineMessage> coinKlineMessages_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(C2cKlineMsg.class, DEFAULT_INSTANCE);
    }

    public interface C2cKlineMessageOrBuilder extends MessageLiteOrBuilder {
        String getClose();

        ByteString getCloseBytes();

        long getCloseTime();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        String getHigh();

        ByteString getHighBytes();

        String getLow();

        ByteString getLowBytes();

        String getOpen();

        ByteString getOpenBytes();

        long getOpenTime();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasClose();

        boolean hasCloseTime();

        boolean hasHigh();

        boolean hasLow();

        boolean hasOpen();

        boolean hasOpenTime();

        boolean hasSymbol();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    private C2cKlineMsg() {
    }

    private void addAllCoinKlineMessages(Iterable<? extends C2cKlineMessage> iterable) {
        ensureCoinKlineMessagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.coinKlineMessages_);
    }

    private void addCoinKlineMessages(C2cKlineMessage c2cKlineMessage) {
        c2cKlineMessage.getClass();
        ensureCoinKlineMessagesIsMutable();
        this.coinKlineMessages_.add(c2cKlineMessage);
    }

    private void addCoinKlineMessages(int i, C2cKlineMessage c2cKlineMessage) {
        c2cKlineMessage.getClass();
        ensureCoinKlineMessagesIsMutable();
        this.coinKlineMessages_.add(i, c2cKlineMessage);
    }

    private void clearCoinKlineMessages() {
        this.coinKlineMessages_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureCoinKlineMessagesIsMutable() {
        Internal.ProtobufList<C2cKlineMessage> protobufList = this.coinKlineMessages_;
        if (!protobufList.isModifiable()) {
            this.coinKlineMessages_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static C2cKlineMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(C2cKlineMsg c2cKlineMsg) {
        return DEFAULT_INSTANCE.createBuilder(c2cKlineMsg);
    }

    public static C2cKlineMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static C2cKlineMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static C2cKlineMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static C2cKlineMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static C2cKlineMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static C2cKlineMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static C2cKlineMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static C2cKlineMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static C2cKlineMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static C2cKlineMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Parser<C2cKlineMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCoinKlineMessages(int i) {
        ensureCoinKlineMessagesIsMutable();
        this.coinKlineMessages_.remove(i);
    }

    private void setCoinKlineMessages(int i, C2cKlineMessage c2cKlineMessage) {
        c2cKlineMessage.getClass();
        ensureCoinKlineMessagesIsMutable();
        this.coinKlineMessages_.set(i, c2cKlineMessage);
    }

    public static final class C2cKlineMessage extends GeneratedMessageLite<C2cKlineMessage, C2cKlineMessage.Builder> implements com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder {
        public static final int CLOSETIME_FIELD_NUMBER = 7;
        public static final int CLOSE_FIELD_NUMBER = 3;
        private static final C2cKlineMessage DEFAULT_INSTANCE = new C2cKlineMessage();
        public static final int HIGH_FIELD_NUMBER = 4;
        public static final int LOW_FIELD_NUMBER = 5;
        public static final int OPENTIME_FIELD_NUMBER = 6;
        public static final int OPEN_FIELD_NUMBER = 2;
        private static volatile Parser<C2cKlineMessage> PARSER = null;
        public static final int SYMBOL_FIELD_NUMBER = 1;
        private int bitField0_;
        private long closeTime_;
        private String close_ = "";
        private String high_ = "";
        private String low_ = "";
        private byte memoizedIsInitialized = 2;
        private long openTime_;
        private String open_ = "";
        private String symbol_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(C2cKlineMessage.class, DEFAULT_INSTANCE);
        }

        private C2cKlineMessage() {
        }

        private void clearClose() {
            this.bitField0_ &= -5;
            this.close_ = getDefaultInstance().getClose();
        }

        private void clearCloseTime() {
            this.bitField0_ &= -65;
            this.closeTime_ = 0;
        }

        private void clearHigh() {
            this.bitField0_ &= -9;
            this.high_ = getDefaultInstance().getHigh();
        }

        private void clearLow() {
            this.bitField0_ &= -17;
            this.low_ = getDefaultInstance().getLow();
        }

        private void clearOpen() {
            this.bitField0_ &= -3;
            this.open_ = getDefaultInstance().getOpen();
        }

        private void clearOpenTime() {
            this.bitField0_ &= -33;
            this.openTime_ = 0;
        }

        private void clearSymbol() {
            this.bitField0_ &= -2;
            this.symbol_ = getDefaultInstance().getSymbol();
        }

        public static C2cKlineMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(C2cKlineMessage c2cKlineMessage) {
            return DEFAULT_INSTANCE.createBuilder(c2cKlineMessage);
        }

        public static C2cKlineMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static C2cKlineMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static C2cKlineMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static C2cKlineMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static C2cKlineMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static C2cKlineMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static C2cKlineMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static C2cKlineMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static C2cKlineMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static C2cKlineMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static C2cKlineMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static C2cKlineMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Parser<C2cKlineMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setClose(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.close_ = str;
        }

        private void setCloseBytes(ByteString byteString) {
            this.close_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private void setCloseTime(long j) {
            this.bitField0_ |= 64;
            this.closeTime_ = j;
        }

        private void setHigh(String str) {
            str.getClass();
            this.bitField0_ |= 8;
            this.high_ = str;
        }

        private void setHighBytes(ByteString byteString) {
            this.high_ = byteString.toStringUtf8();
            this.bitField0_ |= 8;
        }

        private void setLow(String str) {
            str.getClass();
            this.bitField0_ |= 16;
            this.low_ = str;
        }

        private void setLowBytes(ByteString byteString) {
            this.low_ = byteString.toStringUtf8();
            this.bitField0_ |= 16;
        }

        private void setOpen(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.open_ = str;
        }

        private void setOpenBytes(ByteString byteString) {
            this.open_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setOpenTime(long j) {
            this.bitField0_ |= 32;
            this.openTime_ = j;
        }

        private void setSymbol(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.symbol_ = str;
        }

        private void setSymbolBytes(ByteString byteString) {
            this.symbol_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        // Static accessors used by the Builder to reach the private mutators.
        public static void clearClose2(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearClose();
        }

        public static void clearCloseTime2(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearCloseTime();
        }

        public static void clearHigh2(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearHigh();
        }

        public static void clearLow2(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearLow();
        }

        public static void clearOpen2(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearOpen();
        }

        public static void clearOpenTime2(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearOpenTime();
        }

        public static void clearSymbol3(C2cKlineMessage c2cKlineMessage) {
            c2cKlineMessage.clearSymbol();
        }

        public static void setClose2(C2cKlineMessage c2cKlineMessage, String str) {
            c2cKlineMessage.setClose(str);
        }

        public static void setCloseBytes2(C2cKlineMessage c2cKlineMessage, ByteString byteString) {
            c2cKlineMessage.setCloseBytes(byteString);
        }

        public static void setCloseTime2(C2cKlineMessage c2cKlineMessage, long j) {
            c2cKlineMessage.setCloseTime(j);
        }

        public static void setHigh2(C2cKlineMessage c2cKlineMessage, String str) {
            c2cKlineMessage.setHigh(str);
        }

        public static void setHighBytes2(C2cKlineMessage c2cKlineMessage, ByteString byteString) {
            c2cKlineMessage.setHighBytes(byteString);
        }

        public static void setLow2(C2cKlineMessage c2cKlineMessage, String str) {
            c2cKlineMessage.setLow(str);
        }

        public static void setLowBytes2(C2cKlineMessage c2cKlineMessage, ByteString byteString) {
            c2cKlineMessage.setLowBytes(byteString);
        }

        public static void setOpen2(C2cKlineMessage c2cKlineMessage, String str) {
            c2cKlineMessage.setOpen(str);
        }

        public static void setOpenBytes2(C2cKlineMessage c2cKlineMessage, ByteString byteString) {
            c2cKlineMessage.setOpenBytes(byteString);
        }

        public static void setOpenTime2(C2cKlineMessage c2cKlineMessage, long j) {
            c2cKlineMessage.setOpenTime(j);
        }

        public static void setSymbol3(C2cKlineMessage c2cKlineMessage, String str) {
            c2cKlineMessage.setSymbol(str);
        }

        public static void setSymbolBytes3(C2cKlineMessage c2cKlineMessage, ByteString byteString) {
            c2cKlineMessage.setSymbolBytes(byteString);
        }

        public static C2cKlineMessage defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new C2cKlineMessage();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\u0001\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1002\u0006", new Object[]{"bitField0_", "symbol_", "open_", "close_", "high_", "low_", "openTime_", "closeTime_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<C2cKlineMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (C2cKlineMessage.class) {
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public String getClose() {
            return this.close_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public ByteString getCloseBytes() {
            return ByteString.copyFromUtf8(this.close_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public long getCloseTime() {
            return this.closeTime_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public String getHigh() {
            return this.high_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public ByteString getHighBytes() {
            return ByteString.copyFromUtf8(this.high_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public String getLow() {
            return this.low_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public ByteString getLowBytes() {
            return ByteString.copyFromUtf8(this.low_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public String getOpen() {
            return this.open_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public ByteString getOpenBytes() {
            return ByteString.copyFromUtf8(this.open_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public long getOpenTime() {
            return this.openTime_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public String getSymbol() {
            return this.symbol_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public ByteString getSymbolBytes() {
            return ByteString.copyFromUtf8(this.symbol_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasClose() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasCloseTime() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasHigh() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasLow() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasOpen() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasOpenTime() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
        public boolean hasSymbol() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<C2cKlineMessage, Builder> implements com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(C2cKlineMessage.defaultInstance());
            }

            public final Builder clearClose() {
                copyOnWrite();
                C2cKlineMessage.clearClose2(this.instance);
                return this;
            }

            public final Builder clearCloseTime() {
                copyOnWrite();
                C2cKlineMessage.clearCloseTime2(this.instance);
                return this;
            }

            public final Builder clearHigh() {
                copyOnWrite();
                C2cKlineMessage.clearHigh2(this.instance);
                return this;
            }

            public final Builder clearLow() {
                copyOnWrite();
                C2cKlineMessage.clearLow2(this.instance);
                return this;
            }

            public final Builder clearOpen() {
                copyOnWrite();
                C2cKlineMessage.clearOpen2(this.instance);
                return this;
            }

            public final Builder clearOpenTime() {
                copyOnWrite();
                C2cKlineMessage.clearOpenTime2(this.instance);
                return this;
            }

            public final Builder clearSymbol() {
                copyOnWrite();
                C2cKlineMessage.clearSymbol3(this.instance);
                return this;
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final String getClose() {
                return this.instance.getClose();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final ByteString getCloseBytes() {
                return this.instance.getCloseBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final long getCloseTime() {
                return this.instance.getCloseTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final String getHigh() {
                return this.instance.getHigh();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final ByteString getHighBytes() {
                return this.instance.getHighBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final String getLow() {
                return this.instance.getLow();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final ByteString getLowBytes() {
                return this.instance.getLowBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final String getOpen() {
                return this.instance.getOpen();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final ByteString getOpenBytes() {
                return this.instance.getOpenBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final long getOpenTime() {
                return this.instance.getOpenTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final String getSymbol() {
                return this.instance.getSymbol();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final ByteString getSymbolBytes() {
                return this.instance.getSymbolBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasClose() {
                return this.instance.hasClose();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasCloseTime() {
                return this.instance.hasCloseTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasHigh() {
                return this.instance.hasHigh();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasLow() {
                return this.instance.hasLow();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasOpen() {
                return this.instance.hasOpen();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasOpenTime() {
                return this.instance.hasOpenTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg.C2cKlineMessageOrBuilder
            public final boolean hasSymbol() {
                return this.instance.hasSymbol();
            }

            public final Builder setClose(String str) {
                copyOnWrite();
                C2cKlineMessage.setClose2(this.instance, str);
                return this;
            }

            public final Builder setCloseBytes(ByteString byteString) {
                copyOnWrite();
                C2cKlineMessage.setCloseBytes2(this.instance, byteString);
                return this;
            }

            public final Builder setCloseTime(long j) {
                copyOnWrite();
                C2cKlineMessage.setCloseTime2(this.instance, j);
                return this;
            }

            public final Builder setHigh(String str) {
                copyOnWrite();
                C2cKlineMessage.setHigh2(this.instance, str);
                return this;
            }

            public final Builder setHighBytes(ByteString byteString) {
                copyOnWrite();
                C2cKlineMessage.setHighBytes2(this.instance, byteString);
                return this;
            }

            public final Builder setLow(String str) {
                copyOnWrite();
                C2cKlineMessage.setLow2(this.instance, str);
                return this;
            }

            public final Builder setLowBytes(ByteString byteString) {
                copyOnWrite();
                C2cKlineMessage.setLowBytes2(this.instance, byteString);
                return this;
            }

            public final Builder setOpen(String str) {
                copyOnWrite();
                C2cKlineMessage.setOpen2(this.instance, str);
                return this;
            }

            public final Builder setOpenBytes(ByteString byteString) {
                copyOnWrite();
                C2cKlineMessage.setOpenBytes2(this.instance, byteString);
                return this;
            }

            public final Builder setOpenTime(long j) {
                copyOnWrite();
                C2cKlineMessage.setOpenTime2(this.instance, j);
                return this;
            }

            public final Builder setSymbol(String str) {
                copyOnWrite();
                C2cKlineMessage.setSymbol3(this.instance, str);
                return this;
            }

            public final Builder setSymbolBytes(ByteString byteString) {
                copyOnWrite();
                C2cKlineMessage.setSymbolBytes3(this.instance, byteString);
                return this;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<C2cKlineMsg, Builder> implements C2cKlineMsgOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(C2cKlineMsg.defaultInstance());
        }

        public final Builder addAllCoinKlineMessages(Iterable<? extends C2cKlineMessage> iterable) {
            copyOnWrite();
            C2cKlineMsg.addAllCoinKlineMessages2(this.instance, iterable);
            return this;
        }

        public final Builder addCoinKlineMessages(C2cKlineMessage c2cKlineMessage) {
            copyOnWrite();
            C2cKlineMsg.addCoinKlineMessages2(this.instance, c2cKlineMessage);
            return this;
        }

        public final Builder addCoinKlineMessages(int i, C2cKlineMessage c2cKlineMessage) {
            copyOnWrite();
            C2cKlineMsg.addCoinKlineMessages3(this.instance, i, c2cKlineMessage);
            return this;
        }

        public final Builder clearCoinKlineMessages() {
            copyOnWrite();
            C2cKlineMsg.clearCoinKlineMessages2(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsgOrBuilder
        public final C2cKlineMessage getCoinKlineMessages(int i) {
            return this.instance.getCoinKlineMessages(i);
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsgOrBuilder
        public final int getCoinKlineMessagesCount() {
            return this.instance.getCoinKlineMessagesCount();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsgOrBuilder
        public final List<C2cKlineMessage> getCoinKlineMessagesList() {
            return Collections.unmodifiableList(((C2cKlineMsg) this.instance).getCoinKlineMessagesList());
        }

        public final Builder removeCoinKlineMessages(int i) {
            copyOnWrite();
            C2cKlineMsg.removeCoinKlineMessages2(this.instance, i);
            return this;
        }

        public final Builder setCoinKlineMessages(int i, C2cKlineMessage c2cKlineMessage) {
            copyOnWrite();
            C2cKlineMsg.setCoinKlineMessages2(this.instance, i, c2cKlineMessage);
            return this;
        }

        public final Builder addCoinKlineMessages(C2cKlineMessage.Builder builder) {
            copyOnWrite();
            C2cKlineMsg.addCoinKlineMessages2(this.instance, builder.build());
            return this;
        }

        public final Builder addCoinKlineMessages(int i, C2cKlineMessage.Builder builder) {
            copyOnWrite();
            C2cKlineMsg.addCoinKlineMessages3(this.instance, i, builder.build());
            return this;
        }

        public final Builder setCoinKlineMessages(int i, C2cKlineMessage.Builder builder) {
            copyOnWrite();
            C2cKlineMsg.setCoinKlineMessages2(this.instance, i, builder.build());
            return this;
        }
    }

    public static C2cKlineMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static C2cKlineMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    // Static accessors used by the Builder to reach the private mutators.
    public static void addAllCoinKlineMessages2(C2cKlineMsg c2cKlineMsg, Iterable<? extends C2cKlineMessage> iterable) {
        c2cKlineMsg.addAllCoinKlineMessages(iterable);
    }

    public static void addCoinKlineMessages3(C2cKlineMsg c2cKlineMsg, int i, C2cKlineMessage c2cKlineMessage) {
        c2cKlineMsg.addCoinKlineMessages(i, c2cKlineMessage);
    }

    public static void addCoinKlineMessages2(C2cKlineMsg c2cKlineMsg, C2cKlineMessage c2cKlineMessage) {
        c2cKlineMsg.addCoinKlineMessages(c2cKlineMessage);
    }

    public static void clearCoinKlineMessages2(C2cKlineMsg c2cKlineMsg) {
        c2cKlineMsg.clearCoinKlineMessages();
    }

    public static void removeCoinKlineMessages2(C2cKlineMsg c2cKlineMsg, int i) {
        c2cKlineMsg.removeCoinKlineMessages(i);
    }

    public static void setCoinKlineMessages2(C2cKlineMsg c2cKlineMsg, int i, C2cKlineMessage c2cKlineMessage) {
        c2cKlineMsg.setCoinKlineMessages(i, c2cKlineMessage);
    }

    public static C2cKlineMsg defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new C2cKlineMsg();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"coinKlineMessages_", C2cKlineMessage.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<C2cKlineMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (C2cKlineMsg.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsgOrBuilder
    public final C2cKlineMessage getCoinKlineMessages(int i) {
        return this.coinKlineMessages_.get(i);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsgOrBuilder
    public final int getCoinKlineMessagesCount() {
        return this.coinKlineMessages_.size();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.C2cKlineMsgOrBuilder
    public final List<C2cKlineMessage> getCoinKlineMessagesList() {
        return this.coinKlineMessages_;
    }

    public final C2cKlineMessageOrBuilder getCoinKlineMessagesOrBuilder(int i) {
        return this.coinKlineMessages_.get(i);
    }

    public final List<? extends C2cKlineMessageOrBuilder> getCoinKlineMessagesOrBuilderList() {
        return this.coinKlineMessages_;
    }
}
