package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KycStatusReq extends
		GeneratedMessageLite<KycStatusReq, KycStatusReq.Builder> implements
		KycStatusReqOrBuilder {
	private KycStatusReq() {
	}

	private int bitField0_;
	public static final int REQTYPE_FIELD_NUMBER = 1;
	private int reqType_;

	@java.lang.Override
	public boolean hasReqType() {
		return ((bitField0_ & 0x00000001) != 0);
	}

	@java.lang.Override
	public KycStatusReqType getReqType() {
		KycStatusReqType result = KycStatusReqType.forNumber(reqType_);
		return result == null ? KycStatusReqType.V1 : result;
	}

	private void setReqType(KycStatusReqType value) {
		reqType_ = value.getNumber();
		bitField0_ |= 0x00000001;
	}

	private void clearReqType() {
		bitField0_ = (bitField0_ & ~0x00000001);
		reqType_ = 0;
	}

	public static KycStatusReq parseFrom(
			ByteBuffer data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static KycStatusReq parseFrom(
			ByteBuffer data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KycStatusReq parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static KycStatusReq parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KycStatusReq parseFrom(
			byte[] data)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static KycStatusReq parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static KycStatusReq parseFrom(
			InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static KycStatusReq parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static KycStatusReq parseDelimitedFrom(
			InputStream input)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static KycStatusReq parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static KycStatusReq parseFrom(
			CodedInputStream input)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static KycStatusReq parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return (Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(KycStatusReq prototype) {
		return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<KycStatusReq, Builder> implements
			KycStatusReqOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}


		@java.lang.Override
		public boolean hasReqType() {
			return instance.hasReqType();
		}
		@java.lang.Override
		public KycStatusReqType getReqType() {
			return instance.getReqType();
		}
		public Builder setReqType(KycStatusReqType value) {
			copyOnWrite();
			instance.setReqType(value);
			return this;
		}
		public Builder clearReqType() {
			copyOnWrite();
			instance.clearReqType();
			return this;
		}
	}
	@java.lang.Override
	public final Object dynamicMethod(
			GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
		case NEW_MUTABLE_INSTANCE: {
			return new KycStatusReq();
		}
		case NEW_BUILDER: {
			return new Builder();
		}
		case BUILD_MESSAGE_INFO: {
			Object[] objects = new Object[] {
					"bitField0_",
					"reqType_",
					KycStatusReqType.internalGetVerifier(),
			};
			// Encoded field layout read by the lite runtime's schema.
			String info =
					"\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000";
			return newMessageInfo(DEFAULT_INSTANCE, info, objects);
		}
		case GET_DEFAULT_INSTANCE: {
			return DEFAULT_INSTANCE;
		}
		case GET_PARSER: {
			Parser<KycStatusReq> parser = PARSER;
			if (parser == null) {
				synchronized (KycStatusReq.class) {
					parser = PARSER;
					if (parser == null) {
						parser =
								new GeneratedMessageLite.DefaultInstanceBasedParser<KycStatusReq>(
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


	private static final KycStatusReq DEFAULT_INSTANCE;
	static {
		KycStatusReq defaultInstance = new KycStatusReq();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(
				KycStatusReq.class, defaultInstance);
	}

	public static KycStatusReq getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private static volatile Parser<KycStatusReq> PARSER;

	public static Parser<KycStatusReq> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}
}
