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
import java.util.Objects;

public final class AnnouncementBroadcastMsg extends GeneratedMessageLite<AnnouncementBroadcastMsg, AnnouncementBroadcastMsg.Builder> implements AnnouncementBroadcastMsgOrBuilder {
  public static final int ANNOUNCEMENTDEVICES_FIELD_NUMBER = 2;
  public static final int ANNOUNCEMENTLANGUAGE_FIELD_NUMBER = 3;
  public static final int ANNOUNCEMENT_FIELD_NUMBER = 1;
  private static final AnnouncementBroadcastMsg DEFAULT_INSTANCE;
  private static volatile Parser<AnnouncementBroadcastMsg> PARSER;
  private int bitField0_;
  private Announcement announcement_;
  private AnnouncementLanguage announcementLanguage_;
  private byte memoizedIsInitialized = 2;
  private Internal.ProtobufList<AnnouncementDevice> announcementDevices_ = emptyProtobufList();

  private AnnouncementBroadcastMsg() {
  }

  static {
    AnnouncementBroadcastMsg announcementBroadcastMsg = new AnnouncementBroadcastMsg();
    DEFAULT_INSTANCE = announcementBroadcastMsg;
    GeneratedMessageLite.registerDefaultInstance(AnnouncementBroadcastMsg.class, announcementBroadcastMsg);
  }

  @Override
  public Announcement getAnnouncement() {
    Announcement announcement = this.announcement_;
    return announcement == null ? Announcement.getDefaultInstance() : announcement;
  }

  @Override
  public boolean hasAnnouncement() {
    return (this.bitField0_ & 1) != 0;
  }

  private void setAnnouncement(Announcement announcement) {
    Objects.requireNonNull(announcement);
    this.announcement_ = announcement;
    this.bitField0_ |= 1;
  }

  private void mergeAnnouncement(Announcement announcement) {
    Objects.requireNonNull(announcement);
    Announcement announcement2 = this.announcement_;
    if (announcement2 == null || announcement2 == Announcement.getDefaultInstance()) {
      this.announcement_ = announcement;
    } else {
      this.announcement_ = Announcement.newBuilder(this.announcement_).mergeFrom(announcement).buildPartial();
    }
    this.bitField0_ |= 1;
  }

  private void clearAnnouncement() {
    this.announcement_ = null;
    this.bitField0_ &= -2;
  }

  @Override
  public List<AnnouncementDevice> getAnnouncementDevicesList() {
    return this.announcementDevices_;
  }

  public List<? extends AnnouncementDeviceOrBuilder> getAnnouncementDevicesOrBuilderList() {
    return this.announcementDevices_;
  }

  @Override
  public int getAnnouncementDevicesCount() {
    return this.announcementDevices_.size();
  }

  @Override
  public AnnouncementDevice getAnnouncementDevices(int i) {
    return this.announcementDevices_.get(i);
  }

  public AnnouncementDeviceOrBuilder getAnnouncementDevicesOrBuilder(int i) {
    return this.announcementDevices_.get(i);
  }

  private void ensureAnnouncementDevicesIsMutable() {
    Internal.ProtobufList<AnnouncementDevice> protobufList = this.announcementDevices_;
    if (protobufList.isModifiable()) {
      return;
    }
    this.announcementDevices_ = GeneratedMessageLite.mutableCopy(protobufList);
  }

  private void setAnnouncementDevices(int i, AnnouncementDevice announcementDevice) {
    Objects.requireNonNull(announcementDevice);
    ensureAnnouncementDevicesIsMutable();
    this.announcementDevices_.set(i, announcementDevice);
  }

  private void addAnnouncementDevices(AnnouncementDevice announcementDevice) {
    Objects.requireNonNull(announcementDevice);
    ensureAnnouncementDevicesIsMutable();
    this.announcementDevices_.add(announcementDevice);
  }

  private void addAnnouncementDevices(int i, AnnouncementDevice announcementDevice) {
    Objects.requireNonNull(announcementDevice);
    ensureAnnouncementDevicesIsMutable();
    this.announcementDevices_.add(i, announcementDevice);
  }

  private void addAllAnnouncementDevices(Iterable<? extends AnnouncementDevice> iterable) {
    ensureAnnouncementDevicesIsMutable();
    AbstractMessageLite.addAll(iterable, this.announcementDevices_);
  }

  private void clearAnnouncementDevices() {
    this.announcementDevices_ = emptyProtobufList();
  }

  private void removeAnnouncementDevices(int i) {
    ensureAnnouncementDevicesIsMutable();
    this.announcementDevices_.remove(i);
  }

  @Override
  public AnnouncementLanguage getAnnouncementLanguage() {
    AnnouncementLanguage announcementLanguage = this.announcementLanguage_;
    return announcementLanguage == null ? AnnouncementLanguage.getDefaultInstance() : announcementLanguage;
  }

  @Override
  public boolean hasAnnouncementLanguage() {
    return (this.bitField0_ & 2) != 0;
  }

  private void setAnnouncementLanguage(AnnouncementLanguage announcementLanguage) {
    Objects.requireNonNull(announcementLanguage);
    this.announcementLanguage_ = announcementLanguage;
    this.bitField0_ |= 2;
  }

  private void mergeAnnouncementLanguage(AnnouncementLanguage announcementLanguage) {
    Objects.requireNonNull(announcementLanguage);
    AnnouncementLanguage announcementLanguage2 = this.announcementLanguage_;
    if (announcementLanguage2 == null || announcementLanguage2 == AnnouncementLanguage.getDefaultInstance()) {
      this.announcementLanguage_ = announcementLanguage;
    } else {
      this.announcementLanguage_ = AnnouncementLanguage.newBuilder(this.announcementLanguage_).mergeFrom(announcementLanguage).buildPartial();
    }
    this.bitField0_ |= 2;
  }

