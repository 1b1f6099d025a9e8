/*
 * Carries a flat set of string and boolean settings plus one optional header map, filled either by
 * the nested Builder or by Gson reading JSON under the JsonField names, and turned back into a
 * key-value map by toMap. The Builder keeps its own copy of every field with the same defaults.
 * build copies all 31 of them into a fresh PlatformConfig, so a builder can be reused and later
 * setter calls leave configs already built unchanged. The first 22 fields are private with no
 * getters, so toMap and serialization are their only way out. The last nine are public vars that
 * callers may change after build.
 */
package com.landaza.data.beans

import sc.JsonExposed
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The implicit no-arg constructor leaves every field at its default, which is where build starts.
 * For example, PlatformConfig().toMap() gives "/" for routeName, "en" for languageEnv and apiLang,
 * false for every flag, null for devHeaders and "" for the rest.
 */
class PlatformConfig {

  /**
   * Private fields can still be written by the nested Builder, because Kotlin lets a nested class
   * reach its outer class's private members; other code can only set them through reflection-based
   * deserialization.
   */
  @JsonExposed
  @JsonField("baseUrl")
  private var baseUrl: String = ""

  @JsonExposed
  @JsonField("h5Domain")
  private var h5Domain: String = ""

  @JsonExposed
  @JsonField("isDark")
  private var isDark: Boolean = false

  /**
   * Defaults to "/" rather than "", both here and in the Builder, so an unset route still reads
   * "/".
   */
  @JsonExposed
  @JsonField("routeName")
  private var routeName: String = "/"

  @JsonExposed
  @JsonField("routeData")
  private var routeData: String = ""

  @JsonExposed
  @JsonField("isRtl")
  private var isRtl: Boolean = false

  @JsonExposed
  @JsonField("languageEnv")
  private var languageEnv: String = "en"

  @JsonExposed
  @JsonField("apiLang")
  private var apiLang: String = "en"

  @JsonExposed
  @JsonField("versionCode")
  private var versionCode: String = ""

  @JsonExposed
  @JsonField("versionName")
  private var versionName: String = ""

  @JsonExposed
  @JsonField("bncUUID")
  private var bncUUID: String = ""

  @JsonExposed
  @JsonField("bncTimeZone")
  private var bncTimeZone: String = ""

  @JsonExposed
  @JsonField("bncAppChannel")
  private var bncAppChannel: String = ""

  @JsonExposed
  @JsonField("isDebug")
  private var isDebug: Boolean = false

  @JsonExposed
  @JsonField("useProxy")
  private var useProxy: Boolean = false

  @JsonExposed
  @JsonField("proxy")
  private var proxy: String = ""

  /**
   * The only nullable field: it stays null unless setDevHeaders is called, and toMap then maps
   * "devHeaders" to null, which is why toMap's value type is Any?.
   */
  @JsonExposed
  @JsonField("devHeaders")
  private var devHeaders: Map<String, String>? = null

  @JsonExposed
  @JsonField("dayNightMode")
  private var dayNightMode: String = ""

  @JsonExposed
  @JsonField("token")
  private var token: String = ""

  @JsonExposed
  @JsonField("h5Language")
  private var h5Language: String = ""

  @JsonExposed
  @JsonField("i18nCDNHost")
  private var i18nCDNHost: String = ""

  @JsonExposed
  @JsonField("i18nCDNHostCN")
  private var i18nCDNHostCN: String = ""

  /**
   * From here on the fields are public, so they can be changed on a built instance without going
   * back through the Builder.
   */
  @JsonExposed
  @JsonField("isLegalApiHost")
  var isLegalApiHost: Boolean = false

  /**
   * 自定义刷新的提示文本
   */
  @JsonExposed
  @JsonField("refreshHeaderText")
  var refreshHeaderText: String = ""

  /**
   * 用户ID
   */
  @JsonExposed
  @JsonField("userId")
  var userId: String = ""

  @JsonExposed
  @JsonField("liveKey")
  var liveKey: String = ""

  /**
   * 长连接消息缓存大小
   */
  @JsonExposed
  @JsonField("liveMsgLimit")
  var liveMsgLimit: String = ""

  /**
   * 控制长连接的时间戳使用哪个。
   */
  @JsonExposed
  @JsonField("liveUseServerTimeStamp")
  var liveUseServerTimeStamp: Boolean = false

  /**
   * 颜色偏好
   */
  @JsonExposed
  @JsonField("colorPreference")
  var colorPreference: String = ""

  /**
   * 颜色风格
   */
  @JsonExposed
  @JsonField("upDownStyle")
  var upDownStyle: String = ""

  /**
   * E2E 加密信道交换站点
   */
  @JsonExposed
  @JsonField("e2eApiServer")
  var e2eApiServer: String = ""

