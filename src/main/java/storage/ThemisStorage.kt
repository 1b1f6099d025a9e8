package storage

import android.content.Context
import com.cloud.android.themis.store.Store

/** Where Themis keeps its last fetched strategies and feature gates between runs. */
class ThemisStorage(val store: Store)

/** A [Store] in the app's private shared preferences file "themis". */
class SharedPreferenceStore(context: Context) : Store {
    private val preferences = context.applicationContext.getSharedPreferences("themis", Context.MODE_PRIVATE)

    override fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun get(key: String): String? = preferences.getString(key, null)
}
