package com.cloud.ws.messages.protobuf.com;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServiceReqKey extends
    GeneratedMessageLite<
        ServiceReqKey, ServiceReqKey.Builder> implements
    ServiceReqKeyOrBuilder {
  private ServiceReqKey() {
    wsReqId_ = "";
    ackTopic_ = "";
    clientIp_ = "";
    lang_ = "";
    reqUuid_ = "";
    origin_ = "";
  }
  private int bitField0_;
  public static final int WSREQID_FIELD_NUMBER = 1;
  private String wsReqId_;
  /**
   * @return Whether the wsReqId field is set.
   */
  @Override
  public boolean hasWsReqId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The wsReqId.
   */
  @Override
  public String getWsReqId() {
    return wsReqId_;
  }
  /**
   * @return The bytes for wsReqId.
   */
  @Override
  public ByteString
      getWsReqIdBytes() {
    return ByteString.copyFromUtf8(wsReqId_);
  }
  /**
   * @param value The wsReqId to set.
   */
  private void setWsReqId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    wsReqId_ = value;
  }
  @SuppressWarnings("unused")
  private void clearWsReqId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    wsReqId_ = getDefaultInstance().getWsReqId();
  }
  /**
   * @param value The bytes for wsReqId to set.
   */
  private void setWsReqIdBytes(
      ByteString value) {
    wsReqId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int SESSIONID_FIELD_NUMBER = 2;
  private long sessionId_;
  /**
   * @return Whether the sessionId field is set.
   */
  @Override
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The sessionId.
   */
  @Override
  public long getSessionId() {
    return sessionId_;
  }
  /**
   * @param value The sessionId to set.
   */
  private void setSessionId(long value) {
    bitField0_ |= 0x00000002;
    sessionId_ = value;
  }
  @SuppressWarnings("unused")
  private void clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    sessionId_ = 0L;
  }

  public static final int ACKTOPIC_FIELD_NUMBER = 3;
  private String ackTopic_;
  /**
   * @return Whether the ackTopic field is set.
   */
  @Override
  public boolean hasAckTopic() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The ackTopic.
   */
  @Override
  public String getAckTopic() {
    return ackTopic_;
  }
  /**
   * @return The bytes for ackTopic.
   */
  @Override
  public ByteString
      getAckTopicBytes() {
    return ByteString.copyFromUtf8(ackTopic_);
  }
  /**
   * @param value The ackTopic to set.
   */
  private void setAckTopic(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    ackTopic_ = value;
  }
  @SuppressWarnings("unused")
  private void clearAckTopic() {
    bitField0_ = (bitField0_ & ~0x00000004);
    ackTopic_ = getDefaultInstance().getAckTopic();
  }
  /**
   * @param value The bytes for ackTopic to set.
   */
  private void setAckTopicBytes(
      ByteString value) {
    ackTopic_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int USERID_FIELD_NUMBER = 4;
  private long userId_;
  /**
   * @return Whether the userId field is set.
   */
  @Override
  public boolean hasUserId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The userId.
   */
  @Override
  public long getUserId() {
    return userId_;
  }
  /**
   * @param value The userId to set.
   */
  private void setUserId(long value) {
    bitField0_ |= 0x00000008;
    userId_ = value;
  }
  @SuppressWarnings("unused")
  private void clearUserId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    userId_ = 0L;
  }

  public static final int CLIENTIP_FIELD_NUMBER = 5;
  private String clientIp_;
  /**
   * @return Whether the clientIp field is set.
   */
  @Override
  public boolean hasClientIp() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The clientIp.
   */
  @Override
  public String getClientIp() {
    return clientIp_;
  }
  /**
   * @return The bytes for clientIp.
   */
  @Override
  public ByteString
      getClientIpBytes() {
    return ByteString.copyFromUtf8(clientIp_);
  }
  /**
   * @param value The clientIp to set.
   */
  private void setClientIp(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    clientIp_ = value;
  }
  @SuppressWarnings("unused")
  private void clearClientIp() {
    bitField0_ = (bitField0_ & ~0x00000010);
    clientIp_ = getDefaultInstance().getClientIp();
  }
  /**
   * @param value The bytes for clientIp to set.
   */
  private void setClientIpBytes(
      ByteString value) {
    clientIp_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int LANG_FIELD_NUMBER = 6;
  private String lang_;
  /**
   * @return Whether the lang field is set.
   */
  @Override
  public boolean hasLang() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The lang.
   */
  @Override
  public String getLang() {
    return lang_;
  }
  /**
   * @return The bytes for lang.
   */
  @Override
  public ByteString
      getLangBytes() {
    return ByteString.copyFromUtf8(lang_);
  }
  /**
   * @param value The lang to set.
   */
  private void setLang(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    lang_ = value;
  }
  @SuppressWarnings("unused")
  private void clearLang() {
    bitField0_ = (bitField0_ & ~0x00000020);
    lang_ = getDefaultInstance().getLang();
  }
  /**
   * @param value The bytes for lang to set.
   */
  private void setLangBytes(
      ByteString value) {
    lang_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int REQUUID_FIELD_NUMBER = 7;
  private String reqUuid_;
  /**
   * @return Whether the reqUuid field is set.
   */
  @Override
  public boolean hasReqUuid() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The reqUuid.
   */
  @Override
  public String getReqUuid() {
    return reqUuid_;
  }
  /**
   * @return The bytes for reqUuid.
   */
  @Override
  public ByteString
      getReqUuidBytes() {
    return ByteString.copyFromUtf8(reqUuid_);
  }
  /**
   * @param value The reqUuid to set.
   */
  private void setReqUuid(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    reqUuid_ = value;
  }
  @SuppressWarnings("unused")
  private void clearReqUuid() {
    bitField0_ = (bitField0_ & ~0x00000040);
    reqUuid_ = getDefaultInstance().getReqUuid();
  }
  /**
   * @param value The bytes for reqUuid to set.
   */
  private void setReqUuidBytes(
      ByteString value) {
    reqUuid_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int ORIGIN_FIELD_NUMBER = 8;
  private String origin_;
  /**
   * @return Whether the origin field is set.
   */
  @Override
  public boolean hasOrigin() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * @return The origin.
   */
  @Override
  public String getOrigin() {
    return origin_;
  }
  /**
   * @return The bytes for origin.
   */
  @Override
  public ByteString
      getOriginBytes() {
    return ByteString.copyFromUtf8(origin_);
  }
  /**
   * @param value The origin to set.
   */
  private void setOrigin(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    origin_ = value;
  }
  @SuppressWarnings("unused")
  private void clearOrigin() {
    bitField0_ = (bitField0_ & ~0x00000080);
    origin_ = getDefaultInstance().getOrigin();
  }
  /**
   * @param value The bytes for origin to set.
   */
  private void setOriginBytes(
      ByteString value) {
    origin_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static ServiceReqKey parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ServiceReqKey parseDelimitedFrom(InputStream in)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, in);
  }
  public static ServiceReqKey parseDelimitedFrom(
      InputStream in,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
  }
  public static ServiceReqKey parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServiceReqKey parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServiceReqKey parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServiceReqKey parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServiceReqKey parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServiceReqKey parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ServiceReqKey parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServiceReqKey parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ServiceReqKey parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServiceReqKey prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.cloud.ws.messages.protobuf.com.ServiceReqKey}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ServiceReqKey, Builder> implements
      ServiceReqKeyOrBuilder {
    public Builder(int i) {
      this();
    }

    // Construct using com.cloud.ws.messages.protobuf.com.ServiceReqKey.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the wsReqId field is set.
     */
    @Override
    public boolean hasWsReqId() {
      return instance.hasWsReqId();
    }
    /**
     * @return The wsReqId.
     */
    @Override
    public String getWsReqId() {
      return instance.getWsReqId();
    }
    /**
     * @return The bytes for wsReqId.
     */
    @Override
    public ByteString
        getWsReqIdBytes() {
      return instance.getWsReqIdBytes();
    }
    /**
     * @param value The wsReqId to set.
     * @return This builder for chaining.
     */
    public Builder setWsReqId(
        String value) {
      copyOnWrite();
      instance.setWsReqId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearWsReqId() {
      copyOnWrite();
      instance.clearWsReqId();
      return this;
    }
    /**
     * @param value The bytes for wsReqId to set.
     * @return This builder for chaining.
     */
    public Builder setWsReqIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWsReqIdBytes(value);
      return this;
    }

    /**
     * @return Whether the sessionId field is set.
     */
    @Override
    public boolean hasSessionId() {
      return instance.hasSessionId();
    }
    /**
     * @return The sessionId.
     */
    @Override
    public long getSessionId() {
      return instance.getSessionId();
    }
    /**
     * @param value The sessionId to set.
     * @return This builder for chaining.
     */
    public Builder setSessionId(long value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }

    /**
     * @return Whether the ackTopic field is set.
     */
    @Override
    public boolean hasAckTopic() {
      return instance.hasAckTopic();
    }
    /**
     * @return The ackTopic.
     */
    @Override
    public String getAckTopic() {
      return instance.getAckTopic();
    }
    /**
     * @return The bytes for ackTopic.
     */
    @Override
    public ByteString
        getAckTopicBytes() {
      return instance.getAckTopicBytes();
    }
    /**
     * @param value The ackTopic to set.
     * @return This builder for chaining.
     */
    public Builder setAckTopic(
        String value) {
      copyOnWrite();
      instance.setAckTopic(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAckTopic() {
      copyOnWrite();
      instance.clearAckTopic();
      return this;
    }
    /**
     * @param value The bytes for ackTopic to set.
     * @return This builder for chaining.
     */
    public Builder setAckTopicBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAckTopicBytes(value);
      return this;
    }

    /**
     * @return Whether the userId field is set.
     */
    @Override
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * @return The userId.
     */
    @Override
    public long getUserId() {
      return instance.getUserId();
    }
    /**
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * @return Whether the clientIp field is set.
     */
    @Override
    public boolean hasClientIp() {
      return instance.hasClientIp();
    }
    /**
     * @return The clientIp.
     */
    @Override
    public String getClientIp() {
      return instance.getClientIp();
    }
    /**
     * @return The bytes for clientIp.
     */
    @Override
    public ByteString
        getClientIpBytes() {
      return instance.getClientIpBytes();
    }
    /**
     * @param value The clientIp to set.
     * @return This builder for chaining.
     */
    public Builder setClientIp(
        String value) {
      copyOnWrite();
      instance.setClientIp(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearClientIp() {
      copyOnWrite();
      instance.clearClientIp();
      return this;
    }
    /**
     * @param value The bytes for clientIp to set.
     * @return This builder for chaining.
     */
    public Builder setClientIpBytes(
        ByteString value) {
      copyOnWrite();
      instance.setClientIpBytes(value);
      return this;
    }

    /**
     * @return Whether the lang field is set.
     */
    @Override
    public boolean hasLang() {
      return instance.hasLang();
    }
    /**
     * @return The lang.
     */
    @Override
    public String getLang() {
      return instance.getLang();
    }
    /**
     * @return The bytes for lang.
     */
    @Override
    public ByteString
        getLangBytes() {
      return instance.getLangBytes();
    }
    /**
     * @param value The lang to set.
     * @return This builder for chaining.
     */
    public Builder setLang(
        String value) {
      copyOnWrite();
      instance.setLang(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearLang() {
      copyOnWrite();
      instance.clearLang();
      return this;
    }
    /**
     * @param value The bytes for lang to set.
     * @return This builder for chaining.
     */
    public Builder setLangBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLangBytes(value);
      return this;
    }

    /**
     * @return Whether the reqUuid field is set.
     */
    @Override
    public boolean hasReqUuid() {
      return instance.hasReqUuid();
    }
    /**
     * @return The reqUuid.
     */
    @Override
    public String getReqUuid() {
      return instance.getReqUuid();
    }
    /**
     * @return The bytes for reqUuid.
     */
    @Override
    public ByteString
        getReqUuidBytes() {
      return instance.getReqUuidBytes();
    }
    /**
     * @param value The reqUuid to set.
     * @return This builder for chaining.
     */
    public Builder setReqUuid(
        String value) {
      copyOnWrite();
      instance.setReqUuid(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReqUuid() {
      copyOnWrite();
      instance.clearReqUuid();
      return this;
    }
    /**
     * @param value The bytes for reqUuid to set.
     * @return This builder for chaining.
     */
    public Builder setReqUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReqUuidBytes(value);
      return this;
    }

    /**
     * @return Whether the origin field is set.
     */
    @Override
    public boolean hasOrigin() {
      return instance.hasOrigin();
    }
    /**
     * @return The origin.
     */
    @Override
    public String getOrigin() {
      return instance.getOrigin();
    }
    /**
     * @return The bytes for origin.
     */
    @Override
    public ByteString
        getOriginBytes() {
      return instance.getOriginBytes();
    }
    /**
     * @param value The origin to set.
     * @return This builder for chaining.
     */
    public Builder setOrigin(
        String value) {
      copyOnWrite();
      instance.setOrigin(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOrigin() {
      copyOnWrite();
      instance.clearOrigin();
      return this;
    }
    /**
     * @param value The bytes for origin to set.
     * @return This builder for chaining.
     */
    public Builder setOriginBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOriginBytes(value);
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
        return new ServiceReqKey();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "wsReqId_",
            "sessionId_",
            "ackTopic_",
            "userId_",
            "clientIp_",
            "lang_",
            "reqUuid_",
            "origin_",
          };
          String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0003\u0001\u1508\u0000\u0002\u1502"
              + "\u0001\u0003\u1508\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1008\u0005"
              + "\u0007\u1008\u0006\b\u1008\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ServiceReqKey> parser = PARSER;
        if (parser == null) {
          synchronized (ServiceReqKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ServiceReqKey>(DEFAULT_INSTANCE);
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
      memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
      return null;
    }
  }
    throw new UnsupportedOperationException();
  }


  private byte memoizedIsInitialized = 2;
  private static final ServiceReqKey DEFAULT_INSTANCE;
  static {

    ServiceReqKey defaultInstance = new ServiceReqKey();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ServiceReqKey.class, defaultInstance);
  }

  public static ServiceReqKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ServiceReqKey> PARSER;

  public static Parser<ServiceReqKey> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void clearAckTopicOf(ServiceReqKey instance) {
    instance.clearAckTopic();
  }

  public static void clearClientIpOf(ServiceReqKey instance) {
    instance.clearClientIp();
  }

  public static void clearLangOf(ServiceReqKey instance) {
    instance.clearLang();
  }

  public static void clearOriginOf(ServiceReqKey instance) {
    instance.clearOrigin();
  }

  public static void clearReqUuidOf(ServiceReqKey instance) {
    instance.clearReqUuid();
  }

  public static void clearSessionIdOf(ServiceReqKey instance) {
    instance.clearSessionId();
  }

  public static void clearUserIdOf(ServiceReqKey instance) {
    instance.clearUserId();
  }

  public static void clearWsReqIdOf(ServiceReqKey instance) {
    instance.clearWsReqId();
  }

  public static void setAckTopicOf(
      ServiceReqKey instance,
      String value) {
    instance.setAckTopic(value);
  }

  public static void setAckTopicBytesOf(
      ServiceReqKey instance,
      ByteString value) {
    instance.setAckTopicBytes(value);
  }

  public static void setClientIpOf(
      ServiceReqKey instance,
      String value) {
    instance.setClientIp(value);
  }

  public static void setClientIpBytesOf(
      ServiceReqKey instance,
      ByteString value) {
    instance.setClientIpBytes(value);
  }

  public static void setLangOf(
      ServiceReqKey instance,
      String value) {
    instance.setLang(value);
  }

  public static void setLangBytesOf(
      ServiceReqKey instance,
      ByteString value) {
    instance.setLangBytes(value);
  }

  public static void setOriginOf(
      ServiceReqKey instance,
      String value) {
    instance.setOrigin(value);
  }

  public static void setOriginBytesOf(
      ServiceReqKey instance,
      ByteString value) {
    instance.setOriginBytes(value);
  }

  public static void setReqUuidOf(
      ServiceReqKey instance,
      String value) {
    instance.setReqUuid(value);
  }

  public static void setReqUuidBytesOf(
      ServiceReqKey instance,
      ByteString value) {
    instance.setReqUuidBytes(value);
  }

  public static void setSessionIdOf(
      ServiceReqKey instance,
      long value) {
    instance.setSessionId(value);
  }

  public static void setUserIdOf(
      ServiceReqKey instance,
      long value) {
    instance.setUserId(value);
  }

  public static void setWsReqIdOf(
      ServiceReqKey instance,
      String value) {
    instance.setWsReqId(value);
  }

  public static void setWsReqIdBytesOf(
      ServiceReqKey instance,
      ByteString value) {
    instance.setWsReqIdBytes(value);
  }

  public static ServiceReqKey defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
}
