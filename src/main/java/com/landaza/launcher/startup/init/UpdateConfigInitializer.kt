/*
 * On the main thread, loads UI settings from storage into UiConfig. It reads the saved language
 * and rewrites "cn" to Locale.CHINESE, persisting the result. It also resets the font scale to 1.0
 * and parses a symbol-to-alias map from JSON into ServiceAliasResolver.
 */
package com.landaza.launcher.startup.init

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.util.ServiceAliasResolver
import com.landaza.util.ext.defaultStore
import core.UiConfig
import org.json.JSONObject
import prefs.getLanguage2
import app.settings2.StorageManager
import java.util.Locale

/**
 * 功能描述：
 * 更新配置 初始化.
 *
 */
class UpdateConfigInitializer : AndroidInitializer<Unit>() {
  private val TAG = "UpdateConfigInitializer"

  override fun createOnMainThread(): Boolean = true

  override fun dependencies(): List<Class<out IInitializer<*, Context>>> = emptyList()

  override fun create(e: Context) {
    val backup = UiConfig.language

    StorageManager.getInstance()
    UiConfig.language = getLanguage2()

    // Locale.CHINESE has the language "zh" and an empty country, so "cn" becomes "zh" with country
    // "" in both UiConfig and the default store.
    if (UiConfig.language == "cn") {
      val locale = Locale.CHINESE
      UiConfig.language = locale.language
      UiConfig.country = locale.country
      StorageManager.getInstance()
      defaultStore().putString("language", UiConfig.language)
      StorageManager.getInstance()
      defaultStore().putString("languageCountry", UiConfig.country)
    }

    UiConfig.fontScale = 1.0f
    StorageManager.getInstance().store.mmkv?.putFloat("fontScale", UiConfig.fontScale)

    // The stored value is a JSON object of arrays; for example, {"btc":["a","b"],"eth":[]} yields
    // {"BTC":["a","b"]}, because keys are uppercased and empty or non-array entries are skipped.
    val symbols = StorageManager.getInstance().store.getString("KEY_SYMBOL_MAP_NEW", "")
    if (symbols.isNotEmpty()) {
      // Malformed JSON is swallowed by runCatching, which leaves the current aliases untouched.
      runCatching {
        val jsonObject = JSONObject(symbols)
        val tmp = mutableMapOf<String, Array<String?>>()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
          val key = iterator.next()
          val array = jsonObject.optJSONArray(key)

          if (array != null) {
            val size = array.length()
            val serviceIdArray = arrayOfNulls<String>(size)
            for (i in 0 until size) {
              serviceIdArray[i] = array.optString(i)
            }
            if (size != 0) {
              tmp[key.uppercase()] = serviceIdArray
            }
          }
        }
        // An empty result leaves the existing aliases in place rather than clearing them.
        if (tmp.isNotEmpty()) {
          // Every slot was filled by optString, so the arrays hold no nulls.
          @Suppress("UNCHECKED_CAST")
          ServiceAliasResolver.aliases = tmp as Map<String, Array<String>>
        }
      }
    }
  }
}
