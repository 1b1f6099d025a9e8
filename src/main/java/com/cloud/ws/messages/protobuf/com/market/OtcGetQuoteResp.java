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

public final class OtcGetQuoteResp extends
GeneratedMessageLite<OtcGetQuoteResp, OtcGetQuoteResp.Builder> implements
OtcGetQuoteRespOrBuilder {
private static final OtcGetQuoteResp DEFAULT_INSTANCE = new OtcGetQuoteResp();
private static volatile Parser<OtcGetQuoteResp> PARSER = null;
private int bitField0_;
public static final int EXPIRETIMESTAMP_FIELD_NUMBER = 5;
private long expireTimestamp_;
public static final int EXPIRETIME_FIELD_NUMBER = 4;
private int expireTime_;
public static final int FROMCOINAMOUNT_FIELD_NUMBER = 7;
private String fromCoinAmount_;
public static final int FROMCOINASSET_FIELD_NUMBER = 10;
private String fromCoinAsset_;
public static final int FROMCOIN_FIELD_NUMBER = 6;
private String fromCoin_;
public static final int INVERSEPRICE_FIELD_NUMBER = 3;
private String inversePrice_;
public static final int MESSAGE_FIELD_NUMBER = 11;
private String message_;
public static final int QUOTEID_FIELD_NUMBER = 1;
private String quoteId_;
public static final int QUOTEPRICE_FIELD_NUMBER = 2;
private String quotePrice_;
public static final int TOCOINAMOUNT_FIELD_NUMBER = 9;
private String toCoinAmount_;
public static final int TOCOIN_FIELD_NUMBER = 8;
private String toCoin_;

static {
GeneratedMessageLite.registerDefaultInstance(OtcGetQuoteResp.class, DEFAULT_INSTANCE);
}

public static OtcGetQuoteResp parseDelimitedFrom(InputStream stream) throws IOException {
return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
}

public static OtcGetQuoteResp parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
}

public static Builder newBuilder(OtcGetQuoteResp prototype) {
return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
}

public static OtcGetQuoteResp parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
}

public static OtcGetQuoteResp parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
}

public static OtcGetQuoteResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static OtcGetQuoteResp parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
}

public static OtcGetQuoteResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static OtcGetQuoteResp parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
}

public static OtcGetQuoteResp parseFrom(InputStream stream) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
}

public static OtcGetQuoteResp parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
}

public static OtcGetQuoteResp parseFrom(CodedInputStream input) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}

public static OtcGetQuoteResp parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
}

public static Parser<OtcGetQuoteResp> parser() {
return DEFAULT_INSTANCE.getParserForType();
}

// Static accessors through which the Builder mutates its instance.
public static void assignQuoteId(OtcGetQuoteResp option, String param0) {
option.setQuoteId(param0);
}

public static void assignQuoteIdBytes(OtcGetQuoteResp option, ByteString param0) {
option.setQuoteIdBytes(param0);
}

public static void assignQuotePrice(OtcGetQuoteResp option, String param0) {
option.setQuotePrice(param0);
}

public static void assignQuotePriceBytes(OtcGetQuoteResp option, ByteString param0) {
option.setQuotePriceBytes(param0);
}

public static void assignInversePrice(OtcGetQuoteResp option, String param0) {
option.setInversePrice(param0);
}

public static void assignInversePriceBytes(OtcGetQuoteResp option, ByteString param0) {
option.setInversePriceBytes(param0);
}

public static void assignExpireTime(OtcGetQuoteResp option, int param0) {
option.setExpireTime(param0);
}

public static OtcGetQuoteResp defaultInstanceRef() {
return DEFAULT_INSTANCE;
}

public static void resetExpireTime(OtcGetQuoteResp option) {
option.clearExpireTime();
}

public static void resetExpireTimestamp(OtcGetQuoteResp option) {
option.clearExpireTimestamp();
}

public static void resetFromCoin(OtcGetQuoteResp option) {
option.clearFromCoin();
}

public static void resetQuoteId(OtcGetQuoteResp option) {
option.clearQuoteId();
}

public static void resetQuotePrice(OtcGetQuoteResp option) {
option.clearQuotePrice();
}

public static Builder newBuilder() {
Builder builder = (Builder) DEFAULT_INSTANCE.createBuilder();
return builder;
}

@Override
public int getExpireTime() {
return expireTime_;
}

private void clearExpireTime() {
bitField0_ = (bitField0_ & ~0x00000008);
expireTime_ = 0;
}