  /**
   * Each setter overwrites one field and returns this, so calls chain. The setters named isDark,
   * isRtl, isDebug, useProxy, isLegalApiHost and isLiveUseServerTimeStamp also assign rather than
   * query.
   */
  class Builder {

    /**
     * Builder fields mirror the outer fields one to one with matching defaults. A new field needs
     * an entry here, a setter, a line in build and a key in toMap, or built instances keep its
     * default.
     */
    private var baseUrl: String = ""

    private var h5Domain: String = ""

    private var isDark: Boolean = false

    private var routeName: String = "/"

    private var routeData: String = ""

    private var isRtl: Boolean = false

    private var languageEnv: String = "en"

    // api语言
    private var apiLang: String = "en"

    private var versionCode: String = ""

    private var versionName: String = ""

    private var bncUUID: String = ""

    private var bncTimeZone: String = ""

    private var bncAppChannel: String = ""

    private var isDebug: Boolean = false

    private var useProxy: Boolean = false

    private var proxy: String = ""

    private var devHeaders: Map<String, String>? = null

    private var dayNightMode: String = ""

    private var token: String = ""

    private var h5Language: String = ""

    private var i18nCDNHost: String = ""

    private var i18nCDNHostCN: String = ""

    /**
     * The Boolean type is inferred from the false initializer.
     */
    private var isLegalApiHost = false

    private var refreshHeaderText: String = ""

    private var userId: String = ""

    private var liveKey: String = ""

    private var liveMsgLimit: String = ""

    private var liveUseServerTimeStamp: Boolean = false

    private var colorPreference: String = ""

    private var upDownStyle: String = ""

    private var e2eApiServer: String = ""

    /**
     * Stores the string as given, with no trimming or format check, so an empty or malformed value
     * reaches the built config unchanged.
     */
    fun setBaseUrl(url: String): Builder {
      this.baseUrl = url
      return this
    }

    fun setH5Domain(url: String): Builder {
      this.h5Domain = url
      return this
    }

    fun isDark(isDark: Boolean): Builder {
      this.isDark = isDark
      return this
    }

    fun setRouteName(routeName: String): Builder {
      this.routeName = routeName
      return this
    }

    fun setRouteData(routeData: String): Builder {
      this.routeData = routeData
      return this
    }

    fun isRtl(isRtl: Boolean): Builder {
      this.isRtl = isRtl
      return this
    }

    /**
     * The value lands in languageEnv only; apiLang stays "en" unless setApiLang is also called, so
     * the two can differ.
     */
    fun setLanguageEnv(localeCode: String): Builder {
      this.languageEnv = localeCode
      return this
    }

    fun setApiLang(apiLang: String): Builder {
      this.apiLang = apiLang
      return this
    }

    fun setVersionCode(versionCode: String): Builder {
      this.versionCode = versionCode
      return this
    }

    fun setVersionName(versionName: String): Builder {
      this.versionName = versionName
      return this
    }

    fun setBncUUID(cloudUUID: String): Builder {
      this.bncUUID = cloudUUID
      return this
    }

    fun setBncTimeZone(timeZone: String): Builder {
      this.bncTimeZone = timeZone
      return this
    }

    fun setBncAppChannel(channel: String): Builder {
      this.bncAppChannel = channel
      return this
    }

    fun isDebug(isDebug: Boolean): Builder {
      this.isDebug = isDebug
      return this
    }

    fun useProxy(useProxy: Boolean): Builder {
      this.useProxy = useProxy
      return this
    }

    fun setProxy(proxy: String): Builder {
      this.proxy = proxy
      return this
    }

    /**
     * Keeps the caller's map reference, not a copy, and build hands on the same reference, so
     * later changes to a mutable map passed here show up in the built config. The parameter is
     * non-null, so once set, devHeaders cannot be reset to null through the builder.
     */
    fun setDevHeaders(headers: Map<String, String>): Builder {
      this.devHeaders = headers
      return this
    }

    fun setDayNightMode(mode: String): Builder {
      this.dayNightMode = mode
      return this
    }

    fun setToken(token: String): Builder {
      this.token = token
      return this
    }

    fun setH5Language(h5Language: String): Builder {
      this.h5Language = h5Language
      return this
    }

    fun setI18nCDNHost(i18nCDNHost: String): Builder {
      this.i18nCDNHost = i18nCDNHost
      return this
    }

    fun setI18nCDNHostCN(i18nCDNHostCN: String): Builder {
      this.i18nCDNHostCN = i18nCDNHostCN
      return this
    }

    fun isLegalApiHost(isLegalApiHost: Boolean): Builder {
      this.isLegalApiHost = isLegalApiHost
      return this
    }

