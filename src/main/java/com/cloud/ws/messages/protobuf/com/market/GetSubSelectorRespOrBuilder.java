/*
 * Read-only accessors for the sub-selector response: several string fields, each with a UTF-8
 * bytes form, a boolean, an int and a repeated list of SubSelector entries, with has methods
 * reporting presence of each singular field.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetSubSelectorRespOrBuilder extends MessageLiteOrBuilder {
    String getAssetCode();

    ByteString getAssetCodeBytes();

    String getAssetName();

    ByteString getAssetNameBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getFiatTag();

    String getFreeAsset();

    ByteString getFreeAssetBytes();

    String getLogoUrl();

    ByteString getLogoUrlBytes();

    /**
     * hasOrder separates an unset order from one explicitly set, since the getter alone cannot
     * show that.
     */
    int getOrder();

    String getPriorChoiceFromCode();

    ByteString getPriorChoiceFromCodeBytes();

    String getPriorChoiceToCode();

    ByteString getPriorChoiceToCodeBytes();

    String getSize();

    ByteString getSizeBytes();

    /**
     * Valid indexes run from zero to one less than getSubSelectorCount().
     */
    SubSelector getSubSelector(int i);

    int getSubSelectorCount();

    List<SubSelector> getSubSelectorList();

    boolean hasAssetCode();

    boolean hasAssetName();

    boolean hasFiatTag();

    boolean hasFreeAsset();

    boolean hasLogoUrl();

    boolean hasOrder();

    boolean hasPriorChoiceFromCode();

    boolean hasPriorChoiceToCode();

    boolean hasSize();

    @Override
    boolean isInitialized();
}
