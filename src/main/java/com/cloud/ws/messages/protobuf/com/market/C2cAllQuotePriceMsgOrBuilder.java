/*
 * Read-only access to the repeated quote-price field, implemented by both the message and its
 * Builder so either can be read alike.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface C2cAllQuotePriceMsgOrBuilder extends
        MessageLiteOrBuilder {

    List<C2cQuotePriceMsg>
    getC2CQuotePricesList();

   /**
    * Valid indexes run from zero to count minus one.
    */
   C2cQuotePriceMsg getC2CQuotePrices(int index);

    int getC2CQuotePricesCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
