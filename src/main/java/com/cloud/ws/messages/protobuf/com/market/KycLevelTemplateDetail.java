package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/*
 * Protobuf type {@code com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail}
 */
public  final class KycLevelTemplateDetail extends
        GeneratedMessageLite<
                KycLevelTemplateDetail, KycLevelTemplateDetail.Builder> implements
        // @@protoc_insertion_point(message_implements:com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail)
        KycLevelTemplateDetailOrBuilder {
    private KycLevelTemplateDetail() {
        levelName_ = "";
        condition_ = emptyIntList();
        fiatCondition_ = emptyIntList();
        conditionDesc_ = GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0_;
    public static final int LEVELNAME_FIELD_NUMBER = 1;
    private String levelName_;
    /**
     * <code>optional string levelName = 1;</code>
     * @return Whether the levelName field is set.
     */
    @Override
    public boolean hasLevelName() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string levelName = 1;</code>
     * @return The levelName.
     */
    @Override
    public String getLevelName() {
        return levelName_;
    }
    /**
     * <code>optional string levelName = 1;</code>
     * @return The bytes for levelName.
     */
    @Override
    public ByteString
    getLevelNameBytes() {
        return ByteString.copyFromUtf8(levelName_);
    }
    /**
     * <code>optional string levelName = 1;</code>
     * @param value The levelName to set.
     */
    private void setLevelName(
            String value) {
        value.getClass();
  	bitField0_ |= 0x00000001;
        levelName_ = value;
    }
    /**
     * <code>optional string levelName = 1;</code>
     */
    private void clearLevelName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        levelName_ = getDefaultInstance().getLevelName();
    }
    /**
     * <code>optional string levelName = 1;</code>
     * @param value The bytes for levelName to set.
     */
    private void setLevelNameBytes(
            ByteString value) {
        levelName_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int CONDITION_FIELD_NUMBER = 2;
    private Internal.IntList condition_;
    private static final Internal.ListAdapter.Converter<
            Integer, KycLevelCondition> condition_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, KycLevelCondition>() {
                @Override
                public KycLevelCondition convert(Integer from) {
                    KycLevelCondition result = KycLevelCondition.forNumber(from);
                    return result == null ? KycLevelCondition.baseStatus : result;
                }
            };
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
     * @return A list containing the condition.
     */
    @Override
    public List<KycLevelCondition> getConditionList() {
        return new Internal.ListAdapter<
                Integer, KycLevelCondition>(condition_, condition_converter_);
    }
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
     * @return The count of condition.
     */
    @Override
    public int getConditionCount() {
        return condition_.size();
    }
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
     * @param index The index of the element to return.
     * @return The condition at the given index.
     */
    @Override
    public KycLevelCondition getCondition(int index) {
        return condition_converter_.convert(condition_.getInt(index));
    }
    private void ensureConditionIsMutable() {
  	Internal.IntList tmp = condition_;
        if (!tmp.isModifiable()) {
  	       condition_ =
                    GeneratedMessageLite.mutableCopy(tmp);
  	 }
    }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
   * @param index The index to set the value at.
   * @param value The condition to set.
   */
  private void setCondition(
      int index,
      KycLevelCondition value) {
    value.getClass();
      ensureConditionIsMutable();
      condition_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
   * @param value The condition to add.
   */
  private void addCondition(KycLevelCondition value) {
    value.getClass();
    ensureConditionIsMutable();
      condition_.addInt(value.getNumber());
  }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
   * @param values The condition to add.
   */
  private void addAllCondition(
      Iterable<? extends KycLevelCondition> values) {
    ensureConditionIsMutable();
    for (KycLevelCondition value : values) {
        condition_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
   */
  private void clearCondition() {
    condition_ = emptyIntList();
  }

    public static final int FIATCONDITION_FIELD_NUMBER = 3;
    private Internal.IntList fiatCondition_;
    private static final Internal.ListAdapter.Converter<
            Integer, KycLevelCondition> fiatCondition_converter_ =
            new Internal.ListAdapter.Converter<
                    Integer, KycLevelCondition>() {
                @Override
                public KycLevelCondition convert(Integer from) {
                    KycLevelCondition result = KycLevelCondition.forNumber(from);
                    return result == null ? KycLevelCondition.baseStatus : result;
                }
            };
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
     * @return A list containing the fiatCondition.
     */
    @Override
    public List<KycLevelCondition> getFiatConditionList() {
        return new Internal.ListAdapter<
                Integer, KycLevelCondition>(fiatCondition_, fiatCondition_converter_);
    }
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
     * @return The count of fiatCondition.
     */
    @Override
    public int getFiatConditionCount() {
        return fiatCondition_.size();
    }
    /**
     * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
     * @param index The index of the element to return.
     * @return The fiatCondition at the given index.
     */
    @Override
    public KycLevelCondition getFiatCondition(int index) {
        return fiatCondition_converter_.convert(fiatCondition_.getInt(index));
    }
    private void ensureFiatConditionIsMutable() {
  	Internal.IntList tmp = fiatCondition_;
        if (!tmp.isModifiable()) {
  	       fiatCondition_ =
                    GeneratedMessageLite.mutableCopy(tmp);
  	 }
    }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
   * @param index The index to set the value at.
   * @param value The fiatCondition to set.
   */
  private void setFiatCondition(
      int index,
      KycLevelCondition value) {
    value.getClass();
      ensureFiatConditionIsMutable();
      fiatCondition_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
   * @param value The fiatCondition to add.
   */
  private void addFiatCondition(KycLevelCondition value) {
    value.getClass();
    ensureFiatConditionIsMutable();
      fiatCondition_.addInt(value.getNumber());
  }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
   * @param values The fiatCondition to add.
   */
  private void addAllFiatCondition(
      Iterable<? extends KycLevelCondition> values) {
    ensureFiatConditionIsMutable();
    for (KycLevelCondition value : values) {
        fiatCondition_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
   */
  private void clearFiatCondition() {
    fiatCondition_ = emptyIntList();
  }

    public static final int CONDITIONDESC_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<String> conditionDesc_;
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @return A list containing the conditionDesc.
     */
    @Override
    public List<String>
    getConditionDescList() {
        return conditionDesc_;
    }
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @return The count of conditionDesc.
     */
    @Override
    public int getConditionDescCount() {
        return conditionDesc_.size();
    }
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @param index The index of the element to return.
     * @return The conditionDesc at the given index.
     */
    @Override
    public String getConditionDesc(int index) {
        return conditionDesc_.get(index);
    }
    /**
     * <code>repeated string conditionDesc = 4;</code>
     * @param index The index of the element to return.
     * @return The bytes of the conditionDesc at the given index.
     */
    @Override
    public ByteString
    getConditionDescBytes(int index) {
        return ByteString.copyFromUtf8(
                conditionDesc_.get(index));
    }
    private void ensureConditionDescIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = conditionDesc_;
  	  if (!tmp.isModifiable()) {
            conditionDesc_ = GeneratedMessageLite.mutableCopy(tmp);
         }
    }
  /**
   * <code>repeated string conditionDesc = 4;</code>
   * @param index The index to set the value at.
   * @param value The conditionDesc to set.
   */
  private void setConditionDesc(
      int index,
      String value) {
    value.getClass();
  	  ensureConditionDescIsMutable();
      conditionDesc_.set(index, value);
  }
  /**
   * <code>repeated string conditionDesc = 4;</code>
   * @param value The conditionDesc to add.
   */
  private void addConditionDesc(
      String value) {
    value.getClass();
    ensureConditionDescIsMutable();
      conditionDesc_.add(value);
  }
  /**
   * <code>repeated string conditionDesc = 4;</code>
   * @param values The conditionDesc to add.
   */
  private void addAllConditionDesc(
      Iterable<String> values) {
    ensureConditionDescIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, conditionDesc_);
  }
  /**
   * <code>repeated string conditionDesc = 4;</code>
   */
  private void clearConditionDesc() {
    conditionDesc_ = GeneratedMessageLite.emptyProtobufList();
  }
  /**
   * <code>repeated string conditionDesc = 4;</code>
   * @param value The bytes of the conditionDesc to add.
   */
  private void addConditionDescBytes(
      ByteString value) {
        ensureConditionDescIsMutable();
      conditionDesc_.add(value.toStringUtf8());
  }

    public static final int LIMIT_FIELD_NUMBER = 5;
    private KycLevelLimitDetail limit_;
    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    @Override
    public boolean hasLimit() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    @Override
    public KycLevelLimitDetail getLimit() {
        return limit_ == null ? KycLevelLimitDetail.getDefaultInstance() : limit_;
    }
    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    private void setLimit(KycLevelLimitDetail value) {
        value.getClass();
        limit_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    private void clearLimit() {
        limit_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    /**
     * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
     */
    private void mergeLimit(KycLevelLimitDetail value) {
        value.getClass();
        if (limit_ != null &&
                limit_ != KycLevelLimitDetail.getDefaultInstance()) {
            limit_ =
                    KycLevelLimitDetail.newBuilder(limit_).mergeFrom(value).buildPartial();
        } else {
            limit_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static KycLevelTemplateDetail parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static KycLevelTemplateDetail parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KycLevelTemplateDetail parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static KycLevelTemplateDetail parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KycLevelTemplateDetail parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static KycLevelTemplateDetail parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KycLevelTemplateDetail parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static KycLevelTemplateDetail parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KycLevelTemplateDetail parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KycLevelTemplateDetail parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KycLevelTemplateDetail parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static KycLevelTemplateDetail parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static  Builder newBuilder(KycLevelTemplateDetail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    KycLevelTemplateDetail, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail)
            KycLevelTemplateDetailOrBuilder {
        // Construct using com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string levelName = 1;</code>
         * @return Whether the levelName field is set.
         */
        @Override
        public boolean hasLevelName() {
            return instance.hasLevelName();
        }
        /**
         * <code>optional string levelName = 1;</code>
         * @return The levelName.
         */
        @Override
        public String getLevelName() {
            return instance.getLevelName();
        }
        /**
         * <code>optional string levelName = 1;</code>
         * @return The bytes for levelName.
         */
        @Override
        public ByteString
        getLevelNameBytes() {
            return instance.getLevelNameBytes();
        }
        /**
         * <code>optional string levelName = 1;</code>
         * @param value The levelName to set.
         */
        public Builder setLevelName(
                String value) {
            copyOnWrite();
            instance.setLevelName(value);
            return this;
        }
        /**
         * <code>optional string levelName = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLevelName() {
            copyOnWrite();
            instance.clearLevelName();
            return this;
        }
        /**
         * <code>optional string levelName = 1;</code>
         * @param value The bytes for levelName to set.
         * @return This builder for chaining.
         */
        public Builder setLevelNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLevelNameBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @return A list containing the condition.
         */
        @Override
        public List<KycLevelCondition> getConditionList() {
            return instance.getConditionList();
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @return The count of condition.
         */
        @Override
        public int getConditionCount() {
            return instance.getConditionCount();
        }/**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @param index The index of the element to return.
         * @return The condition at the given index.
         */
        @Override
        public KycLevelCondition getCondition(int index) {
            return instance.getCondition(index);
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @param index The index to set the value at.
         * @param value The condition to set.
         * @return This builder for chaining.
         */
        public Builder setCondition(
                int index, KycLevelCondition value) {
            copyOnWrite();
            instance.setCondition(index, value);
            return this;
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @param value The condition to add.
         * @return This builder for chaining.
         */
        public Builder addCondition(KycLevelCondition value) {
            copyOnWrite();
            instance.addCondition(value);
            return this;
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @param values The condition to add.
         * @return This builder for chaining.
         */
        public Builder addAllCondition(
                Iterable<? extends KycLevelCondition> values) {
            copyOnWrite();
            instance.addAllCondition(values);
            return this;
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition condition = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCondition() {
            copyOnWrite();
            instance.clearCondition();
            return this;
        }

        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @return A list containing the fiatCondition.
         */
        @Override
        public List<KycLevelCondition> getFiatConditionList() {
            return instance.getFiatConditionList();
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @return The count of fiatCondition.
         */
        @Override
        public int getFiatConditionCount() {
            return instance.getFiatConditionCount();
        }/**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @param index The index of the element to return.
         * @return The fiatCondition at the given index.
         */
        @Override
        public KycLevelCondition getFiatCondition(int index) {
            return instance.getFiatCondition(index);
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @param index The index to set the value at.
         * @param value The fiatCondition to set.
         * @return This builder for chaining.
         */
        public Builder setFiatCondition(
                int index, KycLevelCondition value) {
            copyOnWrite();
            instance.setFiatCondition(index, value);
            return this;
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @param value The fiatCondition to add.
         * @return This builder for chaining.
         */
        public Builder addFiatCondition(KycLevelCondition value) {
            copyOnWrite();
            instance.addFiatCondition(value);
            return this;
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @param values The fiatCondition to add.
         * @return This builder for chaining.
         */
        public Builder addAllFiatCondition(
                Iterable<? extends KycLevelCondition> values) {
            copyOnWrite();
            instance.addAllFiatCondition(values);
            return this;
        }
        /**
         * <code>repeated .com.cloud.ws.messages.protobuf.com.market.KycLevelCondition fiatCondition = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearFiatCondition() {
            copyOnWrite();
            instance.clearFiatCondition();
            return this;
        }

        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @return A list containing the conditionDesc.
         */
        @Override
        public List<String>
        getConditionDescList() {
            return Collections.unmodifiableList(
                    instance.getConditionDescList());
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @return The count of conditionDesc.
         */
        @Override
        public int getConditionDescCount() {
            return instance.getConditionDescCount();        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @param index The index of the element to return.
         * @return The conditionDesc at the given index.
         */
        @Override
        public String getConditionDesc(int index) {
            return instance.getConditionDesc(index);
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @param index The index of the element to return.
         * @return The bytes of the conditionDesc at the given index.
         */
        @Override
        public ByteString
        getConditionDescBytes(int index) {
            return instance.getConditionDescBytes(index);
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @param index The index to set the value at.
         * @param value The conditionDesc to set.
         * @return This builder for chaining.
         */
        public Builder setConditionDesc(
                int index, String value) {
            copyOnWrite();
            instance.setConditionDesc(index, value);
            return this;
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @param value The conditionDesc to add.
         * @return This builder for chaining.
         */
        public Builder addConditionDesc(
                String value) {
            copyOnWrite();
            instance.addConditionDesc(value);
            return this;
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @param values The conditionDesc to add.
         * @return This builder for chaining.
         */
        public Builder addAllConditionDesc(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllConditionDesc(values);
            return this;
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearConditionDesc() {
            copyOnWrite();
            instance.clearConditionDesc();
            return this;
        }
        /**
         * <code>repeated string conditionDesc = 4;</code>
         * @param value The bytes of the conditionDesc to add.
         * @return This builder for chaining.
         */
        public Builder addConditionDescBytes(
                ByteString value) {
            copyOnWrite();
            instance.addConditionDescBytes(value);
            return this;
        }

        /**
         * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
         */
        @Override
        public boolean hasLimit() {
            return instance.hasLimit();
        }
        /**
         * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
         */
        @Override
        public KycLevelLimitDetail getLimit() {
            return instance.getLimit();
        }
        /**
         * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
         */
        public Builder setLimit(KycLevelLimitDetail value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
        }
        /**
         * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
         */
        public Builder setLimit(
                KycLevelLimitDetail.Builder builderForValue) {
            copyOnWrite();
            instance.setLimit(builderForValue.build());
            return this;
        }
        /**
         * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
         */
        public Builder mergeLimit(KycLevelLimitDetail value) {
            copyOnWrite();
            instance.mergeLimit(value);
            return this;
        }
        /**
         * <code>optional .com.cloud.ws.messages.protobuf.com.market.KycLevelLimitDetail limit = 5;</code>
         */
        public Builder clearLimit() {  copyOnWrite();
            instance.clearLimit();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KycLevelTemplateDetail();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "levelName_",
                        "condition_",
                        KycLevelCondition.internalGetVerifier(),
                        "fiatCondition_",
                        KycLevelCondition.internalGetVerifier(),
                        "conditionDesc_",
                        "limit_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u1008\u0000" +
                                "\u0002\u001e\u0003\u001e\u0004\u001a\u0005\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KycLevelTemplateDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (KycLevelTemplateDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<KycLevelTemplateDetail>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.cloud.ws.messages.protobuf.com.market.KycLevelTemplateDetail)
    private static final KycLevelTemplateDetail DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new KycLevelTemplateDetail();
        GeneratedMessageLite.registerDefaultInstance(
                KycLevelTemplateDetail.class, DEFAULT_INSTANCE);
    }

    public static KycLevelTemplateDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<KycLevelTemplateDetail> PARSER;

    public static Parser<KycLevelTemplateDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