    fun setRefreshHeaderText(refreshHeaderText: String): Builder {
      this.refreshHeaderText = refreshHeaderText
      return this
    }

    fun setUserId(userId: String): Builder {
      this.userId = userId
      return this
    }

    fun setLiveKey(liveKey: String): Builder {
      this.liveKey = liveKey
      return this
    }

    /**
     * The limit is kept as a string; nothing here parses or bounds it.
     */
    fun setLiveMsgLimit(liveMsgLimit: String): Builder {
      this.liveMsgLimit = liveMsgLimit
      return this
    }

    fun isLiveUseServerTimeStamp(liveUseServerTimeStamp: Boolean): Builder {
      this.liveUseServerTimeStamp = liveUseServerTimeStamp
      return this
    }

    fun setColorPreference(colorPreference: String): Builder {
      this.colorPreference = colorPreference
      return this
    }

    fun setUpDownStyle(upDownStyle: String): Builder {
      this.upDownStyle = upDownStyle
      return this
    }

    fun setE2eApiServer(e2eApiServer: String): Builder {
      this.e2eApiServer = e2eApiServer
      return this
    }

    /**
     * Assigns each builder field straight into a new instance, so the result holds exactly the
     * builder's current values. Calling build twice yields two distinct objects with equal
     * contents that share the same devHeaders map. No assignment reads another field, so their
     * order does not matter.
     */
    fun build(): PlatformConfig {
      val config = PlatformConfig()
      config.baseUrl = this.baseUrl
      config.h5Domain = this.h5Domain
      config.isDark = this.isDark
      config.routeName = this.routeName
      config.routeData = this.routeData
      config.isRtl = this.isRtl
      config.languageEnv = this.languageEnv
      config.apiLang = this.apiLang
      config.versionCode = this.versionCode
      config.versionName = this.versionName
      config.bncUUID = this.bncUUID
      config.bncAppChannel = this.bncAppChannel
      config.bncTimeZone = this.bncTimeZone
      config.isDebug = this.isDebug
      config.useProxy = this.useProxy
      config.proxy = this.proxy
      config.devHeaders = this.devHeaders
      config.dayNightMode = this.dayNightMode
      config.token = this.token
      config.h5Language = this.h5Language
      config.i18nCDNHost = this.i18nCDNHost
      config.i18nCDNHostCN = this.i18nCDNHostCN
      config.isLegalApiHost = this.isLegalApiHost
      config.refreshHeaderText = this.refreshHeaderText
      config.userId = this.userId
      config.liveKey = this.liveKey
      config.liveMsgLimit = this.liveMsgLimit
      config.liveUseServerTimeStamp = this.liveUseServerTimeStamp
      config.colorPreference = this.colorPreference
      config.upDownStyle = this.upDownStyle
      config.e2eApiServer = this.e2eApiServer
      return config
    }

  }

  /**
   * Returns a read-only Map<String, Any?> whose 31 keys repeat the JsonField names, including
   * token, so callers get the JSON-shaped view without Gson. mapOf keeps insertion order, so
   * bncAppChannel comes before bncTimeZone here, unlike the field order. For example, a config
   * built with only isDark(true) maps "isDark" to true and "routeName" to "/".
   */
  fun toMap() = mapOf(
    "baseUrl" to this.baseUrl,
    "h5Domain" to this.h5Domain,
    "isDark" to this.isDark,
    "routeName" to this.routeName,
    "routeData" to this.routeData,
    "isRtl" to this.isRtl,
    "languageEnv" to this.languageEnv,
    "apiLang" to this.apiLang,
    "versionCode" to this.versionCode,
    "versionName" to this.versionName,
    "bncUUID" to this.bncUUID,
    "bncAppChannel" to this.bncAppChannel,
    "bncTimeZone" to this.bncTimeZone,
    "isDebug" to this.isDebug,
    "useProxy" to this.useProxy,
    "proxy" to this.proxy,
    "devHeaders" to this.devHeaders,
    "dayNightMode" to this.dayNightMode,
    "token" to this.token,
    "h5Language" to this.h5Language,
    "i18nCDNHost" to this.i18nCDNHost,
    "i18nCDNHostCN" to this.i18nCDNHostCN,
    "isLegalApiHost" to this.isLegalApiHost,
    "refreshHeaderText" to this.refreshHeaderText,
    "userId" to this.userId,
    "liveKey" to this.liveKey,
    "liveMsgLimit" to this.liveMsgLimit,
    "liveUseServerTimeStamp" to this.liveUseServerTimeStamp,
    "colorPreference" to this.colorPreference,
    "upDownStyle" to this.upDownStyle,
    "e2eApiServer" to this.e2eApiServer,
  )

}