private void setExpireTime(int value) {
bitField0_ |= 0x00000008;
expireTime_ = value;
}

public static void assignExpireTimestamp(OtcGetQuoteResp option, long param0) {
option.setExpireTimestamp(param0);
}

@Override
public long getExpireTimestamp() {
return expireTimestamp_;
}

private void clearExpireTimestamp() {
bitField0_ = (bitField0_ & ~0x00000010);
expireTimestamp_ = 0L;
}

private void setExpireTimestamp(long value) {
bitField0_ |= 0x00000010;
expireTimestamp_ = value;
}

@Override
public String getFromCoin() {
return fromCoin_;
}

@Override
public ByteString getFromCoinBytes() {
return ByteString.copyFromUtf8(fromCoin_);
}

public static void assignFromCoin(OtcGetQuoteResp option, String param0) {
option.setFromCoin(param0);
}

public static void assignFromCoinBytes(OtcGetQuoteResp option, ByteString param0) {
option.setFromCoinBytes(param0);
}

public static void resetFromCoinAmount(OtcGetQuoteResp option) {
option.clearFromCoinAmount();
}

@Override
public String getToCoinAmount() {
return toCoinAmount_;
}

@Override
public ByteString getToCoinAmountBytes() {
return ByteString.copyFromUtf8(toCoinAmount_);
}

private void clearToCoinAmount() {
bitField0_ = (bitField0_ & ~0x00000100);
toCoinAmount_ = getDefaultInstance().getToCoinAmount();
}

private void setToCoinAmount(String value) {
value.getClass();
bitField0_ |= 0x00000100;
toCoinAmount_ = value;
}

private void setToCoinAmountBytes(ByteString value) {
toCoinAmount_ = value.toStringUtf8();
bitField0_ |= 0x00000100;
}

public static void assignToCoinAmount(OtcGetQuoteResp option, String param0) {
option.setToCoinAmount(param0);
}

public static void assignToCoinAmountBytes(OtcGetQuoteResp option, ByteString param0) {
option.setToCoinAmountBytes(param0);
}

public static void resetFromCoinAsset(OtcGetQuoteResp option) {
option.clearFromCoinAsset();
}

@Override
public ByteString getMessageBytes() {
return ByteString.copyFromUtf8(message_);
}

private void setMessageBytes(ByteString value) {
message_ = value.toStringUtf8();
bitField0_ |= 0x00000400;
}

public static void assignMessage(OtcGetQuoteResp option, String param0) {
option.setMessage(param0);
}

public static void assignMessageBytes(OtcGetQuoteResp option, ByteString param0) {
option.setMessageBytes(param0);
}

@Override
public String getQuoteId() {
return quoteId_;
}

@Override
public ByteString getQuoteIdBytes() {
return ByteString.copyFromUtf8(quoteId_);
}

private void clearQuoteId() {
bitField0_ = (bitField0_ & ~0x00000001);
quoteId_ = getDefaultInstance().getQuoteId();
}

private void setQuoteId(String value) {
value.getClass();
bitField0_ |= 0x00000001;
quoteId_ = value;
}

private void setQuoteIdBytes(ByteString value) {
quoteId_ = value.toStringUtf8();
bitField0_ |= 0x00000001;
}

@Override
public String getQuotePrice() {
return quotePrice_;
}

@Override
public ByteString getQuotePriceBytes() {
return ByteString.copyFromUtf8(quotePrice_);
}

private void clearQuotePrice() {
bitField0_ = (bitField0_ & ~0x00000002);
quotePrice_ = getDefaultInstance().getQuotePrice();
}

private void setQuotePrice(String value) {
value.getClass();
bitField0_ |= 0x00000002;
quotePrice_ = value;
}

private void setQuotePriceBytes(ByteString value) {
quotePrice_ = value.toStringUtf8();
bitField0_ |= 0x00000002;
}

@Override
public String getInversePrice() {
return inversePrice_;
}

public static void assignToCoin(OtcGetQuoteResp option, String param0) {
option.setToCoin(param0);
}

public static void assignToCoinBytes(OtcGetQuoteResp option, ByteString param0) {
option.setToCoinBytes(param0);
}

private void clearToCoin() {
bitField0_ = (bitField0_ & ~0x00000080);
toCoin_ = getDefaultInstance().getToCoin();
}

@Override
public String getMessage() {
return message_;
}

private void setMessage(String value) {
value.getClass();
bitField0_ |= 0x00000400;
message_ = value;
}

