package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code GetSelectorReq}
 */
public  final class GetSelectorReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetSelectorReq, GetSelectorReq.Builder> implements
        GetSelectorReqOrBuilder {
  private GetSelectorReq() {
    preTest_ = "";
  }
  private int bitField0_;
  public static final int PRETEST_FIELD_NUMBER = 1;
  private String preTest_;
  /**
   * <code>optional string preTest = 1;</code>
   */
  @java.lang.Override
  public boolean hasPreTest() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>optional string preTest = 1;</code>
   */
  @java.lang.Override
  public String getPreTest() {
    return preTest_;
  }
  /**
   * <code>optional string preTest = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPreTestBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(preTest_);
  }
  /**
   * <code>optional string preTest = 1;</code>
   */
  private void setPreTest(
      String value) {
    value.getClass();
    bitField0_ |= 1;
    preTest_ = value;
  }
  /**
   * <code>optional string preTest = 1;</code>
   */
  private void clearPreTest() {
    bitField0_ = (bitField0_ & ~1);
    preTest_ = getDefaultInstance().getPreTest();
  }
  /**
   * <code>optional string preTest = 1;</code>
   */
  private void setPreTestBytes(
      com.google.protobuf.ByteString value) {
    preTest_ = value.toStringUtf8();
    bitField0_ |= 1;
  }

  public static final int INCLUDEFIAT_FIELD_NUMBER = 2;
  private boolean includeFiat_;
  /**
   * <code>optional bool includeFiat = 2;</code>
   */
  @java.lang.Override
  public boolean hasIncludeFiat() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * <code>optional bool includeFiat = 2;</code>
   */
  @java.lang.Override
  public boolean getIncludeFiat() {
    return includeFiat_;
  }
  /**
   * <code>optional bool includeFiat = 2;</code>
   */
  private void setIncludeFiat(boolean value) {
    bitField0_ |= 2;
    includeFiat_ = value;
  }
  /**
   * <code>optional bool includeFiat = 2;</code>
   */
  private void clearIncludeFiat() {
    bitField0_ = (bitField0_ & ~2);
    includeFiat_ = false;
  }

  public static GetSelectorReq parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSelectorReq parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSelectorReq parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSelectorReq parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSelectorReq parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetSelectorReq parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetSelectorReq parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSelectorReq parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSelectorReq parseFrom(CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSelectorReq parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetSelectorReq parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetSelectorReq parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetSelectorReq prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetSelectorReq}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetSelectorReq, Builder> implements
      GetSelectorReqOrBuilder {
    // Construct using com.cloud.ws.messages.protobuf.com.market.GetSelectorReq.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string preTest = 1;</code>
     */
    @java.lang.Override
    public boolean hasPreTest() {
      return instance.hasPreTest();
    }
    /**
     * <code>optional string preTest = 1;</code>
     */
    @java.lang.Override
    public String getPreTest() {
      return instance.getPreTest();
    }
    /**
     * <code>optional string preTest = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPreTestBytes() {
      return instance.getPreTestBytes();
    }
    /**
     * <code>optional string preTest = 1;</code>
     */
    public Builder setPreTest(
        String value) {
      copyOnWrite();
      instance.setPreTest(value);
      return this;
    }
    /**
     * <code>optional string preTest = 1;</code>
     */
    public Builder clearPreTest() {
      copyOnWrite();
      instance.clearPreTest();
      return this;
    }
    /**
     * <code>optional string preTest = 1;</code>
     */
    public Builder setPreTestBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPreTestBytes(value);
      return this;
    }

    /**
     * <code>optional bool includeFiat = 2;</code>
     */
    @java.lang.Override
    public boolean hasIncludeFiat() {
      return instance.hasIncludeFiat();
    }
    /**
     * <code>optional bool includeFiat = 2;</code>
     */
    @java.lang.Override
    public boolean getIncludeFiat() {
      return instance.getIncludeFiat();
    }
    /**
     * <code>optional bool includeFiat = 2;</code>
     */
    public Builder setIncludeFiat(boolean value) {
      copyOnWrite();
      instance.setIncludeFiat(value);
      return this;
    }
    /**
     * <code>optional bool includeFiat = 2;</code>
     */
    public Builder clearIncludeFiat() {
      copyOnWrite();
      instance.clearIncludeFiat();
      return this;
    }
  }

  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetSelectorReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "preTest_",
            "includeFiat_",
          };
          String info =
              "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0" +
              "\u0002\u1007\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetSelectorReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetSelectorReq.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetSelectorReq>(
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


  private static final GetSelectorReq DEFAULT_INSTANCE;
  static {
    GetSelectorReq defaultInstance = new GetSelectorReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetSelectorReq.class, defaultInstance);
  }

  public static GetSelectorReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetSelectorReq> PARSER;

  public static Parser<GetSelectorReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
