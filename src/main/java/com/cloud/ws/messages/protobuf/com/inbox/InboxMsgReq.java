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

public final class InboxMsgReq extends GeneratedMessageLite<InboxMsgReq, InboxMsgReq.Builder> implements InboxMsgReqOrBuilder {
    public static final int CLIENT_FIELD_NUMBER = 7;
    private static final InboxMsgReq DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MODULEID_FIELD_NUMBER = 2;
    public static final int PAGE_FIELD_NUMBER = 4;
    private static volatile Parser<InboxMsgReq> PARSER = null;
    public static final int POPUP_FIELD_NUMBER = 6;
    public static final int ROWS_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 3;
    private int bitField0_;
    private String client_;
    private String id_;
    private int moduleId_;
    private int page_;
    private int popup_;
    private int rows_;
    private int status_;

    public static final class Builder extends GeneratedMessageLite.Builder<InboxMsgReq, Builder> implements InboxMsgReqOrBuilder {
        private Builder() {
            super(InboxMsgReq.DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((InboxMsgReq) this.instance).hasId();
        }

        public String getId() {
            return ((InboxMsgReq) this.instance).getId();
        }

        public ByteString getIdBytes() {
            return ((InboxMsgReq) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setIdBytes(value);
            return this;
        }

        public boolean hasModuleId() {
            return ((InboxMsgReq) this.instance).hasModuleId();
        }

        public int getModuleId() {
            return ((InboxMsgReq) this.instance).getModuleId();
        }

        public Builder setModuleId(int value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setModuleId(value);
            return this;
        }

        public Builder clearModuleId() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearModuleId();
            return this;
        }

        public boolean hasStatus() {
            return ((InboxMsgReq) this.instance).hasStatus();
        }

        public int getStatus() {
            return ((InboxMsgReq) this.instance).getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearStatus();
            return this;
        }

        public boolean hasPage() {
            return ((InboxMsgReq) this.instance).hasPage();
        }

        public int getPage() {
            return ((InboxMsgReq) this.instance).getPage();
        }

        public Builder setPage(int value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setPage(value);
            return this;
        }

        public Builder clearPage() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearPage();
            return this;
        }

        public boolean hasRows() {
            return ((InboxMsgReq) this.instance).hasRows();
        }

        public int getRows() {
            return ((InboxMsgReq) this.instance).getRows();
        }

        public Builder setRows(int value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setRows(value);
            return this;
        }

        public Builder clearRows() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearRows();
            return this;
        }

        public boolean hasPopup() {
            return ((InboxMsgReq) this.instance).hasPopup();
        }

        public int getPopup() {
            return ((InboxMsgReq) this.instance).getPopup();
        }

        public Builder setPopup(int value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setPopup(value);
            return this;
        }

        public Builder clearPopup() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearPopup();
            return this;
        }

        public boolean hasClient() {
            return ((InboxMsgReq) this.instance).hasClient();
        }

        public String getClient() {
            return ((InboxMsgReq) this.instance).getClient();
        }

        public ByteString getClientBytes() {
            return ((InboxMsgReq) this.instance).getClientBytes();
        }

        public Builder setClient(String value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setClient(value);
            return this;
        }

        public Builder clearClient() {
            copyOnWrite();
            ((InboxMsgReq) this.instance).clearClient();
            return this;
        }

        public Builder setClientBytes(ByteString value) {
            copyOnWrite();
            ((InboxMsgReq) this.instance).setClientBytes(value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new InboxMsgReq();
        GeneratedMessageLite.registerDefaultInstance(InboxMsgReq.class, DEFAULT_INSTANCE);
    }

    private InboxMsgReq() {
        this.id_ = "";
        this.client_ = "";
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasModuleId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getModuleId() {
        return this.moduleId_;
    }

    private void setModuleId(int value) {
        this.bitField0_ |= 2;
        this.moduleId_ = value;
    }

    private void clearModuleId() {
        this.bitField0_ &= -3;
        this.moduleId_ = 0;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.bitField0_ |= 4;
        this.status_ = value;
    }

    private void clearStatus() {
        this.bitField0_ &= -5;
        this.status_ = 0;
    }

    public boolean hasPage() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getPage() {
        return this.page_;
    }

    private void setPage(int value) {
        this.bitField0_ |= 8;
        this.page_ = value;
    }

    private void clearPage() {
        this.bitField0_ &= -9;
        this.page_ = 0;
    }

    public boolean hasRows() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getRows() {
        return this.rows_;
    }

    private void setRows(int value) {
        this.bitField0_ |= 16;
        this.rows_ = value;
    }

    private void clearRows() {
        this.bitField0_ &= -17;
        this.rows_ = 0;
    }

    public boolean hasPopup() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getPopup() {
        return this.popup_;
    }

    private void setPopup(int value) {
        this.bitField0_ |= 32;
        this.popup_ = value;
    }

    private void clearPopup() {
        this.bitField0_ &= -33;
        this.popup_ = 0;
    }

    public boolean hasClient() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getClient() {
        return this.client_;
    }

    public ByteString getClientBytes() {
        return ByteString.copyFromUtf8(this.client_);
    }

    private void setClient(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.client_ = value;
    }

    private void clearClient() {
        this.bitField0_ &= -65;
        this.client_ = getDefaultInstance().getClient();
    }

    private void setClientBytes(ByteString value) {
        this.client_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public static InboxMsgReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InboxMsgReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InboxMsgReq parseFrom(InputStream input) throws IOException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReq parseDelimitedFrom(InputStream input) throws IOException {
        return (InboxMsgReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InboxMsgReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InboxMsgReq parseFrom(CodedInputStream input) throws IOException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InboxMsgReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InboxMsgReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InboxMsgReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InboxMsgReq();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1008\u0006", new Object[]{"bitField0_", "id_", "moduleId_", "status_", "page_", "rows_", "popup_", "client_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InboxMsgReq> parser = PARSER;
                if (parser == null) {
                    synchronized (InboxMsgReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static InboxMsgReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InboxMsgReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
