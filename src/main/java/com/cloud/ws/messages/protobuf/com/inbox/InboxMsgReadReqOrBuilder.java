package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so readers can take either. An unset field
 * reads as its default, so use the has methods to tell unset from an explicit zero.
 */
public interface InboxMsgReadReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cloud.ws.messages.protobuf.com.inbox.InboxMsgReadReq)
        MessageLiteOrBuilder {

    /**
     * <code>optional string id = 1;</code>
     * @return Whether the id field is set.
     */
    boolean hasId();

    /**
     * <code>optional string id = 1;</code>
     * @return The id.
     */
    String getId();

    /**
     * <code>optional string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
    getIdBytes();

    /**
     * <code>optional int32 moduleId = 2;</code>
     * @return Whether the moduleId field is set.
     */
    boolean hasModuleId();

    /**
     * <code>optional int32 moduleId = 2;</code>
     * @return The moduleId.
     */
    int getModuleId();

    /**
     * <code>optional int32 status = 3;</code>
     * @return Whether the status field is set.
     */
    boolean hasStatus();

    /**
     * <code>optional int32 status = 3;</code>
     * @return The status.
     */
    int getStatus();
}