private void clearMessage() {
bitField0_ = (bitField0_ & ~0x00000400);
message_ = getDefaultInstance().getMessage();
}

@Override
public ByteString getInversePriceBytes() {
return ByteString.copyFromUtf8(inversePrice_);
}

private void clearInversePrice() {
bitField0_ = (bitField0_ & ~0x00000004);
inversePrice_ = getDefaultInstance().getInversePrice();
}

private void setInversePrice(String value) {
value.getClass();
bitField0_ |= 0x00000004;
inversePrice_ = value;
}

private void setInversePriceBytes(ByteString value) {
inversePrice_ = value.toStringUtf8();
bitField0_ |= 0x00000004;
}

private void setFromCoinBytes(ByteString value) {
fromCoin_ = value.toStringUtf8();
bitField0_ |= 0x00000020;
}

private void clearFromCoin() {
bitField0_ = (bitField0_ & ~0x00000020);
fromCoin_ = getDefaultInstance().getFromCoin();
}

private void setFromCoin(String value) {
value.getClass();
bitField0_ |= 0x00000020;
fromCoin_ = value;
}

public static void resetToCoinAmount(OtcGetQuoteResp option) {
option.clearToCoinAmount();
}

@Override
public String getFromCoinAmount() {
return fromCoinAmount_;
}

@Override
public ByteString getFromCoinAmountBytes() {
return ByteString.copyFromUtf8(fromCoinAmount_);
}

private void clearFromCoinAmount() {
bitField0_ = (bitField0_ & ~0x00000040);
fromCoinAmount_ = getDefaultInstance().getFromCoinAmount();
}

private void setFromCoinAmount(String value) {
value.getClass();
bitField0_ |= 0x00000040;
fromCoinAmount_ = value;
}

private void setFromCoinAmountBytes(ByteString value) {
fromCoinAmount_ = value.toStringUtf8();
bitField0_ |= 0x00000040;
}

public static void assignFromCoinAmount(OtcGetQuoteResp option, String param0) {
option.setFromCoinAmount(param0);
}

public static void assignFromCoinAmountBytes(OtcGetQuoteResp option, ByteString param0) {
option.setFromCoinAmountBytes(param0);
}

public static void resetToCoin(OtcGetQuoteResp option) {
option.clearToCoin();
}

@Override
public String getToCoin() {
return toCoin_;
}

@Override
public ByteString getToCoinBytes() {
return ByteString.copyFromUtf8(toCoin_);
}

@Override
public String getFromCoinAsset() {
return fromCoinAsset_;
}

@Override
public ByteString getFromCoinAssetBytes() {
return ByteString.copyFromUtf8(fromCoinAsset_);
}

private void clearFromCoinAsset() {
bitField0_ = (bitField0_ & ~0x00000200);
fromCoinAsset_ = getDefaultInstance().getFromCoinAsset();
}

private void setFromCoinAsset(String value) {
value.getClass();
bitField0_ |= 0x00000200;
fromCoinAsset_ = value;
}

private void setFromCoinAssetBytes(ByteString value) {
fromCoinAsset_ = value.toStringUtf8();
bitField0_ |= 0x00000200;
}

public static void assignFromCoinAsset(OtcGetQuoteResp option, String param0) {
option.setFromCoinAsset(param0);
}

public static void assignFromCoinAssetBytes(OtcGetQuoteResp option, ByteString param0) {
option.setFromCoinAssetBytes(param0);
}

public static void resetMessage(OtcGetQuoteResp option) {
option.clearMessage();
}

private void setToCoinBytes(ByteString value) {
toCoin_ = value.toStringUtf8();
bitField0_ |= 0x00000080;
}

private void setToCoin(String value) {
value.getClass();
bitField0_ |= 0x00000080;
toCoin_ = value;
}

public static OtcGetQuoteResp getDefaultInstance() {
return DEFAULT_INSTANCE;
}

@Override
public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
switch (method) {
case NEW_MUTABLE_INSTANCE:
return new OtcGetQuoteResp();
case NEW_BUILDER:
return new Builder(0);
case BUILD_MESSAGE_INFO: {
Object[] objects = {"bitField0_", "quoteId_", "quotePrice_", "inversePrice_", "expireTime_",
"expireTimestamp_", "fromCoin_", "fromCoinAmount_", "toCoin_", "toCoinAmount_",
"fromCoinAsset_", "message_"};
// Encoded field layout consumed by the protobuf-lite runtime.
return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
"\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n",
objects);
}
case GET_DEFAULT_INSTANCE:
return DEFAULT_INSTANCE;
case GET_PARSER: {
Parser<OtcGetQuoteResp> parser = PARSER;
if (parser == null) {
Parser<OtcGetQuoteResp> created;
synchronized (OtcGetQuoteResp.class) {
created = PARSER;
if (created == null) {
created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
PARSER = created;
}
}
return created;
}
return parser;
}
case GET_MEMOIZED_IS_INITIALIZED:
return (byte) 1;
case SET_MEMOIZED_IS_INITIALIZED:
return null;
default:
throw new UnsupportedOperationException();
}
}

