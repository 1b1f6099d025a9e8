/*
 * Read-only accessors implemented by both GetSelectorResp and its Builder, letting callers read
 * either one the same way.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetSelectorRespOrBuilder extends MessageLiteOrBuilder {
   /**
    * False until the field is set, while the getter then returns the empty string, so check this
    * to tell unset from empty.
    */
   boolean hasPriorChoiceFromCode();

   String getPriorChoiceFromCode();

   ByteString getPriorChoiceFromCodeBytes();

   boolean hasPriorChoiceToCode();

   String getPriorChoiceToCode();

   ByteString getPriorChoiceToCodeBytes();

   List<Selector> getSelectorList();

   Selector getSelector(int index);

   int getSelectorCount();

   boolean isInitialized();

   MessageLite getDefaultInstanceForType();
}
