package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

// @@protoc_insertion_point(interface_extends:com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail)
public interface KycLevelTemplateDetailOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail)
        MessageLiteOrBuilder {

    /**
     * <code>optional string levelName = 1;</code>
     * @return Whether the levelName field is set.
     */
    boolean hasLevelName();
    /**
     * <code>optional string levelName = 1;</code>
     * @return The levelName.
     */
    String getLevelName();
    /**
     * <code>optional string levelName = 1;</code>
     * @return The bytes for levelName.
     */
    ByteString
    getLevelNameBytes();

    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
     * @return A list containing the condition.
     */
    List<KycLevelCondition> getConditionList();
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
     * @return The count of condition.
     */
    int getConditionCount();
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
     * @param index The index of the element to return.
     * @return The condition at the given index.
     */
    KycLevelCondition getCondition(int index);

    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
     * @return A list containing the fiatCondition.
     */
    List<KycLevelCondition> getFiatConditionList();
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
     * @return The count of fiatCondition.
     */
    int getFiatConditionCount();
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
     * @param index The index of the element to return.
     * @return The fiatCondition at the given index.
     */
    KycLevelCondition getFiatCondition(int index);

    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @return A list containing the conditionDesc.
     */
    List<String>
    getConditionDescList();
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @return The count of conditionDesc.
     */
    int getConditionDescCount();
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @param index The index of the element to return.
     * @return The conditionDesc at the given index.
     */
    String getConditionDesc(int index);
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @param index The index of the element to return.
     * @return The bytes of the conditionDesc at the given index.
     */
    ByteString
    getConditionDescBytes(int index);

    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    boolean hasLimit();
    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    KycLevelLimitDetail getLimit();

    /**
     * Returns the shared DEFAULT_INSTANCE built in the static block: levelName is empty, all three
     * lists are empty and no has-bit is set. clearLevelName reads its value from this instance, so
     * it must never be mutated.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Always true for this message, because every field is optional or repeated. The message class
     * answers the memoized check with a fixed 1, and its set request is a no-op.
     */
    @Override
    boolean isInitialized();
}
