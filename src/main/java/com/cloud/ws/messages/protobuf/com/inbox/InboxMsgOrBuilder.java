/*
 * Read-only accessors that InboxMsg and its Builder both implement, so a finished message or one
 * still being built can be read through one type; each string field has a String getter and a
 * UTF-8 ByteString getter.
 */
package com.cloud.ws.messages.protobuf.com.inbox;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InboxMsgOrBuilder extends MessageLiteOrBuilder {
    String getActivity();

    ByteString getActivityBytes();

    String getAndroidLink();

    ByteString getAndroidLinkBytes();

    String getContent();

    ByteString getContentBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getIcon();

    ByteString getIconBytes();

    String getId();

    ByteString getIdBytes();

    long getInsertTime();

    String getIosLink();

    ByteString getIosLinkBytes();

    int getModuleId();

    int getStatus();

    int getTagId();

    String getTitle();

    ByteString getTitleBytes();

    /**
     * InboxMsg answers each has method from one bit of bitField0_, telling an unset field from one
     * set to "" or 0.
     */
    boolean hasActivity();

    boolean hasAndroidLink();

    boolean hasContent();

    boolean hasIcon();

    boolean hasId();

    boolean hasInsertTime();

    boolean hasIosLink();

    boolean hasModuleId();

    boolean hasStatus();

    boolean hasTagId();

    boolean hasTitle();

    @Override
    boolean isInitialized();
}
