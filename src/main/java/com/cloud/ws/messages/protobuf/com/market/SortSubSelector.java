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

public final class SortSubSelector extends GeneratedMessageLite<SortSubSelector, SortSubSelector.Builder> implements SortSubSelectorOrBuilder {
    public static final int ASSETCODE_FIELD_NUMBER = 1;
    public static final int ASSETNAME_FIELD_NUMBER = 2;
    public static final int CHECKOUTCOUNTRYSUPPORT_FIELD_NUMBER = 5;
    public static final int CRYPTOCURRENCYPERTIMEMAXLIMIT_FIELD_NUMBER = 11;
    public static final int CRYPTOCURRENCYPERTIMEMINLIMIT_FIELD_NUMBER = 10;
    private static final SortSubSelector DEFAULT_INSTANCE;
    public static final int EXPIRETIME_FIELD_NUMBER = 6;
    public static final int LOGOURL_FIELD_NUMBER = 3;
    public static final int OTHERCHANNELDETAILS_FIELD_NUMBER = 9;
    public static final int OTHERCHANNELS_FIELD_NUMBER = 8;
    private static volatile Parser<SortSubSelector> PARSER = null;
    public static final int SIZE_FIELD_NUMBER = 4;
    public static final int SUPPORTPAYMENTS_FIELD_NUMBER = 7;
    private int bitField0_;
    private boolean checkoutCountrySupport_;
    private String cryptoCurrencyPerTimeMaxLimit_ = "";
    private String cryptoCurrencyPerTimeMinLimit_ = "";
    private int expireTime_;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<SupportPayment> supportPayments_ = emptyProtobufList();

    private SortSubSelector() {
    }

    public boolean hasAssetCode() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getAssetCode() {
        return this.assetCode_;
    }

    public ByteString getAssetCodeBytes() {
        return ByteString.copyFromUtf8(this.assetCode_);
    }

    private void setAssetCode(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.assetCode_ = value;
    }

    private void setAssetCodeBytes(ByteString value) {
        this.assetCode_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearAssetCode() {
        this.bitField0_ &= -2;
        this.assetCode_ = getDefaultInstance().getAssetCode();
    }

    public boolean hasAssetName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getAssetName() {
        return this.assetName_;
    }

    public ByteString getAssetNameBytes() {
        return ByteString.copyFromUtf8(this.assetName_);
    }

    private void setAssetName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.assetName_ = value;
    }

