package com.cloud.ws.messages.protobuf.com.market;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KycStatusRespOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return Whether the kycStatus field is set.
   */
  boolean hasKycStatus();
  /**
   * @return The kycStatus.
   */
  int getKycStatus();

  /**
   * @return Whether the kycLevel field is set.
   */
  boolean hasKycLevel();
  /**
   * @return The kycLevel.
   */
  int getKycLevel();

  /**
   * @return Whether the kycMessage field is set.
   */
  boolean hasKycMessage();
  /**
   * @return The kycMessage.
   */
  String getKycMessage();
  /**
   * @return The bytes for kycMessage.
   */
  ByteString
      getKycMessageBytes();

  /**
   * @return Whether the type field is set.
   */
  boolean hasType();
  /**
   * @return The type.
   */
  String getType();
  /**
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * @return Whether the jumioStatus field is set.
   */
  boolean hasJumioStatus();
  /**
   * @return The jumioStatus.
   */
  String getJumioStatus();
  /**
   * @return The bytes for jumioStatus.
   */
  ByteString
      getJumioStatusBytes();

  /**
   * @return Whether the faceStatus field is set.
   */
  boolean hasFaceStatus();
  /**
   * @return The faceStatus.
   */
  String getFaceStatus();
  /**
   * @return The bytes for faceStatus.
   */
  ByteString
      getFaceStatusBytes();

  /**
   * @return Whether the faceOcrStatus field is set.
   */
  boolean hasFaceOcrStatus();
  /**
   * @return The faceOcrStatus.
   */
  String getFaceOcrStatus();
  /**
   * @return The bytes for faceOcrStatus.
   */
  ByteString
      getFaceOcrStatusBytes();

  /**
   * @return Whether the addressStatus field is set.
   */
  boolean hasAddressStatus();
  /**
   * @return The addressStatus.
   */
  KycCertificateStatus getAddressStatus();

  /**
   * @return Whether the questionStatus field is set.
   */
  boolean hasQuestionStatus();
  /**
   * @return The questionStatus.
   */
  String getQuestionStatus();
  /**
   * @return The bytes for questionStatus.
   */
  ByteString
      getQuestionStatusBytes();

  /**
   * @return Whether the googleFormStatus field is set.
   */
  boolean hasGoogleFormStatus();
  /**
   * @return The googleFormStatus.
   */
  String getGoogleFormStatus();
  /**
   * @return The bytes for googleFormStatus.
   */
  ByteString
      getGoogleFormStatusBytes();

  /**
   * @return Whether the eddStatus field is set.
   */
  boolean hasEddStatus();
  /**
   * @return The eddStatus.
   */
  String getEddStatus();
  /**
   * @return The bytes for eddStatus.
   */
  ByteString
      getEddStatusBytes();

  /**
   * @return Whether the directorStatus field is set.
   */
  boolean hasDirectorStatus();
  /**
   * @return The directorStatus.
   */
  String getDirectorStatus();
  /**
   * @return The bytes for directorStatus.
   */
  ByteString
      getDirectorStatusBytes();

  /**
   * @return Whether the dealerStatus field is set.
   */
  boolean hasDealerStatus();
  /**
   * @return The dealerStatus.
   */
  String getDealerStatus();
  /**
   * @return The bytes for dealerStatus.
   */
  ByteString
      getDealerStatusBytes();

  /**
   * @return Whether the uboStatus field is set.
   */
  boolean hasUboStatus();
  /**
   * @return The uboStatus.
   */
  String getUboStatus();
  /**
   * @return The bytes for uboStatus.
   */
  ByteString
      getUboStatusBytes();

  /**
   * @return Whether the wckStatus field is set.
   */
  boolean hasWckStatus();
  /**
   * @return The wckStatus.
   */
  String getWckStatus();
  /**
   * @return The bytes for wckStatus.
   */
  ByteString
      getWckStatusBytes();

  /**
   * @return Whether the wckTips field is set.
   */
  boolean hasWckTips();
  /**
   * @return The wckTips.
   */
  String getWckTips();
  /**
   * @return The bytes for wckTips.
   */
  ByteString
      getWckTipsBytes();

  /**
   * @return Whether the jumioTips field is set.
   */
  boolean hasJumioTips();
  /**
   * @return The jumioTips.
   */
  String getJumioTips();
  /**
   * @return The bytes for jumioTips.
   */
  ByteString
      getJumioTipsBytes();

  /**
   * @return Whether the faceOcrTips field is set.
   */
  boolean hasFaceOcrTips();
  /**
   * @return The faceOcrTips.
   */
  String getFaceOcrTips();
  /**
   * @return The bytes for faceOcrTips.
   */
  ByteString
      getFaceOcrTipsBytes();

  /**
   * @return Whether the faceTips field is set.
   */
  boolean hasFaceTips();
  /**
   * @return The faceTips.
   */
  String getFaceTips();
  /**
   * @return The bytes for faceTips.
   */
  ByteString
      getFaceTipsBytes();

  /**
   * @return Whether the googleFormTips field is set.
   */
  boolean hasGoogleFormTips();
  /**
   * @return The googleFormTips.
   */
  String getGoogleFormTips();
  /**
   * @return The bytes for googleFormTips.
   */
  ByteString
      getGoogleFormTipsBytes();

  /**
   * @return Whether the sowStatus field is set.
   */
  boolean hasSowStatus();
  /**
   * @return The sowStatus.
   */
  String getSowStatus();
  /**
   * @return The bytes for sowStatus.
   */
  ByteString
      getSowStatusBytes();

  /**
   * @return Whether the sowTips field is set.
   */
  boolean hasSowTips();
  /**
   * @return The sowTips.
   */
  String getSowTips();
  /**
   * @return The bytes for sowTips.
   */
  ByteString
      getSowTipsBytes();

  /**
   * @return Whether the qrCode field is set.
   */
  boolean hasQrCode();
  /**
   * @return The qrCode.
   */
  String getQrCode();
  /**
   * @return The bytes for qrCode.
   */
  ByteString
      getQrCodeBytes();

  /**
   * @return Whether the eddTips field is set.
   */
  boolean hasEddTips();
  /**
   * @return The eddTips.
   */
  String getEddTips();
  /**
   * @return The bytes for eddTips.
   */
  ByteString
      getEddTipsBytes();

  /**
   * @return Whether the kycSubStatus field is set.
   */
  boolean hasKycSubStatus();
  /**
   * @return The kycSubStatus.
   */
  KycSubStatus getKycSubStatus();

  /**
   * @return Whether the currentKycLevel field is set.
   */
  boolean hasCurrentKycLevel();
  /**
   * @return The currentKycLevel.
   */
  String getCurrentKycLevel();
  /**
   * @return The bytes for currentKycLevel.
   */
  ByteString
      getCurrentKycLevelBytes();

  /**
   * @return Whether the currentKycLevelStatus field is set.
   */
  boolean hasCurrentKycLevelStatus();
  /**
   * @return The currentKycLevelStatus.
   */
  String getCurrentKycLevelStatus();
  /**
   * @return The bytes for currentKycLevelStatus.
   */
  ByteString
      getCurrentKycLevelStatusBytes();

  /**
   * @return Whether the passKycLevel field is set.
   */
  boolean hasPassKycLevel();
  /**
   * @return The passKycLevel.
   */
  String getPassKycLevel();
  /**
   * @return The bytes for passKycLevel.
   */
  ByteString
      getPassKycLevelBytes();

  /**
   * @return Whether the frontDisplayLevelStatus field is set.
   */
  boolean hasFrontDisplayLevelStatus();
  /**
   * @return The frontDisplayLevelStatus.
   */
  String getFrontDisplayLevelStatus();
  /**
   * @return The bytes for frontDisplayLevelStatus.
   */
  ByteString
      getFrontDisplayLevelStatusBytes();

  /**
   * @return Whether the frontDisplayLevelMsg field is set.
   */
  boolean hasFrontDisplayLevelMsg();
  /**
   * @return The frontDisplayLevelMsg.
   */
  String getFrontDisplayLevelMsg();
  /**
   * @return The bytes for frontDisplayLevelMsg.
   */
  ByteString
      getFrontDisplayLevelMsgBytes();

  /**
   * @return Whether the baseFillStatus field is set.
   */
  boolean hasBaseFillStatus();
  /**
   * @return The baseFillStatus.
   */
  String getBaseFillStatus();
  /**
   * @return The bytes for baseFillStatus.
   */
  ByteString
      getBaseFillStatusBytes();

  /**
   * @return Whether the baseFillTips field is set.
   */
  boolean hasBaseFillTips();
  /**
   * @return The baseFillTips.
   */
  String getBaseFillTips();
  /**
   * @return The bytes for baseFillTips.
   */
  ByteString
      getBaseFillTipsBytes();

  /**
   * @return Whether the kycFlowExten field is set.
   */
  boolean hasKycFlowExten();
  /**
   * @return The kycFlowExten.
   */
  String getKycFlowExten();
  /**
   * @return The bytes for kycFlowExten.
   */
  ByteString
      getKycFlowExtenBytes();

  /**
   * @return Whether the basicLocalVerifyPass field is set.
   */
  boolean hasBasicLocalVerifyPass();
  /**
   * @return The basicLocalVerifyPass.
   */
  boolean getBasicLocalVerifyPass();

  /**
   * @return Whether the needEdd field is set.
   */
  boolean hasNeedEdd();
  /**
   * @return The needEdd.
   */
  boolean getNeedEdd();

  /**
   * @return Whether the eddDetailTips field is set.
   */
  boolean hasEddDetailTips();
  /**
   * @return The eddDetailTips.
   */
  String getEddDetailTips();
  /**
   * @return The bytes for eddDetailTips.
   */
  ByteString
      getEddDetailTipsBytes();

  /**
   * @return Whether the eddDetailStatus field is set.
   */
  boolean hasEddDetailStatus();
  /**
   * @return The eddDetailStatus.
   */
  String getEddDetailStatus();
  /**
   * @return The bytes for eddDetailStatus.
   */
  ByteString
      getEddDetailStatusBytes();

  /**
   * @return Whether the needAddress field is set.
   */
  boolean hasNeedAddress();
  /**
   * @return The needAddress.
   */
  boolean getNeedAddress();

  /**
   * @return Whether the eddSubmitReason field is set.
   */
  boolean hasEddSubmitReason();
  /**
   * @return The eddSubmitReason.
   */
  String getEddSubmitReason();
  /**
   * @return The bytes for eddSubmitReason.
   */
  ByteString
      getEddSubmitReasonBytes();

  /**
   * @return Whether the baseSubStatus field is set.
   */
  boolean hasBaseSubStatus();
  /**
   * @return The baseSubStatus.
   */
  String getBaseSubStatus();
  /**
   * @return The bytes for baseSubStatus.
   */
  ByteString
      getBaseSubStatusBytes();

  /**
   * @return Whether the certificateSubStatus field is set.
   */
  boolean hasCertificateSubStatus();
  /**
   * @return The certificateSubStatus.
   */
  String getCertificateSubStatus();
  /**
   * @return The bytes for certificateSubStatus.
   */
  ByteString
      getCertificateSubStatusBytes();

  /**
   * @return Whether the addressTips field is set.
   */
  boolean hasAddressTips();
  /**
   * @return The addressTips.
   */
  String getAddressTips();
  /**
   * @return The bytes for addressTips.
   */
  ByteString
      getAddressTipsBytes();

  /**
   * @return Whether the fiatStatus field is set.
   */
  boolean hasFiatStatus();
  /**
   * @return The fiatStatus.
   */
  String getFiatStatus();
  /**
   * @return The bytes for fiatStatus.
   */
  ByteString
      getFiatStatusBytes();

  /**
   * @return Whether the fiatTips field is set.
   */
  boolean hasFiatTips();
  /**
   * @return The fiatTips.
   */
  String getFiatTips();
  /**
   * @return The bytes for fiatTips.
   */
  ByteString
      getFiatTipsBytes();

  /**
   * @return Whether the flowDefine field is set.
   */
  boolean hasFlowDefine();
  /**
   * @return The flowDefine.
   */
  String getFlowDefine();
  /**
   * @return The bytes for flowDefine.
   */
  ByteString
      getFlowDefineBytes();

  /**
   * @return Whether the identityVendor field is set.
   */
  boolean hasIdentityVendor();
  /**
   * @return The identityVendor.
   */
  String getIdentityVendor();
  /**
   * @return The bytes for identityVendor.
   */
  ByteString
      getIdentityVendorBytes();

  /**
   * @return Whether the fillInfo field is set.
   */
  boolean hasFillInfo();
  /**
   * @return The fillInfo.
   */
  FillInfo getFillInfo();

  /**
   * @return Whether the kycLevelTemplateModel field is set.
   */
  boolean hasKycLevelTemplateModel();
  /**
   * @return The kycLevelTemplateModel.
   */
  KycLevelTemplateModel getKycLevelTemplateModel();

  /**
   * @return Whether the uploadThirdPart field is set.
   */
  boolean hasUploadThirdPart();
  /**
   * @return The uploadThirdPart.
   */
  boolean getUploadThirdPart();

  /**
   * @return Whether the forbidCountryPassed field is set.
   */
  boolean hasForbidCountryPassed();
  /**
   * @return The forbidCountryPassed.
   */
  boolean getForbidCountryPassed();

  /**
   * @return Whether the faceTransId field is set.
   */
  boolean hasFaceTransId();
  /**
   * @return The faceTransId.
   */
  String getFaceTransId();
  /**
   * @return The bytes for faceTransId.
   */
  ByteString
      getFaceTransIdBytes();

  /**
   * @return Whether the transId field is set.
   */
  boolean hasTransId();
  /**
   * @return The transId.
   */
  String getTransId();
  /**
   * @return The bytes for transId.
   */
  ByteString
      getTransIdBytes();

  /**
   * @return Whether the riskRateScore field is set.
   */
  boolean hasRiskRateScore();
  /**
   * @return The riskRateScore.
   */
  String getRiskRateScore();
  /**
   * @return The bytes for riskRateScore.
   */
  ByteString
      getRiskRateScoreBytes();

  /**
   * @return Whether the riskRateLevel field is set.
   */
  boolean hasRiskRateLevel();
  /**
   * @return The riskRateLevel.
   */
  String getRiskRateLevel();
  /**
   * @return The bytes for riskRateLevel.
   */
  ByteString
      getRiskRateLevelBytes();

  /**
   * @return Whether the baseExpectCompleteTime field is set.
   */
  boolean hasBaseExpectCompleteTime();
  /**
   * @return The baseExpectCompleteTime.
   */
  long getBaseExpectCompleteTime();

  /**
   * @return Whether the identityExpectCompleteTime field is set.
   */
  boolean hasIdentityExpectCompleteTime();
  /**
   * @return The identityExpectCompleteTime.
   */
  long getIdentityExpectCompleteTime();

  /**
   * @return Whether the submitExpectCompleteTime field is set.
   */
  boolean hasSubmitExpectCompleteTime();
  /**
   * @return The submitExpectCompleteTime.
   */
  long getSubmitExpectCompleteTime();

  /**
   * @return Whether the wckExpectCompleteTime field is set.
   */
  boolean hasWckExpectCompleteTime();
  /**
   * @return The wckExpectCompleteTime.
   */
  long getWckExpectCompleteTime();

  /**
   * @return Whether the eddExpectCompleteTime field is set.
   */
  boolean hasEddExpectCompleteTime();
  /**
   * @return The eddExpectCompleteTime.
   */
  long getEddExpectCompleteTime();

  /**
   * @return Whether the poaExpectCompleteTime field is set.
   */
  boolean hasPoaExpectCompleteTime();
  /**
   * @return The poaExpectCompleteTime.
   */
  long getPoaExpectCompleteTime();

  /**
   * Redeclared from MessageLiteOrBuilder with the same MessageLite return type, so a caller that
   * needs the concrete message type must still cast the result.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Redeclared from MessageLiteOrBuilder. It reports whether every required field is set, and
   * calling it does not change any field.
   */
  @Override
  boolean isInitialized();
}
