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

public final class GetSelectorResp extends GeneratedMessageLite<GetSelectorResp, GetSelectorResp.Builder> implements GetSelectorRespOrBuilder {
   private static final GetSelectorResp DEFAULT_INSTANCE;
   private int bitField0_;
   public static final int PRIORCHOICEFROMCODE_FIELD_NUMBER = 1;
   private String priorChoiceFromCode_;
   public static final int PRIORCHOICETOCODE_FIELD_NUMBER = 2;
   private String priorChoiceToCode_;
   public static final int SELECTOR_FIELD_NUMBER = 3;
   private Internal.ProtobufList<Selector> selector_;
   private static volatile Parser<GetSelectorResp> PARSER;
   private byte memoizedIsInitialized;

   private GetSelectorResp() {
      this.memoizedIsInitialized = 2;
      this.priorChoiceFromCode_ = "";
      this.priorChoiceToCode_ = "";
      this.selector_ = emptyProtobufList();
   }

   public boolean hasPriorChoiceFromCode() {
      return (this.bitField0_ & 1) != 0;
   }

   public String getPriorChoiceFromCode() {
      return this.priorChoiceFromCode_;
   }

   public ByteString getPriorChoiceFromCodeBytes() {
      return ByteString.copyFromUtf8(this.priorChoiceFromCode_);
   }

   private void setPriorChoiceFromCode(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.priorChoiceFromCode_ = value;
   }

   private void clearPriorChoiceFromCode() {
      this.bitField0_ &= -2;
      this.priorChoiceFromCode_ = getDefaultInstance().getPriorChoiceFromCode();
   }