  private void clearAnnouncementLanguage() {
    this.announcementLanguage_ = null;
    this.bitField0_ &= -3;
  }

  public static AnnouncementBroadcastMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static AnnouncementBroadcastMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static AnnouncementBroadcastMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static AnnouncementBroadcastMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static AnnouncementBroadcastMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static AnnouncementBroadcastMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
  }

  public static AnnouncementBroadcastMsg parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AnnouncementBroadcastMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static AnnouncementBroadcastMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AnnouncementBroadcastMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static AnnouncementBroadcastMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static AnnouncementBroadcastMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(AnnouncementBroadcastMsg announcementBroadcastMsg) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(announcementBroadcastMsg);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<AnnouncementBroadcastMsg, Builder> implements AnnouncementBroadcastMsgOrBuilder {
    private Builder() {
      super(AnnouncementBroadcastMsg.DEFAULT_INSTANCE);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public boolean hasAnnouncement() {
      return this.instance.hasAnnouncement();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public Announcement getAnnouncement() {
      return this.instance.getAnnouncement();
    }

    public Builder setAnnouncement(Announcement announcement) {
      copyOnWrite();
      this.instance.setAnnouncement(announcement);
      return this;
    }

    public Builder setAnnouncement(Announcement.Builder builder) {
      copyOnWrite();
      this.instance.setAnnouncement(builder.build());
      return this;
    }

    public Builder mergeAnnouncement(Announcement announcement) {
      copyOnWrite();
      this.instance.mergeAnnouncement(announcement);
      return this;
    }

    public Builder clearAnnouncement() {
      copyOnWrite();
      this.instance.clearAnnouncement();
      return this;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public List<AnnouncementDevice> getAnnouncementDevicesList() {
      return Collections.unmodifiableList(((AnnouncementBroadcastMsg) this.instance).getAnnouncementDevicesList());
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public int getAnnouncementDevicesCount() {
      return this.instance.getAnnouncementDevicesCount();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public AnnouncementDevice getAnnouncementDevices(int i) {
      return this.instance.getAnnouncementDevices(i);
    }

    public Builder setAnnouncementDevices(int i, AnnouncementDevice announcementDevice) {
      copyOnWrite();
      this.instance.setAnnouncementDevices(i, announcementDevice);
      return this;
    }

    public Builder setAnnouncementDevices(int i, AnnouncementDevice.Builder builder) {
      copyOnWrite();
      this.instance.setAnnouncementDevices(i, builder.build());
      return this;
    }

    public Builder addAnnouncementDevices(AnnouncementDevice announcementDevice) {
      copyOnWrite();
      this.instance.addAnnouncementDevices(announcementDevice);
      return this;
    }

    public Builder addAnnouncementDevices(int i, AnnouncementDevice announcementDevice) {
      copyOnWrite();
      this.instance.addAnnouncementDevices(i, announcementDevice);
      return this;
    }

    public Builder addAnnouncementDevices(AnnouncementDevice.Builder builder) {
      copyOnWrite();
      this.instance.addAnnouncementDevices(builder.build());
      return this;
    }

    public Builder addAnnouncementDevices(int i, AnnouncementDevice.Builder builder) {
      copyOnWrite();
      this.instance.addAnnouncementDevices(i, builder.build());
      return this;
    }

    public Builder addAllAnnouncementDevices(Iterable<? extends AnnouncementDevice> iterable) {
      copyOnWrite();
      this.instance.addAllAnnouncementDevices(iterable);
      return this;
    }

    public Builder clearAnnouncementDevices() {
      copyOnWrite();
      this.instance.clearAnnouncementDevices();
      return this;
    }

    public Builder removeAnnouncementDevices(int i) {
      copyOnWrite();
      this.instance.removeAnnouncementDevices(i);
      return this;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public boolean hasAnnouncementLanguage() {
      return this.instance.hasAnnouncementLanguage();
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementBroadcastMsgOrBuilder
    public AnnouncementLanguage getAnnouncementLanguage() {
      return this.instance.getAnnouncementLanguage();
    }

    public Builder setAnnouncementLanguage(AnnouncementLanguage announcementLanguage) {
      copyOnWrite();
      this.instance.setAnnouncementLanguage(announcementLanguage);
      return this;
    }

    public Builder setAnnouncementLanguage(AnnouncementLanguage.Builder builder) {
      copyOnWrite();
      this.instance.setAnnouncementLanguage(builder.build());
      return this;
    }

    public Builder mergeAnnouncementLanguage(AnnouncementLanguage announcementLanguage) {
      copyOnWrite();
      this.instance.mergeAnnouncementLanguage(announcementLanguage);
      return this;
    }

    public Builder clearAnnouncementLanguage() {
      copyOnWrite();
      this.instance.clearAnnouncementLanguage();
      return this;
    }
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    int i = 0;
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new AnnouncementBroadcastMsg();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0003\u0001\u1509\0\u0002\u041b\u0003\u1509\u0001", new Object[]{"bitField0_", "announcement_", "announcementDevices_", AnnouncementDevice.class, "announcementLanguage_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<AnnouncementBroadcastMsg> parser = PARSER;
        if (parser == null) {
          synchronized (AnnouncementBroadcastMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
        if (obj != null) {
          i = 1;
        }
        this.memoizedIsInitialized = (byte) i;
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static AnnouncementBroadcastMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AnnouncementBroadcastMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