public static final class Builder extends
GeneratedMessageLite.Builder<OtcGetQuoteResp, Builder> implements OtcGetQuoteRespOrBuilder {
public Builder(int i) {
this();
}

private Builder() {
super(OtcGetQuoteResp.defaultInstanceRef());
}

@Override
public
String
getFromCoin() {
return instance.getFromCoin();
}

@Override
public
ByteString
getInversePriceBytes() {
return instance.getInversePriceBytes();
}

public Builder clearFromCoin() {
copyOnWrite();
resetFromCoin(instance);
return this;
}

public Builder clearFromCoinAmount() {
copyOnWrite();
resetFromCoinAmount(instance);
return this;
}

public Builder clearExpireTime() {
copyOnWrite();
resetExpireTime(instance);
return this;
}

public Builder clearToCoin() {
copyOnWrite();
resetToCoin(instance);
return this;
}

@Override
public
String
getFromCoinAmount() {
return instance.getFromCoinAmount();
}

public Builder clearToCoinAmount() {
copyOnWrite();
resetToCoinAmount(instance);
return this;
}

@Override
public boolean hasInversePrice() {
return instance.hasInversePrice();
}

@Override
public boolean hasFromCoinAmount() {
return instance.hasFromCoinAmount();
}

@Override
public
long
getExpireTimestamp() {
return instance.getExpireTimestamp();
}

public Builder clearExpireTimestamp() {
copyOnWrite();
resetExpireTimestamp(instance);
return this;
}

@Override
public
int
getExpireTime() {
return instance.getExpireTime();
}

@Override
public
String
getQuotePrice() {
return instance.getQuotePrice();
}

@Override
public
ByteString
getFromCoinAmountBytes() {
return instance.getFromCoinAmountBytes();
}

@Override
public
ByteString
getFromCoinBytes() {
return instance.getFromCoinBytes();
}

public Builder clearInversePrice() {
copyOnWrite();
resetInversePrice(instance);
return this;
}

public Builder clearQuoteId() {
copyOnWrite();
resetQuoteId(instance);
return this;
}

public Builder clearFromCoinAsset() {
copyOnWrite();
resetFromCoinAsset(instance);
return this;
}

public Builder setToCoinAmountBytes(ByteString value) {
copyOnWrite();
assignToCoinAmountBytes(instance, value);
return this;
}

@Override
public
boolean
hasToCoinAmount() {
return instance.hasToCoinAmount();
}

public Builder setInversePriceBytes(ByteString value) {
copyOnWrite();
assignInversePriceBytes(instance, value);
return this;
}

@Override
public
String
getToCoinAmount() {
return instance.getToCoinAmount();
}

public Builder setQuoteIdBytes(ByteString value) {
copyOnWrite();
assignQuoteIdBytes(instance, value);
return this;
}

public Builder setInversePrice(String value) {
copyOnWrite();
assignInversePrice(instance, value);
return this;
}

public Builder clearMessage() {
copyOnWrite();
resetMessage(instance);
return this;
}

public Builder clearQuotePrice() {
copyOnWrite();
resetQuotePrice(instance);
return this;
}

public Builder setToCoinAmount(String value) {
copyOnWrite();
assignToCoinAmount(instance, value);
return this;
}

@Override
public
boolean
hasExpireTimestamp() {
return instance.hasExpireTimestamp();
}

public Builder setMessage(String value) {
copyOnWrite();
assignMessage(instance, value);
return this;
}

@Override
public
ByteString
getToCoinAmountBytes() {
return instance.getToCoinAmountBytes();
}

public Builder setQuotePrice(String value) {
copyOnWrite();
assignQuotePrice(instance, value);
return this;
}

public Builder setFromCoinAsset(String value) {
copyOnWrite();
assignFromCoinAsset(instance, value);
return this;
}

public Builder setExpireTime(int expireTime) {
copyOnWrite();
assignExpireTime(instance, expireTime);
return this;
}

public Builder setToCoinBytes(ByteString value) {
copyOnWrite();
assignToCoinBytes(instance, value);
return this;
}

public Builder setQuoteId(String value) {
copyOnWrite();
assignQuoteId(instance, value);
return this;
}

@Override
public boolean hasQuoteId() {
return instance.hasQuoteId();
}

@Override
public
boolean
hasExpireTime() {
return instance.hasExpireTime();
}

public Builder setFromCoinAmount(String value) {
copyOnWrite();
assignFromCoinAmount(instance, value);
return this;
}

@Override
public
boolean
hasToCoin() {
return instance.hasToCoin();
}

public
Builder
setMessageBytes(ByteString value) {
copyOnWrite();
assignMessageBytes(instance, value);
return this;
}

public
Builder
setFromCoin(String value) {
copyOnWrite();
assignFromCoin(instance, value);
return this;
}

@Override
public boolean hasFromCoinAsset() {
return instance.hasFromCoinAsset();
}

public Builder setFromCoinAssetBytes(ByteString value) {
copyOnWrite();
assignFromCoinAssetBytes(instance, value);
return this;
}

public
Builder
setExpireTimestamp(long value) {
copyOnWrite();
assignExpireTimestamp(instance, value);
return this;
}

@Override
public
boolean
hasQuotePrice() {
return instance.hasQuotePrice();
}

@Override
public boolean hasFromCoin() {
return instance.hasFromCoin();
}

@Override
public
boolean
hasMessage() {
return instance.hasMessage();
}

@Override
public
ByteString
getMessageBytes() {
return instance.getMessageBytes();
}

@Override
public
String
getFromCoinAsset() {
return instance.getFromCoinAsset();
}

@Override
public
ByteString
getFromCoinAssetBytes() {
return instance.getFromCoinAssetBytes();
}

@Override
public
String
getInversePrice() {
return instance.getInversePrice();
}

@Override
public
String
getMessage() {
return instance.getMessage();
}

@Override
public
String
getQuoteId() {
return instance.getQuoteId();
}

@Override
public
ByteString
getQuoteIdBytes() {
return instance.getQuoteIdBytes();
}

@Override
public
ByteString
getQuotePriceBytes() {
return instance.getQuotePriceBytes();
}

@Override
public
String
getToCoin() {
return instance.getToCoin();
}

@Override
public
ByteString
getToCoinBytes() {
return instance.getToCoinBytes();
}

public Builder setFromCoinAmountBytes(ByteString value) {
copyOnWrite();
assignFromCoinAmountBytes(instance, value);
return this;
}

public Builder setFromCoinBytes(ByteString value) {
copyOnWrite();
assignFromCoinBytes(instance, value);
return this;
}

public Builder setQuotePriceBytes(ByteString value) {
copyOnWrite();
assignQuotePriceBytes(instance, value);
return this;
}

public Builder setToCoin(String value) {
copyOnWrite();
assignToCoin(instance, value);
return this;
}

}

