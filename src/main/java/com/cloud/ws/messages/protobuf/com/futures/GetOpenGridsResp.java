package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetOpenGridsResp extends GeneratedMessageLite<GetOpenGridsResp, GetOpenGridsResp.Builder> implements GetOpenGridsRespOrBuilder {
    public static final int GRIDITEMS_FIELD_NUMBER = 1;
    private static final GetOpenGridsResp DEFAULT_INSTANCE = new GetOpenGridsResp();
    private static volatile Parser<GetOpenGridsResp> PARSER = null;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<GridItem> gridItems_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOpenGridsResp.class, DEFAULT_INSTANCE);
    }

    private GetOpenGridsResp() {
    }

    public static void addAllGridItems2(GetOpenGridsResp getOpenGridsResp, Iterable iterable) {
        getOpenGridsResp.addAllGridItems(iterable);
    }

    private void addAllGridItems(Iterable<? extends GridItem> iterable) {
        ensureGridItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, gridItems_);
    }

    private void addGridItems(GridItem gridItem) {
        gridItem.getClass();
        ensureGridItemsIsMutable();
        gridItems_.add(gridItem);
    }

    public static void addGridItemAt(GetOpenGridsResp getOpenGridsResp, int i, GridItem gridItem) {
        getOpenGridsResp.addGridItems(i, gridItem);
    }

    public static void addGridItem(GetOpenGridsResp getOpenGridsResp, GridItem gridItem) {
        getOpenGridsResp.addGridItems(gridItem);
    }

    private void addGridItems(int i, GridItem gridItem) {
        gridItem.getClass();
        ensureGridItemsIsMutable();
        gridItems_.add(i, gridItem);
    }

    private void clearGridItems() {
        gridItems_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void clearGridItems2(GetOpenGridsResp getOpenGridsResp) {
        getOpenGridsResp.clearGridItems();
    }

    public static void removeGridItem(GetOpenGridsResp getOpenGridsResp, int i) {
        getOpenGridsResp.removeGridItems(i);
    }

    private void ensureGridItemsIsMutable() {
        Internal.ProtobufList<GridItem> gridItems = this.gridItems_;
        if (!gridItems.isModifiable()) {
            this.gridItems_ = GeneratedMessageLite.mutableCopy(gridItems);
        }
    }

    public static GetOpenGridsResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetOpenGridsResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetOpenGridsResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetOpenGridsResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetOpenGridsResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetOpenGridsResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetOpenGridsResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetOpenGridsResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetOpenGridsResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetOpenGridsResp parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetOpenGridsResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetOpenGridsResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOpenGridsResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void removeGridItems(int i) {
        ensureGridItemsIsMutable();
        gridItems_.remove(i);
    }

    private void setGridItems(int i, GridItem gridItem) {
        gridItem.getClass();
        ensureGridItemsIsMutable();
        gridItems_.set(i, gridItem);
    }

    public static void setGridItem(GetOpenGridsResp getOpenGridsResp, int i, GridItem gridItem) {
        getOpenGridsResp.setGridItems(i, gridItem);
    }

    public static Parser<GetOpenGridsResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOpenGridsResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOpenGridsResp getOpenGridsResp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getOpenGridsResp);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOpenGridsResp();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"gridItems_", GridItem.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOpenGridsResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOpenGridsResp.class) {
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
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsRespOrBuilder
    public GridItem getGridItems(int i) {
        return gridItems_.get(i);
    }

    @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsRespOrBuilder
    public int getGridItemsCount() {
        return gridItems_.size();
    }

    @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsRespOrBuilder
    public List<GridItem> getGridItemsList() {
        return gridItems_;
    }

    public GridItemOrBuilder getGridItemsOrBuilder(int i) {
        return gridItems_.get(i);
    }

    public List<? extends GridItemOrBuilder> getGridItemsOrBuilderList() {
        return gridItems_;
    }

    public interface GridItemOrBuilder extends MessageLiteOrBuilder {
        long getBookTime();

        @Override
        MessageLite getDefaultInstanceForType();

        long getEndTime();

        String getGridInitialValue();

        ByteString getGridInitialValueBytes();

        String getGridProfit();

        ByteString getGridProfitBytes();

        int getInitialLeverage();

        int getOpCode();

        long getStrategyId();

        String getStrategyStatus();

        ByteString getStrategyStatusBytes();

        String getSymbol();

        ByteString getSymbolBytes();

        boolean hasBookTime();

        boolean hasEndTime();

        boolean hasGridInitialValue();

        boolean hasGridProfit();

        boolean hasInitialLeverage();

        boolean hasOpCode();

        boolean hasStrategyId();

        boolean hasStrategyStatus();

        boolean hasSymbol();

        @Override
        boolean isInitialized();
    }

    public static final class GridItem extends GeneratedMessageLite<GridItem, GridItem.Builder> implements GridItemOrBuilder {
        public static final int BOOKTIME_FIELD_NUMBER = 4;
        public static final int ENDTIME_FIELD_NUMBER = 5;
        public static final int GRIDINITIALVALUE_FIELD_NUMBER = 6;
        public static final int GRIDPROFIT_FIELD_NUMBER = 8;
        public static final int INITIALLEVERAGE_FIELD_NUMBER = 7;
        public static final int OPCODE_FIELD_NUMBER = 9;
        private static final GridItem DEFAULT_INSTANCE = new GridItem();
        private static volatile Parser<GridItem> PARSER = null;
        public static final int STRATEGYID_FIELD_NUMBER = 1;
        public static final int STRATEGYSTATUS_FIELD_NUMBER = 3;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        private int bitField0_;
        private long bookTime_;
        private long endTime_;
        private int initialLeverage_;
        private int opCode_;
        private long strategyId_;
        private byte memoizedIsInitialized = 2;
        private String symbol_ = "";
        private String strategyStatus_ = "";
        private String gridInitialValue_ = "";
        private String gridProfit_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GridItem.class, DEFAULT_INSTANCE);
        }

        private GridItem() {
        }

        public static void clearBookTime2(GridItem gridItem) {
            gridItem.clearBookTime();
        }

        public static void clearEndTime2(GridItem gridItem) {
            gridItem.clearEndTime();
        }

        public static void clearGridInitialValue2(GridItem gridItem) {
            gridItem.clearGridInitialValue();
        }

        private void clearBookTime() {
            this.bitField0_ &= -9;
            this.bookTime_ = 0;
        }

        private void clearEndTime() {
            this.bitField0_ &= -17;
            this.endTime_ = 0;
        }

        private void clearGridInitialValue() {
            this.bitField0_ &= -33;
            this.gridInitialValue_ = getDefaultInstance().getGridInitialValue();
        }

        private void clearGridProfit() {
            this.bitField0_ &= -129;
            this.gridProfit_ = getDefaultInstance().getGridProfit();
        }

        private void clearInitialLeverage() {
            this.bitField0_ &= -65;
            this.initialLeverage_ = 0;
        }

        private void clearOpCode() {
            this.bitField0_ &= -257;
            this.opCode_ = 0;
        }

        private void clearStrategyId() {
            this.bitField0_ &= -2;
            this.strategyId_ = 0;
        }

        private void clearStrategyStatus() {
            this.bitField0_ &= -5;
            this.strategyStatus_ = getDefaultInstance().getStrategyStatus();
        }

        private void clearSymbol() {
            this.bitField0_ &= -3;
            this.symbol_ = getDefaultInstance().getSymbol();
        }

        public static void clearGridProfit2(GridItem gridItem) {
            gridItem.clearGridProfit();
        }

        public static void clearInitialLeverage2(GridItem gridItem) {
            gridItem.clearInitialLeverage();
        }

        public static void clearOpCode2(GridItem gridItem) {
            gridItem.clearOpCode();
        }

        public static void clearStrategyId2(GridItem gridItem) {
            gridItem.clearStrategyId();
        }

        public static GridItem parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GridItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GridItem defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearStrategyStatus2(GridItem gridItem) {
            gridItem.clearStrategyStatus();
        }

        public static void clearSymbol2(GridItem gridItem) {
            gridItem.clearSymbol();
        }

        public static GridItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GridItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static GridItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GridItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static GridItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static GridItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static GridItem parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GridItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GridItem parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GridItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void setBookTime(long j) {
            this.bitField0_ |= 8;
            this.bookTime_ = j;
        }

        private void setEndTime(long j) {
            this.bitField0_ |= 16;
            this.endTime_ = j;
        }

        private void setGridInitialValue(String str) {
            str.getClass();
            this.bitField0_ |= 32;
            this.gridInitialValue_ = str;
        }

        private void setGridInitialValueBytes(ByteString byteString) {
            this.gridInitialValue_ = byteString.toStringUtf8();
            this.bitField0_ |= 32;
        }

        private void setGridProfit(String str) {
            str.getClass();
            this.bitField0_ |= 128;
            this.gridProfit_ = str;
        }

        private void setGridProfitBytes(ByteString byteString) {
            this.gridProfit_ = byteString.toStringUtf8();
            this.bitField0_ |= 128;
        }

        private void setInitialLeverage(int i) {
            this.bitField0_ |= 64;
            this.initialLeverage_ = i;
        }

        private void setOpCode(int i) {
            this.bitField0_ |= 256;
            this.opCode_ = i;
        }

        private void setStrategyId(long j) {
            this.bitField0_ |= 1;
            this.strategyId_ = j;
        }

        private void setStrategyStatus(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.strategyStatus_ = str;
        }

        private void setStrategyStatusBytes(ByteString byteString) {
            this.strategyStatus_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private void setSymbol(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.symbol_ = str;
        }

        private void setSymbolBytes(ByteString byteString) {
            this.symbol_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public static void setStrategyStatusBytes2(GridItem gridItem, ByteString byteString) {
            gridItem.setStrategyStatusBytes(byteString);
        }

        public static void setSymbol2(GridItem gridItem, String str) {
            gridItem.setSymbol(str);
        }

        public static void setSymbolBytes2(GridItem gridItem, ByteString byteString) {
            gridItem.setSymbolBytes(byteString);
        }

        public static void setStrategyStatus2(GridItem gridItem, String str) {
            gridItem.setStrategyStatus(str);
        }

        public static void setBookTime2(GridItem gridItem, long j) {
            gridItem.setBookTime(j);
        }

        public static void setEndTime2(GridItem gridItem, long j) {
            gridItem.setEndTime(j);
        }

        public static void setGridInitialValue2(GridItem gridItem, String str) {
            gridItem.setGridInitialValue(str);
        }

        public static void setGridInitialValueBytes2(GridItem gridItem, ByteString byteString) {
            gridItem.setGridInitialValueBytes(byteString);
        }

        public static Parser<GridItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setGridProfit2(GridItem gridItem, String str) {
            gridItem.setGridProfit(str);
        }

        public static void setGridProfitBytes2(GridItem gridItem, ByteString byteString) {
            gridItem.setGridProfitBytes(byteString);
        }

        public static void setInitialLeverage2(int i, GridItem gridItem) {
            gridItem.setInitialLeverage(i);
        }

        public static void setOpCode2(int i, GridItem gridItem) {
            gridItem.setOpCode(i);
        }

        public static void setStrategyId2(GridItem gridItem, long j) {
            gridItem.setStrategyId(j);
        }

        public static GridItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GridItem gridItem) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(gridItem);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GridItem();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\t\u0001\u1502\0\u0002\u1508\u0001\u0003\u1508\u0002\u0004\u1502\u0003\u0005\u1502\u0004\u0006\u1508\u0005\u0007\u1504\u0006\b\u1508\u0007\t\u1504\b", new Object[]{"bitField0_", "strategyId_", "symbol_", "strategyStatus_", "bookTime_", "endTime_", "gridInitialValue_", "initialLeverage_", "gridProfit_", "opCode_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GridItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (GridItem.class) {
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
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public long getBookTime() {
            return this.bookTime_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public long getEndTime() {
            return this.endTime_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public String getGridInitialValue() {
            return this.gridInitialValue_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public ByteString getGridInitialValueBytes() {
            return ByteString.copyFromUtf8(this.gridInitialValue_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public String getGridProfit() {
            return this.gridProfit_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public ByteString getGridProfitBytes() {
            return ByteString.copyFromUtf8(this.gridProfit_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public int getInitialLeverage() {
            return this.initialLeverage_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public int getOpCode() {
            return this.opCode_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public long getStrategyId() {
            return this.strategyId_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public String getStrategyStatus() {
            return this.strategyStatus_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public ByteString getStrategyStatusBytes() {
            return ByteString.copyFromUtf8(this.strategyStatus_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public String getSymbol() {
            return this.symbol_;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public ByteString getSymbolBytes() {
            return ByteString.copyFromUtf8(this.symbol_);
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasBookTime() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasEndTime() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasGridInitialValue() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasGridProfit() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasInitialLeverage() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasOpCode() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasStrategyId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasStrategyStatus() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
        public boolean hasSymbol() {
            return (this.bitField0_ & 2) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GridItem, Builder> implements GridItemOrBuilder {
            public Builder(int i) {
                this();
            }

            private Builder() {
                super(GridItem.defaultInstance());
            }

            public Builder clearBookTime() {
                copyOnWrite();
                GridItem.clearBookTime2(this.instance);
                return this;
            }

            public Builder clearEndTime() {
                copyOnWrite();
                GridItem.clearEndTime2(this.instance);
                return this;
            }

            public Builder clearGridInitialValue() {
                copyOnWrite();
                GridItem.clearGridInitialValue2(this.instance);
                return this;
            }

            public Builder clearGridProfit() {
                copyOnWrite();
                GridItem.clearGridProfit2(this.instance);
                return this;
            }

            public Builder clearInitialLeverage() {
                copyOnWrite();
                GridItem.clearInitialLeverage2(this.instance);
                return this;
            }

            public Builder clearOpCode() {
                copyOnWrite();
                GridItem.clearOpCode2(this.instance);
                return this;
            }

            public Builder clearStrategyId() {
                copyOnWrite();
                GridItem.clearStrategyId2(this.instance);
                return this;
            }

            public Builder clearStrategyStatus() {
                copyOnWrite();
                GridItem.clearStrategyStatus2(this.instance);
                return this;
            }

            public Builder clearSymbol() {
                copyOnWrite();
                GridItem.clearSymbol2(this.instance);
                return this;
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public long getBookTime() {
                return this.instance.getBookTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public long getEndTime() {
                return this.instance.getEndTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public String getGridInitialValue() {
                return this.instance.getGridInitialValue();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public ByteString getGridInitialValueBytes() {
                return this.instance.getGridInitialValueBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public String getGridProfit() {
                return this.instance.getGridProfit();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public ByteString getGridProfitBytes() {
                return this.instance.getGridProfitBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public int getInitialLeverage() {
                return this.instance.getInitialLeverage();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public int getOpCode() {
                return this.instance.getOpCode();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public long getStrategyId() {
                return this.instance.getStrategyId();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public String getStrategyStatus() {
                return this.instance.getStrategyStatus();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public ByteString getStrategyStatusBytes() {
                return this.instance.getStrategyStatusBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public String getSymbol() {
                return this.instance.getSymbol();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public ByteString getSymbolBytes() {
                return this.instance.getSymbolBytes();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasBookTime() {
                return this.instance.hasBookTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasEndTime() {
                return this.instance.hasEndTime();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasGridInitialValue() {
                return this.instance.hasGridInitialValue();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasGridProfit() {
                return this.instance.hasGridProfit();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasInitialLeverage() {
                return this.instance.hasInitialLeverage();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasOpCode() {
                return this.instance.hasOpCode();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasStrategyId() {
                return this.instance.hasStrategyId();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasStrategyStatus() {
                return this.instance.hasStrategyStatus();
            }

            @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsResp.GridItemOrBuilder
            public boolean hasSymbol() {
                return this.instance.hasSymbol();
            }

            public Builder setBookTime(long j) {
                copyOnWrite();
                GridItem.setBookTime2(this.instance, j);
                return this;
            }

            public Builder setEndTime(long j) {
                copyOnWrite();
                GridItem.setEndTime2(this.instance, j);
                return this;
            }

            public Builder setGridInitialValue(String str) {
                copyOnWrite();
                GridItem.setGridInitialValue2(this.instance, str);
                return this;
            }

            public Builder setGridInitialValueBytes(ByteString byteString) {
                copyOnWrite();
                GridItem.setGridInitialValueBytes2(this.instance, byteString);
                return this;
            }

            public Builder setGridProfit(String str) {
                copyOnWrite();
                GridItem.setGridProfit2(this.instance, str);
                return this;
            }

            public Builder setGridProfitBytes(ByteString byteString) {
                copyOnWrite();
                GridItem.setGridProfitBytes2(this.instance, byteString);
                return this;
            }

            public Builder setInitialLeverage(int i) {
                copyOnWrite();
                GridItem.setInitialLeverage2(i, this.instance);
                return this;
            }

            public Builder setOpCode(int i) {
                copyOnWrite();
                GridItem.setOpCode2(i, this.instance);
                return this;
            }

            public Builder setStrategyId(long j) {
                copyOnWrite();
                GridItem.setStrategyId2(this.instance, j);
                return this;
            }

            public Builder setStrategyStatus(String str) {
                copyOnWrite();
                GridItem.setStrategyStatus2(this.instance, str);
                return this;
            }

            public Builder setStrategyStatusBytes(ByteString byteString) {
                copyOnWrite();
                GridItem.setStrategyStatusBytes2(this.instance, byteString);
                return this;
            }

            public Builder setSymbol(String str) {
                copyOnWrite();
                GridItem.setSymbol2(this.instance, str);
                return this;
            }

            public Builder setSymbolBytes(ByteString byteString) {
                copyOnWrite();
                GridItem.setSymbolBytes2(this.instance, byteString);
                return this;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetOpenGridsResp, Builder> implements GetOpenGridsRespOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder addGridItems(GridItem gridItem) {
            copyOnWrite();
            GetOpenGridsResp.addGridItem(this.instance, gridItem);
            return this;
        }

        public Builder setGridItems(int i, GridItem gridItem) {
            copyOnWrite();
            GetOpenGridsResp.setGridItem(this.instance, i, gridItem);
            return this;
        }

        private Builder() {
            super(GetOpenGridsResp.defaultInstance());
        }

        public Builder addGridItems(int i, GridItem gridItem) {
            copyOnWrite();
            GetOpenGridsResp.addGridItemAt(this.instance, i, gridItem);
            return this;
        }

        public Builder setGridItems(int i, GridItem.Builder builder) {
            copyOnWrite();
            GetOpenGridsResp.setGridItem(this.instance, i, builder.build());
            return this;
        }

        public Builder addGridItems(GridItem.Builder builder) {
            copyOnWrite();
            GetOpenGridsResp.addGridItem(this.instance, builder.build());
            return this;
        }

        public Builder addGridItems(int i, GridItem.Builder builder) {
            copyOnWrite();
            GetOpenGridsResp.addGridItemAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllGridItems(Iterable<? extends GridItem> iterable) {
            copyOnWrite();
            GetOpenGridsResp.addAllGridItems2(this.instance, iterable);
            return this;
        }

        public Builder clearGridItems() {
            copyOnWrite();
            GetOpenGridsResp.clearGridItems2(this.instance);
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsRespOrBuilder
        public GridItem getGridItems(int i) {
            return this.instance.getGridItems(i);
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsRespOrBuilder
        public int getGridItemsCount() {
            return this.instance.getGridItemsCount();
        }

        @Override // com.cloud.ws.messages.protobuf.com.futures.GetOpenGridsRespOrBuilder
        public List<GridItem> getGridItemsList() {
            return Collections.unmodifiableList(((GetOpenGridsResp) this.instance).getGridItemsList());
        }

        public Builder removeGridItems(int i) {
            copyOnWrite();
            GetOpenGridsResp.removeGridItem(this.instance, i);
            return this;
        }
    }
}
