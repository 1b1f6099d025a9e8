/*
 * Read-only view of the repeated emergency message list, shared by EmergencyBroadcastMsg and its
 * Builder.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EmergencyBroadcastMsgOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    EmergencyMessage getEmergencyMessage(int i);

    int getEmergencyMessageCount();

    /**
     * The Builder hands back this list wrapped as unmodifiable, while the message returns its own
     * list.
     */
    List<EmergencyMessage> getEmergencyMessageList();

    @Override
    boolean isInitialized();
}
