package com.cloud.ws.messages.protobuf.com;

import com.cloud.ws.messages.protobuf.com.inbox.InboxMsg;
import com.cloud.ws.messages.protobuf.com.inbox.InboxNotificationMsg;
import com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsg;
import com.cloud.ws.messages.protobuf.com.market.C2cAllQuotePriceMsg;
import com.cloud.ws.messages.protobuf.com.market.C2cKlineMsg;
import com.cloud.ws.messages.protobuf.com.market.C2cQuotePriceMsg;
import com.cloud.ws.messages.protobuf.com.market.CoinPriceMsg;
import com.cloud.ws.messages.protobuf.com.market.EmergencyBroadcastMsg;
import com.cloud.ws.messages.protobuf.com.market.ExchangeRateMsg;
import com.cloud.ws.messages.protobuf.com.market.TrivialMsg;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WsMsg extends
        GeneratedMessageLite<WsMsg, WsMsg.Builder> implements
        WsMsgOrBuilder {
    private WsMsg() {
        channel_ = "";
    }

    private int bitField0_;
    private int bodyCase_ = 0;
    private Object body_;
    private byte memoizedIsInitialized = 2;

    public enum BodyCase {
        WSRESP(100),
        TRIVIALMSG(101),
        EXCHANGERATEMSG(102),
        INBOXMSG(103),
        C2CQUOTEPRICEMSG(104),
        INBOXNOTIFICATIONMSG(105),
        COINPRICEMSG(106),
        C2CALLQUOTEPRICEMSG(107),
        C2CKLINEMSG(108),
        EMERGENCYBROADCASTMSG(109),
        ANNOUNCEMENTBROADCASTMSG(110),
        BODY_NOT_SET(0);
        private final int value;

        private BodyCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        public static BodyCase forNumber(int value) {
            switch (value) {
                case 100:
                    return WSRESP;
                case 101:
                    return TRIVIALMSG;
                case 102:
                    return EXCHANGERATEMSG;
                case 103:
                    return INBOXMSG;
                case 104:
                    return C2CQUOTEPRICEMSG;
                case 105:
                    return INBOXNOTIFICATIONMSG;
                case 106:
                    return COINPRICEMSG;
                case 107:
                    return C2CALLQUOTEPRICEMSG;
                case 108:
                    return C2CKLINEMSG;
                case 109:
                    return EMERGENCYBROADCASTMSG;
                case 110:
                    return ANNOUNCEMENTBROADCASTMSG;
                case 0:
                    return BODY_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    @Override
    public BodyCase
    getBodyCase() {
        return BodyCase.forNumber(
                bodyCase_);
    }

    private void clearBody() {
        bodyCase_ = 0;
        body_ = null;
    }

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private String channel_;

    /**
     * @return Whether the channel field is set.
     */
    @Override
    public boolean hasChannel() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The channel.
     */
    @Override
    public String getChannel() {
        return channel_;
    }

    /**
     * @return The bytes for channel.
     */
    @Override
    public com.google.protobuf.ByteString
    getChannelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channel_);
    }

    /**
     * @param value The channel to set.
     */
    private void setChannel(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        channel_ = value;
    }

    private void setChannelBytes(
            com.google.protobuf.ByteString value) {
        channel_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    private void clearChannel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        channel_ = getDefaultInstance().getChannel();
    }

    public static final int SOURCETIME_FIELD_NUMBER = 2;
    private long sourceTime_;

    /**
     * @return Whether the sourceTime field is set.
     */
    @Override


    public boolean hasSourceTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The sourceTime.
     */
    @Override
    public long getSourceTime() {
        return sourceTime_;
    }

    /**
     * @param value The sourceTime to set.
     */
    private void setSourceTime(long value) {
        bitField0_ |= 0x00000002;
        sourceTime_ = value;
    }


    private void clearSourceTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sourceTime_ = 0L;
    }

    public static final int WSRESP_FIELD_NUMBER = 100;

    /**
     * @return Whether the wsResp field is set.
     */
    @Override
    public boolean hasWsResp() {
        return bodyCase_ == 100;
    }

    /**
     * @return The wsResp.
     */
    @Override
    public WsResp getWsResp() {
        if (bodyCase_ == 100) {
            return (WsResp) body_;
        }
        return WsResp.getDefaultInstance();
    }

    private void setWsResp(WsResp value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 100;
    }


    private void mergeWsResp(WsResp value) {
        value.getClass();
        if (bodyCase_ == 100 &&
                body_ != WsResp.getDefaultInstance()) {
            body_ = WsResp.newBuilder((WsResp) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 100;
    }

    private void clearWsResp() {
        if (bodyCase_ == 100) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int TRIVIALMSG_FIELD_NUMBER = 101;

    /**
     * @return Whether the trivialMsg field is set.
     */
    @Override
    public boolean hasTrivialMsg() {
        return bodyCase_ == 101;
    }

    /**
     * @return The trivialMsg.
     */
    @Override
    public TrivialMsg getTrivialMsg() {
        if (bodyCase_ == 101) {
            return (TrivialMsg) body_;
        }
        return TrivialMsg.getDefaultInstance();
    }

    private void setTrivialMsg(TrivialMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 101;
    }


    private void mergeTrivialMsg(TrivialMsg value) {
        value.getClass();
        if (bodyCase_ == 101 &&
                body_ != TrivialMsg.getDefaultInstance()) {
            body_ = TrivialMsg.newBuilder((TrivialMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 101;
    }

    private void clearTrivialMsg() {
        if (bodyCase_ == 101) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int EXCHANGERATEMSG_FIELD_NUMBER = 102;

    /**
     * @return Whether the exchangeRateMsg field is set.
     */
    @Override
    public boolean hasExchangeRateMsg() {
        return bodyCase_ == 102;
    }

    /**
     * @return The exchangeRateMsg.
     */
    @Override
    public ExchangeRateMsg getExchangeRateMsg() {
        if (bodyCase_ == 102) {
            return (ExchangeRateMsg) body_;
        }
        return ExchangeRateMsg.getDefaultInstance();
    }

    private void setExchangeRateMsg(ExchangeRateMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 102;
    }


    private void mergeExchangeRateMsg(ExchangeRateMsg value) {
        value.getClass();
        if (bodyCase_ == 102 &&
                body_ != ExchangeRateMsg.getDefaultInstance()) {
            body_ = ExchangeRateMsg.newBuilder((ExchangeRateMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 102;
    }

    private void clearExchangeRateMsg() {
        if (bodyCase_ == 102) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int INBOXMSG_FIELD_NUMBER = 103;

    /**
     * @return Whether the inboxMsg field is set.
     */
    @Override
    public boolean hasInboxMsg() {
        return bodyCase_ == 103;
    }

    /**
     * @return The inboxMsg.
     */
    @Override
    public InboxMsg getInboxMsg() {
        if (bodyCase_ == 103) {
            return (InboxMsg) body_;
        }
        return InboxMsg.getDefaultInstance();
    }

    private void setInboxMsg(InboxMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 103;
    }


    private void mergeInboxMsg(InboxMsg value) {
        value.getClass();
        if (bodyCase_ == 103 &&
                body_ != InboxMsg.getDefaultInstance()) {
            body_ = InboxMsg.newBuilder((InboxMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 103;
    }

    private void clearInboxMsg() {
        if (bodyCase_ == 103) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int C2CQUOTEPRICEMSG_FIELD_NUMBER = 104;

    /**
     * @return Whether the c2cQuotePriceMsg field is set.
     */
    @Override
    public boolean hasC2CQuotePriceMsg() {
        return bodyCase_ == 104;
    }

    /**
     * @return The c2cQuotePriceMsg.
     */
    @Override
    public C2cQuotePriceMsg getC2CQuotePriceMsg() {
        if (bodyCase_ == 104) {
            return (C2cQuotePriceMsg) body_;
        }
        return C2cQuotePriceMsg.getDefaultInstance();
    }

    private void setC2CQuotePriceMsg(C2cQuotePriceMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 104;
    }


    private void mergeC2CQuotePriceMsg(C2cQuotePriceMsg value) {
        value.getClass();
        if (bodyCase_ == 104 &&
                body_ != C2cQuotePriceMsg.getDefaultInstance()) {
            body_ = C2cQuotePriceMsg.newBuilder((C2cQuotePriceMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 104;
    }

    private void clearC2CQuotePriceMsg() {
        if (bodyCase_ == 104) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int INBOXNOTIFICATIONMSG_FIELD_NUMBER = 105;

    /**
     * @return Whether the inboxNotificationMsg field is set.
     */
    @Override
    public boolean hasInboxNotificationMsg() {
        return bodyCase_ == 105;
    }

    /**
     * @return The inboxNotificationMsg.
     */
    @Override
    public InboxNotificationMsg getInboxNotificationMsg() {
        if (bodyCase_ == 105) {
            return (InboxNotificationMsg) body_;
        }
        return InboxNotificationMsg.getDefaultInstance();
    }

    private void setInboxNotificationMsg(InboxNotificationMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 105;
    }


    private void mergeInboxNotificationMsg(InboxNotificationMsg value) {
        value.getClass();
        if (bodyCase_ == 105 &&
                body_ != InboxNotificationMsg.getDefaultInstance()) {
            body_ = InboxNotificationMsg.newBuilder((InboxNotificationMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 105;
    }

    private void clearInboxNotificationMsg() {
        if (bodyCase_ == 105) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int COINPRICEMSG_FIELD_NUMBER = 106;

    /**
     * @return Whether the coinPriceMsg field is set.
     */
    @Override
    public boolean hasCoinPriceMsg() {
        return bodyCase_ == 106;
    }

    /**
     * @return The coinPriceMsg.
     */
    @Override
    public CoinPriceMsg getCoinPriceMsg() {
        if (bodyCase_ == 106) {
            return (CoinPriceMsg) body_;
        }
        return CoinPriceMsg.getDefaultInstance();
    }

    private void setCoinPriceMsg(CoinPriceMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 106;
    }


    private void mergeCoinPriceMsg(CoinPriceMsg value) {
        value.getClass();
        if (bodyCase_ == 106 &&
                body_ != CoinPriceMsg.getDefaultInstance()) {
            body_ = CoinPriceMsg.newBuilder((CoinPriceMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 106;
    }

    private void clearCoinPriceMsg() {
        if (bodyCase_ == 106) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int C2CALLQUOTEPRICEMSG_FIELD_NUMBER = 107;

    /**
     * @return Whether the c2cAllQuotePriceMsg field is set.
     */
    @Override
    public boolean hasC2CAllQuotePriceMsg() {
        return bodyCase_ == 107;
    }

    /**
     * @return The c2cAllQuotePriceMsg.
     */
    @Override
    public C2cAllQuotePriceMsg getC2CAllQuotePriceMsg() {
        if (bodyCase_ == 107) {
            return (C2cAllQuotePriceMsg) body_;
        }
        return C2cAllQuotePriceMsg.getDefaultInstance();
    }

    private void setC2CAllQuotePriceMsg(C2cAllQuotePriceMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 107;
    }


    private void mergeC2CAllQuotePriceMsg(C2cAllQuotePriceMsg value) {
        value.getClass();
        if (bodyCase_ == 107 &&
                body_ != C2cAllQuotePriceMsg.getDefaultInstance()) {
            body_ = C2cAllQuotePriceMsg.newBuilder((C2cAllQuotePriceMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 107;
    }

    private void clearC2CAllQuotePriceMsg() {
        if (bodyCase_ == 107) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int C2CKLINEMSG_FIELD_NUMBER = 108;

    /**
     * @return Whether the c2cKlineMsg field is set.
     */
    @Override
    public boolean hasC2CKlineMsg() {
        return bodyCase_ == 108;
    }

    /**
     * @return The c2cKlineMsg.
     */
    @Override
    public C2cKlineMsg getC2CKlineMsg() {
        if (bodyCase_ == 108) {
            return (C2cKlineMsg) body_;
        }
        return C2cKlineMsg.getDefaultInstance();
    }

    private void setC2CKlineMsg(C2cKlineMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 108;
    }


    private void mergeC2CKlineMsg(C2cKlineMsg value) {
        value.getClass();
        if (bodyCase_ == 108 &&
                body_ != C2cKlineMsg.getDefaultInstance()) {
            body_ = C2cKlineMsg.newBuilder((C2cKlineMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 108;
    }

    private void clearC2CKlineMsg() {
        if (bodyCase_ == 108) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int EMERGENCYBROADCASTMSG_FIELD_NUMBER = 109;

    /**
     * @return Whether the emergencyBroadcastMsg field is set.
     */
    @Override
    public boolean hasEmergencyBroadcastMsg() {
        return bodyCase_ == 109;
    }

    /**
     * @return The emergencyBroadcastMsg.
     */
    @Override
    public EmergencyBroadcastMsg getEmergencyBroadcastMsg() {
        if (bodyCase_ == 109) {
            return (EmergencyBroadcastMsg) body_;
        }
        return EmergencyBroadcastMsg.getDefaultInstance();
    }

    private void setEmergencyBroadcastMsg(EmergencyBroadcastMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 109;
    }


    private void mergeEmergencyBroadcastMsg(EmergencyBroadcastMsg value) {
        value.getClass();
        if (bodyCase_ == 109 &&
                body_ != EmergencyBroadcastMsg.getDefaultInstance()) {
            body_ = EmergencyBroadcastMsg.newBuilder((EmergencyBroadcastMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 109;
    }

    private void clearEmergencyBroadcastMsg() {
        if (bodyCase_ == 109) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static final int ANNOUNCEMENTBROADCASTMSG_FIELD_NUMBER = 110;

    /**
     * @return Whether the announcementBroadcastMsg field is set.
     */
    @Override
    public boolean hasAnnouncementBroadcastMsg() {
        return bodyCase_ == 110;
    }

    /**
     * @return The announcementBroadcastMsg.
     */
    @Override
    public AnnouncementBroadcastMsg getAnnouncementBroadcastMsg() {
        if (bodyCase_ == 110) {
            return (AnnouncementBroadcastMsg) body_;
        }
        return AnnouncementBroadcastMsg.getDefaultInstance();
    }

    private void setAnnouncementBroadcastMsg(AnnouncementBroadcastMsg value) {
        value.getClass();
        body_ = value;
        bodyCase_ = 110;
    }


    private void mergeAnnouncementBroadcastMsg(AnnouncementBroadcastMsg value) {
        value.getClass();
        if (bodyCase_ == 110 &&
                body_ != AnnouncementBroadcastMsg.getDefaultInstance()) {
            body_ = AnnouncementBroadcastMsg.newBuilder((AnnouncementBroadcastMsg) body_)
                    .mergeFrom(value).buildPartial();
        } else {
            body_ = value;
        }
        bodyCase_ = 110;
    }

    private void clearAnnouncementBroadcastMsg() {
        if (bodyCase_ == 110) {
            bodyCase_ = 0;
            body_ = null;
        }
    }

    public static WsMsg parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WsMsg parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsMsg parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WsMsg parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsMsg parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WsMsg parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsMsg parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WsMsg parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WsMsg parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WsMsg parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WsMsg parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WsMsg parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WsMsg prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WsMsg, Builder> implements
            WsMsgOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the channel field is set.
         */
        @Override


        public boolean hasChannel() {
            return instance.hasChannel();
        }

        @Override
        public String getChannel() {
            return instance.getChannel();
        }

        @Override
        public ByteString getChannelBytes() {
            return instance.getChannelBytes();
        }

        public Builder setChannel(
                String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }



        /**
         * @return Whether the sourceTime field is set.
         */
        @Override


        public boolean hasSourceTime() {
            return instance.hasSourceTime();
        }

        /**
         * @return The sourceTime.
         */
        @Override
        public long getSourceTime() {
            return instance.getSourceTime();
        }

        /**
         * @param value The sourceTime to set.
         * @return This builder for chaining.
         */
        public Builder setSourceTime(long value) {
            copyOnWrite();
            instance.setSourceTime(value);
            return this;
        }


        /**
         * @return This builder for chaining.
         */
        public Builder clearSourceTime() {
            copyOnWrite();
            instance.clearSourceTime();
            return this;
        }


        @Override
        public boolean hasWsResp() {
            return instance.hasWsResp();
        }

        @Override
        public WsResp getWsResp() {
            return instance.getWsResp();
        }

        public Builder setWsResp(WsResp value) {
            copyOnWrite();
            instance.setWsResp(value);
            return this;
        }

        public Builder setWsResp(
                WsResp.Builder builderForValue) {
            copyOnWrite();
            instance.setWsResp((WsResp) builderForValue.build());
            return this;
        }

        public Builder mergeWsResp(WsResp value) {
            copyOnWrite();
            instance.mergeWsResp(value);
            return this;
        }


        public Builder clearWsResp() {
            copyOnWrite();
            instance.clearWsResp();
            return this;
        }


        @Override
        public boolean hasTrivialMsg() {
            return instance.hasTrivialMsg();
        }

        @Override
        public TrivialMsg getTrivialMsg() {
            return instance.getTrivialMsg();
        }

        public Builder setTrivialMsg(TrivialMsg value) {
            copyOnWrite();
            instance.setTrivialMsg(value);
            return this;
        }

        public Builder setTrivialMsg(
                TrivialMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setTrivialMsg((TrivialMsg) builderForValue.build());
            return this;
        }

        public Builder mergeTrivialMsg(TrivialMsg value) {
            copyOnWrite();
            instance.mergeTrivialMsg(value);
            return this;
        }


        public Builder clearTrivialMsg() {
            copyOnWrite();
            instance.clearTrivialMsg();
            return this;
        }


        @Override
        public boolean hasExchangeRateMsg() {
            return instance.hasExchangeRateMsg();
        }

        @Override
        public ExchangeRateMsg getExchangeRateMsg() {
            return instance.getExchangeRateMsg();
        }

        public Builder setExchangeRateMsg(ExchangeRateMsg value) {
            copyOnWrite();
            instance.setExchangeRateMsg(value);
            return this;
        }

        public Builder setExchangeRateMsg(
                ExchangeRateMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setExchangeRateMsg((ExchangeRateMsg) builderForValue.build());
            return this;
        }

        public Builder mergeExchangeRateMsg(ExchangeRateMsg value) {
            copyOnWrite();
            instance.mergeExchangeRateMsg(value);
            return this;
        }


        public Builder clearExchangeRateMsg() {
            copyOnWrite();
            instance.clearExchangeRateMsg();
            return this;
        }


        @Override
        public boolean hasInboxMsg() {
            return instance.hasInboxMsg();
        }

        @Override
        public InboxMsg getInboxMsg() {
            return instance.getInboxMsg();
        }

        public Builder setInboxMsg(InboxMsg value) {
            copyOnWrite();
            instance.setInboxMsg(value);
            return this;
        }

        public Builder setInboxMsg(
                InboxMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setInboxMsg((InboxMsg) builderForValue.build());
            return this;
        }

        public Builder mergeInboxMsg(InboxMsg value) {
            copyOnWrite();
            instance.mergeInboxMsg(value);
            return this;
        }


        public Builder clearInboxMsg() {
            copyOnWrite();
            instance.clearInboxMsg();
            return this;
        }


        @Override
        public boolean hasC2CQuotePriceMsg() {
            return instance.hasC2CQuotePriceMsg();
        }

        @Override
        public C2cQuotePriceMsg getC2CQuotePriceMsg() {
            return instance.getC2CQuotePriceMsg();
        }

        public Builder setC2CQuotePriceMsg(C2cQuotePriceMsg value) {
            copyOnWrite();
            instance.setC2CQuotePriceMsg(value);
            return this;
        }

        public Builder setC2CQuotePriceMsg(
                C2cQuotePriceMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setC2CQuotePriceMsg((C2cQuotePriceMsg) builderForValue.build());
            return this;
        }

        public Builder mergeC2CQuotePriceMsg(C2cQuotePriceMsg value) {
            copyOnWrite();
            instance.mergeC2CQuotePriceMsg(value);
            return this;
        }


        public Builder clearC2CQuotePriceMsg() {
            copyOnWrite();
            instance.clearC2CQuotePriceMsg();
            return this;
        }


        @Override
        public boolean hasInboxNotificationMsg() {
            return instance.hasInboxNotificationMsg();
        }

        @Override
        public InboxNotificationMsg getInboxNotificationMsg() {
            return instance.getInboxNotificationMsg();
        }

        public Builder setInboxNotificationMsg(InboxNotificationMsg value) {
            copyOnWrite();
            instance.setInboxNotificationMsg(value);
            return this;
        }

        public Builder setInboxNotificationMsg(
                InboxNotificationMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setInboxNotificationMsg((InboxNotificationMsg) builderForValue.build());
            return this;
        }

        public Builder mergeInboxNotificationMsg(InboxNotificationMsg value) {
            copyOnWrite();
            instance.mergeInboxNotificationMsg(value);
            return this;
        }


        public Builder clearInboxNotificationMsg() {
            copyOnWrite();
            instance.clearInboxNotificationMsg();
            return this;
        }


        @Override
        public boolean hasCoinPriceMsg() {
            return instance.hasCoinPriceMsg();
        }

        @Override
        public CoinPriceMsg getCoinPriceMsg() {
            return instance.getCoinPriceMsg();
        }

        public Builder setCoinPriceMsg(CoinPriceMsg value) {
            copyOnWrite();
            instance.setCoinPriceMsg(value);
            return this;
        }

        public Builder setCoinPriceMsg(
                CoinPriceMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setCoinPriceMsg((CoinPriceMsg) builderForValue.build());
            return this;
        }

        public Builder mergeCoinPriceMsg(CoinPriceMsg value) {
            copyOnWrite();
            instance.mergeCoinPriceMsg(value);
            return this;
        }


        public Builder clearCoinPriceMsg() {
            copyOnWrite();
            instance.clearCoinPriceMsg();
            return this;
        }


        @Override
        public boolean hasC2CAllQuotePriceMsg() {
            return instance.hasC2CAllQuotePriceMsg();
        }

        @Override
        public C2cAllQuotePriceMsg getC2CAllQuotePriceMsg() {
            return instance.getC2CAllQuotePriceMsg();
        }

        public Builder setC2CAllQuotePriceMsg(C2cAllQuotePriceMsg value) {
            copyOnWrite();
            instance.setC2CAllQuotePriceMsg(value);
            return this;
        }

        public Builder setC2CAllQuotePriceMsg(
                C2cAllQuotePriceMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setC2CAllQuotePriceMsg((C2cAllQuotePriceMsg) builderForValue.build());
            return this;
        }

        public Builder mergeC2CAllQuotePriceMsg(C2cAllQuotePriceMsg value) {
            copyOnWrite();
            instance.mergeC2CAllQuotePriceMsg(value);
            return this;
        }


        public Builder clearC2CAllQuotePriceMsg() {
            copyOnWrite();
            instance.clearC2CAllQuotePriceMsg();
            return this;
        }


        @Override
        public boolean hasC2CKlineMsg() {
            return instance.hasC2CKlineMsg();
        }

        @Override
        public C2cKlineMsg getC2CKlineMsg() {
            return instance.getC2CKlineMsg();
        }

        public Builder setC2CKlineMsg(C2cKlineMsg value) {
            copyOnWrite();
            instance.setC2CKlineMsg(value);
            return this;
        }

        public Builder setC2CKlineMsg(
                C2cKlineMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setC2CKlineMsg((C2cKlineMsg) builderForValue.build());
            return this;
        }

        public Builder mergeC2CKlineMsg(C2cKlineMsg value) {
            copyOnWrite();
            instance.mergeC2CKlineMsg(value);
            return this;
        }


        public Builder clearC2CKlineMsg() {
            copyOnWrite();
            instance.clearC2CKlineMsg();
            return this;
        }


        @Override
        public boolean hasEmergencyBroadcastMsg() {
            return instance.hasEmergencyBroadcastMsg();
        }

        @Override
        public EmergencyBroadcastMsg getEmergencyBroadcastMsg() {
            return instance.getEmergencyBroadcastMsg();
        }

        public Builder setEmergencyBroadcastMsg(EmergencyBroadcastMsg value) {
            copyOnWrite();
            instance.setEmergencyBroadcastMsg(value);
            return this;
        }

        public Builder setEmergencyBroadcastMsg(
                EmergencyBroadcastMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setEmergencyBroadcastMsg((EmergencyBroadcastMsg) builderForValue.build());
            return this;
        }

        public Builder mergeEmergencyBroadcastMsg(EmergencyBroadcastMsg value) {
            copyOnWrite();
            instance.mergeEmergencyBroadcastMsg(value);
            return this;
        }


        public Builder clearEmergencyBroadcastMsg() {
            copyOnWrite();
            instance.clearEmergencyBroadcastMsg();
            return this;
        }


        @Override
        public boolean hasAnnouncementBroadcastMsg() {
            return instance.hasAnnouncementBroadcastMsg();
        }

        @Override
        public AnnouncementBroadcastMsg getAnnouncementBroadcastMsg() {
            return instance.getAnnouncementBroadcastMsg();
        }

        public Builder setAnnouncementBroadcastMsg(AnnouncementBroadcastMsg value) {
            copyOnWrite();
            instance.setAnnouncementBroadcastMsg(value);
            return this;
        }

        public Builder setAnnouncementBroadcastMsg(
                AnnouncementBroadcastMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setAnnouncementBroadcastMsg((AnnouncementBroadcastMsg) builderForValue.build());
            return this;
        }

        public Builder mergeAnnouncementBroadcastMsg(AnnouncementBroadcastMsg value) {
            copyOnWrite();
            instance.mergeAnnouncementBroadcastMsg(value);
            return this;
        }


        public Builder clearAnnouncementBroadcastMsg() {
            copyOnWrite();
            instance.clearAnnouncementBroadcastMsg();
            return this;
        }

        @Override
        public BodyCase getBodyCase() {
            return instance.getBodyCase();
        }

        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WsMsg();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "body_",
                        "bodyCase_",
                        "bitField0_",
                        "channel_",
                        "sourceTime_",
                        WsResp.class,
                        TrivialMsg.class,
                        ExchangeRateMsg.class,
                        InboxMsg.class,
                        C2cQuotePriceMsg.class,
                        InboxNotificationMsg.class,
                        CoinPriceMsg.class,
                        C2cAllQuotePriceMsg.class,
                        C2cKlineMsg.class,
                        EmergencyBroadcastMsg.class,
                        AnnouncementBroadcastMsg.class,
                };
                String info =
                        "\u0001\r\u0001\u0001\u0001n\r\u0000\u0000\b\u0001\u1508\u0000\u0002\u1502" +
                                "\u0001d\u143c\u0000e\u103c\u0000f\u143c\u0000g\u103c\u0000h\u103c" +
                                "\u0000i\u103c\u0000j\u143c\u0000k\u103c\u0000l\u143c\u0000m\u143c" +
                                "\u0000n\u143c\u0000";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<WsMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (WsMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final WsMsg DEFAULT_INSTANCE;

    static {
        WsMsg defaultInstance = new WsMsg();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                WsMsg.class, defaultInstance);
    }

    public static WsMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<WsMsg> PARSER;

    public static com.google.protobuf.Parser<WsMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