    private void setAssetNameBytes(ByteString value) {
        this.assetName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearAssetName() {
        this.bitField0_ &= -3;
        this.assetName_ = getDefaultInstance().getAssetName();
    }

    public boolean hasLogoUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    private void setLogoUrl(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.logoUrl_ = value;
    }

    private void setLogoUrlBytes(ByteString value) {
        this.logoUrl_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearLogoUrl() {
        this.bitField0_ &= -5;
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    public boolean hasSize() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getSize() {
        return this.size_;
    }

    public ByteString getSizeBytes() {
        return ByteString.copyFromUtf8(this.size_);
    }

    private void setSize(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.size_ = value;
    }

    private void setSizeBytes(ByteString value) {
        this.size_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearSize() {
        this.bitField0_ &= -9;
        this.size_ = getDefaultInstance().getSize();
    }

    public boolean hasCheckoutCountrySupport() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getCheckoutCountrySupport() {
        return this.checkoutCountrySupport_;
    }

    private void setCheckoutCountrySupport(boolean value) {
        this.bitField0_ |= 16;
        this.checkoutCountrySupport_ = value;
    }

    private void clearCheckoutCountrySupport() {
        this.bitField0_ &= -17;
        this.checkoutCountrySupport_ = false;
    }

    public boolean hasExpireTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getExpireTime() {
        return this.expireTime_;
    }

    private void setExpireTime(int value) {
        this.bitField0_ |= 32;
        this.expireTime_ = value;
    }

    private void clearExpireTime() {
        this.bitField0_ &= -33;
        this.expireTime_ = 0;
    }

    public List<SupportPayment> getSupportPaymentsList() {
        return this.supportPayments_;
    }

    public List<? extends SupportPaymentOrBuilder> getSupportPaymentsOrBuilderList() {
        return this.supportPayments_;
    }

    public int getSupportPaymentsCount() {
        return this.supportPayments_.size();
    }

    public SupportPayment getSupportPayments(int index) {
        return this.supportPayments_.get(index);
    }

    public SupportPaymentOrBuilder getSupportPaymentsOrBuilder(int index) {
        return this.supportPayments_.get(index);
    }

    private void ensureSupportPaymentsIsMutable() {
        Internal.ProtobufList<SupportPayment> tmp = this.supportPayments_;
        if (!tmp.isModifiable()) {
            this.supportPayments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSupportPayments(int index, SupportPayment value) {
        value.getClass();
        ensureSupportPaymentsIsMutable();
        this.supportPayments_.set(index, value);
    }

    private void addSupportPayments(SupportPayment value) {
        value.getClass();
        ensureSupportPaymentsIsMutable();
        this.supportPayments_.add(value);
    }

    private void addSupportPayments(int index, SupportPayment value) {
        value.getClass();
        ensureSupportPaymentsIsMutable();
        this.supportPayments_.add(index, value);
    }

    private void addAllSupportPayments(Iterable<? extends SupportPayment> values) {
        ensureSupportPaymentsIsMutable();
        AbstractMessageLite.addAll(values, this.supportPayments_);
    }

    private void clearSupportPayments() {
        this.supportPayments_ = emptyProtobufList();
    }

    private void removeSupportPayments(int index) {
        ensureSupportPaymentsIsMutable();
        this.supportPayments_.remove(index);
    }
    public boolean hasCryptoCurrencyPerTimeMinLimit() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getCryptoCurrencyPerTimeMinLimit() {
        return this.cryptoCurrencyPerTimeMinLimit_;
    }

    public ByteString getCryptoCurrencyPerTimeMinLimitBytes() {
        return ByteString.copyFromUtf8(this.cryptoCurrencyPerTimeMinLimit_);
    }

    private void setCryptoCurrencyPerTimeMinLimit(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.cryptoCurrencyPerTimeMinLimit_ = value;
    }

    private void setCryptoCurrencyPerTimeMinLimitBytes(ByteString value) {
        this.cryptoCurrencyPerTimeMinLimit_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearCryptoCurrencyPerTimeMinLimit() {
        this.bitField0_ &= -65;
        this.cryptoCurrencyPerTimeMinLimit_ = getDefaultInstance().getCryptoCurrencyPerTimeMinLimit();
    }
    public boolean hasCryptoCurrencyPerTimeMaxLimit() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getCryptoCurrencyPerTimeMaxLimit() {
        return this.cryptoCurrencyPerTimeMaxLimit_;
    }

    public ByteString getCryptoCurrencyPerTimeMaxLimitBytes() {
        return ByteString.copyFromUtf8(this.cryptoCurrencyPerTimeMaxLimit_);
    }

    private void setCryptoCurrencyPerTimeMaxLimit(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.cryptoCurrencyPerTimeMaxLimit_ = value;
    }

    private void setCryptoCurrencyPerTimeMaxLimitBytes(ByteString value) {
        this.cryptoCurrencyPerTimeMaxLimit_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void clearCryptoCurrencyPerTimeMaxLimit() {
        this.bitField0_ &= -129;
        this.cryptoCurrencyPerTimeMaxLimit_ = getDefaultInstance().getCryptoCurrencyPerTimeMaxLimit();
    }
    private Internal.ProtobufList<ChannelDetails> otherChannelDetails_ = emptyProtobufList();
    private String assetCode_ = "";
    private String assetName_ = "";
    private String logoUrl_ = "";
    private Internal.ProtobufList<String> otherChannels_ = emptyProtobufList();
    private String size_ = "";

    public List<String> getOtherChannelsList() {
        return this.otherChannels_;
    }

    public int getOtherChannelsCount() {
        return this.otherChannels_.size();
    }

    public String getOtherChannels(int index) {
        return this.otherChannels_.get(index);
    }

    public ByteString getOtherChannelsBytes(int index) {
        return ByteString.copyFromUtf8(this.otherChannels_.get(index));
    }

    private void ensureOtherChannelsIsMutable() {
        Internal.ProtobufList<String> tmp = this.otherChannels_;
        if (!tmp.isModifiable()) {
            this.otherChannels_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setOtherChannels(int index, String value) {
        value.getClass();
        ensureOtherChannelsIsMutable();
        this.otherChannels_.set(index, value);
    }

    private void addOtherChannels(String value) {
        value.getClass();
        ensureOtherChannelsIsMutable();
        this.otherChannels_.add(value);
    }

    private void addOtherChannelsBytes(ByteString value) {
        ensureOtherChannelsIsMutable();
        this.otherChannels_.add(value.toStringUtf8());
    }

    private void addAllOtherChannels(Iterable<String> values) {
        ensureOtherChannelsIsMutable();
        AbstractMessageLite.addAll(values, this.otherChannels_);
    }

    private void clearOtherChannels() {
        this.otherChannels_ = emptyProtobufList();
    }

    public List<ChannelDetails> getOtherChannelDetailsList() {
        return this.otherChannelDetails_;
    }

    public List<? extends ChannelDetailsOrBuilder> getOtherChannelDetailsOrBuilderList() {
        return this.otherChannelDetails_;
    }

    public int getOtherChannelDetailsCount() {
        return this.otherChannelDetails_.size();
    }

    public ChannelDetails getOtherChannelDetails(int index) {
        return this.otherChannelDetails_.get(index);
    }

    public ChannelDetailsOrBuilder getOtherChannelDetailsOrBuilder(int index) {
        return this.otherChannelDetails_.get(index);
    }

    private void ensureOtherChannelDetailsIsMutable() {
        Internal.ProtobufList<ChannelDetails> tmp = this.otherChannelDetails_;
        if (!tmp.isModifiable()) {
            this.otherChannelDetails_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setOtherChannelDetails(int index, ChannelDetails value) {
        value.getClass();
        ensureOtherChannelDetailsIsMutable();
        this.otherChannelDetails_.set(index, value);
    }

    private void addOtherChannelDetails(ChannelDetails value) {
        value.getClass();
        ensureOtherChannelDetailsIsMutable();
        this.otherChannelDetails_.add(value);
    }

    private void addOtherChannelDetails(int index, ChannelDetails value) {
        value.getClass();
        ensureOtherChannelDetailsIsMutable();
        this.otherChannelDetails_.add(index, value);
    }

    private void addAllOtherChannelDetails(Iterable<? extends ChannelDetails> values) {
        ensureOtherChannelDetailsIsMutable();
        AbstractMessageLite.addAll(values, this.otherChannelDetails_);
    }

    private void clearOtherChannelDetails() {
        this.otherChannelDetails_ = emptyProtobufList();
    }

    private void removeOtherChannelDetails(int index) {
        ensureOtherChannelDetailsIsMutable();
        this.otherChannelDetails_.remove(index);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SortSubSelector();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_", "checkoutCountrySupport_", "expireTime_", "supportPayments_", SupportPayment.class, "otherChannels_", "otherChannelDetails_", ChannelDetails.class, "cryptoCurrencyPerTimeMinLimit_", "cryptoCurrencyPerTimeMaxLimit_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\u0003\u0004\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1504\u0005\u0007\u041b\b\u001a\t\u041b\n\u1008\u0006\u000b\u1008\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SortSubSelector> parser = PARSER;
                if (parser == null) {
                    synchronized (SortSubSelector.class) {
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
                byte b = 1;
                if (arg0 == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SortSubSelector defaultInstance = new SortSubSelector();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SortSubSelector.class, defaultInstance);
    }

    public static SortSubSelector getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SortSubSelector> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SortSubSelector, Builder> implements SortSubSelectorOrBuilder {
        // The argument is ignored; used by dynamicMethod to create a builder.
        public Builder(int ignored) {
            this();
        }

        private Builder() {
            super(SortSubSelector.builderDefaultInstance());
        }

        public boolean hasAssetCode() {
            return ((SortSubSelector) this.instance).hasAssetCode();
        }

        public String getAssetCode() {
            return ((SortSubSelector) this.instance).getAssetCode();
        }

        public ByteString getAssetCodeBytes() {
            return ((SortSubSelector) this.instance).getAssetCodeBytes();
        }

        public Builder setAssetCode(String value) {
            copyOnWrite();
            SortSubSelector.applyAssetCode(this.instance, value);
            return this;
        }

        public Builder setAssetCodeBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applyAssetCodeBytes(this.instance, value);
            return this;
        }

        public Builder clearAssetCode() {
            copyOnWrite();
            SortSubSelector.applyClearAssetCode(this.instance);
            return this;
        }

        public boolean hasAssetName() {
            return ((SortSubSelector) this.instance).hasAssetName();
        }

        public String getAssetName() {
            return ((SortSubSelector) this.instance).getAssetName();
        }

        public ByteString getAssetNameBytes() {
            return ((SortSubSelector) this.instance).getAssetNameBytes();
        }

        public Builder setAssetName(String value) {
            copyOnWrite();
            SortSubSelector.applyAssetName(this.instance, value);
            return this;
        }

        public Builder setAssetNameBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applyAssetNameBytes(this.instance, value);
            return this;
        }

        public Builder clearAssetName() {
            copyOnWrite();
            SortSubSelector.applyClearAssetName(this.instance);
            return this;
        }

        public boolean hasLogoUrl() {
            return ((SortSubSelector) this.instance).hasLogoUrl();
        }

        public String getLogoUrl() {
            return ((SortSubSelector) this.instance).getLogoUrl();
        }

        public ByteString getLogoUrlBytes() {
            return ((SortSubSelector) this.instance).getLogoUrlBytes();
        }

        public Builder setLogoUrl(String value) {
            copyOnWrite();
            SortSubSelector.applyLogoUrl(this.instance, value);
            return this;
        }

        public Builder setLogoUrlBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applyLogoUrlBytes(this.instance, value);
            return this;
        }

        public Builder clearLogoUrl() {
            copyOnWrite();
            SortSubSelector.applyClearLogoUrl(this.instance);
            return this;
        }

        public boolean hasSize() {
            return ((SortSubSelector) this.instance).hasSize();
        }

        public String getSize() {
            return ((SortSubSelector) this.instance).getSize();
        }

        public ByteString getSizeBytes() {
            return ((SortSubSelector) this.instance).getSizeBytes();
        }

        public Builder setSize(String value) {
            copyOnWrite();
            SortSubSelector.applySize(this.instance, value);
            return this;
        }

        public Builder setSizeBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applySizeBytes(this.instance, value);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            SortSubSelector.applyClearSize(this.instance);
            return this;
        }

        public boolean hasCheckoutCountrySupport() {
            return ((SortSubSelector) this.instance).hasCheckoutCountrySupport();
        }

        public boolean getCheckoutCountrySupport() {
            return ((SortSubSelector) this.instance).getCheckoutCountrySupport();
        }

        public Builder setCheckoutCountrySupport(boolean value) {
            copyOnWrite();
            SortSubSelector.applyCheckoutCountrySupport(this.instance, value);
            return this;
        }

        public Builder clearCheckoutCountrySupport() {
            copyOnWrite();
            SortSubSelector.applyClearCheckoutCountrySupport(this.instance);
            return this;
        }

        public boolean hasExpireTime() {
            return ((SortSubSelector) this.instance).hasExpireTime();
        }

        public int getExpireTime() {
            return ((SortSubSelector) this.instance).getExpireTime();
        }

        public Builder setExpireTime(int value) {
            copyOnWrite();
            SortSubSelector.applyExpireTime(value, this.instance);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            SortSubSelector.applyClearExpireTime(this.instance);
            return this;
        }

        public boolean hasCryptoCurrencyPerTimeMinLimit() {
            return ((SortSubSelector) this.instance).hasCryptoCurrencyPerTimeMinLimit();
        }

        public String getCryptoCurrencyPerTimeMinLimit() {
            return ((SortSubSelector) this.instance).getCryptoCurrencyPerTimeMinLimit();
        }

        public ByteString getCryptoCurrencyPerTimeMinLimitBytes() {
            return ((SortSubSelector) this.instance).getCryptoCurrencyPerTimeMinLimitBytes();
        }

        public Builder setCryptoCurrencyPerTimeMinLimit(String value) {
            copyOnWrite();
            SortSubSelector.applyCryptoCurrencyPerTimeMinLimit(this.instance, value);
            return this;
        }

        public Builder setCryptoCurrencyPerTimeMinLimitBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applyCryptoCurrencyPerTimeMinLimitBytes(this.instance, value);
            return this;
        }

        public Builder clearCryptoCurrencyPerTimeMinLimit() {
            copyOnWrite();
            SortSubSelector.applyClearCryptoCurrencyPerTimeMinLimit(this.instance);
            return this;
        }

        public boolean hasCryptoCurrencyPerTimeMaxLimit() {
            return ((SortSubSelector) this.instance).hasCryptoCurrencyPerTimeMaxLimit();
        }

        public String getCryptoCurrencyPerTimeMaxLimit() {
            return ((SortSubSelector) this.instance).getCryptoCurrencyPerTimeMaxLimit();
        }

        public ByteString getCryptoCurrencyPerTimeMaxLimitBytes() {
            return ((SortSubSelector) this.instance).getCryptoCurrencyPerTimeMaxLimitBytes();
        }

        public Builder setCryptoCurrencyPerTimeMaxLimit(String value) {
            copyOnWrite();
            SortSubSelector.applyCryptoCurrencyPerTimeMaxLimit(this.instance, value);
            return this;
        }

        public Builder setCryptoCurrencyPerTimeMaxLimitBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applyCryptoCurrencyPerTimeMaxLimitBytes(this.instance, value);
            return this;
        }

        public Builder clearCryptoCurrencyPerTimeMaxLimit() {
            copyOnWrite();
            SortSubSelector.applyClearCryptoCurrencyPerTimeMaxLimit(this.instance);
            return this;
        }

        public List<String> getOtherChannelsList() {
            return Collections.unmodifiableList(((SortSubSelector) this.instance).getOtherChannelsList());
        }

        public int getOtherChannelsCount() {
            return ((SortSubSelector) this.instance).getOtherChannelsCount();
        }

        public String getOtherChannels(int index) {
            return ((SortSubSelector) this.instance).getOtherChannels(index);
        }

        public ByteString getOtherChannelsBytes(int index) {
            return ((SortSubSelector) this.instance).getOtherChannelsBytes(index);
        }

        public Builder setOtherChannels(int index, String value) {
            copyOnWrite();
            SortSubSelector.applyOtherChannels(this.instance, index, value);
            return this;
        }

        public Builder addOtherChannels(String value) {
            copyOnWrite();
            SortSubSelector.applyAddOtherChannels(this.instance, value);
            return this;
        }

        public Builder addOtherChannelsBytes(ByteString value) {
            copyOnWrite();
            SortSubSelector.applyAddOtherChannelsBytes(this.instance, value);
            return this;
        }

        public Builder addAllOtherChannels(Iterable<String> values) {
            copyOnWrite();
            SortSubSelector.applyAllOtherChannels(this.instance, values);
            return this;
        }

        public Builder clearOtherChannels() {
            copyOnWrite();
            SortSubSelector.applyClearOtherChannels(this.instance);
            return this;
        }

        public List<ChannelDetails> getOtherChannelDetailsList() {
            return Collections.unmodifiableList(((SortSubSelector) this.instance).getOtherChannelDetailsList());
        }

        public int getOtherChannelDetailsCount() {
            return ((SortSubSelector) this.instance).getOtherChannelDetailsCount();
        }

        public ChannelDetails getOtherChannelDetails(int index) {
            return ((SortSubSelector) this.instance).getOtherChannelDetails(index);
        }

        public Builder setOtherChannelDetails(int index, ChannelDetails value) {
            copyOnWrite();
            SortSubSelector.applyOtherChannelDetails(this.instance, index, value);
            return this;
        }

        public Builder setOtherChannelDetails(int index, ChannelDetails.Builder builderForValue) {
            copyOnWrite();
            SortSubSelector.applyOtherChannelDetails(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addOtherChannelDetails(ChannelDetails value) {
            copyOnWrite();
            SortSubSelector.applyAddOtherChannelDetails(this.instance, value);
            return this;
        }

        public Builder addOtherChannelDetails(int index, ChannelDetails value) {
            copyOnWrite();
            SortSubSelector.applyInsertOtherChannelDetails(this.instance, index, value);
            return this;
        }

        public Builder addOtherChannelDetails(ChannelDetails.Builder builderForValue) {
            copyOnWrite();
            SortSubSelector.applyAddOtherChannelDetails(this.instance, builderForValue.build());
            return this;
        }

        public Builder addOtherChannelDetails(int index, ChannelDetails.Builder builderForValue) {
            copyOnWrite();
            SortSubSelector.applyInsertOtherChannelDetails(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllOtherChannelDetails(Iterable<? extends ChannelDetails> values) {
            copyOnWrite();
            SortSubSelector.applyAllOtherChannelDetails(this.instance, values);
            return this;
        }

        public Builder clearOtherChannelDetails() {
            copyOnWrite();
            SortSubSelector.applyClearOtherChannelDetails(this.instance);
            return this;
        }

        public Builder removeOtherChannelDetails(int index) {
            copyOnWrite();
            SortSubSelector.applyRemoveOtherChannelDetails(index, this.instance);
            return this;
        }

        public List<SupportPayment> getSupportPaymentsList() {
            return Collections.unmodifiableList(((SortSubSelector) this.instance).getSupportPaymentsList());
        }

        public int getSupportPaymentsCount() {
            return ((SortSubSelector) this.instance).getSupportPaymentsCount();
        }

        public SupportPayment getSupportPayments(int index) {
            return ((SortSubSelector) this.instance).getSupportPayments(index);
        }

        public Builder setSupportPayments(int index, SupportPayment value) {
            copyOnWrite();
            SortSubSelector.applySupportPayments(this.instance, index, value);
            return this;
        }

        public Builder setSupportPayments(int index, SupportPayment.Builder builderForValue) {
            copyOnWrite();
            SortSubSelector.applySupportPayments(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addSupportPayments(SupportPayment value) {
            copyOnWrite();
            SortSubSelector.applyAddSupportPayments(this.instance, value);
            return this;
        }

        public Builder addSupportPayments(int index, SupportPayment value) {
            copyOnWrite();
            SortSubSelector.applyInsertSupportPayments(this.instance, index, value);
            return this;
        }

        public Builder addSupportPayments(SupportPayment.Builder builderForValue) {
            copyOnWrite();
            SortSubSelector.applyAddSupportPayments(this.instance, builderForValue.build());
            return this;
        }

        public Builder addSupportPayments(int index, SupportPayment.Builder builderForValue) {
            copyOnWrite();
            SortSubSelector.applyInsertSupportPayments(this.instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllSupportPayments(Iterable<? extends SupportPayment> values) {
            copyOnWrite();
            SortSubSelector.applyAllSupportPayments(this.instance, values);
            return this;
        }

        public Builder clearSupportPayments() {
            copyOnWrite();
            SortSubSelector.applyClearSupportPayments(this.instance);
            return this;
        }

        public Builder removeSupportPayments(int index) {
            copyOnWrite();
            SortSubSelector.applyRemoveSupportPayments(index, this.instance);
            return this;
        }
    }

    // Static accessors through which the Builder mutates the private state.
    public static SortSubSelector builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyAssetCode(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.setAssetCode(value);
    }

    public static void applyAssetCodeBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.setAssetCodeBytes(value);
    }

    public static void applyAssetName(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.setAssetName(value);
    }

    public static void applyAssetNameBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.setAssetNameBytes(value);
    }

    public static void applyLogoUrl(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.setLogoUrl(value);
    }

    public static void applyLogoUrlBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.setLogoUrlBytes(value);
    }

    public static void applySize(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.setSize(value);
    }

    public static void applySizeBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.setSizeBytes(value);
    }

    public static void applyCheckoutCountrySupport(SortSubSelector sortSubSelector, boolean value) {
        sortSubSelector.setCheckoutCountrySupport(value);
    }

    public static void applyExpireTime(int value, SortSubSelector sortSubSelector) {
        sortSubSelector.setExpireTime(value);
    }

    public static void applySupportPayments(SortSubSelector sortSubSelector, int index, SupportPayment value) {
        sortSubSelector.setSupportPayments(index, value);
    }

    public static void applyCryptoCurrencyPerTimeMinLimit(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.setCryptoCurrencyPerTimeMinLimit(value);
    }

    public static void applyCryptoCurrencyPerTimeMinLimitBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.setCryptoCurrencyPerTimeMinLimitBytes(value);
    }
    public static void applyCryptoCurrencyPerTimeMaxLimit(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.setCryptoCurrencyPerTimeMaxLimit(value);
    }

    public static void applyCryptoCurrencyPerTimeMaxLimitBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.setCryptoCurrencyPerTimeMaxLimitBytes(value);
    }
    public static void applyClearAssetCode(SortSubSelector sortSubSelector) {
        sortSubSelector.clearAssetCode();
    }

    public static void applyClearAssetName(SortSubSelector sortSubSelector) {
        sortSubSelector.clearAssetName();
    }

    public static void applyClearLogoUrl(SortSubSelector sortSubSelector) {
        sortSubSelector.clearLogoUrl();
    }

    public static void applyClearSize(SortSubSelector sortSubSelector) {
        sortSubSelector.clearSize();
    }

    public static void applyClearCheckoutCountrySupport(SortSubSelector sortSubSelector) {
        sortSubSelector.clearCheckoutCountrySupport();
    }

    public static void applyClearExpireTime(SortSubSelector sortSubSelector) {
        sortSubSelector.clearExpireTime();
    }

    public static void applyAddSupportPayments(SortSubSelector sortSubSelector, SupportPayment value) {
        sortSubSelector.addSupportPayments(value);
    }

    public static void applyInsertSupportPayments(SortSubSelector sortSubSelector, int index, SupportPayment value) {
        sortSubSelector.addSupportPayments(index, value);
    }

    public static void applyAllSupportPayments(SortSubSelector sortSubSelector, Iterable<? extends SupportPayment> values) {
        sortSubSelector.addAllSupportPayments(values);
    }

    public static void applyClearSupportPayments(SortSubSelector sortSubSelector) {
        sortSubSelector.clearSupportPayments();
    }

    public static void applyRemoveSupportPayments(int index, SortSubSelector sortSubSelector) {
        sortSubSelector.removeSupportPayments(index);
    }

    public static void applyOtherChannels(SortSubSelector sortSubSelector, int index, String value) {
        sortSubSelector.setOtherChannels(index, value);
    }

    public static void applyAddOtherChannels(SortSubSelector sortSubSelector, String value) {
        sortSubSelector.addOtherChannels(value);
    }

    public static void applyAddOtherChannelsBytes(SortSubSelector sortSubSelector, ByteString value) {
        sortSubSelector.addOtherChannelsBytes(value);
    }

    public static void applyAllOtherChannels(SortSubSelector sortSubSelector, Iterable<String> values) {
        sortSubSelector.addAllOtherChannels(values);
    }

    public static void applyClearOtherChannels(SortSubSelector sortSubSelector) {
        sortSubSelector.clearOtherChannels();
    }

    public static void applyOtherChannelDetails(SortSubSelector sortSubSelector, int index, ChannelDetails value) {
        sortSubSelector.setOtherChannelDetails(index, value);
    }

    public static void applyAddOtherChannelDetails(SortSubSelector sortSubSelector, ChannelDetails value) {
        sortSubSelector.addOtherChannelDetails(value);
    }

    public static void applyInsertOtherChannelDetails(SortSubSelector sortSubSelector, int index, ChannelDetails value) {
        sortSubSelector.addOtherChannelDetails(index, value);
    }

    public static void applyAllOtherChannelDetails(SortSubSelector sortSubSelector, Iterable<? extends ChannelDetails> values) {
        sortSubSelector.addAllOtherChannelDetails(values);
    }

    public static void applyClearOtherChannelDetails(SortSubSelector sortSubSelector) {
        sortSubSelector.clearOtherChannelDetails();
    }

    public static void applyRemoveOtherChannelDetails(int index, SortSubSelector sortSubSelector) {
        sortSubSelector.removeOtherChannelDetails(index);
    }

    public static void applyClearCryptoCurrencyPerTimeMinLimit(SortSubSelector sortSubSelector) {
        sortSubSelector.clearCryptoCurrencyPerTimeMinLimit();
    }
    public static void applyClearCryptoCurrencyPerTimeMaxLimit(SortSubSelector sortSubSelector) {
        sortSubSelector.clearCryptoCurrencyPerTimeMaxLimit();
    }
    public static SortSubSelector parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortSubSelector parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SortSubSelector parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortSubSelector parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SortSubSelector parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SortSubSelector parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortSubSelector parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SortSubSelector parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortSubSelector parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SortSubSelector parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortSubSelector parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortSubSelector parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SortSubSelector prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