private OtcGetQuoteResp() {
quoteId_ = "";
quotePrice_ = "";
inversePrice_ = "";
fromCoin_ = "";
fromCoinAmount_ = "";
toCoin_ = "";
toCoinAmount_ = "";
fromCoinAsset_ = "";
message_ = "";
}

@Override
public boolean hasInversePrice() {
return (bitField0_ & 0x00000004) != 0;
}

public static void resetInversePrice(OtcGetQuoteResp option) {
option.clearInversePrice();
}

@Override
public boolean hasExpireTime() {
return (bitField0_ & 0x00000008) != 0;
}

@Override
public boolean hasExpireTimestamp() {
return (bitField0_ & 0x00000010) != 0;
}

@Override
public boolean hasFromCoin() {
return (bitField0_ & 0x00000020) != 0;
}

@Override
public boolean hasFromCoinAmount() {
return (bitField0_ & 0x00000040) != 0;
}

@Override
public boolean hasFromCoinAsset() {
return (bitField0_ & 0x00000200) != 0;
}

@Override
public boolean hasQuoteId() {
return (bitField0_ & 0x00000001) != 0;
}

@Override
public boolean hasQuotePrice() {
return (bitField0_ & 0x00000002) != 0;
}

@Override
public boolean hasToCoin() {
return (bitField0_ & 0x00000080) != 0;
}

@Override
public boolean hasToCoinAmount() {
return (bitField0_ & 0x00000100) != 0;
}

@Override
public boolean hasMessage() {
return (bitField0_ & 0x00000400) != 0;
}
}
