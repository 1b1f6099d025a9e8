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

public final class GetAccountUserConfigReq extends
    GeneratedMessageLite<
        GetAccountUserConfigReq, GetAccountUserConfigReq.Builder> implements
    GetAccountUserConfigReqOrBuilder {
  private GetAccountUserConfigReq() {
    configType_ = "";
    exclude_ = "";
  }
  private int bitField0_;
  public static final int CONFIGTYPE_FIELD_NUMBER = 1;
  private String configType_;
  /**
   * <code>optional string configType = 1;</code>
   */
  @Override
  public boolean hasConfigType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string configType = 1;</code>
   */
  @Override
  public String getConfigType() {
    return configType_;
  }
  /**
   * <code>optional string configType = 1;</code>
   */
  @Override
  public ByteString
      getConfigTypeBytes() {
    return ByteString.copyFromUtf8(configType_);
  }
  /**
   * <code>optional string configType = 1;</code>
   * @param value The configType to set.
   */
  private void setConfigType(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    configType_ = value;
  }
  /**
   * <code>optional string configType = 1;</code>
   */
  private void clearConfigType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    configType_ = getDefaultInstance().getConfigType();
  }
  /**
   * <code>optional string configType = 1;</code>
   * @param value The bytes for configType to set.
   */
  private void setConfigTypeBytes(
      ByteString value) {
    configType_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int EXCLUDE_FIELD_NUMBER = 2;
  private String exclude_;
  /**
   * <code>optional string exclude = 2;</code>
   */
  @Override
  public boolean hasExclude() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string exclude = 2;</code>
   */
  @Override
  public String getExclude() {
    return exclude_;
  }
  /**
   * <code>optional string exclude = 2;</code>
   */
  @Override
  public ByteString
      getExcludeBytes() {
    return ByteString.copyFromUtf8(exclude_);
  }
  /**
   * <code>optional string exclude = 2;</code>
   * @param value The exclude to set.
   */
  private void setExclude(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    exclude_ = value;
  }
  /**
   * <code>optional string exclude = 2;</code>
   */
  private void clearExclude() {
    bitField0_ = (bitField0_ & ~0x00000002);
    exclude_ = getDefaultInstance().getExclude();
  }
  /**
   * <code>optional string exclude = 2;</code>
   * @param value The bytes for exclude to set.
   */
  private void setExcludeBytes(
      ByteString value) {
    exclude_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int NEEDLOCALRECOMMEND_FIELD_NUMBER = 3;
  private boolean needLocalRecommend_;
  /**
   * <code>optional bool needLocalRecommend = 3;</code>
   */
  @Override
  public boolean hasNeedLocalRecommend() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool needLocalRecommend = 3;</code>
   */
  @Override
  public boolean getNeedLocalRecommend() {
    return needLocalRecommend_;
  }
  /**
   * <code>optional bool needLocalRecommend = 3;</code>
   * @param value The needLocalRecommend to set.
   */
  private void setNeedLocalRecommend(boolean value) {
    bitField0_ |= 0x00000004;
    needLocalRecommend_ = value;
  }
  /**
   * <code>optional bool needLocalRecommend = 3;</code>
   */
  private void clearNeedLocalRecommend() {
    bitField0_ = (bitField0_ & ~0x00000004);
    needLocalRecommend_ = false;
  }

  public static GetAccountUserConfigReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountUserConfigReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountUserConfigReq parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountUserConfigReq parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountUserConfigReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetAccountUserConfigReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAccountUserConfigReq parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountUserConfigReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAccountUserConfigReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountUserConfigReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAccountUserConfigReq parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAccountUserConfigReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetAccountUserConfigReq prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          GetAccountUserConfigReq, Builder> implements
      GetAccountUserConfigReqOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string configType = 1;</code>
     */
    @Override
    public boolean hasConfigType() {
      return instance.hasConfigType();
    }
    /**
     * <code>optional string configType = 1;</code>
     */
    @Override
    public String getConfigType() {
      return instance.getConfigType();
    }
    /**
     * <code>optional string configType = 1;</code>
     */
    @Override
    public ByteString
        getConfigTypeBytes() {
      return instance.getConfigTypeBytes();
    }
    /**
     * <code>optional string configType = 1;</code>
     * @param value The configType to set.
     * @return This builder for chaining.
     */
    public Builder setConfigType(
        String value) {
      copyOnWrite();
      instance.setConfigType(value);
      return this;
    }
    /**
     * <code>optional string configType = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearConfigType() {
      copyOnWrite();
      instance.clearConfigType();
      return this;
    }
    /**
     * <code>optional string configType = 1;</code>
     * @param value The bytes for configType to set.
     * @return This builder for chaining.
     */
    public Builder setConfigTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConfigTypeBytes(value);
      return this;
    }

    /**
     * <code>optional string exclude = 2;</code>
     */
    @Override
    public boolean hasExclude() {
      return instance.hasExclude();
    }
    /**
     * <code>optional string exclude = 2;</code>
     */
    @Override
    public String getExclude() {
      return instance.getExclude();
    }
    /**
     * <code>optional string exclude = 2;</code>
     */
    @Override
    public ByteString
        getExcludeBytes() {
      return instance.getExcludeBytes();
    }
    /**
     * <code>optional string exclude = 2;</code>
     * @param value The exclude to set.
     * @return This builder for chaining.
     */
    public Builder setExclude(
        String value) {
      copyOnWrite();
      instance.setExclude(value);
      return this;
    }
    /**
     * <code>optional string exclude = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearExclude() {
      copyOnWrite();
      instance.clearExclude();
      return this;
    }
    /**
     * <code>optional string exclude = 2;</code>
     * @param value The bytes for exclude to set.
     * @return This builder for chaining.
     */
    public Builder setExcludeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExcludeBytes(value);
      return this;
    }

    /**
     * <code>optional bool needLocalRecommend = 3;</code>
     */
    @Override
    public boolean hasNeedLocalRecommend() {
      return instance.hasNeedLocalRecommend();
    }
    /**
     * <code>optional bool needLocalRecommend = 3;</code>
     */
    @Override
    public boolean getNeedLocalRecommend() {
      return instance.getNeedLocalRecommend();
    }
    /**
     * <code>optional bool needLocalRecommend = 3;</code>
     * @param value The needLocalRecommend to set.
     * @return This builder for chaining.
     */
    public Builder setNeedLocalRecommend(boolean value) {
      copyOnWrite();
      instance.setNeedLocalRecommend(value);
      return this;
    }
    /**
     * <code>optional bool needLocalRecommend = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNeedLocalRecommend() {
      copyOnWrite();
      instance.clearNeedLocalRecommend();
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
        return new GetAccountUserConfigReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "configType_",
            "exclude_",
            "needLocalRecommend_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008" +
              "\u0001\u0003\u1007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetAccountUserConfigReq> parser = PARSER;
        if (parser == null) {
          synchronized (GetAccountUserConfigReq.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<GetAccountUserConfigReq>(
                          DEFAULT_INSTANCE);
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


  private static final GetAccountUserConfigReq DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values,
    // so we don't need to do anything.
    GetAccountUserConfigReq defaultInstance = new GetAccountUserConfigReq();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetAccountUserConfigReq.class, defaultInstance);
  }

  public static GetAccountUserConfigReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAccountUserConfigReq> PARSER;

  public static Parser<GetAccountUserConfigReq> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
