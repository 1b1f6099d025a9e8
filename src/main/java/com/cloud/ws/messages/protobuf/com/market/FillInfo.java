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

public final class FillInfo extends GeneratedMessageLite<FillInfo, FillInfo.Builder> implements FillInfoOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 7;
    public static final int CITY_FIELD_NUMBER = 6;
    public static final int COMPANYNAME_FIELD_NUMBER = 4;
    public static final int COUNTRY_FIELD_NUMBER = 5;
    private static final FillInfo DEFAULT_INSTANCE;
    public static final int DOB_FIELD_NUMBER = 8;
    public static final int FIRSTNAME_FIELD_NUMBER = 1;
    public static final int IDCARDNUMBER_FIELD_NUMBER = 10;
    public static final int LASTNAME_FIELD_NUMBER = 3;
    public static final int MIDDLENAME_FIELD_NUMBER = 2;
    private static volatile Parser<FillInfo> PARSER = null;
    public static final int POSTALCODE_FIELD_NUMBER = 9;
    public static final int RESIDENCECOUNTRY_FIELD_NUMBER = 11;
    private int bitField0_;
    private String firstName_ = "";
    private String middleName_ = "";
    private String lastName_ = "";
    private String companyName_ = "";
    private String country_ = "";
    private String city_ = "";
    private String address_ = "";
    private String dob_ = "";
    private String postalCode_ = "";
    private String idcardNumber_ = "";
    private String residenceCountry_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<FillInfo, Builder> implements FillInfoOrBuilder {
        private Builder() {
            super(FillInfo.defaultInstance());
        }

        public Builder clearAddress() {
            copyOnWrite();
            FillInfo.clearAddressOf(this.instance);
            return this;
        }

        public Builder clearCity() {
            copyOnWrite();
            FillInfo.clearCityOf(this.instance);
            return this;
        }

        public Builder clearCompanyName() {
            copyOnWrite();
            FillInfo.clearCompanyNameOf(this.instance);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            FillInfo.clearCountryOf(this.instance);
            return this;
        }

        public Builder clearDob() {
            copyOnWrite();
            FillInfo.clearDobOf(this.instance);
            return this;
        }

        public Builder clearFirstName() {
            copyOnWrite();
            FillInfo.clearFirstNameOf(this.instance);
            return this;
        }

        public Builder clearIdcardNumber() {
            copyOnWrite();
            FillInfo.clearIdcardNumberOf(this.instance);
            return this;
        }

        public Builder clearLastName() {
            copyOnWrite();
            FillInfo.clearLastNameOf(this.instance);
            return this;
        }

        public Builder clearMiddleName() {
            copyOnWrite();
            FillInfo.clearMiddleNameOf(this.instance);
            return this;
        }

        public Builder clearPostalCode() {
            copyOnWrite();
            FillInfo.clearPostalCodeOf(this.instance);
            return this;
        }

        public Builder clearResidenceCountry() {
            copyOnWrite();
            FillInfo.clearResidenceCountryOf(this.instance);
            return this;
        }

        @Override
        public String getAddress() {
            return this.instance.getAddress();
        }

        @Override
        public ByteString getAddressBytes() {
            return this.instance.getAddressBytes();
        }

        @Override
        public String getCity() {
            return this.instance.getCity();
        }

        @Override
        public ByteString getCityBytes() {
            return this.instance.getCityBytes();
        }

        @Override
        public String getCompanyName() {
            return this.instance.getCompanyName();
        }

        @Override
        public ByteString getCompanyNameBytes() {
            return this.instance.getCompanyNameBytes();
        }

        @Override
        public String getCountry() {
            return this.instance.getCountry();
        }

        @Override
        public ByteString getCountryBytes() {
            return this.instance.getCountryBytes();
        }

        @Override
        public String getDob() {
            return this.instance.getDob();
        }

        @Override
        public ByteString getDobBytes() {
            return this.instance.getDobBytes();
        }

        @Override
        public String getFirstName() {
            return this.instance.getFirstName();
        }

        @Override
        public ByteString getFirstNameBytes() {
            return this.instance.getFirstNameBytes();
        }

        @Override
        public String getIdcardNumber() {
            return this.instance.getIdcardNumber();
        }

        @Override
        public ByteString getIdcardNumberBytes() {
            return this.instance.getIdcardNumberBytes();
        }

        @Override
        public String getLastName() {
            return this.instance.getLastName();
        }

        @Override
        public ByteString getLastNameBytes() {
            return this.instance.getLastNameBytes();
        }

        @Override
        public String getMiddleName() {
            return this.instance.getMiddleName();
        }

        @Override
        public ByteString getMiddleNameBytes() {
            return this.instance.getMiddleNameBytes();
        }

        @Override
        public String getPostalCode() {
            return this.instance.getPostalCode();
        }

        @Override
        public ByteString getPostalCodeBytes() {
            return this.instance.getPostalCodeBytes();
        }

        @Override
        public String getResidenceCountry() {
            return this.instance.getResidenceCountry();
        }

        @Override
        public ByteString getResidenceCountryBytes() {
            return this.instance.getResidenceCountryBytes();
        }

        @Override
        public boolean hasAddress() {
            return this.instance.hasAddress();
        }

        @Override
        public boolean hasCity() {
            return this.instance.hasCity();
        }

        @Override
        public boolean hasCompanyName() {
            return this.instance.hasCompanyName();
        }

        @Override
        public boolean hasCountry() {
            return this.instance.hasCountry();
        }

        @Override
        public boolean hasDob() {
            return this.instance.hasDob();
        }

        @Override
        public boolean hasFirstName() {
            return this.instance.hasFirstName();
        }

        @Override
        public boolean hasIdcardNumber() {
            return this.instance.hasIdcardNumber();
        }

        @Override
        public boolean hasLastName() {
            return this.instance.hasLastName();
        }

        @Override
        public boolean hasMiddleName() {
            return this.instance.hasMiddleName();
        }

        @Override
        public boolean hasPostalCode() {
            return this.instance.hasPostalCode();
        }

        @Override
        public boolean hasResidenceCountry() {
            return this.instance.hasResidenceCountry();
        }

        public Builder setAddress(String str) {
            copyOnWrite();
            FillInfo.assignAddress(this.instance, str);
            return this;
        }

        public Builder setAddressBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignAddressBytes(this.instance, byteString);
            return this;
        }

        public Builder setCity(String str) {
            copyOnWrite();
            FillInfo.assignCity(this.instance, str);
            return this;
        }

        public Builder setCityBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignCityBytes(this.instance, byteString);
            return this;
        }

        public Builder setCompanyName(String str) {
            copyOnWrite();
            FillInfo.assignCompanyName(this.instance, str);
            return this;
        }

        public Builder setCompanyNameBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignCompanyNameBytes(this.instance, byteString);
            return this;
        }

        public Builder setCountry(String str) {
            copyOnWrite();
            FillInfo.assignCountry(this.instance, str);
            return this;
        }

        public Builder setCountryBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignCountryBytes(this.instance, byteString);
            return this;
        }

        public Builder setDob(String str) {
            copyOnWrite();
            FillInfo.assignDob(this.instance, str);
            return this;
        }

        public Builder setDobBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignDobBytes(this.instance, byteString);
            return this;
        }

        public Builder setFirstName(String str) {
            copyOnWrite();
            FillInfo.assignFirstName(this.instance, str);
            return this;
        }

        public Builder setFirstNameBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignFirstNameBytes(this.instance, byteString);
            return this;
        }

        public Builder setIdcardNumber(String str) {
            copyOnWrite();
            FillInfo.assignIdcardNumber(this.instance, str);
            return this;
        }

        public Builder setIdcardNumberBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignIdcardNumberBytes(this.instance, byteString);
            return this;
        }

        public Builder setLastName(String str) {
            copyOnWrite();
            FillInfo.assignLastName(this.instance, str);
            return this;
        }

        public Builder setLastNameBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignLastNameBytes(this.instance, byteString);
            return this;
        }

        public Builder setMiddleName(String str) {
            copyOnWrite();
            FillInfo.assignMiddleName(this.instance, str);
            return this;
        }

        public Builder setMiddleNameBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignMiddleNameBytes(this.instance, byteString);
            return this;
        }

        public Builder setPostalCode(String str) {
            copyOnWrite();
            FillInfo.assignPostalCode(this.instance, str);
            return this;
        }

        public Builder setPostalCodeBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignPostalCodeBytes(this.instance, byteString);
            return this;
        }

        public Builder setResidenceCountry(String str) {
            copyOnWrite();
            FillInfo.assignResidenceCountry(this.instance, str);
            return this;
        }

        public Builder setResidenceCountryBytes(ByteString byteString) {
            copyOnWrite();
            FillInfo.assignResidenceCountryBytes(this.instance, byteString);
            return this;
        }

        public Builder(int i) {
            this();
        }
    }

    static {
        FillInfo fillInfo = new FillInfo();
        DEFAULT_INSTANCE = fillInfo;
        GeneratedMessageLite.registerDefaultInstance(FillInfo.class, fillInfo);
    }

    private FillInfo() {
    }

    public static void assignAddress(FillInfo fillInfo, String str) {
        fillInfo.setAddress(str);
    }

    public static void assignAddressBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setAddressBytes(byteString);
    }

    public static void assignCity(FillInfo fillInfo, String str) {
        fillInfo.setCity(str);
    }

    public static void assignCityBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setCityBytes(byteString);
    }

    public static void assignCompanyName(FillInfo fillInfo, String str) {
        fillInfo.setCompanyName(str);
    }

    public static void assignCompanyNameBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setCompanyNameBytes(byteString);
    }

    public static void assignCountry(FillInfo fillInfo, String str) {
        fillInfo.setCountry(str);
    }

    public static void assignCountryBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setCountryBytes(byteString);
    }

    public static void assignDob(FillInfo fillInfo, String str) {
        fillInfo.setDob(str);
    }

    public static void assignDobBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setDobBytes(byteString);
    }

    public static void assignFirstName(FillInfo fillInfo, String str) {
        fillInfo.setFirstName(str);
    }

    public static void assignFirstNameBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setFirstNameBytes(byteString);
    }

    public static void assignIdcardNumber(FillInfo fillInfo, String str) {
        fillInfo.setIdcardNumber(str);
    }

    public static void assignIdcardNumberBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setIdcardNumberBytes(byteString);
    }

    public static void assignLastName(FillInfo fillInfo, String str) {
        fillInfo.setLastName(str);
    }

    public static void assignLastNameBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setLastNameBytes(byteString);
    }

    public static void assignMiddleName(FillInfo fillInfo, String str) {
        fillInfo.setMiddleName(str);
    }

    public static void assignMiddleNameBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setMiddleNameBytes(byteString);
    }

    public static void assignPostalCode(FillInfo fillInfo, String str) {
        fillInfo.setPostalCode(str);
    }

    public static void assignPostalCodeBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setPostalCodeBytes(byteString);
    }

    public static void assignResidenceCountry(FillInfo fillInfo, String str) {
        fillInfo.setResidenceCountry(str);
    }

    public static void assignResidenceCountryBytes(FillInfo fillInfo, ByteString byteString) {
        fillInfo.setResidenceCountryBytes(byteString);
    }

    public static void clearAddressOf(FillInfo fillInfo) {
        fillInfo.clearAddress();
    }

    public static void clearCityOf(FillInfo fillInfo) {
        fillInfo.clearCity();
    }

    public static void clearCompanyNameOf(FillInfo fillInfo) {
        fillInfo.clearCompanyName();
    }

    public static void clearCountryOf(FillInfo fillInfo) {
        fillInfo.clearCountry();
    }

    public static void clearDobOf(FillInfo fillInfo) {
        fillInfo.clearDob();
    }

    public static void clearFirstNameOf(FillInfo fillInfo) {
        fillInfo.clearFirstName();
    }

    public static void clearIdcardNumberOf(FillInfo fillInfo) {
        fillInfo.clearIdcardNumber();
    }

    public static void clearLastNameOf(FillInfo fillInfo) {
        fillInfo.clearLastName();
    }

    public static void clearMiddleNameOf(FillInfo fillInfo) {
        fillInfo.clearMiddleName();
    }

    public static void clearPostalCodeOf(FillInfo fillInfo) {
        fillInfo.clearPostalCode();
    }

    public static void clearResidenceCountryOf(FillInfo fillInfo) {
        fillInfo.clearResidenceCountry();
    }

    public static FillInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FillInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setAddress(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.address_ = str;
    }

    private void setAddressBytes(ByteString byteString) {
        this.address_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setCity(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.city_ = str;
    }

    private void setCityBytes(ByteString byteString) {
        this.city_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setCompanyName(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.companyName_ = str;
    }

    private void setCompanyNameBytes(ByteString byteString) {
        this.companyName_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setCountry(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.country_ = str;
    }

    private void setCountryBytes(ByteString byteString) {
        this.country_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setDob(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.dob_ = str;
    }

    private void setDobBytes(ByteString byteString) {
        this.dob_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setFirstName(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.firstName_ = str;
    }

    private void setFirstNameBytes(ByteString byteString) {
        this.firstName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setIdcardNumber(String str) {
        str.getClass();
        this.bitField0_ |= 512;
        this.idcardNumber_ = str;
    }

    private void setIdcardNumberBytes(ByteString byteString) {
        this.idcardNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setLastName(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.lastName_ = str;
    }

    private void setLastNameBytes(ByteString byteString) {
        this.lastName_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setMiddleName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.middleName_ = str;
    }

    private void setMiddleNameBytes(ByteString byteString) {
        this.middleName_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setPostalCode(String str) {
        str.getClass();
        this.bitField0_ |= 256;
        this.postalCode_ = str;
    }

    private void setPostalCodeBytes(ByteString byteString) {
        this.postalCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setResidenceCountry(String str) {
        str.getClass();
        this.bitField0_ |= 1024;
        this.residenceCountry_ = str;
    }

    private void setResidenceCountryBytes(ByteString byteString) {
        this.residenceCountry_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void clearAddress() {
        this.bitField0_ &= -65;
        this.address_ = getDefaultInstance().getAddress();
    }

    private void clearCity() {
        this.bitField0_ &= -33;
        this.city_ = getDefaultInstance().getCity();
    }

    private void clearCompanyName() {
        this.bitField0_ &= -9;
        this.companyName_ = getDefaultInstance().getCompanyName();
    }

    private void clearCountry() {
        this.bitField0_ &= -17;
        this.country_ = getDefaultInstance().getCountry();
    }

    private void clearDob() {
        this.bitField0_ &= -129;
        this.dob_ = getDefaultInstance().getDob();
    }

    private void clearFirstName() {
        this.bitField0_ &= -2;
        this.firstName_ = getDefaultInstance().getFirstName();
    }

    private void clearIdcardNumber() {
        this.bitField0_ &= -513;
        this.idcardNumber_ = getDefaultInstance().getIdcardNumber();
    }

    private void clearLastName() {
        this.bitField0_ &= -5;
        this.lastName_ = getDefaultInstance().getLastName();
    }

    private void clearMiddleName() {
        this.bitField0_ &= -3;
        this.middleName_ = getDefaultInstance().getMiddleName();
    }

    private void clearPostalCode() {
        this.bitField0_ &= -257;
        this.postalCode_ = getDefaultInstance().getPostalCode();
    }

    private void clearResidenceCountry() {
        this.bitField0_ &= -1025;
        this.residenceCountry_ = getDefaultInstance().getResidenceCountry();
    }

    public static FillInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FillInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FillInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FillInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FillInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Builder newBuilder(FillInfo fillInfo) {
        return DEFAULT_INSTANCE.createBuilder(fillInfo);
    }

    public static FillInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FillInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FillInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FillInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FillInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FillInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FillInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static FillInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FillInfo();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "firstName_", "middleName_", "lastName_", "companyName_", "country_", "city_", "address_", "dob_", "postalCode_", "idcardNumber_", "residenceCountry_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FillInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (FillInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public String getAddress() {
        return this.address_;
    }

    @Override
    public ByteString getAddressBytes() {
        return ByteString.copyFromUtf8(this.address_);
    }

    @Override
    public String getCity() {
        return this.city_;
    }

    @Override
    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    @Override
    public String getCompanyName() {
        return this.companyName_;
    }

    @Override
    public ByteString getCompanyNameBytes() {
        return ByteString.copyFromUtf8(this.companyName_);
    }

    @Override
    public String getCountry() {
        return this.country_;
    }

    @Override
    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    @Override
    public String getDob() {
        return this.dob_;
    }

    @Override
    public ByteString getDobBytes() {
        return ByteString.copyFromUtf8(this.dob_);
    }

    @Override
    public String getFirstName() {
        return this.firstName_;
    }

    @Override
    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    @Override
    public String getIdcardNumber() {
        return this.idcardNumber_;
    }

    @Override
    public ByteString getIdcardNumberBytes() {
        return ByteString.copyFromUtf8(this.idcardNumber_);
    }

    @Override
    public String getLastName() {
        return this.lastName_;
    }

    @Override
    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(this.lastName_);
    }

    @Override
    public String getMiddleName() {
        return this.middleName_;
    }

    @Override
    public ByteString getMiddleNameBytes() {
        return ByteString.copyFromUtf8(this.middleName_);
    }

    @Override
    public String getPostalCode() {
        return this.postalCode_;
    }

    @Override
    public ByteString getPostalCodeBytes() {
        return ByteString.copyFromUtf8(this.postalCode_);
    }

    @Override
    public String getResidenceCountry() {
        return this.residenceCountry_;
    }

    @Override
    public ByteString getResidenceCountryBytes() {
        return ByteString.copyFromUtf8(this.residenceCountry_);
    }

    @Override
    public boolean hasAddress() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasCity() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasCompanyName() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasCountry() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasDob() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    public boolean hasFirstName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasIdcardNumber() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override
    public boolean hasLastName() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasMiddleName() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasPostalCode() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override
    public boolean hasResidenceCountry() {
        return (this.bitField0_ & 1024) != 0;
    }
}
