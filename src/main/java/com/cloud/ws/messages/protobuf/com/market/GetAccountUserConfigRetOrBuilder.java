/*
 * Accessors for the two string fields of a config entry, shared by GetAccountUserConfigRet and its
 * Builder.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAccountUserConfigRetOrBuilder extends MessageLiteOrBuilder {
   String getConfigName();

   ByteString getConfigNameBytes();

   String getConfigType();

   ByteString getConfigTypeBytes();

   @Override
   MessageLite getDefaultInstanceForType();

   /**
    * True once the field has been set or parsed, even to an empty string; clearing it resets this.
    */
   boolean hasConfigName();

   boolean hasConfigType();

   @Override
   boolean isInitialized();
}
