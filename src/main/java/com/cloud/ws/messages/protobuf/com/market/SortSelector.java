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

public final class SortSelector extends GeneratedMessageLite<SortSelector, SortSelector.Builder>
		implements SortSelectorOrBuilder {
	public static final int ASSETCODE_FIELD_NUMBER = 1;
	public static final int ASSETNAME_FIELD_NUMBER = 2;
	public static final int CHECKOUTCOUNTRYSUPPORT_FIELD_NUMBER = 5;
	public static final int EXPIRETIME_FIELD_NUMBER = 6;
	public static final int LOGOURL_FIELD_NUMBER = 3;
	private static volatile Parser<SortSelector> PARSER;
	public static final int SIZE_FIELD_NUMBER = 4;
	private static final SortSelector defaultInstance;
	private int bitField0_;
	private boolean checkoutCountrySupport_;
	private int expireTime_;
	private byte memoizedIsInitialized;
	private String assetCode_ = "";
	private String assetName_ = "";
	private String logoUrl_ = "";
	private String size_ = "";

	public static Builder newBuilder() {
		return (Builder) defaultInstance.createBuilder();
	}

	public static SortSelector parseDelimitedFrom(InputStream paramInputStream) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, paramInputStream);
	}

	public static SortSelector parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramByteBuffer);
	}

	public static Builder newBuilder(SortSelector paramSortSelector) {
		return (Builder) defaultInstance.createBuilder(paramSortSelector);
	}

	public static SortSelector parseDelimitedFrom(InputStream paramInputStream,
			ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, paramInputStream,
				paramExtensionRegistryLite);
	}

	public static SortSelector parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramByteBuffer, paramExtensionRegistryLite);
	}

	public static SortSelector parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramByteString);
	}

	public static SortSelector parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramByteString, paramExtensionRegistryLite);
	}

	public static SortSelector parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramArrayOfByte);
	}

	public static SortSelector parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
			throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramArrayOfByte, paramExtensionRegistryLite);
	}

	public static SortSelector parseFrom(InputStream paramInputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramInputStream);
	}

	public static SortSelector parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
			throws IOException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramInputStream, paramExtensionRegistryLite);
	}

	public static SortSelector parseFrom(CodedInputStream paramCodedInputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramCodedInputStream);
	}

	public static SortSelector parseFrom(CodedInputStream paramCodedInputStream,
			ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
		return GeneratedMessageLite.parseFrom(defaultInstance, paramCodedInputStream,
				paramExtensionRegistryLite);
	}

	static {
		SortSelector localSortSelector = new SortSelector();
		defaultInstance = localSortSelector;
		GeneratedMessageLite.registerDefaultInstance(SortSelector.class, localSortSelector);
	}

	private SortSelector() {
		this.memoizedIsInitialized = 2;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1,
			Object paramObject2) {
		switch (paramMethodToInvoke) {
			case NEW_MUTABLE_INSTANCE:
				return new SortSelector();
			case NEW_BUILDER:
				return new Builder(0);
			case BUILD_MESSAGE_INFO: {
				Object[] objects = { "bitField0_", "assetCode_", "assetName_", "logoUrl_", "size_",
						"checkoutCountrySupport_", "expireTime_" };
				return GeneratedMessageLite.newMessageInfo(defaultInstance,
						"\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0002\u0001\u1508\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1504\u0005",
						objects);
			}
			case GET_DEFAULT_INSTANCE:
				return defaultInstance;
			case GET_PARSER: {
				// double-checked lazy creation of the shared parser
				Parser<SortSelector> parser = PARSER;
				if (parser == null) {
					synchronized (SortSelector.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED:
				return this.memoizedIsInitialized;
			case SET_MEMOIZED_IS_INITIALIZED:
				this.memoizedIsInitialized = (byte) (paramObject1 != null ? 1 : 0);
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static SortSelector getDefaultInstance() {
		return defaultInstance;
	}

	public static Parser<SortSelector> parser() {
		return defaultInstance.getParserForType();
	}

	@Override
	public boolean hasAssetCode() {
		return (1 & this.bitField0_) != 0;
	}

	@Override
	public String getAssetCode() {
		return this.assetCode_;
	}

	@Override
	public ByteString getAssetCodeBytes() {
		return ByteString.copyFromUtf8(this.assetCode_);
	}

	private void setAssetCode(String assetCode) {
		assetCode.getClass();
		this.bitField0_ = (0x1 | this.bitField0_);
		this.assetCode_ = assetCode;
	}

	private void setAssetCodeBytes(ByteString assetCode) {
		this.assetCode_ = assetCode.toStringUtf8();
		this.bitField0_ = (0x1 | this.bitField0_);
	}

	private void clearAssetCode() {
		this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
		this.assetCode_ = getDefaultInstance().getAssetCode();
	}

	@Override
	public boolean hasAssetName() {
		return (0x2 & this.bitField0_) != 0;
	}

	@Override
	public String getAssetName() {
		return this.assetName_;
	}

	@Override
	public ByteString getAssetNameBytes() {
		return ByteString.copyFromUtf8(this.assetName_);
	}

	private void setAssetName(String name) {
		name.getClass();
		this.bitField0_ = (0x2 | this.bitField0_);
		this.assetName_ = name;
	}

	private void setAssetNameBytes(ByteString name) {
		this.assetName_ = name.toStringUtf8();
		this.bitField0_ = (0x2 | this.bitField0_);
	}

	private void clearAssetName() {
		this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
		this.assetName_ = getDefaultInstance().getAssetName();
	}

	@Override
	public boolean hasLogoUrl() {
		return (0x4 & this.bitField0_) != 0;
	}

	@Override
	public String getLogoUrl() {
		return this.logoUrl_;
	}

	@Override
	public ByteString getLogoUrlBytes() {
		return ByteString.copyFromUtf8(this.logoUrl_);
	}

	private void setLogoUrl(String logoUrl) {
		logoUrl.getClass();
		this.bitField0_ = (0x4 | this.bitField0_);
		this.logoUrl_ = logoUrl;
	}

	private void setLogoUrlBytes(ByteString logoUrl) {
		this.logoUrl_ = logoUrl.toStringUtf8();
		this.bitField0_ = (0x4 | this.bitField0_);
	}

	private void clearLogoUrl() {
		this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
		this.logoUrl_ = getDefaultInstance().getLogoUrl();
	}

	@Override
	public boolean hasSize() {
		return (0x8 & this.bitField0_) != 0;
	}

	@Override
	public String getSize() {
		return this.size_;
	}

	@Override
	public ByteString getSizeBytes() {
		return ByteString.copyFromUtf8(this.size_);
	}

	private void setSize(String size) {
		size.getClass();
		this.bitField0_ = (0x8 | this.bitField0_);
		this.size_ = size;
	}

	private void setSizeBytes(ByteString size) {
		this.size_ = size.toStringUtf8();
		this.bitField0_ = (0x8 | this.bitField0_);
	}

	private void clearSize() {
		this.bitField0_ = (0xFFFFFFF7 & this.bitField0_);
		this.size_ = getDefaultInstance().getSize();
	}

	@Override
	public boolean hasCheckoutCountrySupport() {
		return (0x10 & this.bitField0_) != 0;
	}

	@Override
	public boolean getCheckoutCountrySupport() {
		return this.checkoutCountrySupport_;
	}

	private void setCheckoutCountrySupport(boolean support) {
		this.bitField0_ = (0x10 | this.bitField0_);
		this.checkoutCountrySupport_ = support;
	}

	private void clearCheckoutCountrySupport() {
		this.bitField0_ = (0xFFFFFFEF & this.bitField0_);
		this.checkoutCountrySupport_ = false;
	}

	@Override
	public boolean hasExpireTime() {
		return (0x20 & this.bitField0_) != 0;
	}

	@Override
	public int getExpireTime() {
		return this.expireTime_;
	}

	private void setExpireTime(int time) {
		this.bitField0_ = (0x20 | this.bitField0_);
		this.expireTime_ = time;
	}

	private void clearExpireTime() {
		this.bitField0_ = (0xFFFFFFDF & this.bitField0_);
		this.expireTime_ = 0;
	}

	public static SortSelector defaultInstance() {
		return defaultInstance;
	}

	public static void setAssetCode5(SortSelector paramSortSelector, String paramString) {
		paramSortSelector.setAssetCode(paramString);
	}
	public static void setAssetCodeBytes5(SortSelector paramSortSelector, ByteString paramByteString) {
		paramSortSelector.setAssetCodeBytes(paramByteString);
	}
	public static void clearAssetCode5(SortSelector paramSortSelector) {
		paramSortSelector.clearAssetCode();
	}
	public static void setAssetName4(SortSelector paramSortSelector, String paramString) {
		paramSortSelector.setAssetName(paramString);
	}
	public static void setAssetNameBytes4(SortSelector paramSortSelector, ByteString paramByteString) {
		paramSortSelector.setAssetNameBytes(paramByteString);
	}
	public static void clearAssetName4(SortSelector paramSortSelector) {
		paramSortSelector.clearAssetName();
	}
	public static void setLogoUrl4(SortSelector paramSortSelector, String paramString) {
		paramSortSelector.setLogoUrl(paramString);
	}
	public static void setLogoUrlBytes4(SortSelector paramSortSelector, ByteString paramByteString) {
		paramSortSelector.setLogoUrlBytes(paramByteString);
	}
	public static void clearLogoUrl4(SortSelector paramSortSelector) {
		paramSortSelector.clearLogoUrl();
	}
	public static void setSize4(SortSelector paramSortSelector, String paramString) {
		paramSortSelector.setSize(paramString);
	}
	public static void setSizeBytes4(SortSelector paramSortSelector, ByteString paramByteString) {
		paramSortSelector.setSizeBytes(paramByteString);
	}
	public static void clearSize4(SortSelector paramSortSelector) {
		paramSortSelector.clearSize();
	}
	public static void setCheckoutCountrySupport3(SortSelector paramSortSelector, boolean paramBoolean) {
		paramSortSelector.setCheckoutCountrySupport(paramBoolean);
	}
	public static void clearCheckoutCountrySupport3(SortSelector paramSortSelector) {
		paramSortSelector.clearCheckoutCountrySupport();
	}
	public static void setExpireTime4(int paramInt, SortSelector paramSortSelector) {
		paramSortSelector.setExpireTime(paramInt);
	}
	public static void clearExpireTime4(SortSelector paramSortSelector) {
		paramSortSelector.clearExpireTime();
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SortSelector, Builder>
			implements SortSelectorOrBuilder {
		public Builder(int i) {
			this();
		}

		private Builder() {
			super(SortSelector.defaultInstance());
		}

		@Override
		public boolean hasAssetCode() {
			return this.instance.hasAssetCode();
		}

		@Override
		public String getAssetCode() {
			return this.instance.getAssetCode();
		}

		@Override
		public ByteString getAssetCodeBytes() {
			return this.instance.getAssetCodeBytes();
		}

		public Builder setAssetCode(String assetCode) {
			copyOnWrite();
			SortSelector.setAssetCode5(this.instance, assetCode);
			return this;
		}

		public Builder setAssetCodeBytes(ByteString assetCode) {
			copyOnWrite();
			SortSelector.setAssetCodeBytes5(this.instance, assetCode);
			return this;
		}

		public Builder clearAssetCode() {
			copyOnWrite();
			SortSelector.clearAssetCode5(this.instance);
			return this;
		}

		@Override
		public boolean hasAssetName() {
			return this.instance.hasAssetName();
		}

		@Override
		public String getAssetName() {
			return this.instance.getAssetName();
		}

		@Override
		public ByteString getAssetNameBytes() {
			return this.instance.getAssetNameBytes();
		}

		public Builder setAssetName(String assetName) {
			copyOnWrite();
			SortSelector.setAssetName4(this.instance, assetName);
			return this;
		}

		public Builder setAssetNameBytes(ByteString assetNameBytes) {
			copyOnWrite();
			SortSelector.setAssetNameBytes4(this.instance, assetNameBytes);
			return this;
		}

		public Builder clearAssetName() {
			copyOnWrite();
			SortSelector.clearAssetName4(this.instance);
			return this;
		}

		@Override
		public boolean hasLogoUrl() {
			return this.instance.hasLogoUrl();
		}

		@Override
		public String getLogoUrl() {
			return this.instance.getLogoUrl();
		}

		@Override
		public ByteString getLogoUrlBytes() {
			return this.instance.getLogoUrlBytes();
		}

		public Builder setLogoUrl(String logoUrl) {
			copyOnWrite();
			SortSelector.setLogoUrl4(this.instance, logoUrl);
			return this;
		}

		public Builder setLogoUrlBytes(ByteString logoUrl) {
			copyOnWrite();
			SortSelector.setLogoUrlBytes4(this.instance, logoUrl);
			return this;
		}

		public Builder clearLogoUrl() {
			copyOnWrite();
			SortSelector.clearLogoUrl4(this.instance);
			return this;
		}

		@Override
		public boolean hasSize() {
			return this.instance.hasSize();
		}

		@Override
		public String getSize() {
			return this.instance.getSize();
		}

		@Override
		public ByteString getSizeBytes() {
			return this.instance.getSizeBytes();
		}

		public Builder setSize(String size) {
			copyOnWrite();
			SortSelector.setSize4(this.instance, size);
			return this;
		}

		public Builder setSizeBytes(ByteString sizeBytes) {
			copyOnWrite();
			SortSelector.setSizeBytes4(this.instance, sizeBytes);
			return this;
		}

		public Builder clearSize() {
			copyOnWrite();
			SortSelector.clearSize4(this.instance);
			return this;
		}

		@Override
		public boolean hasCheckoutCountrySupport() {
			return this.instance.hasCheckoutCountrySupport();
		}

		@Override
		public boolean getCheckoutCountrySupport() {
			return this.instance.getCheckoutCountrySupport();
		}

		public Builder setCheckoutCountrySupport(boolean checkoutCountrySupport) {
			copyOnWrite();
			SortSelector.setCheckoutCountrySupport3(this.instance, checkoutCountrySupport);
			return this;
		}

		public Builder clearCheckoutCountrySupport() {
			copyOnWrite();
			SortSelector.clearCheckoutCountrySupport3(this.instance);
			return this;
		}

		@Override
		public boolean hasExpireTime() {
			return this.instance.hasExpireTime();
		}

		@Override
		public int getExpireTime() {
			return this.instance.getExpireTime();
		}

		public Builder setExpireTime(int expireTime) {
			copyOnWrite();
			SortSelector.setExpireTime4(expireTime, this.instance);
			return this;
		}

		public Builder clearExpireTime() {
			copyOnWrite();
			SortSelector.clearExpireTime4(this.instance);
			return this;
		}
	}
}
