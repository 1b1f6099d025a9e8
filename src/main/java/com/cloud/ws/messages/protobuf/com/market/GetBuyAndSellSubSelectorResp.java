package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code GetBuyAndSellSubSelectorResp}
 */
public  final class GetBuyAndSellSubSelectorResp extends
        com.google.protobuf.GeneratedMessageLite<
                GetBuyAndSellSubSelectorResp, GetBuyAndSellSubSelectorResp.Builder> implements
        GetBuyAndSellSubSelectorRespOrBuilder {
  private GetBuyAndSellSubSelectorResp() {}
  // 2 until the result of the initialization check has been memoized
  private byte memoizedIsInitialized = 2;
  public static final int SUBSELECTORS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<SortSubSelector> subSelectors_ =
      emptyProtobufList();
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  @java.lang.Override
  public java.util.List<SortSubSelector> getSubSelectorsList() {
    return subSelectors_;
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  public java.util.List<? extends SortSubSelectorOrBuilder>
      getSubSelectorsOrBuilderList() {
    return subSelectors_;
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  @java.lang.Override
  public int getSubSelectorsCount() {
    return subSelectors_.size();
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  @java.lang.Override
  public SortSubSelector getSubSelectors(int index) {
    return subSelectors_.get(index);
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  public SortSubSelectorOrBuilder getSubSelectorsOrBuilder(
      int index) {
    return subSelectors_.get(index);
  }
  private void ensureSubSelectorsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SortSubSelector> tmp = subSelectors_;
    if (!tmp.isModifiable()) {
      subSelectors_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  private void setSubSelectors(
      int index, SortSubSelector value) {
    value.getClass();
  ensureSubSelectorsIsMutable();
    subSelectors_.set(index, value);
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  private void addSubSelectors(SortSubSelector value) {
    value.getClass();
  ensureSubSelectorsIsMutable();
    subSelectors_.add(value);
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  private void addSubSelectors(
      int index, SortSubSelector value) {
    value.getClass();
  ensureSubSelectorsIsMutable();
    subSelectors_.add(index, value);
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  private void addAllSubSelectors(
      Iterable<? extends SortSubSelector> values) {
    ensureSubSelectorsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, subSelectors_);
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  private void clearSubSelectors() {
    subSelectors_ = emptyProtobufList();
  }
  /**
   * <code>repeated SortSubSelector subSelectors = 1;</code>
   */
  private void removeSubSelectors(int index) {
    ensureSubSelectorsIsMutable();
    subSelectors_.remove(index);
  }

  public static GetBuyAndSellSubSelectorResp parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBuyAndSellSubSelectorResp parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBuyAndSellSubSelectorResp parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBuyAndSellSubSelectorResp parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetBuyAndSellSubSelectorResp prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetBuyAndSellSubSelectorResp}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetBuyAndSellSubSelectorResp, Builder> implements
      GetBuyAndSellSubSelectorRespOrBuilder {
    // Construct using com.cloud.ws.messages.protobuf.com.market.GetBuyAndSellSubSelectorResp.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    @java.lang.Override
    public java.util.List<SortSubSelector> getSubSelectorsList() {
      return java.util.Collections.unmodifiableList(
          instance.getSubSelectorsList());
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    @java.lang.Override
    public int getSubSelectorsCount() {
      return instance.getSubSelectorsCount();
    }/**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    @java.lang.Override
    public SortSubSelector getSubSelectors(int index) {
      return instance.getSubSelectors(index);
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder setSubSelectors(
        int index, SortSubSelector value) {
      copyOnWrite();
      instance.setSubSelectors(index, value);
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder setSubSelectors(
        int index, SortSubSelector.Builder builderForValue) {
      copyOnWrite();
      instance.setSubSelectors(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder addSubSelectors(SortSubSelector value) {
      copyOnWrite();
      instance.addSubSelectors(value);
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder addSubSelectors(
        int index, SortSubSelector value) {
      copyOnWrite();
      instance.addSubSelectors(index, value);
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder addSubSelectors(
        SortSubSelector.Builder builderForValue) {
      copyOnWrite();
      instance.addSubSelectors(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder addSubSelectors(
        int index, SortSubSelector.Builder builderForValue) {
      copyOnWrite();
      instance.addSubSelectors(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder addAllSubSelectors(
        Iterable<? extends SortSubSelector> values) {
      copyOnWrite();
      instance.addAllSubSelectors(values);
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder clearSubSelectors() {
      copyOnWrite();
      instance.clearSubSelectors();
      return this;
    }
    /**
     * <code>repeated SortSubSelector subSelectors = 1;</code>
     */
    public Builder removeSubSelectors(int index) {
      copyOnWrite();
      instance.removeSubSelectors(index);
      return this;
    }
  }

  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetBuyAndSellSubSelectorResp();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "subSelectors_",
            SortSubSelector.class,
          };
          String info =
              "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetBuyAndSellSubSelectorResp> parser = PARSER;
        if (parser == null) {
          synchronized (GetBuyAndSellSubSelectorResp.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetBuyAndSellSubSelectorResp>(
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
      memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
      return null;
    }
  }
  throw new UnsupportedOperationException();
}


  private static final GetBuyAndSellSubSelectorResp DEFAULT_INSTANCE;
  static {
    GetBuyAndSellSubSelectorResp defaultInstance = new GetBuyAndSellSubSelectorResp();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetBuyAndSellSubSelectorResp.class, defaultInstance);
  }

  public static GetBuyAndSellSubSelectorResp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetBuyAndSellSubSelectorResp> PARSER;

  public static Parser<GetBuyAndSellSubSelectorResp> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
