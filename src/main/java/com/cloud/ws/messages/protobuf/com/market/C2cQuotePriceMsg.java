package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.GeneratedMessageLite;

public final class C2cQuotePriceMsg extends
    GeneratedMessageLite<C2cQuotePriceMsg, C2cQuotePriceMsg.Builder> implements
    C2cQuotePriceMsgOrBuilder {
  private C2cQuotePriceMsg() {
    tradeType_ = "";
    asset_ = "";
    fiat_ = "";
    symbol_ = "";
    extend_ = "";
  }
  private int bitField0_;
  public static final int TRADETYPE_FIELD_NUMBER = 1;
  private java.lang.String tradeType_;
  /**
   * <code>optional string tradeType = 1;</code>
   */
  @java.lang.Override
  public boolean hasTradeType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string tradeType = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getTradeType() {
    return tradeType_;
  }
  /**
   * <code>optional string tradeType = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTradeTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tradeType_);
  }
  /**
   * <code>optional string tradeType = 1;</code>
   * @param value The tradeType to set.
   */
  private void setTradeType(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    tradeType_ = value;
  }
  /**
   * <code>optional string tradeType = 1;</code>
   */
  private void clearTradeType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    tradeType_ = getDefaultInstance().getTradeType();
  }
  /**
   * <code>optional string tradeType = 1;</code>
   * @param value The bytes for tradeType to set.
   */
  private void setTradeTypeBytes(
      com.google.protobuf.ByteString value) {
    tradeType_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int ASSET_FIELD_NUMBER = 2;
  private java.lang.String asset_;
  /**
   * <code>optional string asset = 2;</code>
   */
  @java.lang.Override
  public boolean hasAsset() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string asset = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getAsset() {
    return asset_;
  }
  /**
   * <code>optional string asset = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAssetBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(asset_);
  }
  /**
   * <code>optional string asset = 2;</code>
   * @param value The asset to set.
   */
  private void setAsset(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    asset_ = value;
  }
  /**
   * <code>optional string asset = 2;</code>
   */
  private void clearAsset() {
    bitField0_ = (bitField0_ & ~0x00000002);
    asset_ = getDefaultInstance().getAsset();
  }
  /**
   * <code>optional string asset = 2;</code>
   * @param value The bytes for asset to set.
   */
  private void setAssetBytes(
      com.google.protobuf.ByteString value) {
    asset_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int FIAT_FIELD_NUMBER = 3;
  private java.lang.String fiat_;
  /**
   * <code>optional string fiat = 3;</code>
   */
  @java.lang.Override
  public boolean hasFiat() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional string fiat = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getFiat() {
    return fiat_;
  }
  /**
   * <code>optional string fiat = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFiatBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fiat_);
  }
  /**
   * <code>optional string fiat = 3;</code>
   * @param value The fiat to set.
   */
  private void setFiat(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    fiat_ = value;
  }
  /**
   * <code>optional string fiat = 3;</code>
   */
  private void clearFiat() {
    bitField0_ = (bitField0_ & ~0x00000004);
    fiat_ = getDefaultInstance().getFiat();
  }
  /**
   * <code>optional string fiat = 3;</code>
   * @param value The bytes for fiat to set.
   */
  private void setFiatBytes(
      com.google.protobuf.ByteString value) {
    fiat_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int SYMBOL_FIELD_NUMBER = 4;
  private java.lang.String symbol_;
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   */
  @java.lang.Override
  public boolean hasSymbol() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getSymbol() {
    return symbol_;
  }
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSymbolBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
  }
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   * @param value The symbol to set.
   */
  private void setSymbol(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    symbol_ = value;
  }
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   */
  private void clearSymbol() {
    bitField0_ = (bitField0_ & ~0x00000008);
    symbol_ = getDefaultInstance().getSymbol();
  }
  /**
   * <pre>
   *  交易币种
   * </pre>
   *
   * <code>optional string symbol = 4;</code>
   * @param value The bytes for symbol to set.
   */
  private void setSymbolBytes(
      com.google.protobuf.ByteString value) {
    symbol_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int PRICE_FIELD_NUMBER = 5;
  private double price_;
  /**
   * <pre>
   *  报价
   * </pre>
   *
   * <code>optional double price = 5;</code>
   */
  @java.lang.Override
  public boolean hasPrice() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   *  报价
   * </pre>
   *
   * <code>optional double price = 5;</code>
   */
  @java.lang.Override
  public double getPrice() {
    return price_;
  }
  /**
   * <pre>
   *  报价
   * </pre>
   *
   * <code>optional double price = 5;</code>
   * @param value The price to set.
   */
  private void setPrice(double value) {
    bitField0_ |= 0x00000010;
    price_ = value;
  }
  /**
   * <pre>
   *  报价
   * </pre>
   *
   * <code>optional double price = 5;</code>
   */
  private void clearPrice() {
    bitField0_ = (bitField0_ & ~0x00000010);
    price_ = 0D;
  }

  public static final int UPDATE_TIME_FIELD_NUMBER = 6;
  private long updateTime_;
  /**
   * <pre>
   *  更新时间
   * </pre>
   *
   * <code>optional int64 updateTime = 6;</code>
   */
  @java.lang.Override
  public boolean hasUpdateTime() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   *  更新时间
   * </pre>
   *
   * <code>optional int64 updateTime = 6;</code>
   */
  @java.lang.Override
  public long getUpdateTime() {
    return updateTime_;
  }
  /**
   * <pre>
   *  更新时间
   * </pre>
   *
   * <code>optional int64 updateTime = 6;</code>
   * @param value The updateTime to set.
   */
  private void setUpdateTime(long value) {
    bitField0_ |= 0x00000020;
    updateTime_ = value;
  }
  /**
   * <pre>
   *  更新时间
   * </pre>
   *
   * <code>optional int64 updateTime = 6;</code>
   */
  private void clearUpdateTime() {
    bitField0_ = (bitField0_ & ~0x00000020);
    updateTime_ = 0L;
  }

  public static final int DELTA_FIELD_NUMBER = 7;
  private double delta_;
  /**
   * <pre>
   *  涨跌
   * </pre>
   *
   * <code>optional double delta = 7;</code>
   */
  @java.lang.Override
  public boolean hasDelta() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   *  涨跌
   * </pre>
   *
   * <code>optional double delta = 7;</code>
   */
  @java.lang.Override
  public double getDelta() {
    return delta_;
  }
  /**
   * <pre>
   *  涨跌
   * </pre>
   *
   * <code>optional double delta = 7;</code>
   * @param value The delta to set.
   */
  private void setDelta(double value) {
    bitField0_ |= 0x00000040;
    delta_ = value;
  }
  /**
   * <pre>
   *  涨跌
   * </pre>
   *
   * <code>optional double delta = 7;</code>
   */
  private void clearDelta() {
    bitField0_ = (bitField0_ & ~0x00000040);
    delta_ = 0D;
  }

  public static final int EXTEND_FIELD_NUMBER = 8;
  private java.lang.String extend_;
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   */
  @java.lang.Override
  public boolean hasExtend() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getExtend() {
    return extend_;
  }
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getExtendBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(extend_);
  }
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   * @param value The extend to set.
   */
  private void setExtend(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    extend_ = value;
  }
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   */
  private void clearExtend() {
    bitField0_ = (bitField0_ & ~0x00000080);
    extend_ = getDefaultInstance().getExtend();
  }
  /**
   * <pre>
   *  拓展字段
   * </pre>
   *
   * <code>optional string extend = 8;</code>
   * @param value The bytes for extend to set.
   */
  private void setExtendBytes(
      com.google.protobuf.ByteString value) {
    extend_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static C2cQuotePriceMsg parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static C2cQuotePriceMsg parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static C2cQuotePriceMsg parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static C2cQuotePriceMsg parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static C2cQuotePriceMsg parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static C2cQuotePriceMsg parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static C2cQuotePriceMsg parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static C2cQuotePriceMsg parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static C2cQuotePriceMsg parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static C2cQuotePriceMsg parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static C2cQuotePriceMsg parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static C2cQuotePriceMsg parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(C2cQuotePriceMsg prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.cloud.ws.messages.protobuf.com.market.C2cQuotePriceMsg}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        C2cQuotePriceMsg, Builder> implements
      com.cloud.ws.messages.protobuf.com.market.C2cQuotePriceMsgOrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using com.cloud.ws.messages.protobuf.com.market.C2cQuotePriceMsg.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string tradeType = 1;</code>
     */
    @java.lang.Override
    public boolean hasTradeType() {
      return instance.hasTradeType();
    }
    /**
     * <code>optional string tradeType = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getTradeType() {
      return instance.getTradeType();
    }
    /**
     * <code>optional string tradeType = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeTypeBytes() {
      return instance.getTradeTypeBytes();
    }
    /**
     * <code>optional string tradeType = 1;</code>
     * @param value The tradeType to set.
     * @return This builder for chaining.
     */
    public Builder setTradeType(
        java.lang.String value) {
      copyOnWrite();
      instance.setTradeType(value);
      return this;
    }
    /**
     * <code>optional string tradeType = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTradeType() {
      copyOnWrite();
      instance.clearTradeType();
      return this;
    }
    /**
     * <code>optional string tradeType = 1;</code>
     * @param value The bytes for tradeType to set.
     * @return This builder for chaining.
     */
    public Builder setTradeTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTradeTypeBytes(value);
      return this;
    }

    /**
     * <code>optional string asset = 2;</code>
     */
    @java.lang.Override
    public boolean hasAsset() {
      return instance.hasAsset();
    }
    /**
     * <code>optional string asset = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getAsset() {
      return instance.getAsset();
    }
    /**
     * <code>optional string asset = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAssetBytes() {
      return instance.getAssetBytes();
    }
    /**
     * <code>optional string asset = 2;</code>
     * @param value The asset to set.
     * @return This builder for chaining.
     */
    public Builder setAsset(
        java.lang.String value) {
      copyOnWrite();
      instance.setAsset(value);
      return this;
    }
    /**
     * <code>optional string asset = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAsset() {
      copyOnWrite();
      instance.clearAsset();
      return this;
    }
    /**
     * <code>optional string asset = 2;</code>
     * @param value The bytes for asset to set.
     * @return This builder for chaining.
     */
    public Builder setAssetBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAssetBytes(value);
      return this;
    }

    /**
     * <code>optional string fiat = 3;</code>
     */
    @java.lang.Override
    public boolean hasFiat() {
      return instance.hasFiat();
    }
    /**
     * <code>optional string fiat = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getFiat() {
      return instance.getFiat();
    }
    /**
     * <code>optional string fiat = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFiatBytes() {
      return instance.getFiatBytes();
    }
    /**
     * <code>optional string fiat = 3;</code>
     * @param value The fiat to set.
     * @return This builder for chaining.
     */
    public Builder setFiat(
        java.lang.String value) {
      copyOnWrite();
      instance.setFiat(value);
      return this;
    }
    /**
     * <code>optional string fiat = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFiat() {
      copyOnWrite();
      instance.clearFiat();
      return this;
    }
    /**
     * <code>optional string fiat = 3;</code>
     * @param value The bytes for fiat to set.
     * @return This builder for chaining.
     */
    public Builder setFiatBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFiatBytes(value);
      return this;
    }

    /**
     * <pre>
     *  交易币种
     * </pre>
     *
     * <code>optional string symbol = 4;</code>
     */
    @java.lang.Override
    public boolean hasSymbol() {
      return instance.hasSymbol();
    }
    /**
     * <pre>
     *  交易币种
     * </pre>
     *
     * <code>optional string symbol = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbol() {
      return instance.getSymbol();
    }
    /**
     * <pre>
     *  交易币种
     * </pre>
     *
     * <code>optional string symbol = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolBytes() {
      return instance.getSymbolBytes();
    }
    /**
     * <pre>
     *  交易币种
     * </pre>
     *
     * <code>optional string symbol = 4;</code>
     * @param value The symbol to set.
     * @return This builder for chaining.
     */
    public Builder setSymbol(
        java.lang.String value) {
      copyOnWrite();
      instance.setSymbol(value);
      return this;
    }
    /**
     * <pre>
     *  交易币种
     * </pre>
     *
     * <code>optional string symbol = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSymbol() {
      copyOnWrite();
      instance.clearSymbol();
      return this;
    }
    /**
     * <pre>
     *  交易币种
     * </pre>
     *
     * <code>optional string symbol = 4;</code>
     * @param value The bytes for symbol to set.
     * @return This builder for chaining.
     */
    public Builder setSymbolBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSymbolBytes(value);
      return this;
    }

    /**
     * <pre>
     *  报价
     * </pre>
     *
     * <code>optional double price = 5;</code>
     */
    @java.lang.Override
    public boolean hasPrice() {
      return instance.hasPrice();
    }
    /**
     * <pre>
     *  报价
     * </pre>
     *
     * <code>optional double price = 5;</code>
     */
    @java.lang.Override
    public double getPrice() {
      return instance.getPrice();
    }
    /**
     * <pre>
     *  报价
     * </pre>
     *
     * <code>optional double price = 5;</code>
     * @param value The price to set.
     * @return This builder for chaining.
     */
    public Builder setPrice(double value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    /**
     * <pre>
     *  报价
     * </pre>
     *
     * <code>optional double price = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    /**
     * <pre>
     *  更新时间
     * </pre>
     *
     * <code>optional int64 updateTime = 6;</code>
     */
    @java.lang.Override
    public boolean hasUpdateTime() {
      return instance.hasUpdateTime();
    }
    /**
     * <pre>
     *  更新时间
     * </pre>
     *
     * <code>optional int64 updateTime = 6;</code>
     */
    @java.lang.Override
    public long getUpdateTime() {
      return instance.getUpdateTime();
    }
    /**
     * <pre>
     *  更新时间
     * </pre>
     *
     * <code>optional int64 updateTime = 6;</code>
     * @param value The updateTime to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateTime(long value) {
      copyOnWrite();
      instance.setUpdateTime(value);
      return this;
    }
    /**
     * <pre>
     *  更新时间
     * </pre>
     *
     * <code>optional int64 updateTime = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdateTime() {
      copyOnWrite();
      instance.clearUpdateTime();
      return this;
    }

    /**
     * <pre>
     *  涨跌
     * </pre>
     *
     * <code>optional double delta = 7;</code>
     */
    @java.lang.Override
    public boolean hasDelta() {
      return instance.hasDelta();
    }
    /**
     * <pre>
     *  涨跌
     * </pre>
     *
     * <code>optional double delta = 7;</code>
     */
    @java.lang.Override
    public double getDelta() {
      return instance.getDelta();
    }
    /**
     * <pre>
     *  涨跌
     * </pre>
     *
     * <code>optional double delta = 7;</code>
     * @param value The delta to set.
     * @return This builder for chaining.
     */
    public Builder setDelta(double value) {
      copyOnWrite();
      instance.setDelta(value);
      return this;
    }
    /**
     * <pre>
     *  涨跌
     * </pre>
     *
     * <code>optional double delta = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDelta() {
      copyOnWrite();
      instance.clearDelta();
      return this;
    }

    /**
     * <pre>
     *  拓展字段
     * </pre>
     *
     * <code>optional string extend = 8;</code>
     */
    @java.lang.Override
    public boolean hasExtend() {
      return instance.hasExtend();
    }
    /**
     * <pre>
     *  拓展字段
     * </pre>
     *
     * <code>optional string extend = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getExtend() {
      return instance.getExtend();
    }
    /**
     * <pre>
     *  拓展字段
     * </pre>
     *
     * <code>optional string extend = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtendBytes() {
      return instance.getExtendBytes();
    }
    /**
     * <pre>
     *  拓展字段
     * </pre>
     *
     * <code>optional string extend = 8;</code>
     * @param value The extend to set.
     * @return This builder for chaining.
     */
    public Builder setExtend(
        java.lang.String value) {
      copyOnWrite();
      instance.setExtend(value);
      return this;
    }
    /**
     * <pre>
     *  拓展字段
     * </pre>
     *
     * <code>optional string extend = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearExtend() {
      copyOnWrite();
      instance.clearExtend();
      return this;
    }
    /**
     * <pre>
     *  拓展字段
     * </pre>
     *
     * <code>optional string extend = 8;</code>
     * @param value The bytes for extend to set.
     * @return This builder for chaining.
     */
    public Builder setExtendBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setExtendBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new C2cQuotePriceMsg();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "tradeType_",
            "asset_",
            "fiat_",
            "symbol_",
            "price_",
            "updateTime_",
            "delta_",
            "extend_",
          };
          java.lang.String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001" +
              "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1000\u0004\u0006\u1002\u0005\u0007\u1000" +
              "\u0006\b\u1008\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<C2cQuotePriceMsg> parser = PARSER;
        if (parser == null) {
          synchronized (C2cQuotePriceMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<C2cQuotePriceMsg>(
                      DEFAULT_INSTANCE);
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

  public static void clearAsset(C2cQuotePriceMsg instance) {
    instance.clearAsset();
  }

  public static void clearDelta(C2cQuotePriceMsg instance) {
    instance.clearDelta();
  }

  public static void clearExtend(C2cQuotePriceMsg instance) {
    instance.clearExtend();
  }

  public static void clearFiat(C2cQuotePriceMsg instance) {
    instance.clearFiat();
  }

  public static void clearPrice(C2cQuotePriceMsg instance) {
    instance.clearPrice();
  }

  public static void clearSymbol(C2cQuotePriceMsg instance) {
    instance.clearSymbol();
  }

  public static void clearTradeType(C2cQuotePriceMsg instance) {
    instance.clearTradeType();
  }

  public static void clearUpdateTime(C2cQuotePriceMsg instance) {
    instance.clearUpdateTime();
  }

  public static void setAsset(C2cQuotePriceMsg instance, java.lang.String value) {
    instance.setAsset(value);
  }

  public static void setAssetBytes(C2cQuotePriceMsg instance, com.google.protobuf.ByteString value) {
    instance.setAssetBytes(value);
  }

  public static void setDelta(C2cQuotePriceMsg instance, double value) {
    instance.setDelta(value);
  }

  public static void setExtend(C2cQuotePriceMsg instance, java.lang.String value) {
    instance.setExtend(value);
  }

  public static void setExtendBytes(C2cQuotePriceMsg instance, com.google.protobuf.ByteString value) {
    instance.setExtendBytes(value);
  }

  public static void setFiat(C2cQuotePriceMsg instance, java.lang.String value) {
    instance.setFiat(value);
  }

  public static void setFiatBytes(C2cQuotePriceMsg instance, com.google.protobuf.ByteString value) {
    instance.setFiatBytes(value);
  }

  public static void setPrice(C2cQuotePriceMsg instance, double value) {
    instance.setPrice(value);
  }

  public static void setSymbol(C2cQuotePriceMsg instance, java.lang.String value) {
    instance.setSymbol(value);
  }

  public static void setSymbolBytes(C2cQuotePriceMsg instance, com.google.protobuf.ByteString value) {
    instance.setSymbolBytes(value);
  }

  public static void setTradeType(C2cQuotePriceMsg instance, java.lang.String value) {
    instance.setTradeType(value);
  }

  public static void setTradeTypeBytes(C2cQuotePriceMsg instance, com.google.protobuf.ByteString value) {
    instance.setTradeTypeBytes(value);
  }

  public static void setUpdateTime(C2cQuotePriceMsg instance, long value) {
    instance.setUpdateTime(value);
  }

  public static C2cQuotePriceMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static C2cQuotePriceMsg defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final C2cQuotePriceMsg DEFAULT_INSTANCE;
  static {
    C2cQuotePriceMsg defaultInstance = new C2cQuotePriceMsg();
    GeneratedMessageLite.registerDefaultInstance(
      C2cQuotePriceMsg.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile com.google.protobuf.Parser<C2cQuotePriceMsg> PARSER;

  public static com.google.protobuf.Parser<C2cQuotePriceMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
