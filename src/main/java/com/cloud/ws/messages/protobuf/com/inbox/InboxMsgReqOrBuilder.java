/*
 * Read-only accessors shared by InboxMsgReq and its Builder; the Builder answers each call by
 * delegating to the message instance it wraps.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InboxMsgReqOrBuilder extends MessageLiteOrBuilder {

    String getClient();

    ByteString getClientBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    int getModuleId();

    int getPage();

    int getPopup();

    int getRows();

    int getStatus();

    /**
     * Presence is tracked by a bit per field, so a field explicitly set to zero or empty still
     * reports true.
     */
    boolean hasClient();

    boolean hasId();

    boolean hasModuleId();

    boolean hasPage();

    boolean hasPopup();

    boolean hasRows();

    boolean hasStatus();

    @Override
    boolean isInitialized();
}
