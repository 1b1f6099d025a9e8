package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of the message and its builder. getAsset and getAssetBytes accept indexes from
 * 0 to getAssetCount() - 1; any other index throws from the list.
 */
public interface GetAssetPortfolioRespOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <code>repeated string asset = 1;</code>
     * @return A list containing the asset.
     */
    java.util.List<String>
    getAssetList();
    /**
     * <code>repeated string asset = 1;</code>
     * @return The count of asset.
     */
    int getAssetCount();
    /**
     * <code>repeated string asset = 1;</code>
     * @param index The index of the element to return.
     * @return The asset at the given index.
     */
    String getAsset(int index);
    /**
     * <code>repeated string asset = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the asset at the given index.
     */
    com.google.protobuf.ByteString
    getAssetBytes(int index);
    @Override
    boolean isInitialized();
    @Override
    MessageLite getDefaultInstanceForType();
}
