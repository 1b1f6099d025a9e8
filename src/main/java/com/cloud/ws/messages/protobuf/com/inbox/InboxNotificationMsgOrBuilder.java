/*
 * Read-only accessors for the four notification fields, implemented both by InboxNotificationMsg
 * and by its Builder.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public
interface InboxNotificationMsgOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Each has method checks that field's own presence bit, so a field explicitly set to 0 still
     * reports true.
     */
    boolean hasModuleId();

    int getModuleId();

    boolean hasUserId();

    long getUserId();

    boolean hasModuleNum();

    int getModuleNum();

    boolean hasUserNum();

    int getUserNum();

    @Override
    boolean isInitialized();
}
