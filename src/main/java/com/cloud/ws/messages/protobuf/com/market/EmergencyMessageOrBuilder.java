/*
 * Read-only view of one emergency notice's fields, shared by the message and its builder so either
 * can be read without building. Text fields come as String and ByteString pairs, optional fields
 * pair with has* presence checks, scope is a repeated string list, and tradingPairs maps string
 * keys to TradingPairsMsg.
 */
package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface EmergencyMessageOrBuilder extends MessageLiteOrBuilder {
    /**
     * Lets a caller test for a key before calling getTradingPairsOrThrow.
     */
    boolean containsTradingPairs(String str);

    String getActionType();

    ByteString getActionTypeBytes();

    String getCode();

    ByteString getCodeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getDetail();

    ByteString getDetailBytes();

    long getEndTime();

    long getForcedEndTime();

    long getId();

    boolean getIsEmergency();

    boolean getIsTop();

    String getLang();

    ByteString getLangBytes();

    String getPair();

    ByteString getPairBytes();

    String getPath();

    ByteString getPathBytes();

    String getPicUrl();

    ByteString getPicUrlBytes();

    /**
     * The index must be below getScopeCount.
     */
    String getScope(int i);

    ByteString getScopeBytes(int i);

    int getScopeCount();

    List<String> getScopeList();

    long getStartTime();

    long getTime();

    String getTitle();

    ByteString getTitleBytes();

    /**
     * Kept only as deprecated; getTradingPairsMap returns the same map type.
     */
    @Deprecated
    Map<String, TradingPairsMsg> getTradingPairs();

    int getTradingPairsCount();

    Map<String, TradingPairsMsg> getTradingPairsMap();

    TradingPairsMsg getTradingPairsOrDefault(String str, TradingPairsMsg defaultValue);

    TradingPairsMsg getTradingPairsOrThrow(String str);

    String getType();

    ByteString getTypeBytes();

    String getUrl();

    ByteString getUrlBytes();

    /**
     * A has* method tells an unset field apart from one set to its default value, such as an empty
     * string or zero.
     */
    boolean hasActionType();

    boolean hasCode();

    boolean hasDetail();

    boolean hasEndTime();

    boolean hasForcedEndTime();

    boolean hasId();

    boolean hasIsEmergency();

    boolean hasIsTop();

    boolean hasLang();

    boolean hasPair();

    boolean hasPath();

    boolean hasPicUrl();

    boolean hasStartTime();

    boolean hasTime();

    boolean hasTitle();

    boolean hasType();

    boolean hasUrl();

    @Override
    boolean isInitialized();
}
