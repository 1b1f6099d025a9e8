/*
 * Read-only accessors for one string-to-string map field of the order-confirmation response: its
 * entry count, key lookups with default or failure, and whole-map views.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Accessors of the response's one field, <code>map&lt;string, string&gt; values = 1;</code>.
 */
public interface GetOrderConfirmationRespOrBuilder extends
        MessageLiteOrBuilder {

    int getValuesCount();

    boolean containsValues(String key);

    @Deprecated
    java.util.Map<String, String> getValues();

    java.util.Map<String, String> getValuesMap();

    String getValuesOrDefault(String key, String defaultValue);

    String getValuesOrThrow(String key);
}
