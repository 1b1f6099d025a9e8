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

public final class Announcement
        extends GeneratedMessageLite<Announcement, Announcement.Builder>
        implements AnnouncementOrBuilder {
    public static final int ANNOUNCEMENTID_FIELD_NUMBER = 1;
    public static final int CREATETIME_FIELD_NUMBER = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int EXPIRYTIME_FIELD_NUMBER = 8;
    public static final int HIDDENTIME_FIELD_NUMBER = 7;
    public static final int RANK_FIELD_NUMBER = 9;
    public static final int RELEASETIME_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    private static final Announcement DEFAULT_INSTANCE;
    private static volatile Parser<Announcement> PARSER;
    private long announcementId_;
    private int bitField0_;
    private long createTime_;
    private long expiryTime_;
    private long hiddenTime_;
    private int rank_;
    private long releaseTime_;
    private String description_ = "";
    private String type_ = "";
    private String status_ = "";
    private byte memoizedIsInitialized = (byte) 2;

    public static final class Builder extends GeneratedMessageLite.Builder<Announcement, Builder>
            implements AnnouncementOrBuilder {
        // The argument is ignored; it only gives the message class a non-private constructor to call.
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(Announcement.defaultInstance());
        }

        public Builder clearAnnouncementId() {
            copyOnWrite();
            Announcement.resetAnnouncementId(this.instance);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            Announcement.resetCreateTime(this.instance);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            Announcement.resetDescription(this.instance);
            return this;
        }

        public Builder clearExpiryTime() {
            copyOnWrite();
            Announcement.resetExpiryTime(this.instance);
            return this;
        }

        public Builder clearHiddenTime() {
            copyOnWrite();
            Announcement.resetHiddenTime(this.instance);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            Announcement.resetRank(this.instance);
            return this;
        }

        public Builder clearReleaseTime() {
            copyOnWrite();
            Announcement.resetReleaseTime(this.instance);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            Announcement.resetStatus(this.instance);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            Announcement.resetType(this.instance);
            return this;
        }

        @Override
        public long getAnnouncementId() {
            return this.instance.getAnnouncementId();
        }

        @Override
        public long getCreateTime() {
            return this.instance.getCreateTime();
        }

        @Override
        public String getDescription() {
            return this.instance.getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        @Override
        public long getExpiryTime() {
            return this.instance.getExpiryTime();
        }

        @Override
        public long getHiddenTime() {
            return this.instance.getHiddenTime();
        }

        @Override
        public int getRank() {
            return this.instance.getRank();
        }

        @Override
        public long getReleaseTime() {
            return this.instance.getReleaseTime();
        }

        @Override
        public String getStatus() {
            return this.instance.getStatus();
        }

        @Override
        public ByteString getStatusBytes() {
            return this.instance.getStatusBytes();
        }

        @Override
        public String getType() {
            return this.instance.getType();
        }

        @Override
        public ByteString getTypeBytes() {
            return this.instance.getTypeBytes();
        }

        @Override
        public boolean hasAnnouncementId() {
            return this.instance.hasAnnouncementId();
        }

        @Override
        public boolean hasCreateTime() {
            return this.instance.hasCreateTime();
        }

        @Override
        public boolean hasDescription() {
            return this.instance.hasDescription();
        }

        @Override
        public boolean hasExpiryTime() {
            return this.instance.hasExpiryTime();
        }

        @Override
        public boolean hasHiddenTime() {
            return this.instance.hasHiddenTime();
        }

        @Override
        public boolean hasRank() {
            return this.instance.hasRank();
        }

        @Override
        public boolean hasReleaseTime() {
            return this.instance.hasReleaseTime();
        }

        @Override
        public boolean hasStatus() {
            return this.instance.hasStatus();
        }

        @Override
        public boolean hasType() {
            return this.instance.hasType();
        }

        public Builder setAnnouncementId(long announcementId) {
            copyOnWrite();
            Announcement.assignAnnouncementId(this.instance, announcementId);
            return this;
        }

        public Builder setCreateTime(long createTime) {
            copyOnWrite();
            Announcement.assignCreateTime(this.instance, createTime);
            return this;
        }

        public Builder setDescription(String str) {
            copyOnWrite();
            Announcement.assignDescription(this.instance, str);
            return this;
        }

        public Builder setDescriptionBytes(ByteString byteString) {
            copyOnWrite();
            Announcement.assignDescriptionBytes(this.instance, byteString);
            return this;
        }

        public Builder setExpiryTime(long expiryTime) {
            copyOnWrite();
            Announcement.assignExpiryTime(this.instance, expiryTime);
            return this;
        }

        public Builder setHiddenTime(long hiddenTime) {
            copyOnWrite();
            Announcement.assignHiddenTime(this.instance, hiddenTime);
            return this;
        }

        public Builder setRank(int rank) {
            copyOnWrite();
            Announcement.assignRank(this.instance, rank);
            return this;
        }

        public Builder setReleaseTime(long releaseTime) {
            copyOnWrite();
            Announcement.assignReleaseTime(this.instance, releaseTime);
            return this;
        }

        public Builder setStatus(String str) {
            copyOnWrite();
            Announcement.assignStatus(this.instance, str);
            return this;
        }

        public Builder setStatusBytes(ByteString byteString) {
            copyOnWrite();
            Announcement.assignStatusBytes(this.instance, byteString);
            return this;
        }

        public Builder setType(String str) {
            copyOnWrite();
            Announcement.assignType(this.instance, str);
            return this;
        }

        public Builder setTypeBytes(ByteString byteString) {
            copyOnWrite();
            Announcement.assignTypeBytes(this.instance, byteString);
            return this;
        }
    }

    static {
        Announcement obj = new Announcement();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(Announcement.class, obj);
    }

    private Announcement() {
    }

    public static Announcement parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Announcement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Announcement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Announcement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Announcement parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Announcement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Announcement parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Announcement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Announcement parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Announcement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Announcement parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Announcement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void assignAnnouncementId(Announcement announcement, long announcementId) {
        announcement.setAnnouncementId(announcementId);
    }

    public static void assignCreateTime(Announcement announcement, long createTime) {
        announcement.setCreateTime(createTime);
    }

    public static void assignDescription(Announcement announcement, String string) {
        announcement.setDescription(string);
    }

    public static void assignDescriptionBytes(Announcement announcement, ByteString byteString) {
        announcement.setDescriptionBytes(byteString);
    }

    public static void assignExpiryTime(Announcement announcement, long expiryTime) {
        announcement.setExpiryTime(expiryTime);
    }

    public static void assignHiddenTime(Announcement announcement, long hiddenTime) {
        announcement.setHiddenTime(hiddenTime);
    }

    public static void assignRank(Announcement announcement, int rank) {
        announcement.setRank(rank);
    }

    public static void assignReleaseTime(Announcement announcement, long releaseTime) {
        announcement.setReleaseTime(releaseTime);
    }

    public static void assignStatus(Announcement announcement, String string) {
        announcement.setStatus(string);
    }

    public static void assignStatusBytes(Announcement announcement, ByteString byteString) {
        announcement.setStatusBytes(byteString);
    }

    public static void assignType(Announcement announcement, String string) {
        announcement.setType(string);
    }

    public static void assignTypeBytes(Announcement announcement, ByteString byteString) {
        announcement.setTypeBytes(byteString);
    }

    private void clearAnnouncementId() {
        this.bitField0_ &= -2;
        this.announcementId_ = 0L;
    }

    private void clearCreateTime() {
        this.bitField0_ &= -17;
        this.createTime_ = 0L;
    }

    private void clearDescription() {
        this.bitField0_ &= -3;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearExpiryTime() {
        this.bitField0_ &= -129;
        this.expiryTime_ = 0L;
    }

    private void clearHiddenTime() {
        this.bitField0_ &= -65;
        this.hiddenTime_ = 0L;
    }

    private void clearRank() {
        this.bitField0_ &= -257;
        this.rank_ = 0;
    }

    private void clearReleaseTime() {
        this.bitField0_ &= -33;
        this.releaseTime_ = 0L;
    }

    private void clearStatus() {
        this.bitField0_ &= -9;
        this.status_ = getDefaultInstance().getStatus();
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = getDefaultInstance().getType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Announcement announcement) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(announcement);
    }

    public static void resetAnnouncementId(Announcement announcement) {
        announcement.clearAnnouncementId();
    }

    public static void resetCreateTime(Announcement announcement) {
        announcement.clearCreateTime();
    }

    public static void resetDescription(Announcement announcement) {
        announcement.clearDescription();
    }

    public static void resetExpiryTime(Announcement announcement) {
        announcement.clearExpiryTime();
    }

    public static void resetHiddenTime(Announcement announcement) {
        announcement.clearHiddenTime();
    }

    public static void resetRank(Announcement announcement) {
        announcement.clearRank();
    }

    public static void resetReleaseTime(Announcement announcement) {
        announcement.clearReleaseTime();
    }

    public static void resetStatus(Announcement announcement) {
        announcement.clearStatus();
    }

    public static void resetType(Announcement announcement) {
        announcement.clearType();
    }

    private void setAnnouncementId(long announcementId) {
        this.bitField0_ |= 1;
        this.announcementId_ = announcementId;
    }

    private void setCreateTime(long createTime) {
        this.bitField0_ |= 16;
        this.createTime_ = createTime;
    }

    private void setDescription(String string) {
        string.getClass();
        this.bitField0_ |= 2;
        this.description_ = string;
    }

    private void setDescriptionBytes(ByteString byteString) {
        this.description_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setExpiryTime(long expiryTime) {
        this.bitField0_ |= 128;
        this.expiryTime_ = expiryTime;
    }

    private void setHiddenTime(long hiddenTime) {
        this.bitField0_ |= 64;
        this.hiddenTime_ = hiddenTime;
    }

    private void setRank(int rank) {
        this.bitField0_ |= 256;
        this.rank_ = rank;
    }

    private void setReleaseTime(long releaseTime) {
        this.bitField0_ |= 32;
        this.releaseTime_ = releaseTime;
    }

    private void setStatus(String string) {
        string.getClass();
        this.bitField0_ |= 8;
        this.status_ = string;
    }

    private void setStatusBytes(ByteString byteString) {
        this.status_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setType(String string) {
        string.getClass();
        this.bitField0_ |= 4;
        this.type_ = string;
    }

    private void setTypeBytes(ByteString byteString) {
        this.type_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public static Announcement defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Announcement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Announcement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object object, Object object2) {
        boolean initialized = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Announcement();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the message info string refers to them.
                Object[] objects = {"bitField0_", "announcementId_", "description_", "type_", "status_", "createTime_",
                        "releaseTime_", "hiddenTime_", "expiryTime_", "rank_"};
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0001\t\0\u0001\u0001\t\t\0\0\b\u0001\u1502\0\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1502\u0004\u0006\u1502\u0005\u0007\u1502\u0006\b\u1502\u0007\t\u1004\b",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Announcement> parser = PARSER;
                if (parser == null) {
                    synchronized (Announcement.class) {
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
                if (object != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long getAnnouncementId() {
        return this.announcementId_;
    }

    @Override
    public long getCreateTime() {
        return this.createTime_;
    }

    @Override
    public String getDescription() {
        return this.description_;
    }

    @Override
    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    @Override
    public long getExpiryTime() {
        return this.expiryTime_;
    }

    @Override
    public long getHiddenTime() {
        return this.hiddenTime_;
    }

    @Override
    public int getRank() {
        return this.rank_;
    }

    @Override
    public long getReleaseTime() {
        return this.releaseTime_;
    }

    @Override
    public String getStatus() {
        return this.status_;
    }

    @Override
    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    @Override
    public String getType() {
        return this.type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override
    public boolean hasAnnouncementId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasCreateTime() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasDescription() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasExpiryTime() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public boolean hasHiddenTime() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasRank() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public boolean hasReleaseTime() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasStatus() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }
}
