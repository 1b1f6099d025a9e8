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

public final class AnnouncementLanguage extends GeneratedMessageLite<AnnouncementLanguage, AnnouncementLanguage.Builder> implements AnnouncementLanguageOrBuilder {
    public static final int ACTIONBUTTON_FIELD_NUMBER = 5;
    public static final int ANNOUNCEMENTID_FIELD_NUMBER = 1;
    public static final int CONTENTS_FIELD_NUMBER = 4;
    private static final AnnouncementLanguage DEFAULT_INSTANCE;
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private static volatile Parser<AnnouncementLanguage> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 3;
    private long announcementId_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String language_ = "";
    private String title_ = "";
    private String contents_ = "";
    private String actionButton_ = "";

    private AnnouncementLanguage() {
    }

    public static void accessClearActionButton(AnnouncementLanguage language) {
        language.clearActionButton();
    }

    public static void accessSetAnnouncementId(AnnouncementLanguage language, long value) {
        language.setAnnouncementId(value);
    }

    public static void accessClearAnnouncementId(AnnouncementLanguage language) {
        language.clearAnnouncementId();
    }

    public static void accessClearContents(AnnouncementLanguage language) {
        language.clearContents();
    }

    public static void accessSetActionButton(AnnouncementLanguage language, String value) {
        language.setActionButton(value);
    }

    public static void accessSetActionButtonBytes(AnnouncementLanguage language, ByteString value) {
        language.setActionButtonBytes(value);
    }

    public static void accessSetContents(AnnouncementLanguage language, String value) {
        language.setContents(value);
    }

    public static void accessSetContentsBytes(AnnouncementLanguage language, ByteString value) {
        language.setContentsBytes(value);
    }

    public static void accessSetLanguage(AnnouncementLanguage language, String value) {
        language.setLanguage(value);
    }

    public static void accessSetTitle(AnnouncementLanguage language, String value) {
        language.setTitle(value);
    }

    public static void accessSetTitleBytes(AnnouncementLanguage language, ByteString value) {
        language.setTitleBytes(value);
    }

    public static void accessSetLanguageBytes(AnnouncementLanguage language, ByteString value) {
        language.setLanguageBytes(value);
    }

    public static void accessClearLanguage(AnnouncementLanguage language) {
        language.clearLanguage();
    }

    public static void accessClearTitle(AnnouncementLanguage language) {
        language.clearTitle();
    }

    @Override
    public String getLanguage() {
        return this.language_;
    }

    @Override
    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    @Override
    public boolean hasLanguage() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setLanguage(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.language_ = value;
    }

