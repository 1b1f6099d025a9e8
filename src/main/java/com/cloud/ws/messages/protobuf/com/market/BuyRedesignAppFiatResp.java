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

public final class BuyRedesignAppFiatResp extends GeneratedMessageLite<BuyRedesignAppFiatResp, BuyRedesignAppFiatResp.Builder> implements BuyRedesignAppFiatRespOrBuilder {
   private static final BuyRedesignAppFiatResp DEFAULT_INSTANCE;
   public static final int ASSETCODE_FIELD_NUMBER = 1;
   private String assetCode_;
   public static final int ASSETNAME_FIELD_NUMBER = 2;
   private String assetName_;
   public static final int LOGOURL_FIELD_NUMBER = 3;
   private String logoUrl_;
   public static final int SIZE_FIELD_NUMBER = 4;
   private String size_;
   public static final int EXPIRETIME_FIELD_NUMBER = 5;
   private int expireTime_;
   public static final int CRYPTOCURRENCYPERTIMEMINLIMIT_FIELD_NUMBER = 6;
   private String cryptoCurrencyPerTimeMinLimit_;
   public static final int CRYPTOCURRENCYPERTIMEMAXLIMIT_FIELD_NUMBER = 7;
   private String cryptoCurrencyPerTimeMaxLimit_;
   public static final int SUPPORTPAYMENTRESPLIST_FIELD_NUMBER = 8;
   private Internal.ProtobufList<BuyRedesignSupportPayment> supportPaymentRespList_;
   public static final int FIATONETIMEPERTIMEMINLIMIT_FIELD_NUMBER = 9;
   private String fiatOneTimePerTimeMinLimit_;
   public static final int FIATONETIMEPERTIMEMAXLIMIT_FIELD_NUMBER = 10;
   private String fiatOneTimePerTimeMaxLimit_;
   public static final int FIATRECURRINGPERTIMEMINLIMIT_FIELD_NUMBER = 11;
   private String fiatRecurringPerTimeMinLimit_;
   public static final int FIATRECURRINGPERTIMEMAXLIMIT_FIELD_NUMBER = 12;
   private String fiatRecurringPerTimeMaxLimit_;
   public static final int RECURRINGCHANNELS_FIELD_NUMBER = 13;
   private Internal.ProtobufList<String> recurringChannels_;
   private int bitField0_;
   private byte memoizedIsInitialized;
   private static volatile Parser<BuyRedesignAppFiatResp> PARSER;

   private BuyRedesignAppFiatResp() {
      this.memoizedIsInitialized = 2;
      this.assetCode_ = "";
      this.assetName_ = "";
      this.logoUrl_ = "";
      this.size_ = "";
      this.cryptoCurrencyPerTimeMinLimit_ = "";
      this.cryptoCurrencyPerTimeMaxLimit_ = "";
      this.supportPaymentRespList_ = emptyProtobufList();
      this.fiatOneTimePerTimeMinLimit_ = "";
      this.fiatOneTimePerTimeMaxLimit_ = "";
      this.fiatRecurringPerTimeMinLimit_ = "";
      this.fiatRecurringPerTimeMaxLimit_ = "";
      this.recurringChannels_ = emptyProtobufList();
   }

