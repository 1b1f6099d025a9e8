/*
 * Read-only accessors for a repeated list of GetOpenGridsResp.GridItem entries, shared by the
 * response message and its builder.
 */
package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetOpenGridsRespOrBuilder extends
        MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    List<GetOpenGridsResp.GridItem>
    getGridItemsList();

    /**
     * Valid indexes run from zero to getGridItemsCount() minus one.
     */
    GetOpenGridsResp.GridItem getGridItems(int index);

    int getGridItemsCount();

    @Override
    boolean isInitialized();
}