    private void setLanguageBytes(ByteString value) {
        this.language_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearLanguage() {
        this.bitField0_ &= -3;
        this.language_ = getDefaultInstance().getLanguage();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    @Override
    public boolean hasTitle() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.title_ = value;
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearTitle() {
        this.bitField0_ &= -5;
        this.title_ = getDefaultInstance().getTitle();
    }

    @Override
    public long getAnnouncementId() {
        return this.announcementId_;
    }

    @Override
    public boolean hasAnnouncementId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setAnnouncementId(long value) {
        this.bitField0_ |= 1;
        this.announcementId_ = value;
    }

    private void clearAnnouncementId() {
        this.bitField0_ &= -2;
        this.announcementId_ = 0L;
    }

    @Override
    public String getContents() {
        return this.contents_;
    }

    @Override
    public ByteString getContentsBytes() {
        return ByteString.copyFromUtf8(this.contents_);
    }

    @Override
    public boolean hasContents() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setContents(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.contents_ = value;
    }

    private void setContentsBytes(ByteString value) {
        this.contents_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearContents() {
        this.bitField0_ &= -9;
        this.contents_ = getDefaultInstance().getContents();
    }

    @Override
    public String getActionButton() {
        return this.actionButton_;
    }

    @Override
    public ByteString getActionButtonBytes() {
        return ByteString.copyFromUtf8(this.actionButton_);
    }

    @Override
    public boolean hasActionButton() {
        return (this.bitField0_ & 16) != 0;
    }

    private void setActionButton(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.actionButton_ = value;
    }

    private void setActionButtonBytes(ByteString value) {
        this.actionButton_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearActionButton() {
        this.bitField0_ &= -17;
        this.actionButton_ = getDefaultInstance().getActionButton();
    }

    public static AnnouncementLanguage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnnouncementLanguage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnnouncementLanguage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnnouncementLanguage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnnouncementLanguage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnnouncementLanguage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AnnouncementLanguage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AnnouncementLanguage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnnouncementLanguage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AnnouncementLanguage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnnouncementLanguage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AnnouncementLanguage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AnnouncementLanguage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AnnouncementLanguage, Builder> implements AnnouncementLanguageOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(AnnouncementLanguage.getSharedDefaultInstance());
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public boolean hasLanguage() {
            return this.instance.hasLanguage();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public String getLanguage() {
            return this.instance.getLanguage();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public ByteString getLanguageBytes() {
            return this.instance.getLanguageBytes();
        }

        public Builder setLanguage(String value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetLanguage(this.instance, value);
            return this;
        }

        public Builder setLanguageBytes(ByteString value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetLanguageBytes(this.instance, value);
            return this;
        }

        public Builder clearLanguage() {
            copyOnWrite();
            AnnouncementLanguage.accessClearLanguage(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public boolean hasTitle() {
            return this.instance.hasTitle();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public String getTitle() {
            return this.instance.getTitle();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetTitle(this.instance, value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetTitleBytes(this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            AnnouncementLanguage.accessClearTitle(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public boolean hasAnnouncementId() {
            return this.instance.hasAnnouncementId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public long getAnnouncementId() {
            return this.instance.getAnnouncementId();
        }

        public Builder setAnnouncementId(long value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetAnnouncementId(this.instance, value);
            return this;
        }

        public Builder clearAnnouncementId() {
            copyOnWrite();
            AnnouncementLanguage.accessClearAnnouncementId(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public boolean hasContents() {
            return this.instance.hasContents();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public String getContents() {
            return this.instance.getContents();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public ByteString getContentsBytes() {
            return this.instance.getContentsBytes();
        }

        public Builder setContents(String value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetContents(this.instance, value);
            return this;
        }

        public Builder setContentsBytes(ByteString value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetContentsBytes(this.instance, value);
            return this;
        }

        public Builder clearContents() {
            copyOnWrite();
            AnnouncementLanguage.accessClearContents(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public boolean hasActionButton() {
            return this.instance.hasActionButton();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public String getActionButton() {
            return this.instance.getActionButton();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.AnnouncementLanguageOrBuilder
        public ByteString getActionButtonBytes() {
            return this.instance.getActionButtonBytes();
        }

        public Builder setActionButton(String value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetActionButton(this.instance, value);
            return this;
        }

        public Builder setActionButtonBytes(ByteString value) {
            copyOnWrite();
            AnnouncementLanguage.accessSetActionButtonBytes(this.instance, value);
            return this;
        }

        public Builder clearActionButton() {
            copyOnWrite();
            AnnouncementLanguage.accessClearActionButton(this.instance);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AnnouncementLanguage();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1502\0\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1508\u0004", new Object[]{"bitField0_", "announcementId_", "language_", "title_", "contents_", "actionButton_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AnnouncementLanguage> parser = PARSER;
                if (parser == null) {
                    synchronized (AnnouncementLanguage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static AnnouncementLanguage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AnnouncementLanguage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AnnouncementLanguage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AnnouncementLanguage languageEntity = new AnnouncementLanguage();
        DEFAULT_INSTANCE = languageEntity;
        GeneratedMessageLite.registerDefaultInstance(AnnouncementLanguage.class, languageEntity);
    }
}
