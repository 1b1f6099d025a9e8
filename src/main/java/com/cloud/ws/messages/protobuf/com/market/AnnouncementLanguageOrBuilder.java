/*
 * Read access to an announcement's id and per-language texts, shared by the message and its
 * Builder, so code can inspect either one.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AnnouncementLanguageOrBuilder extends MessageLiteOrBuilder {
    String getActionButton();

    ByteString getActionButtonBytes();

    long getAnnouncementId();

    String getContents();

    ByteString getContentsBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getLanguage();

    ByteString getLanguageBytes();

    String getTitle();

    ByteString getTitleBytes();

    /**
     * Each has method reports a presence bit; when false, the matching getter still returns empty
     * or zero.
     */
    boolean hasActionButton();

    boolean hasAnnouncementId();

    boolean hasContents();

    boolean hasLanguage();

    boolean hasTitle();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
