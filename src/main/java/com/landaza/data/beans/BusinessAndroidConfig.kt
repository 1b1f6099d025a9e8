/*
 * Holds one app configuration payload as an immutable data class whose properties are read from
 * JSON keys. Each property carries @SerializedName with its wire key, and some keys contain dots,
 * such as "android.upgradeConfig". Most sections are nullable and default to null, so callers must
 * handle a section that is absent. Equality, hashing, toString and copy come from the data class
 * and cover every property, including nested config objects and the nezhaPages map.
 */
package com.landaza.data.beans

import serialization.JsonField
import serialization.SerializedName

import java.util.HashMap

data class BusinessAndroidConfig(
    @SerializedName("DefaultNotiTags") @JsonField val DefaultNotiTags: String? = "",
    @SerializedName("launchPad") @JsonField val launchPad: LaunchPadConfig? = null,
    @SerializedName("chatUrl") @JsonField val chatUrl: String = "",
    @SerializedName("cnWebviewURL") @JsonField val cnWebviewURL: CnWebUrlConfig? = null,
    @SerializedName("C2C") @JsonField val c2c: C2CConfig? = null,
    @SerializedName("android.crowdinConfiguration") @JsonField val crowdinConfiguration: CrowdinConfigWrapper? = null,
    @SerializedName("taskCenterStatus") @JsonField val taskCenterStatus: Boolean = false,
    @SerializedName("rewardCenterStatus") @JsonField val rewardCenterStatus: Boolean = false,
    @SerializedName("showForceRegisterTime") @JsonField val showForceRegisterTime: Long = 3,
    @SerializedName("android.languageMapping") @JsonField val languageConfigWrapper: LanguageConfigWrapper? = null,
    @SerializedName("riskSwitches") @JsonField val riskSwitchConfig: RiskSwitchConfig? = null,
    @SerializedName("webViewPrefetchConfiguration") @JsonField val webviewPrefechConfig: WebViewCachePrefetchConfig? = null,
    @SerializedName("android.startupConfig") @JsonField val startupConfig: StartupConfig? = null,
    @SerializedName("android.i18nCDNVersion") @JsonField val i18nCDNVersion: String? = null,
    @SerializedName("android.flutterConfiguration") @JsonField val flutterPageConfiguration: FlutterPageConfiguration? = null,
    @SerializedName("android.isCatchCrash") @JsonField val isCatchCrash: Boolean? = false,
    @SerializedName("app.earnConfig") @JsonField val earnConfig: EarnConfig? = null,
    @SerializedName("nezha.config") @JsonField val nezhaConfig: NezhaConfig? = null,
    @SerializedName("overViewShowNative") @JsonField val overViewShowNative: Boolean = true,
    @SerializedName("android.holidayConfig") @JsonField val holidayCofig: HolidayConfig? = null,
    @SerializedName("app.webviewPathConfig") @JsonField val webViewPathConfig: WebViewPathConfig? = null,
    @SerializedName("app.fiatconfig") @JsonField val fiatConfig: FiatConfig? = null,
    @SerializedName("app.switchStatus") @JsonField val switchStatus: SwitchStatus? = null,
    @SerializedName("android.isMergingRxSchedulerIntoCoroutineDispatcher") @JsonField val isMergingRxSchedulerIntoCoroutineDispatcher: Boolean? = false,
    @SerializedName("app.force2faConfig") @JsonField val force2faConfig: Force2FAConfig? = null,
    @SerializedName("ledgerBanner") @JsonField val ledgerConfig: LedgerConfig? = null,
    @SerializedName("complianceNotificationRequestInterval") @JsonField val complianceNotificationRequestInterval: String? = null,
    @SerializedName("app.resetpassword.code.config") @JsonField val resetpasswordConfig: ResetpasswordConfig? = null,
    @SerializedName("restrictedRegion") @JsonField val restrictedRegion: List<RestrictedRegion>? = null,
    @SerializedName("app.regexConfig") @JsonField val regexConfig: RegexConfig? = null,
    @SerializedName("android.upgradeConfig") @JsonField val inAppUpdateConfigs: InAppUpdateConfig? = null,
    @SerializedName("android.stackTraceConfig") @JsonField val stackTraceConfig: StackTraceConfig? = null,
    @SerializedName("android.raspSwitch") @JsonField val raspSwitch: Boolean? = null,
    @SerializedName("android.apmMonitorConfiguration") @JsonField val apmMonitorConfiguration: ApmMonitorConfiguration? = null,
    @SerializedName("android.complianceConfig") @JsonField val complianceConfig: ComplianceConfig? = null,
    @SerializedName("loginMPSwitch") @JsonField val loginMPSwitch: LoginMPSwitch? = null,
    @SerializedName("app.C2CDisableConfig") @JsonField val c2cDisableConfig: C2CDisableConfig? = null,
    @SerializedName("dAppWallet.config") @JsonField val dAppWalletConfig: DWalletConfig? = null,
    @SerializedName("app.nezhaPages") @JsonField val nezhaPages: HashMap<String, String>? = null,
    @SerializedName("jsInjectConfig") @JsonField val jsInjectConfig: JsInjectConfig? = null,
    @SerializedName("app.convert.scale") @JsonField val convertScale: Int? = null,
    @SerializedName("app.fundingConfig") @JsonField val appFundingConfig: AppFundingConfig? = null,
    @SerializedName("app.rfTokenMaxCancelCount") @JsonField val rfTokenMaxCancelCount: String? = null,
)
