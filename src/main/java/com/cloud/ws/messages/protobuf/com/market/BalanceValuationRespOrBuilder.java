/*
 * Read-only accessors over the response's repeated BalanceValuationResp.BalanceValuation entries,
 * which can be read as a whole list, by index or by count.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BalanceValuationRespOrBuilder extends
        MessageLiteOrBuilder {

    List<BalanceValuationResp.BalanceValuation>
    getBalanceValuationList();

    BalanceValuationResp.BalanceValuation getBalanceValuation(int index);

    /**
     * Size of the list returned by getBalanceValuationList, which bounds the indices callers pass.
     */
    int getBalanceValuationCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
