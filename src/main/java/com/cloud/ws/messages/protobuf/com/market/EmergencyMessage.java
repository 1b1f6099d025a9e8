package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code com.cloud.ws.messages.protobuf.com.market.EmergencyMessage}
 */
public final class EmergencyMessage extends
        GeneratedMessageLite<EmergencyMessage, EmergencyMessage.Builder> implements
        EmergencyMessageOrBuilder {
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    private EmergencyMessage() {
        title_ = "";
        url_ = "";
        lang_ = "";
        detail_ = "";
        type_ = "";
        picUrl_ = "";
        pair_ = "";
        code_ = "";
        actionType_ = "";
        scope_ = emptyProtobufList();
        path_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     * @return Whether the id field is set.
     */
    @Override
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @Override
    public long getId() {
        return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <code>string title = 2;</code>
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>string title = 2;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 2;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 2;</code>
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        title_ = value;
    }
    /**
     * <code>string title = 2;</code>
     */
    private void clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 2;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        title_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int URL_FIELD_NUMBER = 3;
    private String url_;
    /**
     * <code>string url = 3;</code>
     * @return Whether the url field is set.
     */
    @Override
    public boolean hasUrl() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>string url = 3;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
        return url_;
    }
    /**
     * <code>string url = 3;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 3;</code>
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        url_ = value;
    }
    /**
     * <code>string url = 3;</code>
     */
    private void clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 3;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        url_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private long time_;
    /**
     * <code>int64 time = 4;</code>
     * @return Whether the time field is set.
     */
    @Override
    public boolean hasTime() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>int64 time = 4;</code>
     * @return The time.
     */
    @Override
    public long getTime() {
        return time_;
    }
    /**
     * <code>int64 time = 4;</code>
     * @param value The time to set.
     */
    private void setTime(long value) {
        bitField0_ |= 0x00000008;
        time_ = value;
    }
    /**
     * <code>int64 time = 4;</code>
     */
    private void clearTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        time_ = 0L;
    }

    public static final int LANG_FIELD_NUMBER = 5;
    private String lang_;
    /**
     * <code>string lang = 5;</code>
     * @return Whether the lang field is set.
     */
    @Override
    public boolean hasLang() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>string lang = 5;</code>
     * @return The lang.
     */
    @Override
    public String getLang() {
        return lang_;
    }
    /**
     * <code>string lang = 5;</code>
     * @return The bytes for lang.
     */
    @Override
    public ByteString
    getLangBytes() {
        return ByteString.copyFromUtf8(lang_);
    }
    /**
     * <code>string lang = 5;</code>
     * @param value The lang to set.
     */
    private void setLang(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        lang_ = value;
    }
    /**
     * <code>string lang = 5;</code>
     */
    private void clearLang() {
        bitField0_ = (bitField0_ & ~0x00000010);
        lang_ = getDefaultInstance().getLang();
    }
    /**
     * <code>string lang = 5;</code>
     * @param value The bytes for lang to set.
     */
    private void setLangBytes(
            ByteString value) {
        lang_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int ISTOP_FIELD_NUMBER = 6;
    private boolean isTop_;
    /**
     * <code>bool isTop = 6;</code>
     * @return Whether the isTop field is set.
     */
    @Override
    public boolean hasIsTop() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>bool isTop = 6;</code>
     * @return The isTop.
     */
    @Override
    public boolean getIsTop() {
        return isTop_;
    }
    /**
     * <code>bool isTop = 6;</code>
     * @param value The isTop to set.
     */
    private void setIsTop(boolean value) {
        bitField0_ |= 0x00000020;
        isTop_ = value;
    }
    /**
     * <code>bool isTop = 6;</code>
     */
    private void clearIsTop() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isTop_ = false;
    }

    public static final int ISEMERGENCY_FIELD_NUMBER = 7;
    private boolean isEmergency_;
    /**
     * <code>bool isEmergency = 7;</code>
     * @return Whether the isEmergency field is set.
     */
    @Override
    public boolean hasIsEmergency() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>bool isEmergency = 7;</code>
     * @return The isEmergency.
     */
    @Override
    public boolean getIsEmergency() {
        return isEmergency_;
    }
    /**
     * <code>bool isEmergency = 7;</code>
     * @param value The isEmergency to set.
     */
    private void setIsEmergency(boolean value) {
        bitField0_ |= 0x00000040;
        isEmergency_ = value;
    }
    /**
     * <code>bool isEmergency = 7;</code>
     */
    private void clearIsEmergency() {
        bitField0_ = (bitField0_ & ~0x00000040);
        isEmergency_ = false;
    }

    public static final int DETAIL_FIELD_NUMBER = 8;
    private String detail_;
    /**
     * <code>string detail = 8;</code>
     * @return Whether the detail field is set.
     */
    @Override
    public boolean hasDetail() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>string detail = 8;</code>
     * @return The detail.
     */
    @Override
    public String getDetail() {
        return detail_;
    }
    /**
     * <code>string detail = 8;</code>
     * @return The bytes for detail.
     */
    @Override
    public ByteString
    getDetailBytes() {
        return ByteString.copyFromUtf8(detail_);
    }
    /**
     * <code>string detail = 8;</code>
     * @param value The detail to set.
     */
    private void setDetail(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000080;
        detail_ = value;
    }
    /**
     * <code>string detail = 8;</code>
     */
    private void clearDetail() {
        bitField0_ = (bitField0_ & ~0x00000080);
        detail_ = getDefaultInstance().getDetail();
    }
    /**
     * <code>string detail = 8;</code>
     * @param value The bytes for detail to set.
     */
    private void setDetailBytes(
            ByteString value) {
        detail_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
    }

    public static final int TYPE_FIELD_NUMBER = 9;
    private String type_;
    /**
     * <code>string type = 9;</code>
     * @return Whether the type field is set.
     */
    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>string type = 9;</code>
     * @return The type.
     */
    @Override
    public String getType() {
        return type_;
    }
    /**
     * <code>string type = 9;</code>
     * @return The bytes for type.
     */
    @Override
    public ByteString
    getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>string type = 9;</code>
     * @param value The type to set.
     */
    private void setType(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000100;
        type_ = value;
    }
    /**
     * <code>string type = 9;</code>
     */
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000100);
        type_ = getDefaultInstance().getType();
    }
    /**
     * <code>string type = 9;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            ByteString value) {
        type_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    public static final int PICURL_FIELD_NUMBER = 10;
    private String picUrl_;
    /**
     * <code>string picUrl = 10;</code>
     * @return Whether the picUrl field is set.
     */
    @Override
    public boolean hasPicUrl() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>string picUrl = 10;</code>
     * @return The picUrl.
     */
    @Override
    public String getPicUrl() {
        return picUrl_;
    }
    /**
     * <code>string picUrl = 10;</code>
     * @return The bytes for picUrl.
     */
    @Override
    public ByteString
    getPicUrlBytes() {
        return ByteString.copyFromUtf8(picUrl_);
    }
    /**
     * <code>string picUrl = 10;</code>
     * @param value The picUrl to set.
     */
    private void setPicUrl(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000200;
        picUrl_ = value;
    }
    /**
     * <code>string picUrl = 10;</code>
     */
    private void clearPicUrl() {
        bitField0_ = (bitField0_ & ~0x00000200);
        picUrl_ = getDefaultInstance().getPicUrl();
    }
    /**
     * <code>string picUrl = 10;</code>
     * @param value The bytes for picUrl to set.
     */
    private void setPicUrlBytes(
            ByteString value) {
        picUrl_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
    }

    public static final int PAIR_FIELD_NUMBER = 11;
    private String pair_;
    /**
     * <code>string pair = 11;</code>
     * @return Whether the pair field is set.
     */
    @Override
    public boolean hasPair() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>string pair = 11;</code>
     * @return The pair.
     */
    @Override
    public String getPair() {
        return pair_;
    }
    /**
     * <code>string pair = 11;</code>
     * @return The bytes for pair.
     */
    @Override
    public ByteString
    getPairBytes() {
        return ByteString.copyFromUtf8(pair_);
    }
    /**
     * <code>string pair = 11;</code>
     * @param value The pair to set.
     */
    private void setPair(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000400;
        pair_ = value;
    }
    /**
     * <code>string pair = 11;</code>
     */
    private void clearPair() {
        bitField0_ = (bitField0_ & ~0x00000400);
        pair_ = getDefaultInstance().getPair();
    }
    /**
     * <code>string pair = 11;</code>
     * @param value The bytes for pair to set.
     */
    private void setPairBytes(
            ByteString value) {
        pair_ = value.toStringUtf8();
        bitField0_ |= 0x00000400;
    }

    public static final int ENDTIME_FIELD_NUMBER = 12;
    private long endTime_;
    /**
     * <code>int64 endTime = 12;</code>
     * @return Whether the endTime field is set.
     */
    @Override
    public boolean hasEndTime() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>int64 endTime = 12;</code>
     * @return The endTime.
     */
    @Override
    public long getEndTime() {
        return endTime_;
    }
    /**
     * <code>int64 endTime = 12;</code>
     * @param value The endTime to set.
     */
    private void setEndTime(long value) {
        bitField0_ |= 0x00000800;
        endTime_ = value;
    }
    /**
     * <code>int64 endTime = 12;</code>
     */
    private void clearEndTime() {
        bitField0_ = (bitField0_ & ~0x00000800);
        endTime_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 13;
    private String code_;
    /**
     * <code>string code = 13;</code>
     * @return Whether the code field is set.
     */
    @Override
    public boolean hasCode() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>string code = 13;</code>
     * @return The code.
     */
    @Override
    public String getCode() {
        return code_;
    }
    /**
     * <code>string code = 13;</code>
     * @return The bytes for code.
     */
    @Override
    public ByteString
    getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string code = 13;</code>
     * @param value The code to set.
     */
    private void setCode(
            String value) {
        value.getClass();
        bitField0_ |= 0x00001000;
        code_ = value;
    }
    /**
     * <code>string code = 13;</code>
     */
    private void clearCode() {
        bitField0_ = (bitField0_ & ~0x00001000);
        code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string code = 13;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            ByteString value) {
        code_ = value.toStringUtf8();
        bitField0_ |= 0x00001000;
    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 14;
    private String actionType_;
    /**
     * <code>string actionType = 14;</code>
     * @return Whether the actionType field is set.
     */
    @Override
    public boolean hasActionType() {
        return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>string actionType = 14;</code>
     * @return The actionType.
     */
    @Override
    public String getActionType() {
        return actionType_;
    }
    /**
     * <code>string actionType = 14;</code>
     * @return The bytes for actionType.
     */
    @Override
    public ByteString
    getActionTypeBytes() {
        return ByteString.copyFromUtf8(actionType_);
    }
    /**
     * <code>string actionType = 14;</code>
     * @param value The actionType to set.
     */
    private void setActionType(
            String value) {
        value.getClass();
        bitField0_ |= 0x00002000;
        actionType_ = value;
    }
    /**
     * <code>string actionType = 14;</code>
     */
    private void clearActionType() {
        bitField0_ = (bitField0_ & ~0x00002000);
        actionType_ = getDefaultInstance().getActionType();
    }
    /**
     * <code>string actionType = 14;</code>
     * @param value The bytes for actionType to set.
     */
    private void setActionTypeBytes(
            ByteString value) {
        actionType_ = value.toStringUtf8();
        bitField0_ |= 0x00002000;
    }

    public static final int SCOPE_FIELD_NUMBER = 15;
    private Internal.ProtobufList<String> scope_;
    /**
     * <code>repeated string scope = 15;</code>
     * @return A list containing the scope.
     */
    @Override
    public List<String>
    getScopeList() {
        return scope_;
    }
    /**
     * <code>repeated string scope = 15;</code>
     * @return The count of scope.
     */
    @Override
    public int getScopeCount() {
        return scope_.size();
    }
    /**
     * <code>repeated string scope = 15;</code>
     * @param index The index of the element to return.
     * @return The scope at the given index.
     */
    @Override
    public String getScope(int index) {
        return scope_.get(index);
    }
    /**
     * <code>repeated string scope = 15;</code>
     * @param index The index of the value to return.
     * @return The bytes of the scope at the given index.
     */
    @Override
    public ByteString
    getScopeBytes(int index) {
        return ByteString.copyFromUtf8(
                scope_.get(index));
    }
    private void ensureScopeIsMutable() {
        Internal.ProtobufList<String> tmp = scope_;
        if (!tmp.isModifiable()) {
            scope_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string scope = 15;</code>
     * @param index The index to set the value at.
     * @param value The scope to set.
     */
    private void setScope(
            int index, String value) {
        value.getClass();
        ensureScopeIsMutable();
        scope_.set(index, value);
    }
    /**
     * <code>repeated string scope = 15;</code>
     * @param value The scope to add.
     */
    private void addScope(
            String value) {
        value.getClass();
        ensureScopeIsMutable();
        scope_.add(value);
    }
    /**
     * <code>repeated string scope = 15;</code>
     * @param values The scope to add.
     */
    private void addAllScope(
            Iterable<String> values) {
        ensureScopeIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, scope_);
    }
    /**
     * <code>repeated string scope = 15;</code>
     */
    private void clearScope() {
        scope_= emptyProtobufList();

    }
    /**
     * <code>repeated string scope = 15;</code>
     * @param value The bytes of the scope to add.
     */
    private void addScopeBytes(
            ByteString value) {
        ensureScopeIsMutable();
        scope_.add(value.toStringUtf8());
    }

    public static final int TRADINGPAIRS_FIELD_NUMBER = 16;
    public static final class TradingPairsDefaultEntryHolder {
        static final MapEntryLite<String, TradingPairsMsg> defaultEntry =
                MapEntryLite.newDefaultInstance(
                        WireFormat.FieldType.STRING, "",
                        WireFormat.FieldType.MESSAGE,
                        TradingPairsMsg.getDefaultInstance());

        private TradingPairsDefaultEntryHolder() {}
    }
    private MapFieldLite<
            String, TradingPairsMsg> tradingPairs_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, TradingPairsMsg>
    internalGetTradingPairs() {
        return tradingPairs_;
    }
    private MapFieldLite<String, TradingPairsMsg>
    internalGetMutableTradingPairs() {
        if (!tradingPairs_.isMutable()) {
            tradingPairs_ = tradingPairs_.mutableCopy();
        }
        return tradingPairs_;
    }
    /**
     * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
     */
    @Override

    public int getTradingPairsCount() {
        return internalGetTradingPairs().size();
    }
    /**
     * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
     */
    @Override

    public boolean containsTradingPairs(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetTradingPairs().containsKey(key);
    }
    /**
     * Use {@link #getTradingPairsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, TradingPairsMsg> getTradingPairs() {
        return getTradingPairsMap();
    }
    /**
     * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
     */
    @Override

    public Map<String, TradingPairsMsg> getTradingPairsMap() {
        return Collections.unmodifiableMap(
                internalGetTradingPairs());
    }
    /**
     * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
     */
    @Override

    public TradingPairsMsg getTradingPairsOrDefault(
            String key,
            TradingPairsMsg defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        MapFieldLite<String, TradingPairsMsg> map =
                internalGetTradingPairs();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
     */
    @Override

    public TradingPairsMsg getTradingPairsOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        MapFieldLite<String, TradingPairsMsg> map =
                internalGetTradingPairs();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    private Map<String, TradingPairsMsg>
    getMutableTradingPairsMap() {
        return internalGetMutableTradingPairs();
    }

    public static final int STARTTIME_FIELD_NUMBER = 17;
    private long startTime_;
    /**
     * <code>int64 startTime = 17;</code>
     * @return Whether the startTime field is set.
     */
    @Override
    public boolean hasStartTime() {
        return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>int64 startTime = 17;</code>
     * @return The startTime.
     */
    @Override
    public long getStartTime() {
        return startTime_;
    }
    /**
     * <code>int64 startTime = 17;</code>
     * @param value The startTime to set.
     */
    private void setStartTime(long value) {
        bitField0_ |= 0x00004000;
        startTime_ = value;
    }
    /**
     * <code>int64 startTime = 17;</code>
     */
    private void clearStartTime() {
        bitField0_ = (bitField0_ & ~0x00004000);
        startTime_ = 0L;
    }

    public static final int FORCEDENDTIME_FIELD_NUMBER = 18;
    private long forcedEndTime_;
    /**
     * <code>int64 forcedEndTime = 18;</code>
     * @return Whether the forcedEndTime field is set.
     */
    @Override
    public boolean hasForcedEndTime() {
        return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>int64 forcedEndTime = 18;</code>
     * @return The forcedEndTime.
     */
    @Override
    public long getForcedEndTime() {
        return forcedEndTime_;
    }
    /**
     * <code>int64 forcedEndTime = 18;</code>
     * @param value The forcedEndTime to set.
     */
    private void setForcedEndTime(long value) {
        bitField0_ |= 0x00008000;
        forcedEndTime_ = value;
    }
    /**
     * <code>int64 forcedEndTime = 18;</code>
     */
    private void clearForcedEndTime() {
        bitField0_ = (bitField0_ & ~0x00008000);
        forcedEndTime_ = 0L;
    }

    public static final int PATH_FIELD_NUMBER = 19;
    private String path_;
    /**
     * <code>string path = 19;</code>
     * @return Whether the path field is set.
     */
    @Override
    public boolean hasPath() {
        return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>string path = 19;</code>
     * @return The path.
     */
    @Override
    public String getPath() {
        return path_;
    }
    /**
     * <code>string path = 19;</code>
     * @return The bytes for path.
     */
    @Override
    public ByteString
    getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }
    /**
     * <code>string path = 19;</code>
     * @param value The path to set.
     */
    private void setPath(
            String value) {
        value.getClass();
        bitField0_ |= 0x00010000;
        path_ = value;
    }
    /**
     * <code>string path = 19;</code>
     */
    private void clearPath() {
        bitField0_ = (bitField0_ & ~0x00010000);
        path_ = getDefaultInstance().getPath();
    }
    /**
     * <code>string path = 19;</code>
     * @param value The bytes for path to set.
     */
    private void setPathBytes(
            ByteString value) {
        path_ = value.toStringUtf8();
        bitField0_ |= 0x00010000;
    }

    public static EmergencyMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EmergencyMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmergencyMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EmergencyMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmergencyMessage parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EmergencyMessage parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmergencyMessage parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmergencyMessage parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmergencyMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EmergencyMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmergencyMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EmergencyMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EmergencyMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.cloud.ws.messages.protobuf.com.market.EmergencyMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EmergencyMessage, Builder> implements
            EmergencyMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasId() {
            return instance.hasId();
        }
        /**
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>int64 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int64 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        @Override
        public boolean hasTitle() {
            return instance.hasTitle();
        }
        /**
         * <code>string title = 2;</code>
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 2;</code>
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 2;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 2;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        @Override
        public boolean hasUrl() {
            return instance.hasUrl();
        }
        /**
         * <code>string url = 3;</code>
         * @return The url.
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <code>string url = 3;</code>
         * @return The bytes for url.
         */
        @Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <code>string url = 3;</code>
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <code>string url = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <code>string url = 3;</code>
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        @Override
        public boolean hasTime() {
            return instance.hasTime();
        }
        /**
         * <code>int64 time = 4;</code>
         * @return The time.
         */
        @Override
        public long getTime() {
            return instance.getTime();
        }
        /**
         * <code>int64 time = 4;</code>
         * @param value The time to set.
         * @return This builder for chaining.
         */
        public Builder setTime(long value) {
            copyOnWrite();
            instance.setTime(value);
            return this;
        }
        /**
         * <code>int64 time = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
            return this;
        }

        @Override
        public boolean hasLang() {
            return instance.hasLang();
        }
        /**
         * <code>string lang = 5;</code>
         * @return The lang.
         */
        @Override
        public String getLang() {
            return instance.getLang();
        }
        /**
         * <code>string lang = 5;</code>
         * @return The bytes for lang.
         */
        @Override
        public ByteString
        getLangBytes() {
            return instance.getLangBytes();
        }
        /**
         * <code>string lang = 5;</code>
         * @param value The lang to set.
         * @return This builder for chaining.
         */
        public Builder setLang(
                String value) {
            copyOnWrite();
            instance.setLang(value);
            return this;
        }
        /**
         * <code>string lang = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearLang() {
            copyOnWrite();
            instance.clearLang();
            return this;
        }
        /**
         * <code>string lang = 5;</code>
         * @param value The bytes for lang to set.
         * @return This builder for chaining.
         */
        public Builder setLangBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLangBytes(value);
            return this;
        }

        @Override
        public boolean hasIsTop() {
            return instance.hasIsTop();
        }
        /**
         * <code>bool isTop = 6;</code>
         * @return The isTop.
         */
        @Override
        public boolean getIsTop() {
            return instance.getIsTop();
        }
        /**
         * <code>bool isTop = 6;</code>
         * @param value The isTop to set.
         * @return This builder for chaining.
         */
        public Builder setIsTop(boolean value) {
            copyOnWrite();
            instance.setIsTop(value);
            return this;
        }
        /**
         * <code>bool isTop = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsTop() {
            copyOnWrite();
            instance.clearIsTop();
            return this;
        }

        @Override
        public boolean hasIsEmergency() {
            return instance.hasIsEmergency();
        }
        /**
         * <code>bool isEmergency = 7;</code>
         * @return The isEmergency.
         */
        @Override
        public boolean getIsEmergency() {
            return instance.getIsEmergency();
        }
        /**
         * <code>bool isEmergency = 7;</code>
         * @param value The isEmergency to set.
         * @return This builder for chaining.
         */
        public Builder setIsEmergency(boolean value) {
            copyOnWrite();
            instance.setIsEmergency(value);
            return this;
        }
        /**
         * <code>bool isEmergency = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsEmergency() {
            copyOnWrite();
            instance.clearIsEmergency();
            return this;
        }

        @Override
        public boolean hasDetail() {
            return instance.hasDetail();
        }
        /**
         * <code>string detail = 8;</code>
         * @return The detail.
         */
        @Override
        public String getDetail() {
            return instance.getDetail();
        }
        /**
         * <code>string detail = 8;</code>
         * @return The bytes for detail.
         */
        @Override
        public ByteString
        getDetailBytes() {
            return instance.getDetailBytes();
        }
        /**
         * <code>string detail = 8;</code>
         * @param value The detail to set.
         * @return This builder for chaining.
         */
        public Builder setDetail(
                String value) {
            copyOnWrite();
            instance.setDetail(value);
            return this;
        }
        /**
         * <code>string detail = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearDetail() {
            copyOnWrite();
            instance.clearDetail();
            return this;
        }
        /**
         * <code>string detail = 8;</code>
         * @param value The bytes for detail to set.
         * @return This builder for chaining.
         */
        public Builder setDetailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDetailBytes(value);
            return this;
        }

        @Override
        public boolean hasType() {
            return instance.hasType();
        }
        /**
         * <code>string type = 9;</code>
         * @return The type.
         */
        @Override
        public String getType() {
            return instance.getType();
        }
        /**
         * <code>string type = 9;</code>
         * @return The bytes for type.
         */
        @Override
        public ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }
        /**
         * <code>string type = 9;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(
                String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>string type = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
        /**
         * <code>string type = 9;</code>
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        @Override
        public boolean hasPicUrl() {
            return instance.hasPicUrl();
        }
        /**
         * <code>string picUrl = 10;</code>
         * @return The picUrl.
         */
        @Override
        public String getPicUrl() {
            return instance.getPicUrl();
        }
        /**
         * <code>string picUrl = 10;</code>
         * @return The bytes for picUrl.
         */
        @Override
        public ByteString
        getPicUrlBytes() {
            return instance.getPicUrlBytes();
        }
        /**
         * <code>string picUrl = 10;</code>
         * @param value The picUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPicUrl(
                String value) {
            copyOnWrite();
            instance.setPicUrl(value);
            return this;
        }
        /**
         * <code>string picUrl = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearPicUrl() {
            copyOnWrite();
            instance.clearPicUrl();
            return this;
        }
        /**
         * <code>string picUrl = 10;</code>
         * @param value The bytes for picUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPicUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPicUrlBytes(value);
            return this;
        }

        @Override
        public boolean hasPair() {
            return instance.hasPair();
        }
        /**
         * <code>string pair = 11;</code>
         * @return The pair.
         */
        @Override
        public String getPair() {
            return instance.getPair();
        }
        /**
         * <code>string pair = 11;</code>
         * @return The bytes for pair.
         */
        @Override
        public ByteString
        getPairBytes() {
            return instance.getPairBytes();
        }
        /**
         * <code>string pair = 11;</code>
         * @param value The pair to set.
         * @return This builder for chaining.
         */
        public Builder setPair(
                String value) {
            copyOnWrite();
            instance.setPair(value);
            return this;
        }
        /**
         * <code>string pair = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearPair() {
            copyOnWrite();
            instance.clearPair();
            return this;
        }
        /**
         * <code>string pair = 11;</code>
         * @param value The bytes for pair to set.
         * @return This builder for chaining.
         */
        public Builder setPairBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPairBytes(value);
            return this;
        }

        @Override
        public boolean hasEndTime() {
            return instance.hasEndTime();
        }
        /**
         * <code>int64 endTime = 12;</code>
         * @return The endTime.
         */
        @Override
        public long getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <code>int64 endTime = 12;</code>
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <code>int64 endTime = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        @Override
        public boolean hasCode() {
            return instance.hasCode();
        }
        /**
         * <code>string code = 13;</code>
         * @return The code.
         */
        @Override
        public String getCode() {
            return instance.getCode();
        }
        /**
         * <code>string code = 13;</code>
         * @return The bytes for code.
         */
        @Override
        public ByteString
        getCodeBytes() {
            return instance.getCodeBytes();
        }
        /**
         * <code>string code = 13;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(
                String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>string code = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }
        /**
         * <code>string code = 13;</code>
         * @param value The bytes for code to set.
         * @return This builder for chaining.
         */
        public Builder setCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCodeBytes(value);
            return this;
        }

        @Override
        public boolean hasActionType() {
            return instance.hasActionType();
        }
        /**
         * <code>string actionType = 14;</code>
         * @return The actionType.
         */
        @Override
        public String getActionType() {
            return instance.getActionType();
        }
        /**
         * <code>string actionType = 14;</code>
         * @return The bytes for actionType.
         */
        @Override
        public ByteString
        getActionTypeBytes() {
            return instance.getActionTypeBytes();
        }
        /**
         * <code>string actionType = 14;</code>
         * @param value The actionType to set.
         * @return This builder for chaining.
         */
        public Builder setActionType(
                String value) {
            copyOnWrite();
            instance.setActionType(value);
            return this;
        }
        /**
         * <code>string actionType = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearActionType() {
            copyOnWrite();
            instance.clearActionType();
            return this;
        }
        /**
         * <code>string actionType = 14;</code>
         * @param value The bytes for actionType to set.
         * @return This builder for chaining.
         */
        public Builder setActionTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setActionTypeBytes(value);
            return this;
        }

        @Override

        public List<String>
        getScopeList() {
            return Collections.unmodifiableList(
                    instance.getScopeList());
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @return The count of scope.
         */
        @Override
        public int getScopeCount() {
            return instance.getScopeCount();
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @param index The index of the element to return.
         * @return The scope at the given index.
         */
        @Override

        public String getScope(int index) {
            return instance.getScope(index);
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @param index The index of the value to return.
         * @return The bytes of the scope at the given index.
         */
        @Override

        public ByteString
        getScopeBytes(int index) {
            return instance.getScopeBytes(index);
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @param index The index to set the value at.
         * @param value The scope to set.
         * @return This builder for chaining.
         */
        public Builder setScope(
                int index, String value) {
            copyOnWrite();
            instance.setScope(index, value);
            return this;
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @param value The scope to add.
         * @return This builder for chaining.
         */
        public Builder addScope(
                String value) {
            copyOnWrite();
            instance.addScope(value);
            return this;
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @param values The scope to add.
         * @return This builder for chaining.
         */
        public Builder addAllScope(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllScope(values);
            return this;
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @return This builder for chaining.
         */
        public Builder clearScope() {
            copyOnWrite();
            instance.clearScope();
            return this;
        }
        /**
         * <code>repeated string scope = 15;</code>
         * @param value The bytes of the scope to add.
         * @return This builder for chaining.
         */
        public Builder addScopeBytes(
                ByteString value) {
            copyOnWrite();
            instance.addScopeBytes(value);
            return this;
        }

        @Override
        public int getTradingPairsCount() {
            return instance.getTradingPairsMap().size();
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */
        @Override

        public boolean containsTradingPairs(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getTradingPairsMap().containsKey(key);
        }
        /**
         * Use {@link #getTradingPairsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, TradingPairsMsg> getTradingPairs() {
            return getTradingPairsMap();
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */
        @Override

        public Map<String, TradingPairsMsg> getTradingPairsMap() {
            return Collections.unmodifiableMap(
                    instance.getTradingPairsMap());
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */
        @Override

        public TradingPairsMsg getTradingPairsOrDefault(
                String key,
                TradingPairsMsg defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, TradingPairsMsg> map =
                    instance.getTradingPairsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */
        @Override

        public TradingPairsMsg getTradingPairsOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, TradingPairsMsg> map =
                    instance.getTradingPairsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearTradingPairs() {
            copyOnWrite();
            instance.getMutableTradingPairsMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */

        public Builder removeTradingPairs(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableTradingPairsMap().remove(key);
            return this;
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */
        public Builder putTradingPairs(
                String key,
                TradingPairsMsg value) {
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableTradingPairsMap().put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, .com.cloud.ws.messages.protobuf.com.market.TradingPairsMsg&gt; tradingPairs = 16;</code>
         */

        public Builder putAllTradingPairs(
                Map<String, TradingPairsMsg> values) {
            copyOnWrite();
            instance.getMutableTradingPairsMap().putAll(values);
            return this;
        }

        @Override
        public boolean hasStartTime() {
            return instance.hasStartTime();
        }
        /**
         * <code>int64 startTime = 17;</code>
         * @return The startTime.
         */
        @Override
        public long getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <code>int64 startTime = 17;</code>
         * @param value The startTime to set.
         * @return This builder for chaining.
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <code>int64 startTime = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        @Override
        public boolean hasForcedEndTime() {
            return instance.hasForcedEndTime();
        }
        /**
         * <code>int64 forcedEndTime = 18;</code>
         * @return The forcedEndTime.
         */
        @Override
        public long getForcedEndTime() {
            return instance.getForcedEndTime();
        }
        /**
         * <code>int64 forcedEndTime = 18;</code>
         * @param value The forcedEndTime to set.
         * @return This builder for chaining.
         */
        public Builder setForcedEndTime(long value) {
            copyOnWrite();
            instance.setForcedEndTime(value);
            return this;
        }
        /**
         * <code>int64 forcedEndTime = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearForcedEndTime() {
            copyOnWrite();
            instance.clearForcedEndTime();
            return this;
        }

        @Override
        public boolean hasPath() {
            return instance.hasPath();
        }
        /**
         * <code>string path = 19;</code>
         * @return The path.
         */
        @Override
        public String getPath() {
            return instance.getPath();
        }
        /**
         * <code>string path = 19;</code>
         * @return The bytes for path.
         */
        @Override
        public ByteString
        getPathBytes() {
            return instance.getPathBytes();
        }
        /**
         * <code>string path = 19;</code>
         * @param value The path to set.
         * @return This builder for chaining.
         */
        public Builder setPath(
                String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }
        /**
         * <code>string path = 19;</code>
         * @return This builder for chaining.
         */
        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }
        /**
         * <code>string path = 19;</code>
         * @param value The bytes for path to set.
         * @return This builder for chaining.
         */
        public Builder setPathBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmergencyMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "title_",
                        "url_",
                        "time_",
                        "lang_",
                        "isTop_",
                        "isEmergency_",
                        "detail_",
                        "type_",
                        "picUrl_",
                        "pair_",
                        "endTime_",
                        "code_",
                        "actionType_",
                        "scope_",
                        "tradingPairs_",
                        TradingPairsDefaultEntryHolder.defaultEntry,
                        "startTime_",
                        "forcedEndTime_",
                        "path_",
                };
                String info =
                        "\u0001\u0013\u0000\u0001\u0001\u0013\u0013\u0001\u0001\u0004\u0001\u1502\u0000" +
                                "\u0002\u1508\u0001\u0003\u1008\u0002\u0004\u1502\u0003\u0005\u1008" +
                                "\u0004\u0006\u1007\u0005\u0007\u1507\u0006\b\u1008\u0007\t\u1008\b\n\u1008" +
                                "\t\u000b\u1008\n\f\u1002\u000b\r\u1008\f\u000e\u1008\r" +
                                "\u000f\u001a\u00102\u0011\u1002\u000e\u0012\u1002\u000f\u0013\u1008\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EmergencyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<EmergencyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 != null ? 1 : 0);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final EmergencyMessage DEFAULT_INSTANCE;
    static {
        EmergencyMessage defaultInstance = new EmergencyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EmergencyMessage.class, defaultInstance);
    }

    public static EmergencyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EmergencyMessage> PARSER;

    public static Parser<EmergencyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
