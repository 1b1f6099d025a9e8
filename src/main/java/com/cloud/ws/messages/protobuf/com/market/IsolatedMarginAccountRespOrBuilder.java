/*
 * Read-only view of the repeated detail field, shared by the message and its builder, so callers
 * can read the list, its size or one entry by index through either.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface IsolatedMarginAccountRespOrBuilder extends
        // @@protoc_insertion_point(interface_extends:IsolatedMarginAccountResp)
        MessageLiteOrBuilder {

    /**
     * Typed only as the lite base, so callers must cast to reach the field getters.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    java.util.List<IsolatedMarginAccountDetail>
    getIsolatedMarginAccountDetailList();

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    IsolatedMarginAccountDetail getIsolatedMarginAccountDetail(int index);

    /**
     * <code>repeated .IsolatedMarginAccountDetail isolatedMarginAccountDetail = 1;</code>
     */
    int getIsolatedMarginAccountDetailCount();

    @Override
    boolean isInitialized();
}
