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

public final class GetAccountUserConfigResp extends GeneratedMessageLite<GetAccountUserConfigResp, GetAccountUserConfigResp.Builder> implements GetAccountUserConfigRespOrBuilder {
   public static final int ACCOUNTUSERCONFIGRET_FIELD_NUMBER = 1;
   private static final GetAccountUserConfigResp DEFAULT_INSTANCE;
   private static volatile Parser<GetAccountUserConfigResp> PARSER;
   private Internal.ProtobufList<GetAccountUserConfigRet> accountUserConfigRet_ = emptyProtobufList();

   private GetAccountUserConfigResp() {
   }

   private void addAccountUserConfigRet(GetAccountUserConfigRet value) {
      value.getClass();
      this.ensureAccountUserConfigRetIsMutable();
      this.accountUserConfigRet_.add(value);
   }

   private void addAccountUserConfigRet(int index, GetAccountUserConfigRet value) {
      value.getClass();
      this.ensureAccountUserConfigRetIsMutable();
      this.accountUserConfigRet_.add(index, value);
   }

   private void addAllAccountUserConfigRet(Iterable<? extends GetAccountUserConfigRet> values) {
      this.ensureAccountUserConfigRetIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.accountUserConfigRet_);
   }

   private void clearAccountUserConfigRet() {
      this.accountUserConfigRet_ = emptyProtobufList();
   }

   private void ensureAccountUserConfigRetIsMutable() {
      Internal.ProtobufList<GetAccountUserConfigRet> tmp = this.accountUserConfigRet_;
      if (!tmp.isModifiable()) {
         this.accountUserConfigRet_ = mutableCopy(tmp);
      }

   }

   private void removeAccountUserConfigRet(int index) {
      this.ensureAccountUserConfigRetIsMutable();
      this.accountUserConfigRet_.remove(index);
   }

   private void setAccountUserConfigRet(int index, GetAccountUserConfigRet value) {
      value.getClass();
      this.ensureAccountUserConfigRetIsMutable();
      this.accountUserConfigRet_.set(index, value);
   }

   public static GetAccountUserConfigResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(GetAccountUserConfigResp prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetAccountUserConfigResp parseDelimitedFrom(InputStream input) throws IOException {
      return (GetAccountUserConfigResp)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetAccountUserConfigResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetAccountUserConfigResp)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetAccountUserConfigResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigResp)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetAccountUserConfigResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigResp)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetAccountUserConfigResp parseFrom(CodedInputStream input) throws IOException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetAccountUserConfigResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetAccountUserConfigResp parseFrom(InputStream input) throws IOException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetAccountUserConfigResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetAccountUserConfigResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetAccountUserConfigResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetAccountUserConfigResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetAccountUserConfigResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigResp)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetAccountUserConfigResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public GetAccountUserConfigRet getAccountUserConfigRet(int index) {
      return (GetAccountUserConfigRet)this.accountUserConfigRet_.get(index);
   }

   @Override
   public int getAccountUserConfigRetCount() {
      return this.accountUserConfigRet_.size();
   }

   @Override
   public List<GetAccountUserConfigRet> getAccountUserConfigRetList() {
      return this.accountUserConfigRet_;
   }

   public GetAccountUserConfigRetOrBuilder getAccountUserConfigRetOrBuilder(int index) {
      return (GetAccountUserConfigRetOrBuilder)this.accountUserConfigRet_.get(index);
   }

   public List<? extends GetAccountUserConfigRetOrBuilder> getAccountUserConfigRetOrBuilderList() {
      return this.accountUserConfigRet_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GetAccountUserConfigResp();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"accountUserConfigRet_", GetAccountUserConfigRet.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<GetAccountUserConfigResp> parser = PARSER;
         if (parser == null) {
            synchronized(GetAccountUserConfigResp.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<GetAccountUserConfigResp>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new GetAccountUserConfigResp();
      registerDefaultInstance(GetAccountUserConfigResp.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GetAccountUserConfigResp, Builder> implements GetAccountUserConfigRespOrBuilder {
      private Builder() {
         super(GetAccountUserConfigResp.DEFAULT_INSTANCE);
      }

      public Builder addAccountUserConfigRet(int index, GetAccountUserConfigRet value) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).addAccountUserConfigRet(index, value);
         return this;
      }

      public Builder addAccountUserConfigRet(GetAccountUserConfigRet value) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).addAccountUserConfigRet(value);
         return this;
      }

      public Builder addAccountUserConfigRet(int index, GetAccountUserConfigRet.Builder builderForValue) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).addAccountUserConfigRet(index, (GetAccountUserConfigRet)builderForValue.build());
         return this;
      }

      public Builder addAccountUserConfigRet(GetAccountUserConfigRet.Builder builderForValue) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).addAccountUserConfigRet((GetAccountUserConfigRet)builderForValue.build());
         return this;
      }

      public Builder addAllAccountUserConfigRet(Iterable<? extends GetAccountUserConfigRet> values) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).addAllAccountUserConfigRet(values);
         return this;
      }

      public Builder clearAccountUserConfigRet() {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).clearAccountUserConfigRet();
         return this;
      }

      @Override
      public GetAccountUserConfigRet getAccountUserConfigRet(int index) {
         return ((GetAccountUserConfigResp)this.instance).getAccountUserConfigRet(index);
      }

      @Override
      public int getAccountUserConfigRetCount() {
         return ((GetAccountUserConfigResp)this.instance).getAccountUserConfigRetCount();
      }

      @Override
      public List<GetAccountUserConfigRet> getAccountUserConfigRetList() {
         return Collections.unmodifiableList(((GetAccountUserConfigResp)this.instance).getAccountUserConfigRetList());
      }

      public Builder removeAccountUserConfigRet(int index) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).removeAccountUserConfigRet(index);
         return this;
      }

      public Builder setAccountUserConfigRet(int index, GetAccountUserConfigRet value) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).setAccountUserConfigRet(index, value);
         return this;
      }

      public Builder setAccountUserConfigRet(int index, GetAccountUserConfigRet.Builder builderForValue) {
         this.copyOnWrite();
         ((GetAccountUserConfigResp)this.instance).setAccountUserConfigRet(index, (GetAccountUserConfigRet)builderForValue.build());
         return this;
      }
   }
}
