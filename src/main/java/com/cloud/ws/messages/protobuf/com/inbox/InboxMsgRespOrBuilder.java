/*
 * Read-only accessors for the total and the message list, implemented both by InboxMsgResp and by
 * its Builder.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public
interface InboxMsgRespOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * True only once total has been set, even when it was set to 0.
     */
    boolean hasTotal();

    int getTotal();

    java.util.List<InboxMsg>
    getMessagesList();

    InboxMsg getMessages(int index);

    int getMessagesCount();

    @Override
    boolean isInitialized();

}
