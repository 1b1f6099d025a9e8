package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by message and Builder. getStatus reads false when unset, so check hasStatus first.
 */
public interface InboxMsgReadRespOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadResp)
        MessageLiteOrBuilder {

    /**
     * <code>optional bool status = 1;</code>
     * @return Whether the status field is set.
     */
    boolean hasStatus();

    /**
     * <code>optional bool status = 1;</code>
     * @return The status.
     */
    boolean getStatus();
}
