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

public final class KycStatusResp extends GeneratedMessageLite<KycStatusResp, KycStatusResp.Builder> implements KycStatusRespOrBuilder {
    public static final int ADDRESSSTATUS_FIELD_NUMBER = 10;
    public static final int ADDRESSTIPS_FIELD_NUMBER = 12;
    public static final int BASEEXPECTCOMPLETETIME_FIELD_NUMBER = 46;
    public static final int BASEFILLSTATUS_FIELD_NUMBER = 13;
    public static final int BASEFILLTIPS_FIELD_NUMBER = 15;
    public static final int BASESUBSTATUS_FIELD_NUMBER = 14;
    public static final int BASICLOCALVERIFYPASS_FIELD_NUMBER = 49;
    public static final int CERTIFICATESUBSTATUS_FIELD_NUMBER = 11;
    public static final int CURRENTKYCLEVELSTATUS_FIELD_NUMBER = 44;
    public static final int CURRENTKYCLEVEL_FIELD_NUMBER = 43;
    private static final KycStatusResp DEFAULT_INSTANCE = new KycStatusResp();
    public static final int DEALERSTATUS_FIELD_NUMBER = 29;
    public static final int DIRECTORSTATUS_FIELD_NUMBER = 27;
    public static final int EDDDETAILSTATUS_FIELD_NUMBER = 51;
    public static final int EDDDETAILTIPS_FIELD_NUMBER = 52;
    public static final int EDDEXPECTCOMPLETETIME_FIELD_NUMBER = 47;
    public static final int EDDSTATUS_FIELD_NUMBER = 35;
    public static final int EDDSUBMITREASON_FIELD_NUMBER = 55;
    public static final int EDDTIPS_FIELD_NUMBER = 36;
    public static final int FACEOCRSTATUS_FIELD_NUMBER = 20;
    public static final int FACEOCRTIPS_FIELD_NUMBER = 21;
    public static final int FACESTATUS_FIELD_NUMBER = 18;
    public static final int FACETIPS_FIELD_NUMBER = 19;
    public static final int FACETRANSID_FIELD_NUMBER = 26;
    public static final int FIATSTATUS_FIELD_NUMBER = 30;
    public static final int FIATTIPS_FIELD_NUMBER = 31;
    public static final int FILLINFO_FIELD_NUMBER = 7;
    public static final int FLOWDEFINE_FIELD_NUMBER = 25;
    public static final int FORBIDCOUNTRYPASSED_FIELD_NUMBER = 8;
    public static final int FRONTDISPLAYLEVELMSG_FIELD_NUMBER = 58;
    public static final int FRONTDISPLAYLEVELSTATUS_FIELD_NUMBER = 57;
    public static final int GOOGLEFORMSTATUS_FIELD_NUMBER = 22;
    public static final int GOOGLEFORMTIPS_FIELD_NUMBER = 23;
    public static final int IDENTITYEXPECTCOMPLETETIME_FIELD_NUMBER = 32;
    public static final int IDENTITYVENDOR_FIELD_NUMBER = 59;
    public static final int JUMIOSTATUS_FIELD_NUMBER = 16;
    public static final int JUMIOTIPS_FIELD_NUMBER = 17;
    public static final int KYCFLOWEXTEN_FIELD_NUMBER = 34;
    public static final int KYCLEVELTEMPLATEMODEL_FIELD_NUMBER = 45;
    public static final int KYCLEVEL_FIELD_NUMBER = 9;
    public static final int KYCMESSAGE_FIELD_NUMBER = 2;
    public static final int KYCSTATUS_FIELD_NUMBER = 1;
    public static final int KYCSUBSTATUS_FIELD_NUMBER = 6;
    public static final int NEEDADDRESS_FIELD_NUMBER = 24;
    public static final int NEEDEDD_FIELD_NUMBER = 41;
    private static volatile Parser<KycStatusResp> PARSER = null;
    public static final int PASSKYCLEVEL_FIELD_NUMBER = 42;
    public static final int POAEXPECTCOMPLETETIME_FIELD_NUMBER = 33;
    public static final int QRCODE_FIELD_NUMBER = 5;
    public static final int QUESTIONSTATUS_FIELD_NUMBER = 56;
    public static final int RISKRATELEVEL_FIELD_NUMBER = 40;
    public static final int RISKRATESCORE_FIELD_NUMBER = 39;
    public static final int SOWSTATUS_FIELD_NUMBER = 53;
    public static final int SOWTIPS_FIELD_NUMBER = 54;
    public static final int SUBMITEXPECTCOMPLETETIME_FIELD_NUMBER = 48;
    public static final int TRANSID_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int UBOSTATUS_FIELD_NUMBER = 28;
    public static final int UPLOADTHIRDPART_FIELD_NUMBER = 60;
    public static final int WCKEXPECTCOMPLETETIME_FIELD_NUMBER = 50;
    public static final int WCKSTATUS_FIELD_NUMBER = 37;
    public static final int WCKTIPS_FIELD_NUMBER = 38;
    private int addressStatus_;
    private long baseExpectCompleteTime_;
    private boolean basicLocalVerifyPass_;
    private int bitField0_;
    private int bitField1_;
    private long eddExpectCompleteTime_;
    private FillInfo fillInfo_;
    private boolean forbidCountryPassed_;
    private long identityExpectCompleteTime_;
    private KycLevelTemplateModel kycLevelTemplateModel_;
    private int kycLevel_;
    private int kycStatus_;
    private int kycSubStatus_;
    private boolean needAddress_;
    private boolean needEdd_;
    private long poaExpectCompleteTime_;
    private long submitExpectCompleteTime_;
    private boolean uploadThirdPart_;
    private long wckExpectCompleteTime_;
    private byte memoizedIsInitialized = 2;
    private String kycMessage_ = "";
    private String type_ = "";
    private String transId_ = "";
    private String qrCode_ = "";
    private String certificateSubStatus_ = "";
    private String addressTips_ = "";
    private String baseFillStatus_ = "";
    private String baseSubStatus_ = "";
    private String baseFillTips_ = "";
    private String jumioStatus_ = "";
    private String jumioTips_ = "";
    private String faceStatus_ = "";
    private String faceTips_ = "";
    private String faceOcrStatus_ = "";
    private String faceOcrTips_ = "";
    private String googleFormStatus_ = "";
    private String googleFormTips_ = "";
    private String flowDefine_ = "";
    private String faceTransId_ = "";
    private String directorStatus_ = "";
    private String uboStatus_ = "";
    private String dealerStatus_ = "";
    private String fiatStatus_ = "";
    private String fiatTips_ = "";
    private String kycFlowExten_ = "";
    private String eddStatus_ = "";
    private String eddTips_ = "";
    private String wckStatus_ = "";
    private String wckTips_ = "";
    private String riskRateScore_ = "";
    private String riskRateLevel_ = "";
    private String passKycLevel_ = "";
    private String currentKycLevel_ = "";
    private String currentKycLevelStatus_ = "";
    private String eddDetailStatus_ = "";
    private String eddDetailTips_ = "";
    private String sowStatus_ = "";
    private String sowTips_ = "";
    private String eddSubmitReason_ = "";
    private String questionStatus_ = "";
    private String frontDisplayLevelStatus_ = "";
    private String frontDisplayLevelMsg_ = "";
    private String identityVendor_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KycStatusResp.class, DEFAULT_INSTANCE);
    }

    private KycStatusResp() {
    }

    private void clearAddressStatus() {
        this.bitField0_ &= -513;
        this.addressStatus_ = 0;
    }

    private void clearAddressTips() {
        this.bitField0_ &= -2049;
        this.addressTips_ = getDefaultInstance().getAddressTips();
    }

    private void clearBaseExpectCompleteTime() {
        this.bitField1_ &= -8193;
        this.baseExpectCompleteTime_ = 0L;
    }

    private void clearBaseFillStatus() {
        this.bitField0_ &= -4097;
        this.baseFillStatus_ = getDefaultInstance().getBaseFillStatus();
    }

    private void clearBaseFillTips() {
        this.bitField0_ &= -16385;
        this.baseFillTips_ = getDefaultInstance().getBaseFillTips();
    }

    private void clearBaseSubStatus() {
        this.bitField0_ &= -8193;
        this.baseSubStatus_ = getDefaultInstance().getBaseSubStatus();
    }

    private void clearBasicLocalVerifyPass() {
        this.bitField1_ &= -65537;
        this.basicLocalVerifyPass_ = false;
    }

    private void clearCertificateSubStatus() {
        this.bitField0_ &= -1025;
        this.certificateSubStatus_ = getDefaultInstance().getCertificateSubStatus();
    }

    private void clearCurrentKycLevel() {
        this.bitField1_ &= -1025;
        this.currentKycLevel_ = getDefaultInstance().getCurrentKycLevel();
    }

    private void clearCurrentKycLevelStatus() {
        this.bitField1_ &= -2049;
        this.currentKycLevelStatus_ = getDefaultInstance().getCurrentKycLevelStatus();
    }

    private void clearDealerStatus() {
        this.bitField0_ &= -268435457;
        this.dealerStatus_ = getDefaultInstance().getDealerStatus();
    }

    private void clearDirectorStatus() {
        this.bitField0_ &= -67108865;
        this.directorStatus_ = getDefaultInstance().getDirectorStatus();
    }

    private void clearEddDetailStatus() {
        this.bitField1_ &= -262145;
        this.eddDetailStatus_ = getDefaultInstance().getEddDetailStatus();
    }

    private void clearEddDetailTips() {
        this.bitField1_ &= -524289;
        this.eddDetailTips_ = getDefaultInstance().getEddDetailTips();
    }

    private void clearEddExpectCompleteTime() {
        this.bitField1_ &= -16385;
        this.eddExpectCompleteTime_ = 0L;
    }

    private void clearEddStatus() {
        this.bitField1_ &= -5;
        this.eddStatus_ = getDefaultInstance().getEddStatus();
    }

    private void clearEddSubmitReason() {
        this.bitField1_ &= -4194305;
        this.eddSubmitReason_ = getDefaultInstance().getEddSubmitReason();
    }

    private void clearEddTips() {
        this.bitField1_ &= -9;
        this.eddTips_ = getDefaultInstance().getEddTips();
    }

    private void clearFaceOcrStatus() {
        this.bitField0_ &= -524289;
        this.faceOcrStatus_ = getDefaultInstance().getFaceOcrStatus();
    }

    private void clearFaceOcrTips() {
        this.bitField0_ &= -1048577;
        this.faceOcrTips_ = getDefaultInstance().getFaceOcrTips();
    }

    private void clearFaceStatus() {
        this.bitField0_ &= -131073;
        this.faceStatus_ = getDefaultInstance().getFaceStatus();
    }

    private void clearFaceTips() {
        this.bitField0_ &= -262145;
        this.faceTips_ = getDefaultInstance().getFaceTips();
    }

    private void clearFaceTransId() {
        this.bitField0_ &= -33554433;
        this.faceTransId_ = getDefaultInstance().getFaceTransId();
    }

    private void clearFiatStatus() {
        this.bitField0_ &= -536870913;
        this.fiatStatus_ = getDefaultInstance().getFiatStatus();
    }

    private void clearFiatTips() {
        this.bitField0_ &= -1073741825;
        this.fiatTips_ = getDefaultInstance().getFiatTips();
    }

    private void clearFillInfo() {
        this.fillInfo_ = null;
        this.bitField0_ &= -65;
    }

    private void clearFlowDefine() {
        this.bitField0_ &= -16777217;
        this.flowDefine_ = getDefaultInstance().getFlowDefine();
    }

    private void clearForbidCountryPassed() {
        this.bitField0_ &= -129;
        this.forbidCountryPassed_ = false;
    }

    private void clearFrontDisplayLevelMsg() {
        this.bitField1_ &= -33554433;
        this.frontDisplayLevelMsg_ = getDefaultInstance().getFrontDisplayLevelMsg();
    }

    private void clearFrontDisplayLevelStatus() {
        this.bitField1_ &= -16777217;
        this.frontDisplayLevelStatus_ = getDefaultInstance().getFrontDisplayLevelStatus();
    }

    private void clearGoogleFormStatus() {
        this.bitField0_ &= -2097153;
        this.googleFormStatus_ = getDefaultInstance().getGoogleFormStatus();
    }

    private void clearGoogleFormTips() {
        this.bitField0_ &= -4194305;
        this.googleFormTips_ = getDefaultInstance().getGoogleFormTips();
    }

    private void clearIdentityExpectCompleteTime() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.identityExpectCompleteTime_ = 0L;
    }

    private void clearIdentityVendor() {
        this.bitField1_ &= -67108865;
        this.identityVendor_ = getDefaultInstance().getIdentityVendor();
    }

    private void clearJumioStatus() {
        this.bitField0_ &= -32769;
        this.jumioStatus_ = getDefaultInstance().getJumioStatus();
    }

    private void clearJumioTips() {
        this.bitField0_ &= -65537;
        this.jumioTips_ = getDefaultInstance().getJumioTips();
    }

    private void clearKycFlowExten() {
        this.bitField1_ &= -3;
        this.kycFlowExten_ = getDefaultInstance().getKycFlowExten();
    }

    private void clearKycLevel() {
        this.bitField0_ &= -257;
        this.kycLevel_ = 0;
    }

    private void clearKycLevelTemplateModel() {
        this.kycLevelTemplateModel_ = null;
        this.bitField1_ &= -4097;
    }

    private void clearKycMessage() {
        this.bitField0_ &= -3;
        this.kycMessage_ = getDefaultInstance().getKycMessage();
    }

    private void clearKycStatus() {
        this.bitField0_ &= -2;
        this.kycStatus_ = 0;
    }

    private void clearKycSubStatus() {
        this.bitField0_ &= -33;
        this.kycSubStatus_ = 0;
    }

    private void clearNeedAddress() {
        this.bitField0_ &= -8388609;
        this.needAddress_ = false;
    }

    private void clearNeedEdd() {
        this.bitField1_ &= -257;
        this.needEdd_ = false;
    }

    private void clearPassKycLevel() {
        this.bitField1_ &= -513;
        this.passKycLevel_ = getDefaultInstance().getPassKycLevel();
    }

    private void clearPoaExpectCompleteTime() {
        this.bitField1_ &= -2;
        this.poaExpectCompleteTime_ = 0L;
    }

    private void clearQrCode() {
        this.bitField0_ &= -17;
        this.qrCode_ = getDefaultInstance().getQrCode();
    }

    private void clearQuestionStatus() {
        this.bitField1_ &= -8388609;
        this.questionStatus_ = getDefaultInstance().getQuestionStatus();
    }

    private void clearRiskRateLevel() {
        this.bitField1_ &= -129;
        this.riskRateLevel_ = getDefaultInstance().getRiskRateLevel();
    }

    private void clearRiskRateScore() {
        this.bitField1_ &= -65;
        this.riskRateScore_ = getDefaultInstance().getRiskRateScore();
    }

    private void clearSowStatus() {
        this.bitField1_ &= -1048577;
        this.sowStatus_ = getDefaultInstance().getSowStatus();
    }

    private void clearSowTips() {
        this.bitField1_ &= -2097153;
        this.sowTips_ = getDefaultInstance().getSowTips();
    }

    private void clearSubmitExpectCompleteTime() {
        this.bitField1_ &= -32769;
        this.submitExpectCompleteTime_ = 0L;
    }

    private void clearTransId() {
        this.bitField0_ &= -9;
        this.transId_ = getDefaultInstance().getTransId();
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = getDefaultInstance().getType();
    }

    private void clearUboStatus() {
        this.bitField0_ &= -134217729;
        this.uboStatus_ = getDefaultInstance().getUboStatus();
    }

    private void clearUploadThirdPart() {
        this.bitField1_ &= -134217729;
        this.uploadThirdPart_ = false;
    }

    private void clearWckExpectCompleteTime() {
        this.bitField1_ &= -131073;
        this.wckExpectCompleteTime_ = 0L;
    }

    private void clearWckStatus() {
        this.bitField1_ &= -17;
        this.wckStatus_ = getDefaultInstance().getWckStatus();
    }

    private void clearWckTips() {
        this.bitField1_ &= -33;
        this.wckTips_ = getDefaultInstance().getWckTips();
    }

    private void mergeFillInfo(FillInfo fillInfo_) {
        fillInfo_.getClass();
        FillInfo fillInfo_2 = this.fillInfo_;
        if (fillInfo_2 == null || fillInfo_2 == FillInfo.getDefaultInstance()) {
            this.fillInfo_ = fillInfo_;
        } else {
            this.fillInfo_ = FillInfo.newBuilder(this.fillInfo_).mergeFrom(fillInfo_).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeKycLevelTemplateModel(KycLevelTemplateModel kycLevelTemplateModel_) {
        kycLevelTemplateModel_.getClass();
        KycLevelTemplateModel kycLevelTemplateModel_2 = this.kycLevelTemplateModel_;
        if (kycLevelTemplateModel_2 == null || kycLevelTemplateModel_2 == KycLevelTemplateModel.getDefaultInstance()) {
            this.kycLevelTemplateModel_ = kycLevelTemplateModel_;
        } else {
            this.kycLevelTemplateModel_ = KycLevelTemplateModel.newBuilder(this.kycLevelTemplateModel_).mergeFrom(kycLevelTemplateModel_).buildPartial();
        }
        this.bitField1_ |= 4096;
    }

    private void setAddressStatus(KycCertificateStatus kycCertificateStatus) {
        this.addressStatus_ = kycCertificateStatus.getNumber();
        this.bitField0_ |= 512;
    }

    private void setAddressTips(String str) {
        str.getClass();
        this.bitField0_ |= 2048;
        this.addressTips_ = str;
    }

    private void setAddressTipsBytes(ByteString byteString) {
        this.addressTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setBaseExpectCompleteTime(long j) {
        this.bitField1_ |= 8192;
        this.baseExpectCompleteTime_ = j;
    }

    private void setBaseFillStatus(String str) {
        str.getClass();
        this.bitField0_ |= 4096;
        this.baseFillStatus_ = str;
    }

    private void setBaseFillStatusBytes(ByteString byteString) {
        this.baseFillStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    private void setBaseFillTips(String str) {
        str.getClass();
        this.bitField0_ |= 16384;
        this.baseFillTips_ = str;
    }

    private void setBaseFillTipsBytes(ByteString byteString) {
        this.baseFillTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 16384;
    }

    private void setBaseSubStatus(String str) {
        str.getClass();
        this.bitField0_ |= 8192;
        this.baseSubStatus_ = str;
    }

    private void setBaseSubStatusBytes(ByteString byteString) {
        this.baseSubStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void setBasicLocalVerifyPass(boolean z) {
        this.bitField1_ |= 65536;
        this.basicLocalVerifyPass_ = z;
    }

    private void setCertificateSubStatus(String str) {
        str.getClass();
        this.bitField0_ |= 1024;
        this.certificateSubStatus_ = str;
    }

    private void setCertificateSubStatusBytes(ByteString byteString) {
        this.certificateSubStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setCurrentKycLevel(String str) {
        str.getClass();
        this.bitField1_ |= 1024;
        this.currentKycLevel_ = str;
    }

    private void setCurrentKycLevelBytes(ByteString byteString) {
        this.currentKycLevel_ = byteString.toStringUtf8();
        this.bitField1_ |= 1024;
    }

    private void setCurrentKycLevelStatus(String str) {
        str.getClass();
        this.bitField1_ |= 2048;
        this.currentKycLevelStatus_ = str;
    }

    private void setCurrentKycLevelStatusBytes(ByteString byteString) {
        this.currentKycLevelStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 2048;
    }

    private void setDealerStatus(String str) {
        str.getClass();
        this.bitField0_ |= 268435456;
        this.dealerStatus_ = str;
    }

    private void setDealerStatusBytes(ByteString byteString) {
        this.dealerStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 268435456;
    }

    private void setDirectorStatus(String str) {
        str.getClass();
        this.bitField0_ |= 67108864;
        this.directorStatus_ = str;
    }

    private void setDirectorStatusBytes(ByteString byteString) {
        this.directorStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 67108864;
    }

    private void setEddDetailStatus(String str) {
        str.getClass();
        this.bitField1_ |= 262144;
        this.eddDetailStatus_ = str;
    }

    private void setEddDetailStatusBytes(ByteString byteString) {
        this.eddDetailStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 262144;
    }

    private void setEddDetailTips(String str) {
        str.getClass();
        this.bitField1_ |= 524288;
        this.eddDetailTips_ = str;
    }

    private void setEddDetailTipsBytes(ByteString byteString) {
        this.eddDetailTips_ = byteString.toStringUtf8();
        this.bitField1_ |= 524288;
    }

    private void setEddExpectCompleteTime(long j) {
        this.bitField1_ |= 16384;
        this.eddExpectCompleteTime_ = j;
    }

    private void setEddStatus(String str) {
        str.getClass();
        this.bitField1_ |= 4;
        this.eddStatus_ = str;
    }

    private void setEddStatusBytes(ByteString byteString) {
        this.eddStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 4;
    }

    private void setEddSubmitReason(String str) {
        str.getClass();
        this.bitField1_ |= 4194304;
        this.eddSubmitReason_ = str;
    }

    private void setEddSubmitReasonBytes(ByteString byteString) {
        this.eddSubmitReason_ = byteString.toStringUtf8();
        this.bitField1_ |= 4194304;
    }

    private void setEddTips(String str) {
        str.getClass();
        this.bitField1_ |= 8;
        this.eddTips_ = str;
    }

    private void setEddTipsBytes(ByteString byteString) {
        this.eddTips_ = byteString.toStringUtf8();
        this.bitField1_ |= 8;
    }

    private void setFaceOcrStatus(String str) {
        str.getClass();
        this.bitField0_ |= 524288;
        this.faceOcrStatus_ = str;
    }

    private void setFaceOcrStatusBytes(ByteString byteString) {
        this.faceOcrStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 524288;
    }

    private void setFaceOcrTips(String str) {
        str.getClass();
        this.bitField0_ |= 1048576;
        this.faceOcrTips_ = str;
    }

    private void setFaceOcrTipsBytes(ByteString byteString) {
        this.faceOcrTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 1048576;
    }

    private void setFaceStatus(String str) {
        str.getClass();
        this.bitField0_ |= 131072;
        this.faceStatus_ = str;
    }

    private void setFaceStatusBytes(ByteString byteString) {
        this.faceStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 131072;
    }

    private void setFaceTips(String str) {
        str.getClass();
        this.bitField0_ |= 262144;
        this.faceTips_ = str;
    }

    private void setFaceTipsBytes(ByteString byteString) {
        this.faceTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 262144;
    }

    private void setFaceTransId(String str) {
        str.getClass();
        this.bitField0_ |= 33554432;
        this.faceTransId_ = str;
    }

    private void setFaceTransIdBytes(ByteString byteString) {
        this.faceTransId_ = byteString.toStringUtf8();
        this.bitField0_ |= 33554432;
    }

    private void setFiatStatus(String str) {
        str.getClass();
        this.bitField0_ |= 536870912;
        this.fiatStatus_ = str;
    }

    private void setFiatStatusBytes(ByteString byteString) {
        this.fiatStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 536870912;
    }

    private void setFiatTips(String str) {
        str.getClass();
        this.bitField0_ |= 1073741824;
        this.fiatTips_ = str;
    }

    private void setFiatTipsBytes(ByteString byteString) {
        this.fiatTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 1073741824;
    }

    private void setFillInfo(FillInfo fillInfo_) {
        fillInfo_.getClass();
        this.fillInfo_ = fillInfo_;
        this.bitField0_ |= 64;
    }

    private void setFlowDefine(String str) {
        str.getClass();
        this.bitField0_ |= 16777216;
        this.flowDefine_ = str;
    }

    private void setFlowDefineBytes(ByteString byteString) {
        this.flowDefine_ = byteString.toStringUtf8();
        this.bitField0_ |= 16777216;
    }

    private void setForbidCountryPassed(boolean z) {
        this.bitField0_ |= 128;
        this.forbidCountryPassed_ = z;
    }

    private void setFrontDisplayLevelMsg(String str) {
        str.getClass();
        this.bitField1_ |= 33554432;
        this.frontDisplayLevelMsg_ = str;
    }

    private void setFrontDisplayLevelMsgBytes(ByteString byteString) {
        this.frontDisplayLevelMsg_ = byteString.toStringUtf8();
        this.bitField1_ |= 33554432;
    }

    private void setFrontDisplayLevelStatus(String str) {
        str.getClass();
        this.bitField1_ |= 16777216;
        this.frontDisplayLevelStatus_ = str;
    }

    private void setFrontDisplayLevelStatusBytes(ByteString byteString) {
        this.frontDisplayLevelStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 16777216;
    }

    private void setGoogleFormStatus(String str) {
        str.getClass();
        this.bitField0_ |= 2097152;
        this.googleFormStatus_ = str;
    }

    private void setGoogleFormStatusBytes(ByteString byteString) {
        this.googleFormStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 2097152;
    }

    private void setGoogleFormTips(String str) {
        str.getClass();
        this.bitField0_ |= 4194304;
        this.googleFormTips_ = str;
    }

    private void setGoogleFormTipsBytes(ByteString byteString) {
        this.googleFormTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 4194304;
    }

    private void setIdentityExpectCompleteTime(long j) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.identityExpectCompleteTime_ = j;
    }

    private void setIdentityVendor(String str) {
        str.getClass();
        this.bitField1_ |= 67108864;
        this.identityVendor_ = str;
    }

    private void setIdentityVendorBytes(ByteString byteString) {
        this.identityVendor_ = byteString.toStringUtf8();
        this.bitField1_ |= 67108864;
    }

    private void setJumioStatus(String str) {
        str.getClass();
        this.bitField0_ |= 32768;
        this.jumioStatus_ = str;
    }

    private void setJumioStatusBytes(ByteString byteString) {
        this.jumioStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    private void setJumioTips(String str) {
        str.getClass();
        this.bitField0_ |= 65536;
        this.jumioTips_ = str;
    }

    private void setJumioTipsBytes(ByteString byteString) {
        this.jumioTips_ = byteString.toStringUtf8();
        this.bitField0_ |= 65536;
    }

    private void setKycFlowExten(String str) {
        str.getClass();
        this.bitField1_ |= 2;
        this.kycFlowExten_ = str;
    }

    private void setKycFlowExtenBytes(ByteString byteString) {
        this.kycFlowExten_ = byteString.toStringUtf8();
        this.bitField1_ |= 2;
    }

    private void setKycLevel(int i) {
        this.bitField0_ |= 256;
        this.kycLevel_ = i;
    }

    private void setKycLevelTemplateModel(KycLevelTemplateModel kycLevelTemplateModel_) {
        kycLevelTemplateModel_.getClass();
        this.kycLevelTemplateModel_ = kycLevelTemplateModel_;
        this.bitField1_ |= 4096;
    }

    private void setKycMessage(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.kycMessage_ = str;
    }

    private void setKycMessageBytes(ByteString byteString) {
        this.kycMessage_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setKycStatus(int i) {
        this.bitField0_ |= 1;
        this.kycStatus_ = i;
    }

    private void setKycSubStatus(KycSubStatus kycSubStatus) {
        this.kycSubStatus_ = kycSubStatus.getNumber();
        this.bitField0_ |= 32;
    }

    private void setNeedAddress(boolean z) {
        this.bitField0_ |= 8388608;
        this.needAddress_ = z;
    }

    private void setNeedEdd(boolean z) {
        this.bitField1_ |= 256;
        this.needEdd_ = z;
    }

    private void setPassKycLevel(String str) {
        str.getClass();
        this.bitField1_ |= 512;
        this.passKycLevel_ = str;
    }

    private void setPassKycLevelBytes(ByteString byteString) {
        this.passKycLevel_ = byteString.toStringUtf8();
        this.bitField1_ |= 512;
    }

    private void setPoaExpectCompleteTime(long j) {
        this.bitField1_ |= 1;
        this.poaExpectCompleteTime_ = j;
    }

    private void setQrCode(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.qrCode_ = str;
    }

    private void setQrCodeBytes(ByteString byteString) {
        this.qrCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setQuestionStatus(String str) {
        str.getClass();
        this.bitField1_ |= 8388608;
        this.questionStatus_ = str;
    }

    private void setQuestionStatusBytes(ByteString byteString) {
        this.questionStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 8388608;
    }

    private void setRiskRateLevel(String str) {
        str.getClass();
        this.bitField1_ |= 128;
        this.riskRateLevel_ = str;
    }

    private void setRiskRateLevelBytes(ByteString byteString) {
        this.riskRateLevel_ = byteString.toStringUtf8();
        this.bitField1_ |= 128;
    }

    private void setRiskRateScore(String str) {
        str.getClass();
        this.bitField1_ |= 64;
        this.riskRateScore_ = str;
    }

    private void setRiskRateScoreBytes(ByteString byteString) {
        this.riskRateScore_ = byteString.toStringUtf8();
        this.bitField1_ |= 64;
    }

    private void setSowStatus(String str) {
        str.getClass();
        this.bitField1_ |= 1048576;
        this.sowStatus_ = str;
    }

    private void setSowStatusBytes(ByteString byteString) {
        this.sowStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 1048576;
    }

    private void setSowTips(String str) {
        str.getClass();
        this.bitField1_ |= 2097152;
        this.sowTips_ = str;
    }

    private void setSowTipsBytes(ByteString byteString) {
        this.sowTips_ = byteString.toStringUtf8();
        this.bitField1_ |= 2097152;
    }

    private void setSubmitExpectCompleteTime(long j) {
        this.bitField1_ |= 32768;
        this.submitExpectCompleteTime_ = j;
    }

    private void setTransId(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.transId_ = str;
    }

    private void setTransIdBytes(ByteString byteString) {
        this.transId_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setType(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.type_ = str;
    }

    private void setTypeBytes(ByteString byteString) {
        this.type_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setUboStatus(String str) {
        str.getClass();
        this.bitField0_ |= 134217728;
        this.uboStatus_ = str;
    }

    private void setUboStatusBytes(ByteString byteString) {
        this.uboStatus_ = byteString.toStringUtf8();
        this.bitField0_ |= 134217728;
    }

    private void setUploadThirdPart(boolean z) {
        this.bitField1_ |= 134217728;
        this.uploadThirdPart_ = z;
    }

    private void setWckExpectCompleteTime(long j) {
        this.bitField1_ |= 131072;
        this.wckExpectCompleteTime_ = j;
    }

    private void setWckStatus(String str) {
        str.getClass();
        this.bitField1_ |= 16;
        this.wckStatus_ = str;
    }

    private void setWckStatusBytes(ByteString byteString) {
        this.wckStatus_ = byteString.toStringUtf8();
        this.bitField1_ |= 16;
    }

    private void setWckTips(String str) {
        str.getClass();
        this.bitField1_ |= 32;
        this.wckTips_ = str;
    }

    private void setWckTipsBytes(ByteString byteString) {
        this.wckTips_ = byteString.toStringUtf8();
        this.bitField1_ |= 32;
    }

    public static KycStatusResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KycStatusResp kycStatusResp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(kycStatusResp);
    }

    public static KycStatusResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (KycStatusResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KycStatusResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static KycStatusResp defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static KycStatusResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (KycStatusResp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KycStatusResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static KycStatusResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static KycStatusResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static KycStatusResp parseFrom(InputStream inputStream) throws IOException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KycStatusResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static KycStatusResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static KycStatusResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KycStatusResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static KycStatusResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KycStatusResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<KycStatusResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KycStatusResp();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "bitField1_", "kycStatus_", "kycMessage_", "type_", "transId_",
                        "qrCode_", "kycSubStatus_", KycSubStatus.internalGetVerifier(), "fillInfo_",
                        "forbidCountryPassed_", "kycLevel_", "addressStatus_",
                        KycCertificateStatus.internalGetVerifier(), "certificateSubStatus_", "addressTips_",
                        "baseFillStatus_", "baseSubStatus_", "baseFillTips_", "jumioStatus_", "jumioTips_",
                        "faceStatus_", "faceTips_", "faceOcrStatus_", "faceOcrTips_", "googleFormStatus_",
                        "googleFormTips_", "needAddress_", "flowDefine_", "faceTransId_", "directorStatus_",
                        "uboStatus_", "dealerStatus_", "fiatStatus_", "fiatTips_", "identityExpectCompleteTime_",
                        "poaExpectCompleteTime_", "kycFlowExten_", "eddStatus_", "eddTips_", "wckStatus_",
                        "wckTips_", "riskRateScore_", "riskRateLevel_", "needEdd_", "passKycLevel_",
                        "currentKycLevel_", "currentKycLevelStatus_", "kycLevelTemplateModel_",
                        "baseExpectCompleteTime_", "eddExpectCompleteTime_", "submitExpectCompleteTime_",
                        "basicLocalVerifyPass_", "wckExpectCompleteTime_", "eddDetailStatus_", "eddDetailTips_",
                        "sowStatus_", "sowTips_", "eddSubmitReason_", "questionStatus_", "frontDisplayLevelStatus_",
                        "frontDisplayLevelMsg_", "identityVendor_", "uploadThirdPart_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001<\0\u0002\u0001<<\0\0\u0001\u0001\u1504\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u100c\u0005\u0007\u1009\u0006\b\u1007\u0007\t\u1004\b\n\u100c\t\u000b\u1008\n\f\u1008\u000b\r\u1008\f\u000e\u1008\r\u000f\u1008\u000e\u0010\u1008\u000f\u0011\u1008\u0010\u0012\u1008\u0011\u0013\u1008\u0012\u0014\u1008\u0013\u0015\u1008\u0014\u0016\u1008\u0015\u0017\u1008\u0016\u0018\u1007\u0017\u0019\u1008\u0018\u001a\u1008\u0019\u001b\u1008\u001a\u001c\u1008\u001b\u001d\u1008\u001c\u001e\u1008\u001d\u001f\u1008\u001e \u1002\u001f!\u1002 \"\u1008!#\u1008\"$\u1008#%\u1008$&\u1008%'\u1008&(\u1008')\u1007(*\u1008)+\u1008*,\u1008+-\u1009,.\u1002-/\u1002.0\u1002/1\u100702\u100213\u100824\u100835\u100846\u100857\u100868\u100879\u10088:\u10089;\u1008:<\u1007;", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KycStatusResp> parser = PARSER;
                if (parser == null) {
                    synchronized (KycStatusResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public KycCertificateStatus getAddressStatus() {
        KycCertificateStatus forNumber = KycCertificateStatus.forNumber(this.addressStatus_);
        return forNumber == null ? KycCertificateStatus.PROCESS : forNumber;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getAddressTips() {
        return this.addressTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getAddressTipsBytes() {
        return ByteString.copyFromUtf8(this.addressTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public long getBaseExpectCompleteTime() {
        return this.baseExpectCompleteTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getBaseFillStatus() {
        return this.baseFillStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getBaseFillStatusBytes() {
        return ByteString.copyFromUtf8(this.baseFillStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getBaseFillTips() {
        return this.baseFillTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getBaseFillTipsBytes() {
        return ByteString.copyFromUtf8(this.baseFillTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getBaseSubStatus() {
        return this.baseSubStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getBaseSubStatusBytes() {
        return ByteString.copyFromUtf8(this.baseSubStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean getBasicLocalVerifyPass() {
        return this.basicLocalVerifyPass_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getCertificateSubStatus() {
        return this.certificateSubStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getCertificateSubStatusBytes() {
        return ByteString.copyFromUtf8(this.certificateSubStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getCurrentKycLevel() {
        return this.currentKycLevel_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getCurrentKycLevelBytes() {
        return ByteString.copyFromUtf8(this.currentKycLevel_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getCurrentKycLevelStatus() {
        return this.currentKycLevelStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getCurrentKycLevelStatusBytes() {
        return ByteString.copyFromUtf8(this.currentKycLevelStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getDealerStatus() {
        return this.dealerStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getDealerStatusBytes() {
        return ByteString.copyFromUtf8(this.dealerStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getDirectorStatus() {
        return this.directorStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getDirectorStatusBytes() {
        return ByteString.copyFromUtf8(this.directorStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getEddDetailStatus() {
        return this.eddDetailStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getEddDetailStatusBytes() {
        return ByteString.copyFromUtf8(this.eddDetailStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getEddDetailTips() {
        return this.eddDetailTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getEddDetailTipsBytes() {
        return ByteString.copyFromUtf8(this.eddDetailTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public long getEddExpectCompleteTime() {
        return this.eddExpectCompleteTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getEddStatus() {
        return this.eddStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getEddStatusBytes() {
        return ByteString.copyFromUtf8(this.eddStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getEddSubmitReason() {
        return this.eddSubmitReason_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getEddSubmitReasonBytes() {
        return ByteString.copyFromUtf8(this.eddSubmitReason_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getEddTips() {
        return this.eddTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getEddTipsBytes() {
        return ByteString.copyFromUtf8(this.eddTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFaceOcrStatus() {
        return this.faceOcrStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFaceOcrStatusBytes() {
        return ByteString.copyFromUtf8(this.faceOcrStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFaceOcrTips() {
        return this.faceOcrTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFaceOcrTipsBytes() {
        return ByteString.copyFromUtf8(this.faceOcrTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFaceStatus() {
        return this.faceStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFaceStatusBytes() {
        return ByteString.copyFromUtf8(this.faceStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFaceTips() {
        return this.faceTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFaceTipsBytes() {
        return ByteString.copyFromUtf8(this.faceTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFaceTransId() {
        return this.faceTransId_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFaceTransIdBytes() {
        return ByteString.copyFromUtf8(this.faceTransId_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFiatStatus() {
        return this.fiatStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFiatStatusBytes() {
        return ByteString.copyFromUtf8(this.fiatStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFiatTips() {
        return this.fiatTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFiatTipsBytes() {
        return ByteString.copyFromUtf8(this.fiatTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public FillInfo getFillInfo() {
        FillInfo fillInfo_ = this.fillInfo_;
        return fillInfo_ == null ? FillInfo.getDefaultInstance() : fillInfo_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFlowDefine() {
        return this.flowDefine_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFlowDefineBytes() {
        return ByteString.copyFromUtf8(this.flowDefine_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean getForbidCountryPassed() {
        return this.forbidCountryPassed_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFrontDisplayLevelMsg() {
        return this.frontDisplayLevelMsg_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFrontDisplayLevelMsgBytes() {
        return ByteString.copyFromUtf8(this.frontDisplayLevelMsg_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getFrontDisplayLevelStatus() {
        return this.frontDisplayLevelStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getFrontDisplayLevelStatusBytes() {
        return ByteString.copyFromUtf8(this.frontDisplayLevelStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getGoogleFormStatus() {
        return this.googleFormStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getGoogleFormStatusBytes() {
        return ByteString.copyFromUtf8(this.googleFormStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getGoogleFormTips() {
        return this.googleFormTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getGoogleFormTipsBytes() {
        return ByteString.copyFromUtf8(this.googleFormTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public long getIdentityExpectCompleteTime() {
        return this.identityExpectCompleteTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getIdentityVendor() {
        return this.identityVendor_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getIdentityVendorBytes() {
        return ByteString.copyFromUtf8(this.identityVendor_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getJumioStatus() {
        return this.jumioStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getJumioStatusBytes() {
        return ByteString.copyFromUtf8(this.jumioStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getJumioTips() {
        return this.jumioTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getJumioTipsBytes() {
        return ByteString.copyFromUtf8(this.jumioTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getKycFlowExten() {
        return this.kycFlowExten_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getKycFlowExtenBytes() {
        return ByteString.copyFromUtf8(this.kycFlowExten_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public int getKycLevel() {
        return this.kycLevel_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public KycLevelTemplateModel getKycLevelTemplateModel() {
        KycLevelTemplateModel kycLevelTemplateModel_ = this.kycLevelTemplateModel_;
        return kycLevelTemplateModel_ == null ? KycLevelTemplateModel.getDefaultInstance() : kycLevelTemplateModel_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getKycMessage() {
        return this.kycMessage_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getKycMessageBytes() {
        return ByteString.copyFromUtf8(this.kycMessage_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public int getKycStatus() {
        return this.kycStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public KycSubStatus getKycSubStatus() {
        KycSubStatus forNumber = KycSubStatus.forNumber(this.kycSubStatus_);
        return forNumber == null ? KycSubStatus.JUMIO : forNumber;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean getNeedAddress() {
        return this.needAddress_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean getNeedEdd() {
        return this.needEdd_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getPassKycLevel() {
        return this.passKycLevel_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getPassKycLevelBytes() {
        return ByteString.copyFromUtf8(this.passKycLevel_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public long getPoaExpectCompleteTime() {
        return this.poaExpectCompleteTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getQrCode() {
        return this.qrCode_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getQrCodeBytes() {
        return ByteString.copyFromUtf8(this.qrCode_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getQuestionStatus() {
        return this.questionStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getQuestionStatusBytes() {
        return ByteString.copyFromUtf8(this.questionStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getRiskRateLevel() {
        return this.riskRateLevel_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getRiskRateLevelBytes() {
        return ByteString.copyFromUtf8(this.riskRateLevel_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getRiskRateScore() {
        return this.riskRateScore_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getRiskRateScoreBytes() {
        return ByteString.copyFromUtf8(this.riskRateScore_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getSowStatus() {
        return this.sowStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getSowStatusBytes() {
        return ByteString.copyFromUtf8(this.sowStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getSowTips() {
        return this.sowTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getSowTipsBytes() {
        return ByteString.copyFromUtf8(this.sowTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public long getSubmitExpectCompleteTime() {
        return this.submitExpectCompleteTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getTransId() {
        return this.transId_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getTransIdBytes() {
        return ByteString.copyFromUtf8(this.transId_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getType() {
        return this.type_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getUboStatus() {
        return this.uboStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getUboStatusBytes() {
        return ByteString.copyFromUtf8(this.uboStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean getUploadThirdPart() {
        return this.uploadThirdPart_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public long getWckExpectCompleteTime() {
        return this.wckExpectCompleteTime_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getWckStatus() {
        return this.wckStatus_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getWckStatusBytes() {
        return ByteString.copyFromUtf8(this.wckStatus_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public String getWckTips() {
        return this.wckTips_;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public ByteString getWckTipsBytes() {
        return ByteString.copyFromUtf8(this.wckTips_);
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasAddressStatus() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasAddressTips() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasBaseExpectCompleteTime() {
        return (this.bitField1_ & 8192) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasBaseFillStatus() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasBaseFillTips() {
        return (this.bitField0_ & 16384) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasBaseSubStatus() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasBasicLocalVerifyPass() {
        return (this.bitField1_ & 65536) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasCertificateSubStatus() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasCurrentKycLevel() {
        return (this.bitField1_ & 1024) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasCurrentKycLevelStatus() {
        return (this.bitField1_ & 2048) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasDealerStatus() {
        return (this.bitField0_ & 268435456) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasDirectorStatus() {
        return (this.bitField0_ & 67108864) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasEddDetailStatus() {
        return (this.bitField1_ & 262144) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasEddDetailTips() {
        return (this.bitField1_ & 524288) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasEddExpectCompleteTime() {
        return (this.bitField1_ & 16384) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasEddStatus() {
        return (this.bitField1_ & 4) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasEddSubmitReason() {
        return (this.bitField1_ & 4194304) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasEddTips() {
        return (this.bitField1_ & 8) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFaceOcrStatus() {
        return (this.bitField0_ & 524288) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFaceOcrTips() {
        return (this.bitField0_ & 1048576) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFaceStatus() {
        return (this.bitField0_ & 131072) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFaceTips() {
        return (this.bitField0_ & 262144) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFaceTransId() {
        return (this.bitField0_ & 33554432) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFiatStatus() {
        return (this.bitField0_ & 536870912) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFiatTips() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFillInfo() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFlowDefine() {
        return (this.bitField0_ & 16777216) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasForbidCountryPassed() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFrontDisplayLevelMsg() {
        return (this.bitField1_ & 33554432) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasFrontDisplayLevelStatus() {
        return (this.bitField1_ & 16777216) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasGoogleFormStatus() {
        return (this.bitField0_ & 2097152) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasGoogleFormTips() {
        return (this.bitField0_ & 4194304) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasIdentityExpectCompleteTime() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasIdentityVendor() {
        return (this.bitField1_ & 67108864) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasJumioStatus() {
        return (this.bitField0_ & 32768) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasJumioTips() {
        return (this.bitField0_ & 65536) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasKycFlowExten() {
        return (this.bitField1_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasKycLevel() {
        return (this.bitField0_ & 256) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasKycLevelTemplateModel() {
        return (this.bitField1_ & 4096) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasKycMessage() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasKycStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasKycSubStatus() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasNeedAddress() {
        return (this.bitField0_ & 8388608) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasNeedEdd() {
        return (this.bitField1_ & 256) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasPassKycLevel() {
        return (this.bitField1_ & 512) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasPoaExpectCompleteTime() {
        return (this.bitField1_ & 1) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasQrCode() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasQuestionStatus() {
        return (this.bitField1_ & 8388608) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasRiskRateLevel() {
        return (this.bitField1_ & 128) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasRiskRateScore() {
        return (this.bitField1_ & 64) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasSowStatus() {
        return (this.bitField1_ & 1048576) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasSowTips() {
        return (this.bitField1_ & 2097152) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasSubmitExpectCompleteTime() {
        return (this.bitField1_ & 32768) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasTransId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasUboStatus() {
        return (this.bitField0_ & 134217728) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasUploadThirdPart() {
        return (this.bitField1_ & 134217728) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasWckExpectCompleteTime() {
        return (this.bitField1_ & 131072) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasWckStatus() {
        return (this.bitField1_ & 16) != 0;
    }

    @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
    public boolean hasWckTips() {
        return (this.bitField1_ & 32) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KycStatusResp, Builder> implements KycStatusRespOrBuilder {

        public Builder clearAddressStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearAddressStatus();
            return this;
        }

        public Builder clearAddressTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearAddressTips();
            return this;
        }

        public Builder clearBaseExpectCompleteTime() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearBaseExpectCompleteTime();
            return this;
        }

        public Builder clearBaseFillStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearBaseFillStatus();
            return this;
        }

        public Builder clearBaseFillTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearBaseFillTips();
            return this;
        }

        public Builder clearBaseSubStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearBaseSubStatus();
            return this;
        }

        public Builder clearBasicLocalVerifyPass() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearBasicLocalVerifyPass();
            return this;
        }

        public Builder clearCertificateSubStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearCertificateSubStatus();
            return this;
        }

        public Builder clearCurrentKycLevel() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearCurrentKycLevel();
            return this;
        }

        public Builder clearCurrentKycLevelStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearCurrentKycLevelStatus();
            return this;
        }

        public Builder clearDealerStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearDealerStatus();
            return this;
        }

        public Builder clearDirectorStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearDirectorStatus();
            return this;
        }

        public Builder clearEddDetailStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearEddDetailStatus();
            return this;
        }

        public Builder clearEddDetailTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearEddDetailTips();
            return this;
        }

        public Builder clearEddExpectCompleteTime() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearEddExpectCompleteTime();
            return this;
        }

        public Builder clearEddStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearEddStatus();
            return this;
        }

        public Builder clearEddSubmitReason() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearEddSubmitReason();
            return this;
        }

        public Builder clearEddTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearEddTips();
            return this;
        }

        public Builder clearFaceOcrStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFaceOcrStatus();
            return this;
        }

        public Builder clearFaceOcrTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFaceOcrTips();
            return this;
        }

        public Builder clearFaceStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFaceStatus();
            return this;
        }

        public Builder clearFaceTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFaceTips();
            return this;
        }

        public Builder clearFaceTransId() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFaceTransId();
            return this;
        }

        public Builder clearFiatStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFiatStatus();
            return this;
        }

        public Builder clearFiatTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFiatTips();
            return this;
        }

        public Builder clearFillInfo() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFillInfo();
            return this;
        }

        public Builder clearFlowDefine() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFlowDefine();
            return this;
        }

        public Builder clearForbidCountryPassed() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearForbidCountryPassed();
            return this;
        }

        public Builder clearFrontDisplayLevelMsg() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFrontDisplayLevelMsg();
            return this;
        }

        public Builder clearFrontDisplayLevelStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearFrontDisplayLevelStatus();
            return this;
        }

        public Builder clearGoogleFormStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearGoogleFormStatus();
            return this;
        }

        public Builder clearGoogleFormTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearGoogleFormTips();
            return this;
        }

        public Builder clearIdentityExpectCompleteTime() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearIdentityExpectCompleteTime();
            return this;
        }

        public Builder clearIdentityVendor() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearIdentityVendor();
            return this;
        }

        public Builder clearJumioStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearJumioStatus();
            return this;
        }

        public Builder clearJumioTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearJumioTips();
            return this;
        }

        public Builder clearKycFlowExten() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearKycFlowExten();
            return this;
        }

        public Builder clearKycLevel() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearKycLevel();
            return this;
        }

        public Builder clearKycLevelTemplateModel() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearKycLevelTemplateModel();
            return this;
        }

        public Builder clearKycMessage() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearKycMessage();
            return this;
        }

        public Builder clearKycStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearKycStatus();
            return this;
        }

        public Builder clearKycSubStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearKycSubStatus();
            return this;
        }

        public Builder clearNeedAddress() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearNeedAddress();
            return this;
        }

        public Builder clearNeedEdd() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearNeedEdd();
            return this;
        }

        public Builder clearPassKycLevel() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearPassKycLevel();
            return this;
        }

        public Builder clearPoaExpectCompleteTime() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearPoaExpectCompleteTime();
            return this;
        }

        public Builder clearQrCode() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearQrCode();
            return this;
        }

        public Builder clearQuestionStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearQuestionStatus();
            return this;
        }

        public Builder clearRiskRateLevel() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearRiskRateLevel();
            return this;
        }

        public Builder clearRiskRateScore() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearRiskRateScore();
            return this;
        }

        public Builder clearSowStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearSowStatus();
            return this;
        }

        public Builder clearSowTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearSowTips();
            return this;
        }

        public Builder clearSubmitExpectCompleteTime() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearSubmitExpectCompleteTime();
            return this;
        }

        public Builder clearTransId() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearTransId();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearType();
            return this;
        }

        public Builder clearUboStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearUboStatus();
            return this;
        }

        public Builder clearUploadThirdPart() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearUploadThirdPart();
            return this;
        }

        public Builder clearWckExpectCompleteTime() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearWckExpectCompleteTime();
            return this;
        }

        public Builder clearWckStatus() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearWckStatus();
            return this;
        }

        public Builder clearWckTips() {
            copyOnWrite();
            ((KycStatusResp) this.instance).clearWckTips();
            return this;
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public KycCertificateStatus getAddressStatus() {
            return ((KycStatusResp) this.instance).getAddressStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getAddressTips() {
            return ((KycStatusResp) this.instance).getAddressTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getAddressTipsBytes() {
            return ((KycStatusResp) this.instance).getAddressTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public long getBaseExpectCompleteTime() {
            return ((KycStatusResp) this.instance).getBaseExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getBaseFillStatus() {
            return ((KycStatusResp) this.instance).getBaseFillStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getBaseFillStatusBytes() {
            return ((KycStatusResp) this.instance).getBaseFillStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getBaseFillTips() {
            return ((KycStatusResp) this.instance).getBaseFillTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getBaseFillTipsBytes() {
            return ((KycStatusResp) this.instance).getBaseFillTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getBaseSubStatus() {
            return ((KycStatusResp) this.instance).getBaseSubStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getBaseSubStatusBytes() {
            return ((KycStatusResp) this.instance).getBaseSubStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean getBasicLocalVerifyPass() {
            return ((KycStatusResp) this.instance).getBasicLocalVerifyPass();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getCertificateSubStatus() {
            return ((KycStatusResp) this.instance).getCertificateSubStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getCertificateSubStatusBytes() {
            return ((KycStatusResp) this.instance).getCertificateSubStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getCurrentKycLevel() {
            return ((KycStatusResp) this.instance).getCurrentKycLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getCurrentKycLevelBytes() {
            return ((KycStatusResp) this.instance).getCurrentKycLevelBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getCurrentKycLevelStatus() {
            return ((KycStatusResp) this.instance).getCurrentKycLevelStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getCurrentKycLevelStatusBytes() {
            return ((KycStatusResp) this.instance).getCurrentKycLevelStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getDealerStatus() {
            return ((KycStatusResp) this.instance).getDealerStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getDealerStatusBytes() {
            return ((KycStatusResp) this.instance).getDealerStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getDirectorStatus() {
            return ((KycStatusResp) this.instance).getDirectorStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getDirectorStatusBytes() {
            return ((KycStatusResp) this.instance).getDirectorStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getEddDetailStatus() {
            return ((KycStatusResp) this.instance).getEddDetailStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getEddDetailStatusBytes() {
            return ((KycStatusResp) this.instance).getEddDetailStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getEddDetailTips() {
            return ((KycStatusResp) this.instance).getEddDetailTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getEddDetailTipsBytes() {
            return ((KycStatusResp) this.instance).getEddDetailTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public long getEddExpectCompleteTime() {
            return ((KycStatusResp) this.instance).getEddExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getEddStatus() {
            return ((KycStatusResp) this.instance).getEddStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getEddStatusBytes() {
            return ((KycStatusResp) this.instance).getEddStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getEddSubmitReason() {
            return ((KycStatusResp) this.instance).getEddSubmitReason();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getEddSubmitReasonBytes() {
            return ((KycStatusResp) this.instance).getEddSubmitReasonBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getEddTips() {
            return ((KycStatusResp) this.instance).getEddTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getEddTipsBytes() {
            return ((KycStatusResp) this.instance).getEddTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFaceOcrStatus() {
            return ((KycStatusResp) this.instance).getFaceOcrStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFaceOcrStatusBytes() {
            return ((KycStatusResp) this.instance).getFaceOcrStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFaceOcrTips() {
            return ((KycStatusResp) this.instance).getFaceOcrTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFaceOcrTipsBytes() {
            return ((KycStatusResp) this.instance).getFaceOcrTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFaceStatus() {
            return ((KycStatusResp) this.instance).getFaceStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFaceStatusBytes() {
            return ((KycStatusResp) this.instance).getFaceStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFaceTips() {
            return ((KycStatusResp) this.instance).getFaceTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFaceTipsBytes() {
            return ((KycStatusResp) this.instance).getFaceTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFaceTransId() {
            return ((KycStatusResp) this.instance).getFaceTransId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFaceTransIdBytes() {
            return ((KycStatusResp) this.instance).getFaceTransIdBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFiatStatus() {
            return ((KycStatusResp) this.instance).getFiatStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFiatStatusBytes() {
            return ((KycStatusResp) this.instance).getFiatStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFiatTips() {
            return ((KycStatusResp) this.instance).getFiatTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFiatTipsBytes() {
            return ((KycStatusResp) this.instance).getFiatTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public FillInfo getFillInfo() {
            return ((KycStatusResp) this.instance).getFillInfo();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFlowDefine() {
            return ((KycStatusResp) this.instance).getFlowDefine();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFlowDefineBytes() {
            return ((KycStatusResp) this.instance).getFlowDefineBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean getForbidCountryPassed() {
            return ((KycStatusResp) this.instance).getForbidCountryPassed();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFrontDisplayLevelMsg() {
            return ((KycStatusResp) this.instance).getFrontDisplayLevelMsg();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFrontDisplayLevelMsgBytes() {
            return ((KycStatusResp) this.instance).getFrontDisplayLevelMsgBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getFrontDisplayLevelStatus() {
            return ((KycStatusResp) this.instance).getFrontDisplayLevelStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getFrontDisplayLevelStatusBytes() {
            return ((KycStatusResp) this.instance).getFrontDisplayLevelStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getGoogleFormStatus() {
            return ((KycStatusResp) this.instance).getGoogleFormStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getGoogleFormStatusBytes() {
            return ((KycStatusResp) this.instance).getGoogleFormStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getGoogleFormTips() {
            return ((KycStatusResp) this.instance).getGoogleFormTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getGoogleFormTipsBytes() {
            return ((KycStatusResp) this.instance).getGoogleFormTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public long getIdentityExpectCompleteTime() {
            return ((KycStatusResp) this.instance).getIdentityExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getIdentityVendor() {
            return ((KycStatusResp) this.instance).getIdentityVendor();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getIdentityVendorBytes() {
            return ((KycStatusResp) this.instance).getIdentityVendorBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getJumioStatus() {
            return ((KycStatusResp) this.instance).getJumioStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getJumioStatusBytes() {
            return ((KycStatusResp) this.instance).getJumioStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getJumioTips() {
            return ((KycStatusResp) this.instance).getJumioTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getJumioTipsBytes() {
            return ((KycStatusResp) this.instance).getJumioTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getKycFlowExten() {
            return ((KycStatusResp) this.instance).getKycFlowExten();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getKycFlowExtenBytes() {
            return ((KycStatusResp) this.instance).getKycFlowExtenBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public int getKycLevel() {
            return ((KycStatusResp) this.instance).getKycLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public KycLevelTemplateModel getKycLevelTemplateModel() {
            return ((KycStatusResp) this.instance).getKycLevelTemplateModel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getKycMessage() {
            return ((KycStatusResp) this.instance).getKycMessage();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getKycMessageBytes() {
            return ((KycStatusResp) this.instance).getKycMessageBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public int getKycStatus() {
            return ((KycStatusResp) this.instance).getKycStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public KycSubStatus getKycSubStatus() {
            return ((KycStatusResp) this.instance).getKycSubStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean getNeedAddress() {
            return ((KycStatusResp) this.instance).getNeedAddress();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean getNeedEdd() {
            return ((KycStatusResp) this.instance).getNeedEdd();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getPassKycLevel() {
            return ((KycStatusResp) this.instance).getPassKycLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getPassKycLevelBytes() {
            return ((KycStatusResp) this.instance).getPassKycLevelBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public long getPoaExpectCompleteTime() {
            return ((KycStatusResp) this.instance).getPoaExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getQrCode() {
            return ((KycStatusResp) this.instance).getQrCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getQrCodeBytes() {
            return ((KycStatusResp) this.instance).getQrCodeBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getQuestionStatus() {
            return ((KycStatusResp) this.instance).getQuestionStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getQuestionStatusBytes() {
            return ((KycStatusResp) this.instance).getQuestionStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getRiskRateLevel() {
            return ((KycStatusResp) this.instance).getRiskRateLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getRiskRateLevelBytes() {
            return ((KycStatusResp) this.instance).getRiskRateLevelBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getRiskRateScore() {
            return ((KycStatusResp) this.instance).getRiskRateScore();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getRiskRateScoreBytes() {
            return ((KycStatusResp) this.instance).getRiskRateScoreBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getSowStatus() {
            return ((KycStatusResp) this.instance).getSowStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getSowStatusBytes() {
            return ((KycStatusResp) this.instance).getSowStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getSowTips() {
            return ((KycStatusResp) this.instance).getSowTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getSowTipsBytes() {
            return ((KycStatusResp) this.instance).getSowTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public long getSubmitExpectCompleteTime() {
            return ((KycStatusResp) this.instance).getSubmitExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getTransId() {
            return ((KycStatusResp) this.instance).getTransId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getTransIdBytes() {
            return ((KycStatusResp) this.instance).getTransIdBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getType() {
            return ((KycStatusResp) this.instance).getType();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getTypeBytes() {
            return ((KycStatusResp) this.instance).getTypeBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getUboStatus() {
            return ((KycStatusResp) this.instance).getUboStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getUboStatusBytes() {
            return ((KycStatusResp) this.instance).getUboStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean getUploadThirdPart() {
            return ((KycStatusResp) this.instance).getUploadThirdPart();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public long getWckExpectCompleteTime() {
            return ((KycStatusResp) this.instance).getWckExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getWckStatus() {
            return ((KycStatusResp) this.instance).getWckStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getWckStatusBytes() {
            return ((KycStatusResp) this.instance).getWckStatusBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public String getWckTips() {
            return ((KycStatusResp) this.instance).getWckTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public ByteString getWckTipsBytes() {
            return ((KycStatusResp) this.instance).getWckTipsBytes();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasAddressStatus() {
            return ((KycStatusResp) this.instance).hasAddressStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasAddressTips() {
            return ((KycStatusResp) this.instance).hasAddressTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasBaseExpectCompleteTime() {
            return ((KycStatusResp) this.instance).hasBaseExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasBaseFillStatus() {
            return ((KycStatusResp) this.instance).hasBaseFillStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasBaseFillTips() {
            return ((KycStatusResp) this.instance).hasBaseFillTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasBaseSubStatus() {
            return ((KycStatusResp) this.instance).hasBaseSubStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasBasicLocalVerifyPass() {
            return ((KycStatusResp) this.instance).hasBasicLocalVerifyPass();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasCertificateSubStatus() {
            return ((KycStatusResp) this.instance).hasCertificateSubStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasCurrentKycLevel() {
            return ((KycStatusResp) this.instance).hasCurrentKycLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasCurrentKycLevelStatus() {
            return ((KycStatusResp) this.instance).hasCurrentKycLevelStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasDealerStatus() {
            return ((KycStatusResp) this.instance).hasDealerStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasDirectorStatus() {
            return ((KycStatusResp) this.instance).hasDirectorStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasEddDetailStatus() {
            return ((KycStatusResp) this.instance).hasEddDetailStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasEddDetailTips() {
            return ((KycStatusResp) this.instance).hasEddDetailTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasEddExpectCompleteTime() {
            return ((KycStatusResp) this.instance).hasEddExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasEddStatus() {
            return ((KycStatusResp) this.instance).hasEddStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasEddSubmitReason() {
            return ((KycStatusResp) this.instance).hasEddSubmitReason();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasEddTips() {
            return ((KycStatusResp) this.instance).hasEddTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFaceOcrStatus() {
            return ((KycStatusResp) this.instance).hasFaceOcrStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFaceOcrTips() {
            return ((KycStatusResp) this.instance).hasFaceOcrTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFaceStatus() {
            return ((KycStatusResp) this.instance).hasFaceStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFaceTips() {
            return ((KycStatusResp) this.instance).hasFaceTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFaceTransId() {
            return ((KycStatusResp) this.instance).hasFaceTransId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFiatStatus() {
            return ((KycStatusResp) this.instance).hasFiatStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFiatTips() {
            return ((KycStatusResp) this.instance).hasFiatTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFillInfo() {
            return ((KycStatusResp) this.instance).hasFillInfo();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFlowDefine() {
            return ((KycStatusResp) this.instance).hasFlowDefine();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasForbidCountryPassed() {
            return ((KycStatusResp) this.instance).hasForbidCountryPassed();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFrontDisplayLevelMsg() {
            return ((KycStatusResp) this.instance).hasFrontDisplayLevelMsg();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasFrontDisplayLevelStatus() {
            return ((KycStatusResp) this.instance).hasFrontDisplayLevelStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasGoogleFormStatus() {
            return ((KycStatusResp) this.instance).hasGoogleFormStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasGoogleFormTips() {
            return ((KycStatusResp) this.instance).hasGoogleFormTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasIdentityExpectCompleteTime() {
            return ((KycStatusResp) this.instance).hasIdentityExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasIdentityVendor() {
            return ((KycStatusResp) this.instance).hasIdentityVendor();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasJumioStatus() {
            return ((KycStatusResp) this.instance).hasJumioStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasJumioTips() {
            return ((KycStatusResp) this.instance).hasJumioTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasKycFlowExten() {
            return ((KycStatusResp) this.instance).hasKycFlowExten();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasKycLevel() {
            return ((KycStatusResp) this.instance).hasKycLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasKycLevelTemplateModel() {
            return ((KycStatusResp) this.instance).hasKycLevelTemplateModel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasKycMessage() {
            return ((KycStatusResp) this.instance).hasKycMessage();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasKycStatus() {
            return ((KycStatusResp) this.instance).hasKycStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasKycSubStatus() {
            return ((KycStatusResp) this.instance).hasKycSubStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasNeedAddress() {
            return ((KycStatusResp) this.instance).hasNeedAddress();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasNeedEdd() {
            return ((KycStatusResp) this.instance).hasNeedEdd();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasPassKycLevel() {
            return ((KycStatusResp) this.instance).hasPassKycLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasPoaExpectCompleteTime() {
            return ((KycStatusResp) this.instance).hasPoaExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasQrCode() {
            return ((KycStatusResp) this.instance).hasQrCode();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasQuestionStatus() {
            return ((KycStatusResp) this.instance).hasQuestionStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasRiskRateLevel() {
            return ((KycStatusResp) this.instance).hasRiskRateLevel();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasRiskRateScore() {
            return ((KycStatusResp) this.instance).hasRiskRateScore();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasSowStatus() {
            return ((KycStatusResp) this.instance).hasSowStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasSowTips() {
            return ((KycStatusResp) this.instance).hasSowTips();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasSubmitExpectCompleteTime() {
            return ((KycStatusResp) this.instance).hasSubmitExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasTransId() {
            return ((KycStatusResp) this.instance).hasTransId();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasType() {
            return ((KycStatusResp) this.instance).hasType();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasUboStatus() {
            return ((KycStatusResp) this.instance).hasUboStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasUploadThirdPart() {
            return ((KycStatusResp) this.instance).hasUploadThirdPart();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasWckExpectCompleteTime() {
            return ((KycStatusResp) this.instance).hasWckExpectCompleteTime();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasWckStatus() {
            return ((KycStatusResp) this.instance).hasWckStatus();
        }

        @Override // com.cloud.ws.messages.protobuf.com.market.KycStatusRespOrBuilder
        public boolean hasWckTips() {
            return ((KycStatusResp) this.instance).hasWckTips();
        }

        public Builder mergeFillInfo(FillInfo fillInfo) {
            copyOnWrite();
            ((KycStatusResp) this.instance).mergeFillInfo(fillInfo);
            return this;
        }

        public Builder mergeKycLevelTemplateModel(KycLevelTemplateModel kycLevelTemplateModel) {
            copyOnWrite();
            ((KycStatusResp) this.instance).mergeKycLevelTemplateModel(kycLevelTemplateModel);
            return this;
        }

        public Builder setAddressStatus(KycCertificateStatus kycCertificateStatus) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setAddressStatus(kycCertificateStatus);
            return this;
        }

        public Builder setAddressTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setAddressTips(str);
            return this;
        }

        public Builder setAddressTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setAddressTipsBytes(byteString);
            return this;
        }

        public Builder setBaseExpectCompleteTime(long j) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseExpectCompleteTime(j);
            return this;
        }

        public Builder setBaseFillStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseFillStatus(str);
            return this;
        }

        public Builder setBaseFillStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseFillStatusBytes(byteString);
            return this;
        }

        public Builder setBaseFillTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseFillTips(str);
            return this;
        }

        public Builder setBaseFillTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseFillTipsBytes(byteString);
            return this;
        }

        public Builder setBaseSubStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseSubStatus(str);
            return this;
        }

        public Builder setBaseSubStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBaseSubStatusBytes(byteString);
            return this;
        }

        public Builder setBasicLocalVerifyPass(boolean z) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setBasicLocalVerifyPass(z);
            return this;
        }

        public Builder setCertificateSubStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setCertificateSubStatus(str);
            return this;
        }

        public Builder setCertificateSubStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setCertificateSubStatusBytes(byteString);
            return this;
        }

        public Builder setCurrentKycLevel(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setCurrentKycLevel(str);
            return this;
        }

        public Builder setCurrentKycLevelBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setCurrentKycLevelBytes(byteString);
            return this;
        }

        public Builder setCurrentKycLevelStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setCurrentKycLevelStatus(str);
            return this;
        }

        public Builder setCurrentKycLevelStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setCurrentKycLevelStatusBytes(byteString);
            return this;
        }

        public Builder setDealerStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setDealerStatus(str);
            return this;
        }

        public Builder setDealerStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setDealerStatusBytes(byteString);
            return this;
        }

        public Builder setDirectorStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setDirectorStatus(str);
            return this;
        }

        public Builder setDirectorStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setDirectorStatusBytes(byteString);
            return this;
        }

        public Builder setEddDetailStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddDetailStatus(str);
            return this;
        }

        public Builder setEddDetailStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddDetailStatusBytes(byteString);
            return this;
        }

        public Builder setEddDetailTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddDetailTips(str);
            return this;
        }

        public Builder setEddDetailTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddDetailTipsBytes(byteString);
            return this;
        }

        public Builder setEddExpectCompleteTime(long j) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddExpectCompleteTime(j);
            return this;
        }

        public Builder setEddStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddStatus(str);
            return this;
        }

        public Builder setEddStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddStatusBytes(byteString);
            return this;
        }

        public Builder setEddSubmitReason(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddSubmitReason(str);
            return this;
        }

        public Builder setEddSubmitReasonBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddSubmitReasonBytes(byteString);
            return this;
        }

        public Builder setEddTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddTips(str);
            return this;
        }

        public Builder setEddTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setEddTipsBytes(byteString);
            return this;
        }

        public Builder setFaceOcrStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceOcrStatus(str);
            return this;
        }

        public Builder setFaceOcrStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceOcrStatusBytes(byteString);
            return this;
        }

        public Builder setFaceOcrTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceOcrTips(str);
            return this;
        }

        public Builder setFaceOcrTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceOcrTipsBytes(byteString);
            return this;
        }

        public Builder setFaceStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceStatus(str);
            return this;
        }

        public Builder setFaceStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceStatusBytes(byteString);
            return this;
        }

        public Builder setFaceTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceTips(str);
            return this;
        }

        public Builder setFaceTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceTipsBytes(byteString);
            return this;
        }

        public Builder setFaceTransId(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceTransId(str);
            return this;
        }

        public Builder setFaceTransIdBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFaceTransIdBytes(byteString);
            return this;
        }

        public Builder setFiatStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFiatStatus(str);
            return this;
        }

        public Builder setFiatStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFiatStatusBytes(byteString);
            return this;
        }

        public Builder setFiatTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFiatTips(str);
            return this;
        }

        public Builder setFiatTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFiatTipsBytes(byteString);
            return this;
        }

        public Builder setFillInfo(FillInfo.Builder builder) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFillInfo(builder.build());
            return this;
        }

        public Builder setFlowDefine(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFlowDefine(str);
            return this;
        }

        public Builder setFlowDefineBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFlowDefineBytes(byteString);
            return this;
        }

        public Builder setForbidCountryPassed(boolean z) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setForbidCountryPassed(z);
            return this;
        }

        public Builder setFrontDisplayLevelMsg(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFrontDisplayLevelMsg(str);
            return this;
        }

        public Builder setFrontDisplayLevelMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFrontDisplayLevelMsgBytes(byteString);
            return this;
        }

        public Builder setFrontDisplayLevelStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFrontDisplayLevelStatus(str);
            return this;
        }

        public Builder setFrontDisplayLevelStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFrontDisplayLevelStatusBytes(byteString);
            return this;
        }

        public Builder setGoogleFormStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setGoogleFormStatus(str);
            return this;
        }

        public Builder setGoogleFormStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setGoogleFormStatusBytes(byteString);
            return this;
        }

        public Builder setGoogleFormTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setGoogleFormTips(str);
            return this;
        }

        public Builder setGoogleFormTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setGoogleFormTipsBytes(byteString);
            return this;
        }

        public Builder setIdentityExpectCompleteTime(long j) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setIdentityExpectCompleteTime(j);
            return this;
        }

        public Builder setIdentityVendor(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setIdentityVendor(str);
            return this;
        }

        public Builder setIdentityVendorBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setIdentityVendorBytes(byteString);
            return this;
        }

        public Builder setJumioStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setJumioStatus(str);
            return this;
        }

        public Builder setJumioStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setJumioStatusBytes(byteString);
            return this;
        }

        public Builder setJumioTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setJumioTips(str);
            return this;
        }

        public Builder setJumioTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setJumioTipsBytes(byteString);
            return this;
        }

        public Builder setKycFlowExten(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycFlowExten(str);
            return this;
        }

        public Builder setKycFlowExtenBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycFlowExtenBytes(byteString);
            return this;
        }

        public Builder setKycLevel(int i) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycLevel(i);
            return this;
        }

        public Builder setKycLevelTemplateModel(KycLevelTemplateModel.Builder builder) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycLevelTemplateModel(builder.build());
            return this;
        }

        public Builder setKycMessage(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycMessage(str);
            return this;
        }

        public Builder setKycMessageBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycMessageBytes(byteString);
            return this;
        }

        public Builder setKycStatus(int i) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycStatus(i);
            return this;
        }

        public Builder setKycSubStatus(KycSubStatus kycSubStatus) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycSubStatus(kycSubStatus);
            return this;
        }

        public Builder setNeedAddress(boolean z) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setNeedAddress(z);
            return this;
        }

        public Builder setNeedEdd(boolean z) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setNeedEdd(z);
            return this;
        }

        public Builder setPassKycLevel(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setPassKycLevel(str);
            return this;
        }

        public Builder setPassKycLevelBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setPassKycLevelBytes(byteString);
            return this;
        }

        public Builder setPoaExpectCompleteTime(long j) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setPoaExpectCompleteTime(j);
            return this;
        }

        public Builder setQrCode(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setQrCode(str);
            return this;
        }

        public Builder setQrCodeBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setQrCodeBytes(byteString);
            return this;
        }

        public Builder setQuestionStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setQuestionStatus(str);
            return this;
        }

        public Builder setQuestionStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setQuestionStatusBytes(byteString);
            return this;
        }

        public Builder setRiskRateLevel(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setRiskRateLevel(str);
            return this;
        }

        public Builder setRiskRateLevelBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setRiskRateLevelBytes(byteString);
            return this;
        }

        public Builder setRiskRateScore(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setRiskRateScore(str);
            return this;
        }

        public Builder setRiskRateScoreBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setRiskRateScoreBytes(byteString);
            return this;
        }

        public Builder setSowStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setSowStatus(str);
            return this;
        }

        public Builder setSowStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setSowStatusBytes(byteString);
            return this;
        }

        public Builder setSowTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setSowTips(str);
            return this;
        }

        public Builder setSowTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setSowTipsBytes(byteString);
            return this;
        }

        public Builder setSubmitExpectCompleteTime(long j) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setSubmitExpectCompleteTime(j);
            return this;
        }

        public Builder setTransId(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setTransId(str);
            return this;
        }

        public Builder setTransIdBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setTransIdBytes(byteString);
            return this;
        }

        public Builder setType(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setType(str);
            return this;
        }

        public Builder setTypeBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setTypeBytes(byteString);
            return this;
        }

        public Builder setUboStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setUboStatus(str);
            return this;
        }

        public Builder setUboStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setUboStatusBytes(byteString);
            return this;
        }

        public Builder setUploadThirdPart(boolean z) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setUploadThirdPart(z);
            return this;
        }

        public Builder setWckExpectCompleteTime(long j) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setWckExpectCompleteTime(j);
            return this;
        }

        public Builder setWckStatus(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setWckStatus(str);
            return this;
        }

        public Builder setWckStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setWckStatusBytes(byteString);
            return this;
        }

        public Builder setWckTips(String str) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setWckTips(str);
            return this;
        }

        public Builder setWckTipsBytes(ByteString byteString) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setWckTipsBytes(byteString);
            return this;
        }

        public Builder setFillInfo(FillInfo fillInfo) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setFillInfo(fillInfo);
            return this;
        }

        public Builder setKycLevelTemplateModel(KycLevelTemplateModel kycLevelTemplateModel) {
            copyOnWrite();
            ((KycStatusResp) this.instance).setKycLevelTemplateModel(kycLevelTemplateModel);
            return this;
        }

        private Builder() {
            super(KycStatusResp.defaultInstanceForBuilder());
        }
    }
}
