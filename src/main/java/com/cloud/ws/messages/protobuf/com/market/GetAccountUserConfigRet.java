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

public final class GetAccountUserConfigRet extends GeneratedMessageLite<GetAccountUserConfigRet, GetAccountUserConfigRet.Builder> implements GetAccountUserConfigRetOrBuilder {
   public static final int CONFIGNAME_FIELD_NUMBER = 2;
   public static final int CONFIGTYPE_FIELD_NUMBER = 1;
   private static final GetAccountUserConfigRet DEFAULT_INSTANCE;
   private static volatile Parser<GetAccountUserConfigRet> PARSER;
   private int bitField0_;
   private String configType_ = "";
   private String configName_ = "";

   private GetAccountUserConfigRet() {
   }

   private void clearConfigName() {
      this.bitField0_ &= -3;
      this.configName_ = getDefaultInstance().getConfigName();
   }

   private void clearConfigType() {
      this.bitField0_ &= -2;
      this.configType_ = getDefaultInstance().getConfigType();
   }

   public static GetAccountUserConfigRet getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(GetAccountUserConfigRet prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GetAccountUserConfigRet parseDelimitedFrom(InputStream input) throws IOException {
      return (GetAccountUserConfigRet)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GetAccountUserConfigRet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetAccountUserConfigRet)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetAccountUserConfigRet parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigRet)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetAccountUserConfigRet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigRet)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetAccountUserConfigRet parseFrom(CodedInputStream input) throws IOException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetAccountUserConfigRet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetAccountUserConfigRet parseFrom(InputStream input) throws IOException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetAccountUserConfigRet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static GetAccountUserConfigRet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetAccountUserConfigRet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetAccountUserConfigRet parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetAccountUserConfigRet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (GetAccountUserConfigRet)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<GetAccountUserConfigRet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setConfigName(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.configName_ = value;
   }

   private void setConfigNameBytes(ByteString value) {
      this.configName_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setConfigType(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.configType_ = value;
   }

   private void setConfigTypeBytes(ByteString value) {
      this.configType_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   public String getConfigName() {
      return this.configName_;
   }

   @Override
   public ByteString getConfigNameBytes() {
      return ByteString.copyFromUtf8(this.configName_);
   }

   @Override
   public String getConfigType() {
      return this.configType_;
   }

   @Override
   public ByteString getConfigTypeBytes() {
      return ByteString.copyFromUtf8(this.configType_);
   }

   @Override
   public boolean hasConfigName() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public boolean hasConfigType() {
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GetAccountUserConfigRet();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "configType_", "configName_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<GetAccountUserConfigRet> parser = PARSER;
         if (parser == null) {
            synchronized(GetAccountUserConfigRet.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<GetAccountUserConfigRet>(DEFAULT_INSTANCE);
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
      DEFAULT_INSTANCE = new GetAccountUserConfigRet();
      registerDefaultInstance(GetAccountUserConfigRet.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GetAccountUserConfigRet, Builder> implements GetAccountUserConfigRetOrBuilder {
      private Builder() {
         super(GetAccountUserConfigRet.DEFAULT_INSTANCE);
      }

      public Builder clearConfigName() {
         this.copyOnWrite();
         ((GetAccountUserConfigRet)this.instance).clearConfigName();
         return this;
      }

      public Builder clearConfigType() {
         this.copyOnWrite();
         ((GetAccountUserConfigRet)this.instance).clearConfigType();
         return this;
      }

      @Override
      public String getConfigName() {
         return ((GetAccountUserConfigRet)this.instance).getConfigName();
      }

      @Override
      public ByteString getConfigNameBytes() {
         return ((GetAccountUserConfigRet)this.instance).getConfigNameBytes();
      }

      @Override
      public String getConfigType() {
         return ((GetAccountUserConfigRet)this.instance).getConfigType();
      }

      @Override
      public ByteString getConfigTypeBytes() {
         return ((GetAccountUserConfigRet)this.instance).getConfigTypeBytes();
      }

      @Override
      public boolean hasConfigName() {
         return ((GetAccountUserConfigRet)this.instance).hasConfigName();
      }

      @Override
      public boolean hasConfigType() {
         return ((GetAccountUserConfigRet)this.instance).hasConfigType();
      }

      public Builder setConfigName(String value) {
         this.copyOnWrite();
         ((GetAccountUserConfigRet)this.instance).setConfigName(value);
         return this;
      }

      public Builder setConfigNameBytes(ByteString value) {
         this.copyOnWrite();
         ((GetAccountUserConfigRet)this.instance).setConfigNameBytes(value);
         return this;
      }

      public Builder setConfigType(String value) {
         this.copyOnWrite();
         ((GetAccountUserConfigRet)this.instance).setConfigType(value);
         return this;
      }

      public Builder setConfigTypeBytes(ByteString value) {
         this.copyOnWrite();
         ((GetAccountUserConfigRet)this.instance).setConfigTypeBytes(value);
         return this;
      }
   }
}
