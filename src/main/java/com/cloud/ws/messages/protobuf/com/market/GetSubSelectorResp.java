package com.cloud.ws.messages.protobuf.com.market;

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

public  final class GetSubSelectorResp extends
    GeneratedMessageLite<
        GetSubSelectorResp, GetSubSelectorResp.Builder> implements
    GetSubSelectorRespOrBuilder {
  private GetSubSelectorResp() {
    assetCode_ = "";
    assetName_ = "";
    logoUrl_ = "";
    size_ = "";
    freeAsset_ = "";
    priorChoiceFromCode_ = "";
    priorChoiceToCode_ = "";
    subSelector_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ASSETCODE_FIELD_NUMBER = 1;
  private String assetCode_;
  /**
   * @return Whether the assetCode field is set.
   */
  @Override
  public boolean hasAssetCode() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The assetCode.
   */
  @Override
  public String getAssetCode() {
    return assetCode_;
  }
  /**
   * @return The bytes for assetCode.
   */
  @Override
  public ByteString
      getAssetCodeBytes() {
    return ByteString.copyFromUtf8(assetCode_);
  }
  /**
   * @param value The assetCode to set.
   */
  private void setAssetCode(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    assetCode_ = value;
  }
  private void clearAssetCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    assetCode_ = getDefaultInstance().getAssetCode();
  }
  /**
   * @param value The bytes for assetCode to set.
   */
  private void setAssetCodeBytes(
      ByteString value) {
    assetCode_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int ASSETNAME_FIELD_NUMBER = 2;
  private String assetName_;
  /**
   * @return Whether the assetName field is set.
   */
  @Override
  public boolean hasAssetName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The assetName.
   */
  @Override
  public String getAssetName() {
    return assetName_;
  }
  /**
   * @return The bytes for assetName.
   */
  @Override
  public ByteString
      getAssetNameBytes() {
    return ByteString.copyFromUtf8(assetName_);
  }
  /**
   * @param value The assetName to set.
   */
  private void setAssetName(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    assetName_ = value;
  }
  private void clearAssetName() {
    bitField0_ = (bitField0_ & ~0x00000002);
    assetName_ = getDefaultInstance().getAssetName();
  }
  /**
   * @param value The bytes for assetName to set.
   */
  private void setAssetNameBytes(
      ByteString value) {
    assetName_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int LOGOURL_FIELD_NUMBER = 3;
  private String logoUrl_;
  /**
   * @return Whether the logoUrl field is set.
   */
  @Override
  public boolean hasLogoUrl() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The logoUrl.
   */
  @Override
  public String getLogoUrl() {
    return logoUrl_;
  }
  /**
   * @return The bytes for logoUrl.
   */
  @Override
  public ByteString
      getLogoUrlBytes() {
    return ByteString.copyFromUtf8(logoUrl_);
  }
  /**
   * @param value The logoUrl to set.
   */
  private void setLogoUrl(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000004;
    logoUrl_ = value;
  }
  private void clearLogoUrl() {
    bitField0_ = (bitField0_ & ~0x00000004);
    logoUrl_ = getDefaultInstance().getLogoUrl();
  }
  /**
   * @param value The bytes for logoUrl to set.
   */
  private void setLogoUrlBytes(
      ByteString value) {
    logoUrl_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int SIZE_FIELD_NUMBER = 4;
  private String size_;
  /**
   * @return Whether the size field is set.
   */
  @Override
  public boolean hasSize() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The size.
   */
  @Override
  public String getSize() {
    return size_;
  }
  /**
   * @return The bytes for size.
   */
  @Override
  public ByteString
      getSizeBytes() {
    return ByteString.copyFromUtf8(size_);
  }
  /**
   * @param value The size to set.
   */
  private void setSize(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    size_ = value;
  }
  private void clearSize() {
    bitField0_ = (bitField0_ & ~0x00000008);
    size_ = getDefaultInstance().getSize();
  }
  /**
   * @param value The bytes for size to set.
   */
  private void setSizeBytes(
      ByteString value) {
    size_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int ORDER_FIELD_NUMBER = 5;
  private int order_;
  /**
   * @return Whether the order field is set.
   */
  @Override
  public boolean hasOrder() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The order.
   */
  @Override
  public int getOrder() {
    return order_;
  }
  /**
   * @param value The order to set.
   */
  private void setOrder(int value) {
    bitField0_ |= 0x00000010;
    order_ = value;
  }
  private void clearOrder() {
    bitField0_ = (bitField0_ & ~0x00000010);
    order_ = 0;
  }

  public static final int FREEASSET_FIELD_NUMBER = 6;
  private String freeAsset_;
  /**
   * @return Whether the freeAsset field is set.
   */
  @Override
  public boolean hasFreeAsset() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The freeAsset.
   */
  @Override
  public String getFreeAsset() {
    return freeAsset_;
  }
  /**
   * @return The bytes for freeAsset.
   */
  @Override
  public ByteString
      getFreeAssetBytes() {
    return ByteString.copyFromUtf8(freeAsset_);
  }
  /**
   * @param value The freeAsset to set.
   */
  private void setFreeAsset(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000020;
    freeAsset_ = value;
  }
  private void clearFreeAsset() {
    bitField0_ = (bitField0_ & ~0x00000020);
    freeAsset_ = getDefaultInstance().getFreeAsset();
  }
  /**
   * @param value The bytes for freeAsset to set.
   */
  private void setFreeAssetBytes(
      ByteString value) {
    freeAsset_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int FIATTAG_FIELD_NUMBER = 7;
  private boolean fiatTag_;
  /**
   * @return Whether the fiatTag field is set.
   */
  @Override
  public boolean hasFiatTag() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The fiatTag.
   */
  @Override
  public boolean getFiatTag() {
    return fiatTag_;
  }
  /**
   * @param value The fiatTag to set.
   */
  private void setFiatTag(boolean value) {
    bitField0_ |= 0x00000040;
    fiatTag_ = value;
  }
  private void clearFiatTag() {
    bitField0_ = (bitField0_ & ~0x00000040);
    fiatTag_ = false;
  }

  public static final int PRIORCHOICEFROMCODE_FIELD_NUMBER = 8;
  private String priorChoiceFromCode_;
  /**
   * @return Whether the priorChoiceFromCode field is set.
   */
  @Override
  public boolean hasPriorChoiceFromCode() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * @return The priorChoiceFromCode.
   */
  @Override
  public String getPriorChoiceFromCode() {
    return priorChoiceFromCode_;
  }
  /**
   * @return The bytes for priorChoiceFromCode.
   */
  @Override
  public ByteString
      getPriorChoiceFromCodeBytes() {
    return ByteString.copyFromUtf8(priorChoiceFromCode_);
  }
  /**
   * @param value The priorChoiceFromCode to set.
   */
  private void setPriorChoiceFromCode(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000080;
    priorChoiceFromCode_ = value;
  }
  private void clearPriorChoiceFromCode() {
    bitField0_ = (bitField0_ & ~0x00000080);
    priorChoiceFromCode_ = getDefaultInstance().getPriorChoiceFromCode();
  }
  /**
   * @param value The bytes for priorChoiceFromCode to set.
   */
  private void setPriorChoiceFromCodeBytes(
      ByteString value) {
    priorChoiceFromCode_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static final int PRIORCHOICETOCODE_FIELD_NUMBER = 9;
  private String priorChoiceToCode_;
  /**
   * @return Whether the priorChoiceToCode field is set.
   */
  @Override
  public boolean hasPriorChoiceToCode() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * @return The priorChoiceToCode.
   */
  @Override
  public String getPriorChoiceToCode() {
    return priorChoiceToCode_;
  }
  /**
   * @return The bytes for priorChoiceToCode.
   */
  @Override
  public ByteString
      getPriorChoiceToCodeBytes() {
    return ByteString.copyFromUtf8(priorChoiceToCode_);
  }
  /**
   * @param value The priorChoiceToCode to set.
   */
  private void setPriorChoiceToCode(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000100;
    priorChoiceToCode_ = value;
  }
  private void clearPriorChoiceToCode() {
    bitField0_ = (bitField0_ & ~0x00000100);
    priorChoiceToCode_ = getDefaultInstance().getPriorChoiceToCode();
  }
  /**
   * @param value The bytes for priorChoiceToCode to set.
   */
  private void setPriorChoiceToCodeBytes(
      ByteString value) {
    priorChoiceToCode_ = value.toStringUtf8();
    bitField0_ |= 0x00000100;
  }

  public static final int SUBSELECTOR_FIELD_NUMBER = 10;
  private Internal.ProtobufList<SubSelector> subSelector_;
  @Override
  public List<SubSelector> getSubSelectorList() {
    return subSelector_;
  }
  public List<? extends SubSelectorOrBuilder>
      getSubSelectorOrBuilderList() {
    return subSelector_;
  }
  @Override
  public int getSubSelectorCount() {
    return subSelector_.size();
  }
  @Override
  public SubSelector getSubSelector(int index) {
    return subSelector_.get(index);
  }
  public SubSelectorOrBuilder getSubSelectorOrBuilder(
      int index) {
    return subSelector_.get(index);
  }
  private void ensureSubSelectorIsMutable() {
    Internal.ProtobufList<SubSelector> tmp = subSelector_;
    if (!tmp.isModifiable()) {
      subSelector_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setSubSelector(
      int index, SubSelector value) {
    value.getClass();
  ensureSubSelectorIsMutable();
    subSelector_.set(index, value);
  }
  private void addSubSelector(SubSelector value) {
    value.getClass();
  ensureSubSelectorIsMutable();
    subSelector_.add(value);
  }
  private void addSubSelector(
      int index, SubSelector value) {
    value.getClass();
  ensureSubSelectorIsMutable();
    subSelector_.add(index, value);
  }
  private void addAllSubSelector(
      Iterable<? extends SubSelector> values) {
    ensureSubSelectorIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, subSelector_);
  }
  private void clearSubSelector() {
    subSelector_ = emptyProtobufList();
  }
  private void removeSubSelector(int index) {
    ensureSubSelectorIsMutable();
    subSelector_.remove(index);
  }

  public static GetSubSelectorResp parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSubSelectorResp parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSubSelectorResp parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSubSelectorResp parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSubSelectorResp parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSubSelectorResp parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSubSelectorResp parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSubSelectorResp parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSubSelectorResp parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSubSelectorResp parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSubSelectorResp parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSubSelectorResp parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetSubSelectorResp prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetSubSelectorResp, Builder> implements
      GetSubSelectorRespOrBuilder {
    // Construct using com.cloud.ws.messages.protobuf.com.market.GetSubSelectorResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the assetCode field is set.
     */
    @Override
    public boolean hasAssetCode() {
      return instance.hasAssetCode();
    }
    /**
     * @return The assetCode.
     */
    @Override
    public String getAssetCode() {
      return instance.getAssetCode();
    }
    /**
     * @return The bytes for assetCode.
     */
    @Override
    public ByteString
        getAssetCodeBytes() {
      return instance.getAssetCodeBytes();
    }
    /**
     * @param value The assetCode to set.
     * @return This builder for chaining.
     */
    public Builder setAssetCode(
        String value) {
      copyOnWrite();
      instance.setAssetCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAssetCode() {
      copyOnWrite();
      instance.clearAssetCode();
      return this;
    }
    /**
     * @param value The bytes for assetCode to set.
     * @return This builder for chaining.
     */
    public Builder setAssetCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAssetCodeBytes(value);
      return this;
    }

    /**
     * @return Whether the assetName field is set.
     */
    @Override
    public boolean hasAssetName() {
      return instance.hasAssetName();
    }
    /**
     * @return The assetName.
     */
    @Override
    public String getAssetName() {
      return instance.getAssetName();
    }
    /**
     * @return The bytes for assetName.
     */
    @Override
    public ByteString
        getAssetNameBytes() {
      return instance.getAssetNameBytes();
    }
    /**
     * @param value The assetName to set.
     * @return This builder for chaining.
     */
    public Builder setAssetName(
        String value) {
      copyOnWrite();
      instance.setAssetName(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAssetName() {
      copyOnWrite();
      instance.clearAssetName();
      return this;
    }
    /**
     * @param value The bytes for assetName to set.
     * @return This builder for chaining.
     */
    public Builder setAssetNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAssetNameBytes(value);
      return this;
    }

    /**
     * @return Whether the logoUrl field is set.
     */
    @Override
    public boolean hasLogoUrl() {
      return instance.hasLogoUrl();
    }
    /**
     * @return The logoUrl.
     */
    @Override
    public String getLogoUrl() {
      return instance.getLogoUrl();
    }
    /**
     * @return The bytes for logoUrl.
     */
    @Override
    public ByteString
        getLogoUrlBytes() {
      return instance.getLogoUrlBytes();
    }
    /**
     * @param value The logoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLogoUrl(
        String value) {
      copyOnWrite();
      instance.setLogoUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLogoUrl() {
      copyOnWrite();
      instance.clearLogoUrl();
      return this;
    }
    /**
     * @param value The bytes for logoUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLogoUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLogoUrlBytes(value);
      return this;
    }

    /**
     * @return Whether the size field is set.
     */
    @Override
    public boolean hasSize() {
      return instance.hasSize();
    }
    /**
     * @return The size.
     */
    @Override
    public String getSize() {
      return instance.getSize();
    }
    /**
     * @return The bytes for size.
     */
    @Override
    public ByteString
        getSizeBytes() {
      return instance.getSizeBytes();
    }
    /**
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(
        String value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }
    /**
     * @param value The bytes for size to set.
     * @return This builder for chaining.
     */
    public Builder setSizeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSizeBytes(value);
      return this;
    }

    /**
     * @return Whether the order field is set.
     */
    @Override
    public boolean hasOrder() {
      return instance.hasOrder();
    }
    /**
     * @return The order.
     */
    @Override
    public int getOrder() {
      return instance.getOrder();
    }
    /**
     * @param value The order to set.
     * @return This builder for chaining.
     */
    public Builder setOrder(int value) {
      copyOnWrite();
      instance.setOrder(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOrder() {
      copyOnWrite();
      instance.clearOrder();
      return this;
    }

    /**
     * @return Whether the freeAsset field is set.
     */
    @Override
    public boolean hasFreeAsset() {
      return instance.hasFreeAsset();
    }
    /**
     * @return The freeAsset.
     */
    @Override
    public String getFreeAsset() {
      return instance.getFreeAsset();
    }
    /**
     * @return The bytes for freeAsset.
     */
    @Override
    public ByteString
        getFreeAssetBytes() {
      return instance.getFreeAssetBytes();
    }
    /**
     * @param value The freeAsset to set.
     * @return This builder for chaining.
     */
    public Builder setFreeAsset(
        String value) {
      copyOnWrite();
      instance.setFreeAsset(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFreeAsset() {
      copyOnWrite();
      instance.clearFreeAsset();
      return this;
    }
    /**
     * @param value The bytes for freeAsset to set.
     * @return This builder for chaining.
     */
    public Builder setFreeAssetBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFreeAssetBytes(value);
      return this;
    }

    /**
     * @return Whether the fiatTag field is set.
     */
    @Override
    public boolean hasFiatTag() {
      return instance.hasFiatTag();
    }
    /**
     * @return The fiatTag.
     */
    @Override
    public boolean getFiatTag() {
      return instance.getFiatTag();
    }
    /**
     * @param value The fiatTag to set.
     * @return This builder for chaining.
     */
    public Builder setFiatTag(boolean value) {
      copyOnWrite();
      instance.setFiatTag(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearFiatTag() {
      copyOnWrite();
      instance.clearFiatTag();
      return this;
    }

    /**
     * @return Whether the priorChoiceFromCode field is set.
     */
    @Override
    public boolean hasPriorChoiceFromCode() {
      return instance.hasPriorChoiceFromCode();
    }
    /**
     * @return The priorChoiceFromCode.
     */
    @Override
    public String getPriorChoiceFromCode() {
      return instance.getPriorChoiceFromCode();
    }
    /**
     * @return The bytes for priorChoiceFromCode.
     */
    @Override
    public ByteString
        getPriorChoiceFromCodeBytes() {
      return instance.getPriorChoiceFromCodeBytes();
    }
    /**
     * @param value The priorChoiceFromCode to set.
     * @return This builder for chaining.
     */
    public Builder setPriorChoiceFromCode(
        String value) {
      copyOnWrite();
      instance.setPriorChoiceFromCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPriorChoiceFromCode() {
      copyOnWrite();
      instance.clearPriorChoiceFromCode();
      return this;
    }
    /**
     * @param value The bytes for priorChoiceFromCode to set.
     * @return This builder for chaining.
     */
    public Builder setPriorChoiceFromCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPriorChoiceFromCodeBytes(value);
      return this;
    }

    /**
     * @return Whether the priorChoiceToCode field is set.
     */
    @Override
    public boolean hasPriorChoiceToCode() {
      return instance.hasPriorChoiceToCode();
    }
    /**
     * @return The priorChoiceToCode.
     */
    @Override
    public String getPriorChoiceToCode() {
      return instance.getPriorChoiceToCode();
    }
    /**
     * @return The bytes for priorChoiceToCode.
     */
    @Override
    public ByteString
        getPriorChoiceToCodeBytes() {
      return instance.getPriorChoiceToCodeBytes();
    }
    /**
     * @param value The priorChoiceToCode to set.
     * @return This builder for chaining.
     */
    public Builder setPriorChoiceToCode(
        String value) {
      copyOnWrite();
      instance.setPriorChoiceToCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPriorChoiceToCode() {
      copyOnWrite();
      instance.clearPriorChoiceToCode();
      return this;
    }
    /**
     * @param value The bytes for priorChoiceToCode to set.
     * @return This builder for chaining.
     */
    public Builder setPriorChoiceToCodeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPriorChoiceToCodeBytes(value);
      return this;
    }

    @Override
    public List<SubSelector> getSubSelectorList() {
      return Collections.unmodifiableList(
          instance.getSubSelectorList());
    }
    @Override
    public int getSubSelectorCount() {
      return instance.getSubSelectorCount();
    }
    @Override
    public SubSelector getSubSelector(int index) {
      return instance.getSubSelector(index);
    }
    public Builder setSubSelector(
        int index, SubSelector value) {
      copyOnWrite();
      instance.setSubSelector(index, value);
      return this;
    }
    public Builder setSubSelector(
        int index,
        SubSelector.Builder builderForValue) {
      copyOnWrite();
      instance.setSubSelector(index,
          builderForValue.build());
      return this;
    }
    public Builder addSubSelector(SubSelector value) {
      copyOnWrite();
      instance.addSubSelector(value);
      return this;
    }
    public Builder addSubSelector(
        int index, SubSelector value) {
      copyOnWrite();
      instance.addSubSelector(index, value);
      return this;
    }
    public Builder addSubSelector(
        SubSelector.Builder builderForValue) {
      copyOnWrite();
      instance.addSubSelector(builderForValue.build());
      return this;
    }
    public Builder addSubSelector(
        int index,
        SubSelector.Builder builderForValue) {
      copyOnWrite();
      instance.addSubSelector(index, builderForValue.build());
      return this;
    }
    public Builder addAllSubSelector(
        Iterable<? extends SubSelector> values) {
      copyOnWrite();
      instance.addAllSubSelector(values);
      return this;
    }
    public Builder clearSubSelector() {
      copyOnWrite();
      instance.clearSubSelector();
      return this;
    }
    public Builder removeSubSelector(int index) {
      copyOnWrite();
      instance.removeSubSelector(index);
      return this;
    }

  }
  private byte memoizedIsInitialized = 2;
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetSubSelectorResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "assetCode_",
            "assetName_",
            "logoUrl_",
            "size_",
            "order_",
            "freeAsset_",
            "fiatTag_",
            "priorChoiceFromCode_",
            "priorChoiceToCode_",
            "subSelector_",
            SubSelector.class,
          };
          String info =
              "\u0001\n\0\u0001\u0001\n\n\0\u0001\u0007\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1504\u0004\u0006\u1508\u0005\u0007\u1507\u0006\b\u1508\u0007\t\u1508\b\n\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetSubSelectorResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetSubSelectorResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GetSubSelectorResp>(DEFAULT_INSTANCE);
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


  private static final GetSubSelectorResp DEFAULT_INSTANCE;
  static {
    GetSubSelectorResp defaultInstance = new GetSubSelectorResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetSubSelectorResp.class, defaultInstance);
  }

  public static GetSubSelectorResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetSubSelectorResp> PARSER;

  public static Parser<GetSubSelectorResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
