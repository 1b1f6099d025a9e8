package com.cloud.ws.messages.protobuf.com.market;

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
 * Protobuf type {@code Selector}
 * <pre>
 * 币种选择列表
 * </pre>
 */
public  final class Selector extends
    GeneratedMessageLite<
        Selector, Selector.Builder> implements
    SelectorOrBuilder {
  private Selector() {
    assetCode_ = "";
    assetName_ = "";
    logoUrl_ = "";
    size_ = "";
    freeAsset_ = "";
  }
  private int bitField0_;
  // 2 = not yet computed; the message has required fields
  private byte memoizedIsInitialized = 2;
  public static final int ASSETCODE_FIELD_NUMBER = 1;
  private String assetCode_;
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  @Override
  public boolean hasAssetCode() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  @Override
  public String getAssetCode() {
    return assetCode_;
  }
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  @Override
  public ByteString
      getAssetCodeBytes() {
    return ByteString.copyFromUtf8(assetCode_);
  }
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  private void setAssetCode(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    assetCode_ = value;
  }
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  private void setAssetCodeBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    assetCode_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * 币种名称
   * </pre>
   *
   * <code>required string assetCode = 1;</code>
   */
  private void clearAssetCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    assetCode_ = getDefaultInstance().getAssetCode();
  }

  public static final int ASSETNAME_FIELD_NUMBER = 2;
  private String assetName_;
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  @Override
  public boolean hasAssetName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  @Override
  public String getAssetName() {
    return assetName_;
  }
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  @Override
  public ByteString
      getAssetNameBytes() {
    return ByteString.copyFromUtf8(assetName_);
  }
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  private void setAssetName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    assetName_ = value;
  }
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  private void setAssetNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    assetName_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * 币种描述
   * </pre>
   *
   * <code>optional string assetName = 2;</code>
   */
  private void clearAssetName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    assetName_ = getDefaultInstance().getAssetName();
  }

  public static final int LOGOURL_FIELD_NUMBER = 3;
  private String logoUrl_;
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  @Override
  public boolean hasLogoUrl() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  @Override
  public String getLogoUrl() {
    return logoUrl_;
  }
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  @Override
  public ByteString
      getLogoUrlBytes() {
    return ByteString.copyFromUtf8(logoUrl_);
  }
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  private void setLogoUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    logoUrl_ = value;
  }
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  private void setLogoUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    logoUrl_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * 币种log URL
   * </pre>
   *
   * <code>optional string logoUrl = 3;</code>
   */
  private void clearLogoUrl() {
    bitField0_ = (bitField0_ & ~0x00000004);
    logoUrl_ = getDefaultInstance().getLogoUrl();
  }

  public static final int SIZE_FIELD_NUMBER = 4;
  private String size_;
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  @Override
  public boolean hasSize() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  @Override
  public String getSize() {
    return size_;
  }
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  @Override
  public ByteString
      getSizeBytes() {
    return ByteString.copyFromUtf8(size_);
  }
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  private void setSize(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    size_ = value;
  }
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  private void setSizeBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    size_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * String   size 可获得的数量
   * </pre>
   *
   * <code>optional string size = 4;</code>
   */
  private void clearSize() {
    bitField0_ = (bitField0_ & ~0x00000008);
    size_ = getDefaultInstance().getSize();
  }

  public static final int ORDER_FIELD_NUMBER = 5;
  private int order_;
  /**
   * <pre>
   * int      order 币种位置
   * </pre>
   *
   * <code>required int32 order = 5;</code>
   */
  @Override
  public boolean hasOrder() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * int      order 币种位置
   * </pre>
   *
   * <code>required int32 order = 5;</code>
   */
  @Override
  public int getOrder() {
    return order_;
  }
  /**
   * <pre>
   * int      order 币种位置
   * </pre>
   *
   * <code>required int32 order = 5;</code>
   */
  private void setOrder(int value) {
    bitField0_ |= 0x00000010;
    order_ = value;
  }
  /**
   * <pre>
   * int      order 币种位置
   * </pre>
   *
   * <code>required int32 order = 5;</code>
   */
  private void clearOrder() {
    bitField0_ = (bitField0_ & ~0x00000010);
    order_ = 0;
  }

  public static final int FREEASSET_FIELD_NUMBER = 6;
  private String freeAsset_;
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  @Override
  public boolean hasFreeAsset() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  @Override
  public String getFreeAsset() {
    return freeAsset_;
  }
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  @Override
  public ByteString
      getFreeAssetBytes() {
    return ByteString.copyFromUtf8(freeAsset_);
  }
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  private void setFreeAsset(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    freeAsset_ = value;
  }
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  private void setFreeAssetBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
    freeAsset_ = value.toStringUtf8();
  }
  /**
   * <pre>
   * String   freeAsset
   * </pre>
   *
   * <code>required string freeAsset = 6;</code>
   */
  private void clearFreeAsset() {
    bitField0_ = (bitField0_ & ~0x00000020);
    freeAsset_ = getDefaultInstance().getFreeAsset();
  }

  public static final int FIATTAG_FIELD_NUMBER = 7;
  private boolean fiatTag_;
  /**
   * <pre>
   * 是否是法币
   * </pre>
   *
   * <code>required bool fiatTag = 7;</code>
   */
  @Override
  public boolean hasFiatTag() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <pre>
   * 是否是法币
   * </pre>
   *
   * <code>required bool fiatTag = 7;</code>
   */
  @Override
  public boolean getFiatTag() {
    return fiatTag_;
  }
  /**
   * <pre>
   * 是否是法币
   * </pre>
   *
   * <code>required bool fiatTag = 7;</code>
   */
  private void setFiatTag(boolean value) {
    bitField0_ |= 0x00000040;
    fiatTag_ = value;
  }
  /**
   * <pre>
   * 是否是法币
   * </pre>
   *
   * <code>required bool fiatTag = 7;</code>
   */
  private void clearFiatTag() {
    bitField0_ = (bitField0_ & ~0x00000040);
    fiatTag_ = false;
  }

  public static Selector parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Selector parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Selector parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Selector parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Selector parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Selector parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Selector parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Selector parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Selector parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Selector parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Selector parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Selector parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Selector getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Selector> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Selector prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 币种选择列表
   * </pre>
   *
   * Protobuf type {@code Selector}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Selector, Builder> implements
      SelectorOrBuilder {
    // Construct using Selector.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 币种名称
     * </pre>
     *
     * <code>required string assetCode = 1;</code>
     */
    @Override
    public boolean hasAssetCode() {
      return instance.hasAssetCode();
    }
    /**
     * <pre>
     * 币种名称
     * </pre>
     *
     * <code>required string assetCode = 1;</code>
     */
    @Override
    public String getAssetCode() {
      return instance.getAssetCode();
    }
    /**
     * <pre>
     * 币种名称
     * </pre>
     *
     * <code>required string assetCode = 1;</code>
     */
    @Override
    public ByteString
        getAssetCodeBytes() {
      return instance.getAssetCodeBytes();
    }
    /**
     * <pre>
     * 币种名称
     * </pre>
     *
     * <code>required string assetCode = 1;</code>
     */
    public Builder setAssetCode(
        String value) {
      copyOnWrite();
      instance.setAssetCode(value);
      return this;
    }
    /**
     * <pre>
     * 币种名称
     * </pre>
     *
     * <code>required string assetCode = 1;</code>
     */
    public Builder setAssetCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAssetCodeBytes(value);
      return this;
    }
    /**
     * <pre>
     * 币种名称
     * </pre>
     *
     * <code>required string assetCode = 1;</code>
     */
    public Builder clearAssetCode() {
      copyOnWrite();
      instance.clearAssetCode();
      return this;
    }

    /**
     * <pre>
     * 币种描述
     * </pre>
     *
     * <code>optional string assetName = 2;</code>
     */
    @Override
    public boolean hasAssetName() {
      return instance.hasAssetName();
    }
    /**
     * <pre>
     * 币种描述
     * </pre>
     *
     * <code>optional string assetName = 2;</code>
     */
    @Override
    public String getAssetName() {
      return instance.getAssetName();
    }
    /**
     * <pre>
     * 币种描述
     * </pre>
     *
     * <code>optional string assetName = 2;</code>
     */
    @Override
    public ByteString
        getAssetNameBytes() {
      return instance.getAssetNameBytes();
    }
    /**
     * <pre>
     * 币种描述
     * </pre>
     *
     * <code>optional string assetName = 2;</code>
     */
    public Builder setAssetName(
        String value) {
      copyOnWrite();
      instance.setAssetName(value);
      return this;
    }
    /**
     * <pre>
     * 币种描述
     * </pre>
     *
     * <code>optional string assetName = 2;</code>
     */
    public Builder setAssetNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAssetNameBytes(value);
      return this;
    }
    /**
     * <pre>
     * 币种描述
     * </pre>
     *
     * <code>optional string assetName = 2;</code>
     */
    public Builder clearAssetName() {
      copyOnWrite();
      instance.clearAssetName();
      return this;
    }

    /**
     * <pre>
     * 币种log URL
     * </pre>
     *
     * <code>optional string logoUrl = 3;</code>
     */
    @Override
    public boolean hasLogoUrl() {
      return instance.hasLogoUrl();
    }
    /**
     * <pre>
     * 币种log URL
     * </pre>
     *
     * <code>optional string logoUrl = 3;</code>
     */
    @Override
    public String getLogoUrl() {
      return instance.getLogoUrl();
    }
    /**
     * <pre>
     * 币种log URL
     * </pre>
     *
     * <code>optional string logoUrl = 3;</code>
     */
    @Override
    public ByteString
        getLogoUrlBytes() {
      return instance.getLogoUrlBytes();
    }
    /**
     * <pre>
     * 币种log URL
     * </pre>
     *
     * <code>optional string logoUrl = 3;</code>
     */
    public Builder setLogoUrl(
        String value) {
      copyOnWrite();
      instance.setLogoUrl(value);
      return this;
    }
    /**
     * <pre>
     * 币种log URL
     * </pre>
     *
     * <code>optional string logoUrl = 3;</code>
     */
    public Builder setLogoUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLogoUrlBytes(value);
      return this;
    }
    /**
     * <pre>
     * 币种log URL
     * </pre>
     *
     * <code>optional string logoUrl = 3;</code>
     */
    public Builder clearLogoUrl() {
      copyOnWrite();
      instance.clearLogoUrl();
      return this;
    }

    /**
     * <pre>
     * String   size 可获得的数量
     * </pre>
     *
     * <code>optional string size = 4;</code>
     */
    @Override
    public boolean hasSize() {
      return instance.hasSize();
    }
    /**
     * <pre>
     * String   size 可获得的数量
     * </pre>
     *
     * <code>optional string size = 4;</code>
     */
    @Override
    public String getSize() {
      return instance.getSize();
    }
    /**
     * <pre>
     * String   size 可获得的数量
     * </pre>
     *
     * <code>optional string size = 4;</code>
     */
    @Override
    public ByteString
        getSizeBytes() {
      return instance.getSizeBytes();
    }
    /**
     * <pre>
     * String   size 可获得的数量
     * </pre>
     *
     * <code>optional string size = 4;</code>
     */
    public Builder setSize(
        String value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <pre>
     * String   size 可获得的数量
     * </pre>
     *
     * <code>optional string size = 4;</code>
     */
    public Builder setSizeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSizeBytes(value);
      return this;
    }
    /**
     * <pre>
     * String   size 可获得的数量
     * </pre>
     *
     * <code>optional string size = 4;</code>
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <pre>
     * int      order 币种位置
     * </pre>
     *
     * <code>required int32 order = 5;</code>
     */
    @Override
    public boolean hasOrder() {
      return instance.hasOrder();
    }
    /**
     * <pre>
     * int      order 币种位置
     * </pre>
     *
     * <code>required int32 order = 5;</code>
     */
    @Override
    public int getOrder() {
      return instance.getOrder();
    }
    /**
     * <pre>
     * int      order 币种位置
     * </pre>
     *
     * <code>required int32 order = 5;</code>
     */
    public Builder setOrder(int value) {
      copyOnWrite();
      instance.setOrder(value);
      return this;
    }
    /**
     * <pre>
     * int      order 币种位置
     * </pre>
     *
     * <code>required int32 order = 5;</code>
     */
    public Builder clearOrder() {
      copyOnWrite();
      instance.clearOrder();
      return this;
    }

    /**
     * <pre>
     * String   freeAsset
     * </pre>
     *
     * <code>required string freeAsset = 6;</code>
     */
    @Override
    public boolean hasFreeAsset() {
      return instance.hasFreeAsset();
    }
    /**
     * <pre>
     * String   freeAsset
     * </pre>
     *
     * <code>required string freeAsset = 6;</code>
     */
    @Override
    public String getFreeAsset() {
      return instance.getFreeAsset();
    }
    /**
     * <pre>
     * String   freeAsset
     * </pre>
     *
     * <code>required string freeAsset = 6;</code>
     */
    @Override
    public ByteString
        getFreeAssetBytes() {
      return instance.getFreeAssetBytes();
    }
    /**
     * <pre>
     * String   freeAsset
     * </pre>
     *
     * <code>required string freeAsset = 6;</code>
     */
    public Builder setFreeAsset(
        String value) {
      copyOnWrite();
      instance.setFreeAsset(value);
      return this;
    }
    /**
     * <pre>
     * String   freeAsset
     * </pre>
     *
     * <code>required string freeAsset = 6;</code>
     */
    public Builder setFreeAssetBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFreeAssetBytes(value);
      return this;
    }
    /**
     * <pre>
     * String   freeAsset
     * </pre>
     *
     * <code>required string freeAsset = 6;</code>
     */
    public Builder clearFreeAsset() {
      copyOnWrite();
      instance.clearFreeAsset();
      return this;
    }

    /**
     * <pre>
     * 是否是法币
     * </pre>
     *
     * <code>required bool fiatTag = 7;</code>
     */
    @Override
    public boolean hasFiatTag() {
      return instance.hasFiatTag();
    }
    /**
     * <pre>
     * 是否是法币
     * </pre>
     *
     * <code>required bool fiatTag = 7;</code>
     */
    @Override
    public boolean getFiatTag() {
      return instance.getFiatTag();
    }
    /**
     * <pre>
     * 是否是法币
     * </pre>
     *
     * <code>required bool fiatTag = 7;</code>
     */
    public Builder setFiatTag(boolean value) {
      copyOnWrite();
      instance.setFiatTag(value);
      return this;
    }
    /**
     * <pre>
     * 是否是法币
     * </pre>
     *
     * <code>required bool fiatTag = 7;</code>
     */
    public Builder clearFiatTag() {
      copyOnWrite();
      instance.clearFiatTag();
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Selector();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {"bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_", "order_",
            "freeAsset_", "fiatTag_"};
        String info =
            "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\u0004\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1504\u0004\u0006\u1508\u0005\u0007\u1507\u0006";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Selector> parser = PARSER;
        if (parser == null) {
          synchronized (Selector.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Selector DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Selector();
    GeneratedMessageLite.registerDefaultInstance(
      Selector.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<Selector> PARSER;
}
