package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class InboxMsg extends GeneratedMessageLite<InboxMsg, InboxMsg. Builder> implements InboxMsgOrBuilder {
    public static final int ACTIVITY_FIELD_NUMBER = 6;
    public static final int ANDROIDLINK_FIELD_NUMBER = 8;
    public static final int CONTENT_FIELD_NUMBER = 4;
    private static final InboxMsg DEFAULT_INSTANCE = new InboxMsg();
    public static final int ICON_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INSERTTIME_FIELD_NUMBER = 5;
    public static final int IOSLINK_FIELD_NUMBER = 7;
    public static final int MODULEID_FIELD_NUMBER = 2;
    private static volatile Parser<InboxMsg> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 10;
    public static final int TAGID_FIELD_NUMBER = 11;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String activity_;
    private int bitField0_;
    private String androidLink_;
    private String content_;
    private String icon_;
    private String id_;
    private long insertTime_;
    private String iosLink_;
    private int moduleId_;
    private int status_;
    private int tagId_;
    private String title_;

    static {
        GeneratedMessageLite.registerDefaultInstance(InboxMsg.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InboxMsg, Builder> implements InboxMsgOrBuilder {
        // The int argument is unused; it only gives dynamicMethod a public entry point.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(InboxMsg.getDefaultInstanceForBuilder());
        }

        public Builder setId(String str) {
            copyOnWrite();
            InboxMsg.setIdOf(this.instance, str);
            return this;
        }

        public boolean hasId() {
            return this.instance.hasId();
        }

        public String getId() {
            return this.instance.getId();
        }

        public ByteString getIdBytes() {
            return this.instance.getIdBytes();
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setIdBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            InboxMsg.clearIdOf(this.instance);
            return this;
        }

        public Builder setModuleId(int i) {
            copyOnWrite();
            InboxMsg.setModuleIdOf(i, this.instance);
            return this;
        }

        public boolean hasModuleId() {
            return this.instance.hasModuleId();
        }

        public int getModuleId() {
            return this.instance.getModuleId();
        }

        public Builder clearModuleId() {
            copyOnWrite();
            InboxMsg.clearModuleIdOf(this.instance);
            return this;
        }

        public Builder setTitle(String str) {
            copyOnWrite();
            InboxMsg.setTitleOf(this.instance, str);
            return this;
        }

        public boolean hasTitle() {
            return this.instance.hasTitle();
        }

        public String getTitle() {
            return this.instance.getTitle();
        }

        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setTitleBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            InboxMsg.clearTitleOf(this.instance);
            return this;
        }

        public Builder setContent(String str) {
            copyOnWrite();
            InboxMsg.setContentOf(this.instance, str);
            return this;
        }

        public boolean hasContent() {
            return this.instance.hasContent();
        }

        public String getContent() {
            return this.instance.getContent();
        }

        public ByteString getContentBytes() {
            return this.instance.getContentBytes();
        }

        public Builder setContentBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setContentBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            InboxMsg.clearContentOf(this.instance);
            return this;
        }

        public Builder setInsertTime(long j) {
            copyOnWrite();
            InboxMsg.setInsertTimeOf(this.instance, j);
            return this;
        }

        public boolean hasInsertTime() {
            return this.instance.hasInsertTime();
        }

        public long getInsertTime() {
            return this.instance.getInsertTime();
        }

        public Builder clearInsertTime() {
            copyOnWrite();
            InboxMsg.clearInsertTimeOf(this.instance);
            return this;
        }

        public Builder setActivity(String str) {
            copyOnWrite();
            InboxMsg.setActivityOf(this.instance, str);
            return this;
        }

        public boolean hasActivity() {
            return this.instance.hasActivity();
        }

        public String getActivity() {
            return this.instance.getActivity();
        }

        public ByteString getActivityBytes() {
            return this.instance.getActivityBytes();
        }

        public Builder setActivityBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setActivityBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearActivity() {
            copyOnWrite();
            InboxMsg.clearActivityOf(this.instance);
            return this;
        }

        public Builder setIosLink(String str) {
            copyOnWrite();
            InboxMsg.setIosLinkOf(this.instance, str);
            return this;
        }

        public boolean hasIosLink() {
            return this.instance.hasIosLink();
        }

        public String getIosLink() {
            return this.instance.getIosLink();
        }

        public ByteString getIosLinkBytes() {
            return this.instance.getIosLinkBytes();
        }

        public Builder setIosLinkBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setIosLinkBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearIosLink() {
            copyOnWrite();
            InboxMsg.clearIosLinkOf(this.instance);
            return this;
        }

        public Builder setAndroidLink(String str) {
            copyOnWrite();
            InboxMsg.setAndroidLinkOf(this.instance, str);
            return this;
        }

        public boolean hasAndroidLink() {
            return this.instance.hasAndroidLink();
        }

        public String getAndroidLink() {
            return this.instance.getAndroidLink();
        }

        public ByteString getAndroidLinkBytes() {
            return this.instance.getAndroidLinkBytes();
        }

        public Builder setAndroidLinkBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setAndroidLinkBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearAndroidLink() {
            copyOnWrite();
            InboxMsg.clearAndroidLinkOf(this.instance);
            return this;
        }

        public Builder setIcon(String str) {
            copyOnWrite();
            InboxMsg.setIconOf(this.instance, str);
            return this;
        }

        public boolean hasIcon() {
            return this.instance.hasIcon();
        }

        public String getIcon() {
            return this.instance.getIcon();
        }

        public ByteString getIconBytes() {
            return this.instance.getIconBytes();
        }

        public Builder setIconBytes(ByteString byteString) {
            copyOnWrite();
            InboxMsg.setIconBytesOf(this.instance, byteString);
            return this;
        }

        public Builder clearIcon() {
            copyOnWrite();
            InboxMsg.clearIconOf(this.instance);
            return this;
        }

        public Builder setStatus(int i) {
            copyOnWrite();
            InboxMsg.setStatusOf(i, this.instance);
            return this;
        }

        public boolean hasStatus() {
            return this.instance.hasStatus();
        }

        public int getStatus() {
            return this.instance.getStatus();
        }

        public Builder clearStatus() {
            copyOnWrite();
            InboxMsg.clearStatusOf(this.instance);
            return this;
        }

        public Builder setTagId(int i) {
            copyOnWrite();
            InboxMsg.setTagIdOf(i, this.instance);
            return this;
        }

        public boolean hasTagId() {
            return this.instance.hasTagId();
        }

        public int getTagId() {
            return this.instance.getTagId();
        }

        public Builder clearTagId() {
            copyOnWrite();
            InboxMsg.clearTagIdOf(this.instance);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InboxMsg();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "id_", "moduleId_", "title_", "content_", "insertTime_", "activity_", "iosLink_", "androidLink_", "icon_", "status_", "tagId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1004\t\u000b\u1004\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InboxMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void clearActivityOf(InboxMsg inboxMsg) {
        inboxMsg.clearActivity();
    }

    public static void clearAndroidLinkOf(InboxMsg inboxMsg) {
        inboxMsg.clearAndroidLink();
    }

    public static void clearContentOf(InboxMsg inboxMsg) {
        inboxMsg.clearContent();
    }

    public static void clearIconOf(InboxMsg inboxMsg) {
        inboxMsg.clearIcon();
    }

    public static void clearIdOf(InboxMsg inboxMsg) {
        inboxMsg.clearId();
    }

    public static void clearInsertTimeOf(InboxMsg inboxMsg) {
        inboxMsg.clearInsertTime();
    }

    public static void clearIosLinkOf(InboxMsg inboxMsg) {
        inboxMsg.clearIosLink();
    }

    public static void clearModuleIdOf(InboxMsg inboxMsg) {
        inboxMsg.clearModuleId();
    }

    public static void clearStatusOf(InboxMsg inboxMsg) {
        inboxMsg.clearStatus();
    }

    public static void clearTagIdOf(InboxMsg inboxMsg) {
        inboxMsg.clearTagId();
    }

    public static void clearTitleOf(InboxMsg inboxMsg) {
        inboxMsg.clearTitle();
    }

    public static InboxMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InboxMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setActivityBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setActivityBytes(byteString);
    }

    public static void setActivityOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setActivity(str);
    }

    public static void setAndroidLinkBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setAndroidLinkBytes(byteString);
    }

    public static void setAndroidLinkOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setAndroidLink(str);
    }

    public static void setContentBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setContentBytes(byteString);
    }

    public static void setContentOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setContent(str);
    }

    public static void setIconBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setIconBytes(byteString);
    }

    public static void setIconOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setIcon(str);
    }

    public static void setIdBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setIdBytes(byteString);
    }

    public static void setIdOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setId(str);
    }

    public static void setInsertTimeOf(InboxMsg inboxMsg, long j) {
        inboxMsg.setInsertTime(j);
    }

    public static void setIosLinkBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setIosLinkBytes(byteString);
    }

    public static void setIosLinkOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setIosLink(str);
    }

    public static void setModuleIdOf(int i, InboxMsg inboxMsg) {
        inboxMsg.setModuleId(i);
    }

    public static void setStatusOf(int i, InboxMsg inboxMsg) {
        inboxMsg.setStatus(i);
    }

    public static void setTagIdOf(int i, InboxMsg inboxMsg) {
        inboxMsg.setTagId(i);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTitleBytesOf(InboxMsg inboxMsg, ByteString byteString) {
        inboxMsg.setTitleBytes(byteString);
    }

    public static void setTitleOf(InboxMsg inboxMsg, String str) {
        inboxMsg.setTitle(str);
    }

    public static InboxMsg getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private InboxMsg() {
        String str = "";
        this.id_ = str;
        this.title_ = str;
        this.content_ = str;
        this.activity_ = str;
        this.iosLink_ = str;
        this.androidLink_ = str;
        this.icon_ = str;
    }

    public static Builder newBuilder(InboxMsg inboxMsg) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(inboxMsg);
    }

    public static InboxMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InboxMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InboxMsg parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InboxMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InboxMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InboxMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InboxMsg parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InboxMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InboxMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InboxMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.id_ = str;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setIdBytes(ByteString byteString) {
        this.id_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    public int getModuleId() {
        return this.moduleId_;
    }

    private void setModuleId(int i) {
        this.bitField0_ |= 2;
        this.moduleId_ = i;
    }

    public boolean hasModuleId() {
        return (this.bitField0_ & 2) != 0;
    }

    private void clearModuleId() {
        this.bitField0_ &= -3;
        this.moduleId_ = 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 4;
        this.title_ = str;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setTitleBytes(ByteString byteString) {
        this.title_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearTitle() {
        this.bitField0_ &= -5;
        this.title_ = getDefaultInstance().getTitle();
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 8;
        this.content_ = str;
    }

    public boolean hasContent() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setContentBytes(ByteString byteString) {
        this.content_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearContent() {
        this.bitField0_ &= -9;
        this.content_ = getDefaultInstance().getContent();
    }

    public long getInsertTime() {
        return this.insertTime_;
    }

    private void setInsertTime(long j) {
        this.bitField0_ |= 16;
        this.insertTime_ = j;
    }

    public boolean hasInsertTime() {
        return (this.bitField0_ & 16) != 0;
    }

    private void clearInsertTime() {
        this.bitField0_ &= -17;
        this.insertTime_ = 0;
    }

    public String getActivity() {
        return this.activity_;
    }

    public ByteString getActivityBytes() {
        return ByteString.copyFromUtf8(this.activity_);
    }

    private void setActivity(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 32;
        this.activity_ = str;
    }

    public boolean hasActivity() {
        return (this.bitField0_ & 32) != 0;
    }

    private void setActivityBytes(ByteString byteString) {
        this.activity_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearActivity() {
        this.bitField0_ &= -33;
        this.activity_ = getDefaultInstance().getActivity();
    }

    public String getIosLink() {
        return this.iosLink_;
    }

    public ByteString getIosLinkBytes() {
        return ByteString.copyFromUtf8(this.iosLink_);
    }

    private void setIosLink(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 64;
        this.iosLink_ = str;
    }

    public boolean hasIosLink() {
        return (this.bitField0_ & 64) != 0;
    }

    private void setIosLinkBytes(ByteString byteString) {
        this.iosLink_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearIosLink() {
        this.bitField0_ &= -65;
        this.iosLink_ = getDefaultInstance().getIosLink();
    }

    public String getAndroidLink() {
        return this.androidLink_;
    }

    public ByteString getAndroidLinkBytes() {
        return ByteString.copyFromUtf8(this.androidLink_);
    }

    private void setAndroidLink(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 128;
        this.androidLink_ = str;
    }

    public boolean hasAndroidLink() {
        return (this.bitField0_ & 128) != 0;
    }

    private void setAndroidLinkBytes(ByteString byteString) {
        this.androidLink_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void clearAndroidLink() {
        this.bitField0_ &= -129;
        this.androidLink_ = getDefaultInstance().getAndroidLink();
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 256;
        this.icon_ = str;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 256) != 0;
    }

    private void setIconBytes(ByteString byteString) {
        this.icon_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void clearIcon() {
        this.bitField0_ &= -257;
        this.icon_ = getDefaultInstance().getIcon();
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int i) {
        this.bitField0_ |= 512;
        this.status_ = i;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 512) != 0;
    }

    private void clearStatus() {
        this.bitField0_ &= -513;
        this.status_ = 0;
    }

    public int getTagId() {
        return this.tagId_;
    }

    private void setTagId(int i) {
        this.bitField0_ |= 1024;
        this.tagId_ = i;
    }

    public boolean hasTagId() {
        return (this.bitField0_ & 1024) != 0;
    }

    private void clearTagId() {
        this.bitField0_ &= -1025;
        this.tagId_ = 0;
    }
}
