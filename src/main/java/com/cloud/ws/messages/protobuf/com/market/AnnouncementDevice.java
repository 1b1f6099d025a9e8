package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * Announcement to device
 * </pre>
 * 公告-发送到设备端的信息
 */
public final class AnnouncementDevice extends GeneratedMessageLite<
    AnnouncementDevice, AnnouncementDevice.Builder> implements
    AnnouncementDeviceOrBuilder {
  private AnnouncementDevice() {
    device_ = "";
    business_ = "";
    scope_ = "";
    url_ = "";
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int ANNOUNCEMENTID_FIELD_NUMBER = 1;
  private long announcementId_;
  /**
   * <pre>
   * 公告id
   * </pre>
   *
   * <code>required int64 announcementId = 1;</code>
   */
  public boolean hasAnnouncementId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * 公告id
   * </pre>
   *
   * <code>required int64 announcementId = 1;</code>
   */
  public long getAnnouncementId() {
    return announcementId_;
  }
  /**
   * <pre>
   * 公告id
   * </pre>
   *
   * <code>required int64 announcementId = 1;</code>
   */
  private void setAnnouncementId(long value) {
    bitField0_ |= 0x00000001;
    announcementId_ = value;
  }
  /**
   * <pre>
   * 公告id
   * </pre>
   *
   * <code>required int64 announcementId = 1;</code>
   */
  private void clearAnnouncementId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    announcementId_ = 0L;
  }

  public static final int DEVICE_FIELD_NUMBER = 2;
  private java.lang.String device_;
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  public boolean hasDevice() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  public java.lang.String getDevice() {
    return device_;
  }
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  public com.google.protobuf.ByteString
      getDeviceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(device_);
  }
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  private void setDevice(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    device_ = value;
  }
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  private void clearDevice() {
    bitField0_ = (bitField0_ & ~0x00000002);
    device_ = getDefaultInstance().getDevice();
  }
  /**
   * <pre>
   * 设备
   * </pre>
   *
   * <code>required string device = 2;</code>
   */
  private void setDeviceBytes(
      com.google.protobuf.ByteString value) {
    device_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int BUSINESS_FIELD_NUMBER = 3;
  private java.lang.String business_;
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  public boolean hasBusiness() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  public java.lang.String getBusiness() {
    return business_;
  }
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  public com.google.protobuf.ByteString
      getBusinessBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(business_);
  }
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  private void setBusiness(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    business_ = value;
  }
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  private void clearBusiness() {
    bitField0_ = (bitField0_ & ~0x00000004);
    business_ = getDefaultInstance().getBusiness();
  }
  /**
   * <pre>
   * 业务
   * </pre>
   *
   * <code>required string business = 3;</code>
   */
  private void setBusinessBytes(
      com.google.protobuf.ByteString value) {
    business_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int SCOPE_FIELD_NUMBER = 4;
  private java.lang.String scope_;
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  public boolean hasScope() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  public java.lang.String getScope() {
    return scope_;
  }
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  public com.google.protobuf.ByteString
      getScopeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(scope_);
  }
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  private void setScope(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    scope_ = value;
  }
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  private void clearScope() {
    bitField0_ = (bitField0_ & ~0x00000008);
    scope_ = getDefaultInstance().getScope();
  }
  /**
   * <pre>
   * 范围
   * </pre>
   *
   * <code>required string scope = 4;</code>
   */
  private void setScopeBytes(
      com.google.protobuf.ByteString value) {
    scope_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int URL_FIELD_NUMBER = 5;
  private java.lang.String url_;
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  public java.lang.String getUrl() {
    return url_;
  }
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  private void setUrl(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    url_ = value;
  }
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  private void clearUrl() {
    bitField0_ = (bitField0_ & ~0x00000010);
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <pre>
   * 链接地址
   * </pre>
   *
   * <code>required string url = 5;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    url_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static AnnouncementDevice parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnnouncementDevice parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnnouncementDevice parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnnouncementDevice parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnnouncementDevice parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AnnouncementDevice parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AnnouncementDevice parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnnouncementDevice parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnnouncementDevice parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AnnouncementDevice parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AnnouncementDevice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AnnouncementDevice parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AnnouncementDevice prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Announcement to device
   * </pre>
   * 公告-发送到设备端的信息
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AnnouncementDevice, Builder> implements
      AnnouncementDeviceOrBuilder {
    // Construct using AnnouncementDevice.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 公告id
     * </pre>
     *
     * <code>required int64 announcementId = 1;</code>
     */
    public boolean hasAnnouncementId() {
      return instance.hasAnnouncementId();
    }
    /**
     * <pre>
     * 公告id
     * </pre>
     *
     * <code>required int64 announcementId = 1;</code>
     */
    public long getAnnouncementId() {
      return instance.getAnnouncementId();
    }
    /**
     * <pre>
     * 公告id
     * </pre>
     *
     * <code>required int64 announcementId = 1;</code>
     */
    public Builder setAnnouncementId(long value) {
      copyOnWrite();
      instance.setAnnouncementId(value);
      return this;
    }
    /**
     * <pre>
     * 公告id
     * </pre>
     *
     * <code>required int64 announcementId = 1;</code>
     */
    public Builder clearAnnouncementId() {
      copyOnWrite();
      instance.clearAnnouncementId();
      return this;
    }

    /**
     * <pre>
     * 设备
     * </pre>
     *
     * <code>required string device = 2;</code>
     */
    public boolean hasDevice() {
      return instance.hasDevice();
    }
    /**
     * <pre>
     * 设备
     * </pre>
     *
     * <code>required string device = 2;</code>
     */
    public java.lang.String getDevice() {
      return instance.getDevice();
    }
    /**
     * <pre>
     * 设备
     * </pre>
     *
     * <code>required string device = 2;</code>
     */
    public com.google.protobuf.ByteString
        getDeviceBytes() {
      return instance.getDeviceBytes();
    }
    /**
     * <pre>
     * 设备
     * </pre>
     *
     * <code>required string device = 2;</code>
     */
    public Builder setDevice(
        java.lang.String value) {
      copyOnWrite();
      instance.setDevice(value);
      return this;
    }
    /**
     * <pre>
     * 设备
     * </pre>
     *
     * <code>required string device = 2;</code>
     */
    public Builder clearDevice() {
      copyOnWrite();
      instance.clearDevice();
      return this;
    }
    /**
     * <pre>
     * 设备
     * </pre>
     *
     * <code>required string device = 2;</code>
     */
    public Builder setDeviceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceBytes(value);
      return this;
    }

    /**
     * <pre>
     * 业务
     * </pre>
     *
     * <code>required string business = 3;</code>
     */
    public boolean hasBusiness() {
      return instance.hasBusiness();
    }
    /**
     * <pre>
     * 业务
     * </pre>
     *
     * <code>required string business = 3;</code>
     */
    public java.lang.String getBusiness() {
      return instance.getBusiness();
    }
    /**
     * <pre>
     * 业务
     * </pre>
     *
     * <code>required string business = 3;</code>
     */
    public com.google.protobuf.ByteString
        getBusinessBytes() {
      return instance.getBusinessBytes();
    }
    /**
     * <pre>
     * 业务
     * </pre>
     *
     * <code>required string business = 3;</code>
     */
    public Builder setBusiness(
        java.lang.String value) {
      copyOnWrite();
      instance.setBusiness(value);
      return this;
    }
    /**
     * <pre>
     * 业务
     * </pre>
     *
     * <code>required string business = 3;</code>
     */
    public Builder clearBusiness() {
      copyOnWrite();
      instance.clearBusiness();
      return this;
    }
    /**
     * <pre>
     * 业务
     * </pre>
     *
     * <code>required string business = 3;</code>
     */
    public Builder setBusinessBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBusinessBytes(value);
      return this;
    }

    /**
     * <pre>
     * 范围
     * </pre>
     *
     * <code>required string scope = 4;</code>
     */
    public boolean hasScope() {
      return instance.hasScope();
    }
    /**
     * <pre>
     * 范围
     * </pre>
     *
     * <code>required string scope = 4;</code>
     */
    public java.lang.String getScope() {
      return instance.getScope();
    }
    /**
     * <pre>
     * 范围
     * </pre>
     *
     * <code>required string scope = 4;</code>
     */
    public com.google.protobuf.ByteString
        getScopeBytes() {
      return instance.getScopeBytes();
    }
    /**
     * <pre>
     * 范围
     * </pre>
     *
     * <code>required string scope = 4;</code>
     */
    public Builder setScope(
        java.lang.String value) {
      copyOnWrite();
      instance.setScope(value);
      return this;
    }
    /**
     * <pre>
     * 范围
     * </pre>
     *
     * <code>required string scope = 4;</code>
     */
    public Builder clearScope() {
      copyOnWrite();
      instance.clearScope();
      return this;
    }
    /**
     * <pre>
     * 范围
     * </pre>
     *
     * <code>required string scope = 4;</code>
     */
    public Builder setScopeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setScopeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 链接地址
     * </pre>
     *
     * <code>required string url = 5;</code>
     */
    public boolean hasUrl() {
      return instance.hasUrl();
    }
    /**
     * <pre>
     * 链接地址
     * </pre>
     *
     * <code>required string url = 5;</code>
     */
    public java.lang.String getUrl() {
      return instance.getUrl();
    }
    /**
     * <pre>
     * 链接地址
     * </pre>
     *
     * <code>required string url = 5;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <pre>
     * 链接地址
     * </pre>
     *
     * <code>required string url = 5;</code>
     */
    public Builder setUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <pre>
     * 链接地址
     * </pre>
     *
     * <code>required string url = 5;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <pre>
     * 链接地址
     * </pre>
     *
     * <code>required string url = 5;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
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
        return new AnnouncementDevice();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "announcementId_",
            "device_",
            "business_",
            "scope_",
            "url_",
          };
          java.lang.String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1502\u0000" +
              "\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1508\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AnnouncementDevice> parser = PARSER;
        if (parser == null) {
          synchronized (AnnouncementDevice.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AnnouncementDevice>(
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
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final AnnouncementDevice DEFAULT_INSTANCE;
  static {
    AnnouncementDevice defaultInstance = new AnnouncementDevice();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AnnouncementDevice.class, defaultInstance);
  }

  public static AnnouncementDevice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AnnouncementDevice> PARSER;

  public static com.google.protobuf.Parser<AnnouncementDevice> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