   private void setPriorChoiceFromCodeBytes(ByteString value) {
      this.priorChoiceFromCode_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   public boolean hasPriorChoiceToCode() {
      return (this.bitField0_ & 2) != 0;
   }

   public String getPriorChoiceToCode() {
      return this.priorChoiceToCode_;
   }

   public ByteString getPriorChoiceToCodeBytes() {
      return ByteString.copyFromUtf8(this.priorChoiceToCode_);
   }

   private void setPriorChoiceToCode(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.priorChoiceToCode_ = value;
   }

   private void clearPriorChoiceToCode() {
      this.bitField0_ &= -3;
      this.priorChoiceToCode_ = getDefaultInstance().getPriorChoiceToCode();
   }

   private void setPriorChoiceToCodeBytes(ByteString value) {
      this.priorChoiceToCode_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   public List<Selector> getSelectorList() {
      return this.selector_;
   }

   public List<? extends SelectorOrBuilder> getSelectorOrBuilderList() {
      return this.selector_;
   }

   public int getSelectorCount() {
      return this.selector_.size();
   }

   public Selector getSelector(int index) {
      return this.selector_.get(index);
   }

   public SelectorOrBuilder getSelectorOrBuilder(int index) {
      return this.selector_.get(index);
   }

   private void ensureSelectorIsMutable() {
      Internal.ProtobufList<Selector> tmp = this.selector_;
      if (!tmp.isModifiable()) {
         this.selector_ = GeneratedMessageLite.mutableCopy(tmp);
      }

   }

   private void setSelector(int index, Selector value) {
      value.getClass();
      this.ensureSelectorIsMutable();
      this.selector_.set(index, value);
   }

   private void addSelector(Selector value) {
      value.getClass();
      this.ensureSelectorIsMutable();
      this.selector_.add(value);
   }

   private void addSelector(int index, Selector value) {
      value.getClass();
      this.ensureSelectorIsMutable();
      this.selector_.add(index, value);
   }

   private void addAllSelector(Iterable<? extends Selector> values) {
      this.ensureSelectorIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.selector_);
   }

   private void clearSelector() {
      this.selector_ = emptyProtobufList();
   }

   private void removeSelector(int index) {
      this.ensureSelectorIsMutable();
      this.selector_.remove(index);
   }

   public static GetSelectorResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSelectorResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSelectorResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSelectorResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSelectorResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSelectorResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSelectorResp parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetSelectorResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetSelectorResp parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetSelectorResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetSelectorResp parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetSelectorResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(GetSelectorResp prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetSelectorResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<GetSelectorResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   final public Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new GetSelectorResp();
         case NEW_BUILDER:
            return new Builder(0);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "priorChoiceFromCode_", "priorChoiceToCode_", "selector_", Selector.class};
            String info = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0003\u0001\u1508\0\u0002\u1508\u0001\u0003\u041b";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<GetSelectorResp> parser = PARSER;
            if (parser == null) {
               synchronized(GetSelectorResp.class) {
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
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static void addAllSelectorTo(GetSelectorResp resp, Iterable iterable) {
      resp.addAllSelector(iterable);
   }

   public static void insertSelector(GetSelectorResp resp, int index, Selector selector) {
      resp.addSelector(index, selector);
   }

   public static void appendSelector(GetSelectorResp resp, Selector selector) {
      resp.addSelector(selector);
   }

   public static void resetPriorChoiceFromCode(GetSelectorResp resp) {
      resp.clearPriorChoiceFromCode();
   }

   public static void resetPriorChoiceToCode(GetSelectorResp resp) {
      resp.clearPriorChoiceToCode();
   }

   public static void resetSelector(GetSelectorResp resp) {
      resp.clearSelector();
   }

   public static void deleteSelector(GetSelectorResp resp, int index) {
      resp.removeSelector(index);
   }

   public static void assignPriorChoiceFromCode(GetSelectorResp resp, String value) {
      resp.setPriorChoiceFromCode(value);
   }

   public static void assignPriorChoiceFromCodeBytes(GetSelectorResp resp, ByteString value) {
      resp.setPriorChoiceFromCodeBytes(value);
   }

   public static void assignPriorChoiceToCode(GetSelectorResp resp, String value) {
      resp.setPriorChoiceToCode(value);
   }

   public static void assignPriorChoiceToCodeBytes(GetSelectorResp resp, ByteString value) {
      resp.setPriorChoiceToCodeBytes(value);
   }

   public static void replaceSelector(GetSelectorResp resp, int index, Selector selector) {
      resp.setSelector(index, selector);
   }

   public static GetSelectorResp defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      DEFAULT_INSTANCE = new GetSelectorResp();
      GeneratedMessageLite.registerDefaultInstance(GetSelectorResp.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GetSelectorResp, Builder> implements GetSelectorRespOrBuilder {
      private Builder() {
         super(GetSelectorResp.DEFAULT_INSTANCE);
      }

      public Builder(int i) {
         this();
      }

      public boolean hasPriorChoiceFromCode() {
         return this.instance.hasPriorChoiceFromCode();
      }

      public String getPriorChoiceFromCode() {
         return this.instance.getPriorChoiceFromCode();
      }

      public ByteString getPriorChoiceFromCodeBytes() {
         return this.instance.getPriorChoiceFromCodeBytes();
      }

      public Builder setPriorChoiceFromCode(String value) {
         this.copyOnWrite();
         GetSelectorResp.assignPriorChoiceFromCode(this.instance, value);
         return this;
      }

      public Builder clearPriorChoiceFromCode() {
         this.copyOnWrite();
         GetSelectorResp.resetPriorChoiceFromCode(this.instance);
         return this;
      }

      public Builder setPriorChoiceFromCodeBytes(ByteString value) {
         this.copyOnWrite();
         GetSelectorResp.assignPriorChoiceFromCodeBytes(this.instance, value);
         return this;
      }

      public boolean hasPriorChoiceToCode() {
         return this.instance.hasPriorChoiceToCode();
      }

      public String getPriorChoiceToCode() {
         return this.instance.getPriorChoiceToCode();
      }

      public ByteString getPriorChoiceToCodeBytes() {
         return this.instance.getPriorChoiceToCodeBytes();
      }

      public Builder setPriorChoiceToCode(String value) {
         this.copyOnWrite();
         GetSelectorResp.assignPriorChoiceToCode(this.instance, value);
         return this;
      }

      public Builder clearPriorChoiceToCode() {
         this.copyOnWrite();
         GetSelectorResp.resetPriorChoiceToCode(this.instance);
         return this;
      }

      public Builder setPriorChoiceToCodeBytes(ByteString value) {
         this.copyOnWrite();
         GetSelectorResp.assignPriorChoiceToCodeBytes(this.instance, value);
         return this;
      }

      public List<Selector> getSelectorList() {
         return Collections.unmodifiableList(((GetSelectorResp)this.instance).getSelectorList());
      }

      public int getSelectorCount() {
         return this.instance.getSelectorCount();
      }

      public Selector getSelector(int index) {
         return this.instance.getSelector(index);
      }

      public Builder setSelector(int index, Selector value) {
         this.copyOnWrite();
         GetSelectorResp.replaceSelector(this.instance, index, value);
         return this;
      }

      public Builder setSelector(int index, Selector.Builder builderForValue) {
         this.copyOnWrite();
         GetSelectorResp.replaceSelector(this.instance, index, builderForValue.build());
         return this;
      }

      public Builder addSelector(Selector value) {
         this.copyOnWrite();
         GetSelectorResp.appendSelector(this.instance, value);
         return this;
      }

      public Builder addSelector(int index, Selector value) {
         this.copyOnWrite();
         GetSelectorResp.insertSelector(this.instance, index, value);
         return this;
      }

      public Builder addSelector(Selector.Builder builderForValue) {
         this.copyOnWrite();
         GetSelectorResp.appendSelector(this.instance, builderForValue.build());
         return this;
      }

      public Builder addSelector(int index, Selector.Builder builderForValue) {
         this.copyOnWrite();
         GetSelectorResp.insertSelector(this.instance, index, builderForValue.build());
         return this;
      }

      public Builder addAllSelector(Iterable<? extends Selector> values) {
         this.copyOnWrite();
         GetSelectorResp.addAllSelectorTo(this.instance, values);
         return this;
      }

      public Builder clearSelector() {
         this.copyOnWrite();
         GetSelectorResp.resetSelector(this.instance);
         return this;
      }

      public Builder removeSelector(int index) {
         this.copyOnWrite();
         GetSelectorResp.deleteSelector(this.instance, index);
         return this;
      }
   }
}
