/*
 * Read-only accessors for the repeated config entry list, implemented by both
 * GetAccountUserConfigResp and its Builder.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetAccountUserConfigRespOrBuilder extends MessageLiteOrBuilder {
   /**
    * Index must be below getAccountUserConfigRetCount(), since both implementations read the
    * backing list directly.
    */
   GetAccountUserConfigRet getAccountUserConfigRet(int index);

   int getAccountUserConfigRetCount();

   List<GetAccountUserConfigRet> getAccountUserConfigRetList();

   @Override
   MessageLite getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