   @Override
   public boolean hasAssetCode() {
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public String getAssetCode() {
      return this.assetCode_;
   }

   @Override
   public ByteString getAssetCodeBytes() {
      return ByteString.copyFromUtf8(this.assetCode_);
   }

   private void setAssetCode(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.assetCode_ = value;
   }

   private void clearAssetCode() {
      this.bitField0_ &= -2;
      this.assetCode_ = getDefaultInstance().getAssetCode();
   }

   private void setAssetCodeBytes(ByteString value) {
      this.assetCode_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   public boolean hasAssetName() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public String getAssetName() {
      return this.assetName_;
   }

   @Override
   public ByteString getAssetNameBytes() {
      return ByteString.copyFromUtf8(this.assetName_);
   }

   private void setAssetName(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.assetName_ = value;
   }

   private void clearAssetName() {
      this.bitField0_ &= -3;
      this.assetName_ = getDefaultInstance().getAssetName();
   }

   private void setAssetNameBytes(ByteString value) {
      this.assetName_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   @Override
   public boolean hasLogoUrl() {
      return (this.bitField0_ & 4) != 0;
   }

   @Override
   public String getLogoUrl() {
      return this.logoUrl_;
   }

   @Override
   public ByteString getLogoUrlBytes() {
      return ByteString.copyFromUtf8(this.logoUrl_);
   }

   private void setLogoUrl(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.logoUrl_ = value;
   }

   private void clearLogoUrl() {
      this.bitField0_ &= -5;
      this.logoUrl_ = getDefaultInstance().getLogoUrl();
   }

   private void setLogoUrlBytes(ByteString value) {
      this.logoUrl_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   @Override
   public boolean hasSize() {
      return (this.bitField0_ & 8) != 0;
   }

   @Override
   public String getSize() {
      return this.size_;
   }

   @Override
   public ByteString getSizeBytes() {
      return ByteString.copyFromUtf8(this.size_);
   }

   private void setSize(String value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.size_ = value;
   }

   private void clearSize() {
      this.bitField0_ &= -9;
      this.size_ = getDefaultInstance().getSize();
   }

   private void setSizeBytes(ByteString value) {
      this.size_ = value.toStringUtf8();
      this.bitField0_ |= 8;
   }

   @Override
   public boolean hasExpireTime() {
      return (this.bitField0_ & 16) != 0;
   }

   @Override
   public int getExpireTime() {
      return this.expireTime_;
   }

   private void setExpireTime(int value) {
      this.bitField0_ |= 16;
      this.expireTime_ = value;
   }

   private void clearExpireTime() {
      this.bitField0_ &= -17;
      this.expireTime_ = 0;
   }

   @Override
   public boolean hasCryptoCurrencyPerTimeMinLimit() {
      return (this.bitField0_ & 32) != 0;
   }

   @Override
   public String getCryptoCurrencyPerTimeMinLimit() {
      return this.cryptoCurrencyPerTimeMinLimit_;
   }

   @Override
   public ByteString getCryptoCurrencyPerTimeMinLimitBytes() {
      return ByteString.copyFromUtf8(this.cryptoCurrencyPerTimeMinLimit_);
   }

   private void setCryptoCurrencyPerTimeMinLimit(String value) {
      value.getClass();
      this.bitField0_ |= 32;
      this.cryptoCurrencyPerTimeMinLimit_ = value;
   }

   private void clearCryptoCurrencyPerTimeMinLimit() {
      this.bitField0_ &= -33;
      this.cryptoCurrencyPerTimeMinLimit_ = getDefaultInstance().getCryptoCurrencyPerTimeMinLimit();
   }

   private void setCryptoCurrencyPerTimeMinLimitBytes(ByteString value) {
      this.cryptoCurrencyPerTimeMinLimit_ = value.toStringUtf8();
      this.bitField0_ |= 32;
   }

   @Override
   public boolean hasCryptoCurrencyPerTimeMaxLimit() {
      return (this.bitField0_ & 64) != 0;
   }

   @Override
   public String getCryptoCurrencyPerTimeMaxLimit() {
      return this.cryptoCurrencyPerTimeMaxLimit_;
   }

   @Override
   public ByteString getCryptoCurrencyPerTimeMaxLimitBytes() {
      return ByteString.copyFromUtf8(this.cryptoCurrencyPerTimeMaxLimit_);
   }

   private void setCryptoCurrencyPerTimeMaxLimit(String value) {
      value.getClass();
      this.bitField0_ |= 64;
      this.cryptoCurrencyPerTimeMaxLimit_ = value;
   }

   private void clearCryptoCurrencyPerTimeMaxLimit() {
      this.bitField0_ &= -65;
      this.cryptoCurrencyPerTimeMaxLimit_ = getDefaultInstance().getCryptoCurrencyPerTimeMaxLimit();
   }

   private void setCryptoCurrencyPerTimeMaxLimitBytes(ByteString value) {
      this.cryptoCurrencyPerTimeMaxLimit_ = value.toStringUtf8();
      this.bitField0_ |= 64;
   }

   @Override
   public List<BuyRedesignSupportPayment> getSupportPaymentRespListList() {
      return this.supportPaymentRespList_;
   }

   public List<? extends BuyRedesignSupportPaymentOrBuilder> getSupportPaymentRespListOrBuilderList() {
      return this.supportPaymentRespList_;
   }

   @Override
   public int getSupportPaymentRespListCount() {
      return this.supportPaymentRespList_.size();
   }

   @Override
   public BuyRedesignSupportPayment getSupportPaymentRespList(int index) {
      return this.supportPaymentRespList_.get(index);
   }

   public BuyRedesignSupportPaymentOrBuilder getSupportPaymentRespListOrBuilder(int index) {
      return this.supportPaymentRespList_.get(index);
   }

   private void ensureSupportPaymentRespListIsMutable() {
      Internal.ProtobufList<BuyRedesignSupportPayment> tmp = this.supportPaymentRespList_;
      if (!tmp.isModifiable()) {
         this.supportPaymentRespList_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setSupportPaymentRespList(int index, BuyRedesignSupportPayment value) {
      value.getClass();
      this.ensureSupportPaymentRespListIsMutable();
      this.supportPaymentRespList_.set(index, value);
   }

   private void addSupportPaymentRespList(BuyRedesignSupportPayment value) {
      value.getClass();
      this.ensureSupportPaymentRespListIsMutable();
      this.supportPaymentRespList_.add(value);
   }

   private void addSupportPaymentRespList(int index, BuyRedesignSupportPayment value) {
      value.getClass();
      this.ensureSupportPaymentRespListIsMutable();
      this.supportPaymentRespList_.add(index, value);
   }

   private void addAllSupportPaymentRespList(Iterable<? extends BuyRedesignSupportPayment> values) {
      this.ensureSupportPaymentRespListIsMutable();
      AbstractMessageLite.addAll(values, this.supportPaymentRespList_);
   }

   private void clearSupportPaymentRespList() {
      this.supportPaymentRespList_ = emptyProtobufList();
   }

   private void removeSupportPaymentRespList(int index) {
      this.ensureSupportPaymentRespListIsMutable();
      this.supportPaymentRespList_.remove(index);
   }

   @Override
   public boolean hasFiatOneTimePerTimeMinLimit() {
      return (this.bitField0_ & 128) != 0;
   }

   @Override
   public String getFiatOneTimePerTimeMinLimit() {
      return this.fiatOneTimePerTimeMinLimit_;
   }

   @Override
   public ByteString getFiatOneTimePerTimeMinLimitBytes() {
      return ByteString.copyFromUtf8(this.fiatOneTimePerTimeMinLimit_);
   }

   private void setFiatOneTimePerTimeMinLimit(String value) {
      value.getClass();
      this.bitField0_ |= 128;
      this.fiatOneTimePerTimeMinLimit_ = value;
   }

   private void clearFiatOneTimePerTimeMinLimit() {
      this.bitField0_ &= -129;
      this.fiatOneTimePerTimeMinLimit_ = getDefaultInstance().getFiatOneTimePerTimeMinLimit();
   }

   private void setFiatOneTimePerTimeMinLimitBytes(ByteString value) {
      this.fiatOneTimePerTimeMinLimit_ = value.toStringUtf8();
      this.bitField0_ |= 128;
   }

   @Override
   public boolean hasFiatOneTimePerTimeMaxLimit() {
      return (this.bitField0_ & 256) != 0;
   }

   @Override
   public String getFiatOneTimePerTimeMaxLimit() {
      return this.fiatOneTimePerTimeMaxLimit_;
   }

   @Override
   public ByteString getFiatOneTimePerTimeMaxLimitBytes() {
      return ByteString.copyFromUtf8(this.fiatOneTimePerTimeMaxLimit_);
   }

   private void setFiatOneTimePerTimeMaxLimit(String value) {
      value.getClass();
      this.bitField0_ |= 256;
      this.fiatOneTimePerTimeMaxLimit_ = value;
   }

   private void clearFiatOneTimePerTimeMaxLimit() {
      this.bitField0_ &= -257;
      this.fiatOneTimePerTimeMaxLimit_ = getDefaultInstance().getFiatOneTimePerTimeMaxLimit();
   }

   private void setFiatOneTimePerTimeMaxLimitBytes(ByteString value) {
      this.fiatOneTimePerTimeMaxLimit_ = value.toStringUtf8();
      this.bitField0_ |= 256;
   }

   @Override
   public boolean hasFiatRecurringPerTimeMinLimit() {
      return (this.bitField0_ & 512) != 0;
   }

   @Override
   public String getFiatRecurringPerTimeMinLimit() {
      return this.fiatRecurringPerTimeMinLimit_;
   }

   @Override
   public ByteString getFiatRecurringPerTimeMinLimitBytes() {
      return ByteString.copyFromUtf8(this.fiatRecurringPerTimeMinLimit_);
   }

   private void setFiatRecurringPerTimeMinLimit(String value) {
      value.getClass();
      this.bitField0_ |= 512;
      this.fiatRecurringPerTimeMinLimit_ = value;
   }

   private void clearFiatRecurringPerTimeMinLimit() {
      this.bitField0_ &= -513;
      this.fiatRecurringPerTimeMinLimit_ = getDefaultInstance().getFiatRecurringPerTimeMinLimit();
   }

   private void setFiatRecurringPerTimeMinLimitBytes(ByteString value) {
      this.fiatRecurringPerTimeMinLimit_ = value.toStringUtf8();
      this.bitField0_ |= 512;
   }

   @Override
   public boolean hasFiatRecurringPerTimeMaxLimit() {
      return (this.bitField0_ & 1024) != 0;
   }

   @Override
   public String getFiatRecurringPerTimeMaxLimit() {
      return this.fiatRecurringPerTimeMaxLimit_;
   }

   @Override
   public ByteString getFiatRecurringPerTimeMaxLimitBytes() {
      return ByteString.copyFromUtf8(this.fiatRecurringPerTimeMaxLimit_);
   }

   private void setFiatRecurringPerTimeMaxLimit(String value) {
      value.getClass();
      this.bitField0_ |= 1024;
      this.fiatRecurringPerTimeMaxLimit_ = value;
   }

   private void clearFiatRecurringPerTimeMaxLimit() {
      this.bitField0_ &= -1025;
      this.fiatRecurringPerTimeMaxLimit_ = getDefaultInstance().getFiatRecurringPerTimeMaxLimit();
   }

   private void setFiatRecurringPerTimeMaxLimitBytes(ByteString value) {
      this.fiatRecurringPerTimeMaxLimit_ = value.toStringUtf8();
      this.bitField0_ |= 1024;
   }

   @Override
   public List<String> getRecurringChannelsList() {
      return this.recurringChannels_;
   }

   @Override
   public int getRecurringChannelsCount() {
      return this.recurringChannels_.size();
   }

   @Override
   public String getRecurringChannels(int index) {
      return this.recurringChannels_.get(index);
   }

   @Override
   public ByteString getRecurringChannelsBytes(int index) {
      return ByteString.copyFromUtf8(this.recurringChannels_.get(index));
   }

   private void ensureRecurringChannelsIsMutable() {
      Internal.ProtobufList<String> tmp = this.recurringChannels_;
      if (!tmp.isModifiable()) {
         this.recurringChannels_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setRecurringChannels(int index, String value) {
      value.getClass();
      this.ensureRecurringChannelsIsMutable();
      this.recurringChannels_.set(index, value);
   }

   private void addRecurringChannels(String value) {
      value.getClass();
      this.ensureRecurringChannelsIsMutable();
      this.recurringChannels_.add(value);
   }

   private void addAllRecurringChannels(Iterable<String> values) {
      this.ensureRecurringChannelsIsMutable();
      AbstractMessageLite.addAll(values, this.recurringChannels_);
   }

   private void clearRecurringChannels() {
      this.recurringChannels_ = emptyProtobufList();
   }

   private void addRecurringChannelsBytes(ByteString value) {
      this.ensureRecurringChannelsIsMutable();
      this.recurringChannels_.add(value.toStringUtf8());
   }

   public static BuyRedesignAppFiatResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BuyRedesignAppFiatResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BuyRedesignAppFiatResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BuyRedesignAppFiatResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BuyRedesignAppFiatResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BuyRedesignAppFiatResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BuyRedesignAppFiatResp parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BuyRedesignAppFiatResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BuyRedesignAppFiatResp parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BuyRedesignAppFiatResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BuyRedesignAppFiatResp parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BuyRedesignAppFiatResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(BuyRedesignAppFiatResp prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static BuyRedesignAppFiatResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BuyRedesignAppFiatResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   // Static entry points through which the Builder reaches the private mutators.

   public static void setCryptoCurrencyPerTimeMinLimit2(BuyRedesignAppFiatResp resp, String value) {
      resp.setCryptoCurrencyPerTimeMinLimit(value);
   }

   public static void setCryptoCurrencyPerTimeMinLimitBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setCryptoCurrencyPerTimeMinLimitBytes(value);
   }

   public static void setExpireTime2(int value, BuyRedesignAppFiatResp resp) {
      resp.setExpireTime(value);
   }

   public static void setFiatOneTimePerTimeMaxLimit2(BuyRedesignAppFiatResp resp, String value) {
      resp.setFiatOneTimePerTimeMaxLimit(value);
   }

   public static void setFiatOneTimePerTimeMaxLimitBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setFiatOneTimePerTimeMaxLimitBytes(value);
   }

   public static void setFiatOneTimePerTimeMinLimit2(BuyRedesignAppFiatResp resp, String value) {
      resp.setFiatOneTimePerTimeMinLimit(value);
   }

   public static void setFiatOneTimePerTimeMinLimitBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setFiatOneTimePerTimeMinLimitBytes(value);
   }

   public static void setFiatRecurringPerTimeMaxLimit2(BuyRedesignAppFiatResp resp, String value) {
      resp.setFiatRecurringPerTimeMaxLimit(value);
   }

   public static void setFiatRecurringPerTimeMaxLimitBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setFiatRecurringPerTimeMaxLimitBytes(value);
   }

   public static void setFiatRecurringPerTimeMinLimit2(BuyRedesignAppFiatResp resp, String value) {
      resp.setFiatRecurringPerTimeMinLimit(value);
   }

   public static void setFiatRecurringPerTimeMinLimitBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setFiatRecurringPerTimeMinLimitBytes(value);
   }

   public static void setLogoUrl2(BuyRedesignAppFiatResp resp, String value) {
      resp.setLogoUrl(value);
   }

   public static void setLogoUrlBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setLogoUrlBytes(value);
   }

   public static void setRecurringChannels2(BuyRedesignAppFiatResp resp, int index, String value) {
      resp.setRecurringChannels(index, value);
   }

   public static void setSize2(BuyRedesignAppFiatResp resp, String value) {
      resp.setSize(value);
   }

   public static void setSizeBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setSizeBytes(value);
   }

   public static void setSupportPaymentRespList2(BuyRedesignAppFiatResp resp, int index, BuyRedesignSupportPayment value) {
      resp.setSupportPaymentRespList(index, value);
   }

   public static BuyRedesignAppFiatResp defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void addAllRecurringChannels2(BuyRedesignAppFiatResp resp, Iterable values) {
      resp.addAllRecurringChannels(values);
   }

   public static void addAllSupportPaymentRespList2(BuyRedesignAppFiatResp resp, Iterable values) {
      resp.addAllSupportPaymentRespList(values);
   }

   public static void addRecurringChannels2(BuyRedesignAppFiatResp resp, String value) {
      resp.addRecurringChannels(value);
   }

   public static void addRecurringChannelsBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.addRecurringChannelsBytes(value);
   }

   public static void addSupportPaymentRespList3(BuyRedesignAppFiatResp resp, int index, BuyRedesignSupportPayment value) {
      resp.addSupportPaymentRespList(index, value);
   }

   public static void addSupportPaymentRespList2(BuyRedesignAppFiatResp resp, BuyRedesignSupportPayment value) {
      resp.addSupportPaymentRespList(value);
   }

   public static void clearAssetCode2(BuyRedesignAppFiatResp resp) {
      resp.clearAssetCode();
   }

   public static void clearAssetName2(BuyRedesignAppFiatResp resp) {
      resp.clearAssetName();
   }

   public static void clearCryptoCurrencyPerTimeMaxLimit2(BuyRedesignAppFiatResp resp) {
      resp.clearCryptoCurrencyPerTimeMaxLimit();
   }

   public static void clearCryptoCurrencyPerTimeMinLimit2(BuyRedesignAppFiatResp resp) {
      resp.clearCryptoCurrencyPerTimeMinLimit();
   }

   public static void clearExpireTime2(BuyRedesignAppFiatResp resp) {
      resp.clearExpireTime();
   }

   public static void clearFiatOneTimePerTimeMaxLimit2(BuyRedesignAppFiatResp resp) {
      resp.clearFiatOneTimePerTimeMaxLimit();
   }

   public static void clearFiatOneTimePerTimeMinLimit2(BuyRedesignAppFiatResp resp) {
      resp.clearFiatOneTimePerTimeMinLimit();
   }

   public static void clearFiatRecurringPerTimeMaxLimit2(BuyRedesignAppFiatResp resp) {
      resp.clearFiatRecurringPerTimeMaxLimit();
   }

   public static void clearFiatRecurringPerTimeMinLimit2(BuyRedesignAppFiatResp resp) {
      resp.clearFiatRecurringPerTimeMinLimit();
   }

   public static void clearLogoUrl2(BuyRedesignAppFiatResp resp) {
      resp.clearLogoUrl();
   }

   public static void clearRecurringChannels2(BuyRedesignAppFiatResp resp) {
      resp.clearRecurringChannels();
   }

   public static void clearSize2(BuyRedesignAppFiatResp resp) {
      resp.clearSize();
   }

   public static void clearSupportPaymentRespList2(BuyRedesignAppFiatResp resp) {
      resp.clearSupportPaymentRespList();
   }

   public static void removeSupportPaymentRespList2(int index, BuyRedesignAppFiatResp resp) {
      resp.removeSupportPaymentRespList(index);
   }

   public static void setAssetCode2(BuyRedesignAppFiatResp resp, String value) {
      resp.setAssetCode(value);
   }

   public static void setAssetCodeBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setAssetCodeBytes(value);
   }

