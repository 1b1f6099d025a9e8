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

public final class KycLevelTemplateModel extends
		GeneratedMessageLite<KycLevelTemplateModel, KycLevelTemplateModel.Builder> implements
		KycLevelTemplateModelOrBuilder {
	private KycLevelTemplateModel() {
		levelDetail_ = emptyProtobufList();
	}

	private int bitField0_;
	public static final int TEMPLATENAME_FIELD_NUMBER = 1;
	private String templateName_ = "";

	@java.lang.Override
	public boolean hasTemplateName() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	@java.lang.Override
	public String getTemplateName() {
		return templateName_;
	}

	@java.lang.Override
	public ByteString getTemplateNameBytes() {
		return ByteString.copyFromUtf8(templateName_);
	}

	private void setTemplateName(
			String value) {
		value.getClass();
		bitField0_ |= 0x00000001;
		templateName_ = value;
	}

	private void clearTemplateName() {
		bitField0_ = (bitField0_ & ~0x00000001);
		templateName_ = getDefaultInstance().getTemplateName();
	}

	private void setTemplateNameBytes(
			ByteString value) {
		templateName_ = value.toStringUtf8();
		bitField0_ |= 0x00000001;
	}

	public static final int LEVELDETAIL_FIELD_NUMBER = 2;
	private Internal.ProtobufList<KycLevelTemplateDetail> levelDetail_;

	@java.lang.Override
	public List<KycLevelTemplateDetail> getLevelDetailList() {
		return levelDetail_;
	}

	public List<? extends KycLevelTemplateDetailOrBuilder>
	getLevelDetailOrBuilderList() {
		return levelDetail_;
	}

	@java.lang.Override
	public int getLevelDetailCount() {
		return levelDetail_.size();
	}

	@java.lang.Override
	public KycLevelTemplateDetail getLevelDetail(int index) {
		return levelDetail_.get(index);
	}

	public KycLevelTemplateDetailOrBuilder getLevelDetailOrBuilder(
			int index) {
		return levelDetail_.get(index);
	}

	private void ensureLevelDetailIsMutable() {
		Internal.ProtobufList<KycLevelTemplateDetail> tmp = levelDetail_;
		if (!tmp.isModifiable()) {
			levelDetail_ = GeneratedMessageLite.mutableCopy(tmp);
		}
	}

	private void setLevelDetail(
			int index, KycLevelTemplateDetail value) {
		value.getClass();
		ensureLevelDetailIsMutable();
		levelDetail_.set(index, value);
	}

	private void addLevelDetail(KycLevelTemplateDetail value) {
		value.getClass();
		ensureLevelDetailIsMutable();
		levelDetail_.add(value);
	}

	private void addLevelDetail(
			int index, KycLevelTemplateDetail value) {
		value.getClass();
		ensureLevelDetailIsMutable();
		levelDetail_.add(index, value);
	}

	private void addAllLevelDetail(
			Iterable<? extends KycLevelTemplateDetail> values) {
		ensureLevelDetailIsMutable();
		com.google.protobuf.AbstractMessageLite.addAll(values, levelDetail_);
	}

	private void clearLevelDetail() {
		levelDetail_ = emptyProtobufList();
	}

	private void removeLevelDetail(int index) {
		ensureLevelDetailIsMutable();
		levelDetail_.remove(index);
	}

	public static KycLevelTemplateModel parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static KycLevelTemplateModel parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KycLevelTemplateModel parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static KycLevelTemplateModel parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KycLevelTemplateModel parseFrom(
			byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static KycLevelTemplateModel parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KycLevelTemplateModel parseFrom(
			InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static KycLevelTemplateModel parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static KycLevelTemplateModel parseDelimitedFrom(
			InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static KycLevelTemplateModel parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static KycLevelTemplateModel parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static KycLevelTemplateModel parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(KycLevelTemplateModel prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<KycLevelTemplateModel, Builder> implements
			KycLevelTemplateModelOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}


		@java.lang.Override
		public boolean hasTemplateName() {
			return instance.hasTemplateName();
		}
		@java.lang.Override
		public String getTemplateName() {
			return instance.getTemplateName();
		}
		@java.lang.Override
		public ByteString getTemplateNameBytes() {
			return instance.getTemplateNameBytes();
		}
		public Builder setTemplateName(
				String value) {
			copyOnWrite();
			instance.setTemplateName(value);
			return this;
		}
		public Builder clearTemplateName() {
			copyOnWrite();
			instance.clearTemplateName();
			return this;
		}
		public Builder setTemplateNameBytes(
				ByteString value) {
			copyOnWrite();
			instance.setTemplateNameBytes(value);
			return this;
		}

		@java.lang.Override
		public List<KycLevelTemplateDetail> getLevelDetailList() {
			return Collections.unmodifiableList(
					instance.getLevelDetailList());
		}
		@java.lang.Override
		public int getLevelDetailCount() {
			return instance.getLevelDetailCount();
		}
		@java.lang.Override
		public KycLevelTemplateDetail getLevelDetail(int index) {
			return instance.getLevelDetail(index);
		}
		public Builder setLevelDetail(
				int index, KycLevelTemplateDetail value) {
			copyOnWrite();
			instance.setLevelDetail(index, value);
			return this;
		}
		public Builder setLevelDetail(
				int index, KycLevelTemplateDetail.Builder builderForValue) {
			copyOnWrite();
			instance.setLevelDetail(index,
					builderForValue.build());
			return this;
		}
		public Builder addLevelDetail(KycLevelTemplateDetail value) {
			copyOnWrite();
			instance.addLevelDetail(value);
			return this;
		}
		public Builder addLevelDetail(
				int index, KycLevelTemplateDetail value) {
			copyOnWrite();
			instance.addLevelDetail(index, value);
			return this;
		}
		public Builder addLevelDetail(
				KycLevelTemplateDetail.Builder builderForValue) {
			copyOnWrite();
			instance.addLevelDetail(builderForValue.build());
			return this;
		}
		public Builder addLevelDetail(
				int index, KycLevelTemplateDetail.Builder builderForValue) {
			copyOnWrite();
			instance.addLevelDetail(index, builderForValue.build());
			return this;
		}
		public Builder addAllLevelDetail(
				Iterable<? extends KycLevelTemplateDetail> values) {
			copyOnWrite();
			instance.addAllLevelDetail(values);
			return this;
		}
		public Builder clearLevelDetail() {
			copyOnWrite();
			instance.clearLevelDetail();
			return this;
		}
		public Builder removeLevelDetail(int index) {
			copyOnWrite();
			instance.removeLevelDetail(index);
			return this;
		}
	}
	@java.lang.Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new KycLevelTemplateModel();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] {
					"bitField0_",
					"templateName_",
					"levelDetail_",
					KycLevelTemplateDetail.class,
			};
			// Encoded field layout read by the lite runtime's schema.
			String info =
					"\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000" +
							"\u0002\u001b";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<KycLevelTemplateModel> parser = PARSER;
			if (parser == null) {
				synchronized (KycLevelTemplateModel.class) {
					parser = PARSER;
					if (parser == null) {
						parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser<KycLevelTemplateModel>(
										DEFAULT_INSTANCE);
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


	private static final KycLevelTemplateModel DEFAULT_INSTANCE;
	static {
		KycLevelTemplateModel defaultInstance = new KycLevelTemplateModel();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				KycLevelTemplateModel.class, defaultInstance);
	}

	public static KycLevelTemplateModel getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<KycLevelTemplateModel> PARSER;

	public static Parser<KycLevelTemplateModel> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
