/*
 * Preference helpers over two stores. StorageManager's kvStore serves the main node key and
 * string-list writes. SingletonHolder's instance serves language settings and string-list reads.
 * The language getter also seeds its stored value from the device locale on the first read, so
 * reading it can write preferences.
 */
@file:JvmName("PreferenceUtilsKt")

package app.prefs.types

import android.text.TextUtils
import app.settings2.StorageManager
import com.landaza.util.ext.SingletonHolder
import java.util.Locale

fun StorageManager.getMainNodeKey() = kvStore.getString("mainNodeKey", "")
val languageCountry: String
    get() = SingletonHolder.getInstance().getString("languageCountry", "")!!
/** The app's language code (see [language]); Java reads it as getLanguage2(). */
fun getLanguage2(): String = language

/**
 * On a first read with nothing stored, the device language is saved and returned, and a zh-TW
 * device also saves "TW" as languageCountry. Korean is stored as "ko" but always returned as "en":
 * a ko_KR device gets "en" on the first read and on every later one.
 */
val language: String
    get() {
        val language: String? = SingletonHolder.getInstance().getString("language", "")
        if (TextUtils.isEmpty(language)) {
            if (Locale.getDefault().language == Locale.TRADITIONAL_CHINESE.language && Locale.getDefault().country == Locale.TRADITIONAL_CHINESE.country) {
                SingletonHolder.getInstance().putString("languageCountry", Locale.TRADITIONAL_CHINESE.country)
            }
            SingletonHolder.getInstance().putString("language", Locale.getDefault().language)
            return if ("ko" == Locale.getDefault().language) Locale.ENGLISH.language else Locale.getDefault().language
        } else if ("ko" == language) {
            return Locale.ENGLISH.language
        }
        // A non-empty value can't be null, so this !! doesn't throw.
        return language!!
    }

/**
 * An empty key or an empty list writes nothing, and a null store skips the write. Values are saved
 * as a set, so ["a","b","a"] becomes {"a","b"} and the order is lost.
 */
fun StorageManager.putStringList(key: String, values: List<String>) {
    if ((key.length) <= (0) || (values.isEmpty())) return
    kvStore.store?.putStringSet(key, values.toSet())
}

/**
 * Returns an empty list when nothing is stored under the key. The element order follows the set's
 * iteration, not the order the values were written.
 */
fun getStringList(key: String): List<String> {
    return SingletonHolder.getInstance().getStringSet(key, null)?.toList() ?: emptyList()
}
