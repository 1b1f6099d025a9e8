package prefs

import app.prefs.types.getMainNodeKey as storedMainNodeKey
import app.settings2.StorageManager

/*
 * The stored preferences the screens read through the storage manager, as kept by
 * app.prefs.types: the language and its country, the main node key and the string lists.
 */

val StorageManager.language: String
    get() = app.prefs.types.language

val StorageManager.languageCountry: String
    get() = app.prefs.types.languageCountry

@JvmName("getStoredLanguage")
fun StorageManager.getLanguage(): String = app.prefs.types.language

fun StorageManager.getCountry(): String = app.prefs.types.languageCountry

fun getMainNodeKey(storage: StorageManager) = storage.storedMainNodeKey()

fun getStringList(key: String): List<String> = app.prefs.types.getStringList(key)

/** Whether a user is logged in: the same object as [app.prefs.types.LoginState]. */
typealias LoginState = app.prefs.types.LoginState

/** The stored business config (kept by [app.prefs.types.StorageHelper]), null before one is stored. */
fun StorageManager.getCommonConfig(): com.landaza.data.beans.CommonConfig? = app.prefs.types.StorageHelper.getCommonConfig()
