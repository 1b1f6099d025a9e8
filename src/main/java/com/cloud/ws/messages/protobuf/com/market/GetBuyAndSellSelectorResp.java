package com.cloud.ws.messages.protobuf.com.market;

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

public final class GetBuyAndSellSelectorResp extends
        GeneratedMessageLite<GetBuyAndSellSelectorResp, GetBuyAndSellSelectorResp.Builder> implements
        GetBuyAndSellSelectorRespOrBuilder {
    public final static int BUYSELECTORS_FIELD_NUMBER = 1;
    public final static int SELLSELECTORS_FIELD_NUMBER = 2;
    private static final GetBuyAndSellSelectorResp DEFAULT_INSTANCE;
    private static volatile Parser<GetBuyAndSellSelectorResp> PARSER;

    static {
        DEFAULT_INSTANCE = new GetBuyAndSellSelectorResp();
        GeneratedMessageLite.registerDefaultInstance(GetBuyAndSellSelectorResp.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<SortSelector> buySelectors_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<SortSelector> sellSelectors_ = GeneratedMessageLite.emptyProtobufList();

    private GetBuyAndSellSelectorResp() {
    }

    public static void addAllBuySelectorsTo(GetBuyAndSellSelectorResp _this, Iterable<? extends SortSelector> values) {
        _this.addAllBuySelectors(values);
    }

    private void addAllBuySelectors(Iterable<? extends SortSelector> values) {
        ensureBuySelectorsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, buySelectors_);
    }

    private void ensureBuySelectorsIsMutable() {
        Internal.ProtobufList<SortSelector> tmp = buySelectors_;
        if (!tmp.isModifiable())
            buySelectors_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    private void addAllSellSelectors(Iterable<? extends SortSelector> values) {
        ensureSellSelectorsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, sellSelectors_);
    }

    public static void addAllSellSelectorsTo(GetBuyAndSellSelectorResp _this, Iterable<? extends SortSelector> values) {
        _this.addAllSellSelectors(values);
    }

    public static void addBuySelectorAt(GetBuyAndSellSelectorResp _this, int index,
            SortSelector value) {
        _this.addBuySelectors(index, value);
    }

    private void addBuySelectors(int index, SortSelector value) {
        value.getClass();
        ensureBuySelectorsIsMutable();
        buySelectors_.add(index, value);
    }

    private void clearBuySelectors() {
        buySelectors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearSellSelectors() {
        sellSelectors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSellSelectorsIsMutable() {
        Internal.ProtobufList<SortSelector> tmp = sellSelectors_;
        if (!tmp.isModifiable())
            sellSelectors_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    public static void addBuySelectorTo(GetBuyAndSellSelectorResp _this, SortSelector value) {
        _this.addBuySelectors(value);
    }

    private void addBuySelectors(SortSelector value) {
        value.getClass();
        ensureBuySelectorsIsMutable();
        buySelectors_.add(value);
    }

    public static void addSellSelectorAt(GetBuyAndSellSelectorResp _this, int index,
            SortSelector value) {
        _this.addSellSelectors(index, value);
    }

    private void addSellSelectors(int index, SortSelector value) {
        value.getClass();
        ensureSellSelectorsIsMutable();
        sellSelectors_.add(index, value);
    }

    public static void clearBuySelectorsOf(GetBuyAndSellSelectorResp _this) {
        _this.clearBuySelectors();
    }

    public static void clearSellSelectorsOf(GetBuyAndSellSelectorResp _this) {
        _this.clearSellSelectors();
    }

    public static void addSellSelectorTo(GetBuyAndSellSelectorResp _this, SortSelector value) {
        _this.addSellSelectors(value);
    }

    private void addSellSelectors(SortSelector value) {
        value.getClass();
        ensureSellSelectorsIsMutable();
        sellSelectors_.add(value);
    }

    public static void removeBuySelectorAt(GetBuyAndSellSelectorResp _this, int index) {
        _this.removeBuySelectors(index);
    }

    public static GetBuyAndSellSelectorResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void removeSellSelectorAt(GetBuyAndSellSelectorResp _this, int index) {
        _this.removeSellSelectors(index);
    }

    private void removeBuySelectors(int index) {
        ensureBuySelectorsIsMutable();
        buySelectors_.remove(index);
    }

    public static void setBuySelectorAt(GetBuyAndSellSelectorResp _this, int index,
            SortSelector value) {
        _this.setBuySelectors(index, value);
    }

    private void removeSellSelectors(int index) {
        ensureSellSelectorsIsMutable();
        sellSelectors_.remove(index);
    }

    public static void setSellSelectorAt(GetBuyAndSellSelectorResp _this, int index,
            SortSelector value) {
        _this.setSellSelectors(index, value);
    }

    private void setBuySelectors(int index, SortSelector value) {
        value.getClass();
        ensureBuySelectorsIsMutable();
        buySelectors_.set(index, value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetBuyAndSellSelectorResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setSellSelectors(int index, SortSelector value) {
        value.getClass();
        ensureSellSelectorsIsMutable();
        sellSelectors_.set(index, value);
    }

    public static GetBuyAndSellSelectorResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetBuyAndSellSelectorResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetBuyAndSellSelectorResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSelectorResp parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBuyAndSellSelectorResp parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSelectorResp parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSelectorResp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSelectorResp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSelectorResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetBuyAndSellSelectorResp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetBuyAndSellSelectorResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSelectorResp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetBuyAndSellSelectorResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBuyAndSellSelectorResp parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object param, Object extraParam) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBuyAndSellSelectorResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"buySelectors_", SortSelector.class, "sellSelectors_", SortSelector.class};
                return GeneratedMessageLite
                        .newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\u0002\u0001\u041b\u0002\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBuyAndSellSelectorResp> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GetBuyAndSellSelectorResp.class) {
                        Parser<GetBuyAndSellSelectorResp> tmp2 = PARSER;
                        if (tmp2 == null) {
                            tmp2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp2;
                        }

                        return tmp2;
                    }
                }

                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (param != null ? 1 : 0);
                return null;
            default:
                break;
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public SortSelector getBuySelectors(int index) {
        return buySelectors_.get(index);
    }

    @Override
    public int getBuySelectorsCount() {
        return buySelectors_.size();
    }

    @Override
    public List<SortSelector> getBuySelectorsList() {
        return buySelectors_;
    }

    public SortSelectorOrBuilder getBuySelectorsOrBuilder(int index) {
        return buySelectors_.get(index);
    }

    public List<? extends SortSelectorOrBuilder> getBuySelectorsOrBuilderList() {
        return buySelectors_;
    }

    @Override
    public SortSelector getSellSelectors(int index) {
        return sellSelectors_.get(index);
    }

    @Override
    public int getSellSelectorsCount() {
        return sellSelectors_.size();
    }

    @Override
    public List<SortSelector> getSellSelectorsList() {
        return sellSelectors_;
    }

    public SortSelectorOrBuilder getSellSelectorsOrBuilder(int index) {
        return sellSelectors_.get(index);
    }

    public List<? extends SortSelectorOrBuilder> getSellSelectorsOrBuilderList() {
        return sellSelectors_;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GetBuyAndSellSelectorResp, Builder> implements
            GetBuyAndSellSelectorRespOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(GetBuyAndSellSelectorResp.defaultInstance());
        }

        public Builder addAllBuySelectors(Iterable<? extends SortSelector> values) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addAllBuySelectorsTo(instance, values);
            return this;
        }

        public Builder addAllSellSelectors(Iterable<? extends SortSelector> values) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addAllSellSelectorsTo(instance, values);
            return this;
        }

        public Builder addBuySelectors(int index, SortSelector value) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addBuySelectorAt(instance, index, value);
            return this;
        }

        public Builder addBuySelectors(int index, SortSelector.Builder builderForValue) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addBuySelectorAt(instance, index, builderForValue.build());
            return this;
        }

        public Builder addBuySelectors(SortSelector value) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addBuySelectorTo(instance, value);
            return this;
        }

        public Builder addBuySelectors(SortSelector.Builder builderForValue) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addBuySelectorTo(instance, builderForValue.build());
            return this;
        }

        public Builder addSellSelectors(int index, SortSelector value) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addSellSelectorAt(instance, index, value);
            return this;
        }

        public Builder addSellSelectors(int index, SortSelector.Builder builderForValue) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addSellSelectorAt(instance, index, builderForValue.build());
            return this;
        }

        public Builder addSellSelectors(SortSelector value) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addSellSelectorTo(instance, value);
            return this;
        }

        public Builder addSellSelectors(SortSelector.Builder builderForValue) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.addSellSelectorTo(instance, builderForValue.build());
            return this;
        }

        public Builder clearBuySelectors() {
            copyOnWrite();
            GetBuyAndSellSelectorResp.clearBuySelectorsOf(instance);
            return this;
        }

        public Builder clearSellSelectors() {
            copyOnWrite();
            GetBuyAndSellSelectorResp.clearSellSelectorsOf(instance);
            return this;
        }

        @Override
        public SortSelector getBuySelectors(int index) {
            return instance.getBuySelectors(index);
        }

        @Override
        public int getBuySelectorsCount() {
            return instance.getBuySelectorsCount();
        }

        @Override
        public List<SortSelector> getBuySelectorsList() {
            return Collections.unmodifiableList(instance.getBuySelectorsList());
        }

        @Override
        public SortSelector getSellSelectors(int index) {
            return instance.getSellSelectors(index);
        }

        @Override
        public int getSellSelectorsCount() {
            return instance.getSellSelectorsCount();
        }

        @Override
        public List<SortSelector> getSellSelectorsList() {
            return Collections.unmodifiableList(instance.getSellSelectorsList());
        }

        public Builder removeBuySelectors(int index) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.removeBuySelectorAt(instance, index);
            return this;
        }

        public Builder removeSellSelectors(int index) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.removeSellSelectorAt(instance, index);
            return this;
        }

        public Builder setBuySelectors(int index, SortSelector value) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.setBuySelectorAt(instance, index, value);
            return this;
        }

        public Builder setBuySelectors(int index, SortSelector.Builder builderForValue) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.setBuySelectorAt(instance, index, builderForValue.build());
            return this;
        }

        public Builder setSellSelectors(int index, SortSelector value) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.setSellSelectorAt(instance, index, value);
            return this;
        }

        public Builder setSellSelectors(int index, SortSelector.Builder builderForValue) {
            copyOnWrite();
            GetBuyAndSellSelectorResp.setSellSelectorAt(instance, index, builderForValue.build());
            return this;
        }
    }

}