   public static void setAssetName2(BuyRedesignAppFiatResp resp, String value) {
      resp.setAssetName(value);
   }

   public static void setAssetNameBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setAssetNameBytes(value);
   }

   public static void setCryptoCurrencyPerTimeMaxLimit2(BuyRedesignAppFiatResp resp, String value) {
      resp.setCryptoCurrencyPerTimeMaxLimit(value);
   }

   public static void setCryptoCurrencyPerTimeMaxLimitBytes2(BuyRedesignAppFiatResp resp, ByteString value) {
      resp.setCryptoCurrencyPerTimeMaxLimitBytes(value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BuyRedesignAppFiatResp();
      case NEW_BUILDER:
         return new Builder(0);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_", "expireTime_", "cryptoCurrencyPerTimeMinLimit_", "cryptoCurrencyPerTimeMaxLimit_", "supportPaymentRespList_", BuyRedesignSupportPayment.class, "fiatOneTimePerTimeMinLimit_", "fiatOneTimePerTimeMaxLimit_", "fiatRecurringPerTimeMinLimit_", "fiatRecurringPerTimeMaxLimit_", "recurringChannels_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0002\u0005\u0001\u1508\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1504\u0004\u0006\u1508\u0005\u0007\u1508\u0006\b\u041b\t\u1008\u0007\n\u1008\b\u000b\u1008\t\f\u1008\n\r\u001a", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<BuyRedesignAppFiatResp> parser = PARSER;
         if (parser == null) {
            synchronized(BuyRedesignAppFiatResp.class) {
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
         this.memoizedIsInitialized = (byte)(arg0 != null ? 1 : 0);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new BuyRedesignAppFiatResp();
      GeneratedMessageLite.registerDefaultInstance(BuyRedesignAppFiatResp.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BuyRedesignAppFiatResp, Builder> implements BuyRedesignAppFiatRespOrBuilder {
      private Builder() {
         super(BuyRedesignAppFiatResp.defaultInstance());
      }

      @Override
      public boolean hasAssetCode() {
         return this.instance.hasAssetCode();
      }

      @Override
      public String getAssetCode() {
         return this.instance.getAssetCode();
      }

      @Override
      public ByteString getAssetCodeBytes() {
         return this.instance.getAssetCodeBytes();
      }

      public Builder setAssetCode(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setAssetCode2(this.instance, value);
         return this;
      }

      public Builder clearAssetCode() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearAssetCode2(this.instance);
         return this;
      }

      public Builder setAssetCodeBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setAssetCodeBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasAssetName() {
         return this.instance.hasAssetName();
      }

      @Override
      public String getAssetName() {
         return this.instance.getAssetName();
      }

      @Override
      public ByteString getAssetNameBytes() {
         return this.instance.getAssetNameBytes();
      }

      public Builder setAssetName(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setAssetName2(this.instance, value);
         return this;
      }

      public Builder clearAssetName() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearAssetName2(this.instance);
         return this;
      }

      public Builder setAssetNameBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setAssetNameBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasLogoUrl() {
         return this.instance.hasLogoUrl();
      }

      @Override
      public String getLogoUrl() {
         return this.instance.getLogoUrl();
      }

      @Override
      public ByteString getLogoUrlBytes() {
         return this.instance.getLogoUrlBytes();
      }

      public Builder setLogoUrl(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setLogoUrl2(this.instance, value);
         return this;
      }

      public Builder clearLogoUrl() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearLogoUrl2(this.instance);
         return this;
      }

      public Builder setLogoUrlBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setLogoUrlBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasSize() {
         return this.instance.hasSize();
      }

      @Override
      public String getSize() {
         return this.instance.getSize();
      }

      @Override
      public ByteString getSizeBytes() {
         return this.instance.getSizeBytes();
      }

      public Builder setSize(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setSize2(this.instance, value);
         return this;
      }

      public Builder clearSize() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearSize2(this.instance);
         return this;
      }

      public Builder setSizeBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setSizeBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasExpireTime() {
         return this.instance.hasExpireTime();
      }

      @Override
      public int getExpireTime() {
         return this.instance.getExpireTime();
      }

      public Builder setExpireTime(int value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setExpireTime2(value, this.instance);
         return this;
      }

      public Builder clearExpireTime() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearExpireTime2(this.instance);
         return this;
      }

      @Override
      public boolean hasCryptoCurrencyPerTimeMinLimit() {
         return this.instance.hasCryptoCurrencyPerTimeMinLimit();
      }

      @Override
      public String getCryptoCurrencyPerTimeMinLimit() {
         return this.instance.getCryptoCurrencyPerTimeMinLimit();
      }

      @Override
      public ByteString getCryptoCurrencyPerTimeMinLimitBytes() {
         return this.instance.getCryptoCurrencyPerTimeMinLimitBytes();
      }

      public Builder setCryptoCurrencyPerTimeMinLimit(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setCryptoCurrencyPerTimeMinLimit2(this.instance, value);
         return this;
      }

      public Builder clearCryptoCurrencyPerTimeMinLimit() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearCryptoCurrencyPerTimeMinLimit2(this.instance);
         return this;
      }

      public Builder setCryptoCurrencyPerTimeMinLimitBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setCryptoCurrencyPerTimeMinLimitBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasCryptoCurrencyPerTimeMaxLimit() {
         return this.instance.hasCryptoCurrencyPerTimeMaxLimit();
      }

      @Override
      public String getCryptoCurrencyPerTimeMaxLimit() {
         return this.instance.getCryptoCurrencyPerTimeMaxLimit();
      }

      @Override
      public ByteString getCryptoCurrencyPerTimeMaxLimitBytes() {
         return this.instance.getCryptoCurrencyPerTimeMaxLimitBytes();
      }

      public Builder setCryptoCurrencyPerTimeMaxLimit(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setCryptoCurrencyPerTimeMaxLimit2(this.instance, value);
         return this;
      }

      public Builder clearCryptoCurrencyPerTimeMaxLimit() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearCryptoCurrencyPerTimeMaxLimit2(this.instance);
         return this;
      }

      public Builder setCryptoCurrencyPerTimeMaxLimitBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setCryptoCurrencyPerTimeMaxLimitBytes2(this.instance, value);
         return this;
      }

      @Override
      public List<BuyRedesignSupportPayment> getSupportPaymentRespListList() {
         return Collections.unmodifiableList(((BuyRedesignAppFiatResp)this.instance).getSupportPaymentRespListList());
      }

      @Override
      public int getSupportPaymentRespListCount() {
         return this.instance.getSupportPaymentRespListCount();
      }

      @Override
      public BuyRedesignSupportPayment getSupportPaymentRespList(int index) {
         return this.instance.getSupportPaymentRespList(index);
      }

      public Builder setSupportPaymentRespList(int index, BuyRedesignSupportPayment value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setSupportPaymentRespList2(this.instance, index, value);
         return this;
      }

      public Builder setSupportPaymentRespList(int index, BuyRedesignSupportPayment.Builder builderForValue) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setSupportPaymentRespList2(this.instance, index, builderForValue.build());
         return this;
      }

      public Builder addSupportPaymentRespList(BuyRedesignSupportPayment value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addSupportPaymentRespList2(this.instance, value);
         return this;
      }

      public Builder addSupportPaymentRespList(int index, BuyRedesignSupportPayment value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addSupportPaymentRespList3(this.instance, index, value);
         return this;
      }

      public Builder addSupportPaymentRespList(BuyRedesignSupportPayment.Builder builderForValue) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addSupportPaymentRespList2(this.instance, builderForValue.build());
         return this;
      }

      public Builder addSupportPaymentRespList(int index, BuyRedesignSupportPayment.Builder builderForValue) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addSupportPaymentRespList3(this.instance, index, builderForValue.build());
         return this;
      }

      public Builder addAllSupportPaymentRespList(Iterable<? extends BuyRedesignSupportPayment> values) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addAllSupportPaymentRespList2(this.instance, values);
         return this;
      }

      public Builder clearSupportPaymentRespList() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearSupportPaymentRespList2(this.instance);
         return this;
      }

      public Builder removeSupportPaymentRespList(int index) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.removeSupportPaymentRespList2(index, this.instance);
         return this;
      }

      @Override
      public boolean hasFiatOneTimePerTimeMinLimit() {
         return this.instance.hasFiatOneTimePerTimeMinLimit();
      }

      @Override
      public String getFiatOneTimePerTimeMinLimit() {
         return this.instance.getFiatOneTimePerTimeMinLimit();
      }

      @Override
      public ByteString getFiatOneTimePerTimeMinLimitBytes() {
         return this.instance.getFiatOneTimePerTimeMinLimitBytes();
      }

      public Builder setFiatOneTimePerTimeMinLimit(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatOneTimePerTimeMinLimit2(this.instance, value);
         return this;
      }

      public Builder clearFiatOneTimePerTimeMinLimit() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearFiatOneTimePerTimeMinLimit2(this.instance);
         return this;
      }

      public Builder setFiatOneTimePerTimeMinLimitBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatOneTimePerTimeMinLimitBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasFiatOneTimePerTimeMaxLimit() {
         return this.instance.hasFiatOneTimePerTimeMaxLimit();
      }

      @Override
      public String getFiatOneTimePerTimeMaxLimit() {
         return this.instance.getFiatOneTimePerTimeMaxLimit();
      }

      @Override
      public ByteString getFiatOneTimePerTimeMaxLimitBytes() {
         return this.instance.getFiatOneTimePerTimeMaxLimitBytes();
      }

      public Builder setFiatOneTimePerTimeMaxLimit(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatOneTimePerTimeMaxLimit2(this.instance, value);
         return this;
      }

      public Builder clearFiatOneTimePerTimeMaxLimit() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearFiatOneTimePerTimeMaxLimit2(this.instance);
         return this;
      }

      public Builder setFiatOneTimePerTimeMaxLimitBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatOneTimePerTimeMaxLimitBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasFiatRecurringPerTimeMinLimit() {
         return this.instance.hasFiatRecurringPerTimeMinLimit();
      }

      @Override
      public String getFiatRecurringPerTimeMinLimit() {
         return this.instance.getFiatRecurringPerTimeMinLimit();
      }

      @Override
      public ByteString getFiatRecurringPerTimeMinLimitBytes() {
         return this.instance.getFiatRecurringPerTimeMinLimitBytes();
      }

      public Builder setFiatRecurringPerTimeMinLimit(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatRecurringPerTimeMinLimit2(this.instance, value);
         return this;
      }

      public Builder clearFiatRecurringPerTimeMinLimit() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearFiatRecurringPerTimeMinLimit2(this.instance);
         return this;
      }

      public Builder setFiatRecurringPerTimeMinLimitBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatRecurringPerTimeMinLimitBytes2(this.instance, value);
         return this;
      }

      @Override
      public boolean hasFiatRecurringPerTimeMaxLimit() {
         return this.instance.hasFiatRecurringPerTimeMaxLimit();
      }

      @Override
      public String getFiatRecurringPerTimeMaxLimit() {
         return this.instance.getFiatRecurringPerTimeMaxLimit();
      }

      @Override
      public ByteString getFiatRecurringPerTimeMaxLimitBytes() {
         return this.instance.getFiatRecurringPerTimeMaxLimitBytes();
      }

      public Builder setFiatRecurringPerTimeMaxLimit(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatRecurringPerTimeMaxLimit2(this.instance, value);
         return this;
      }

      public Builder clearFiatRecurringPerTimeMaxLimit() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearFiatRecurringPerTimeMaxLimit2(this.instance);
         return this;
      }

      public Builder setFiatRecurringPerTimeMaxLimitBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setFiatRecurringPerTimeMaxLimitBytes2(this.instance, value);
         return this;
      }

      @Override
      public List<String> getRecurringChannelsList() {
         return Collections.unmodifiableList(((BuyRedesignAppFiatResp)this.instance).getRecurringChannelsList());
      }

      @Override
      public int getRecurringChannelsCount() {
         return this.instance.getRecurringChannelsCount();
      }

      @Override
      public String getRecurringChannels(int index) {
         return this.instance.getRecurringChannels(index);
      }

      @Override
      public ByteString getRecurringChannelsBytes(int index) {
         return this.instance.getRecurringChannelsBytes(index);
      }

      public Builder setRecurringChannels(int index, String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.setRecurringChannels2(this.instance, index, value);
         return this;
      }

      public Builder addRecurringChannels(String value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addRecurringChannels2(this.instance, value);
         return this;
      }

      public Builder addAllRecurringChannels(Iterable<String> values) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addAllRecurringChannels2(this.instance, values);
         return this;
      }

      public Builder clearRecurringChannels() {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.clearRecurringChannels2(this.instance);
         return this;
      }

      public Builder addRecurringChannelsBytes(ByteString value) {
         this.copyOnWrite();
         BuyRedesignAppFiatResp.addRecurringChannelsBytes2(this.instance, value);
         return this;
      }

      // Used by dynamicMethod for NEW_BUILDER; the argument is ignored.
      public Builder(int ignored) {
         this();
      }
   }
}
