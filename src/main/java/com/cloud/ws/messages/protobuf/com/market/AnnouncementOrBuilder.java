/*
 * Read access to an announcement's id, rank, type, status, description and four long-valued times,
 * in the protobuf OrBuilder form.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AnnouncementOrBuilder extends MessageLiteOrBuilder {
    long getAnnouncementId();

    long getCreateTime();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getDescription();

    /**
     * Each text field also has a ByteString getter for callers that want bytes instead of a
     * String.
     */
    ByteString getDescriptionBytes();

    long getExpiryTime();

    long getHiddenTime();

    int getRank();

    long getReleaseTime();

    String getStatus();

    ByteString getStatusBytes();

    String getType();

    ByteString getTypeBytes();

    /**
     * Has methods tell an unset field apart from one set to its default value.
     */
    boolean hasAnnouncementId();

    boolean hasCreateTime();

    boolean hasDescription();

    boolean hasExpiryTime();

    boolean hasHiddenTime();

    boolean hasRank();

    boolean hasReleaseTime();

    boolean hasStatus();

    boolean hasType();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
