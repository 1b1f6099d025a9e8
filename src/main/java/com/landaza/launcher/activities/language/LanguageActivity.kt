package com.landaza.launcher.activities.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config7.CommonConfigBlock
import app.prefs.types.StorageHelper
import com.data.datacentral.DataCentral
import com.landaza.data.beans.CommonConfig
import com.landaza.base.activity.BaseAppActivity
import com.landaza.launcher.R
import com.landaza.util.ext.defaultStore
import java.util.Locale
import kotlin.reflect.KProperty

/**
 * The language picker: one row per language the app config offers, the current one marked. A tap
 * is handled by [ClickActionListener] (kind 0), which stores the choice, reloads the texts and
 * closes this screen.
 */
class LanguageActivity : BaseAppActivity() {

    val logTag: String = "LanguageActivity"

    /** The language in use; the click handler replaces it with the one picked. */
    var currentLocale: Locale = Locale.getDefault()

    /** Set once a new language was picked and the app's texts are being reloaded. */
    var recreating: Boolean = false

    private val adapter = LanguageAdapter()

    override fun getLayoutId(): Int = R.layout.launcher_activity_language

    override fun getTag2(): String = logTag

    override fun hasToolbar2(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        val list = findViewById<RecyclerView>(R.id.recyclerView) ?: return
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The click handler stores the choice under these keys.
        val store = defaultStore()
        val language = store.getString("language", "")
        if (!language.isNullOrEmpty()) {
            currentLocale = Locale(language, store.getString("languageCountry", "").orEmpty())
        }
        showLocales(StorageHelper.getCommonConfig())
        // The app config's block loads itself for its first observer; the languages it brings replace the list
        DataCentral.get(CommonConfigBlock::class.java, true).observe(this) { showLocales(it) }
    }

    private fun showLocales(config: CommonConfig?) {
        val locales = config
            ?.businessAndroidConfig
            ?.crowdinConfiguration
            ?.allSupportLanguages
            ?.map { it.keyToLocale() }
            .orEmpty()
        // Without a configured list the current language is still shown, so the screen is never empty.
        adapter.locales = locales.ifEmpty { listOf(currentLocale) }
        adapter.notifyDataSetChanged()
    }

    /** Marks [locale] as the selected row. */
    fun updateSelection(locale: Locale) {
        currentLocale = locale
        adapter.notifyDataSetChanged()
    }

    private inner class LanguageAdapter : RecyclerView.Adapter<LanguageHolder>() {
        var locales: List<Locale> = emptyList()

        override fun getItemCount(): Int = locales.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder =
            LanguageHolder(LayoutInflater.from(parent.context).inflate(R.layout.launcher_item_language, parent, false))

        override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
            val locale = locales[position]
            holder.name.text = locale.getDisplayName(locale)
            val selected = locale.language == currentLocale.language && locale.country == currentLocale.country
            holder.selected.visibility = if (selected) View.VISIBLE else View.GONE
            holder.itemView.tag = locale
            holder.itemView.setOnClickListener(ClickActionListener(0, locale, this@LanguageActivity))
        }
    }

    private class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvLanguage)!!
        val selected: View = view.findViewById<View>(R.id.ivSelected)!!
    }

    companion object {
        /** The properties of this screen that hold its state, for code that inspects them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(LanguageActivity::currentLocale, LanguageActivity::recreating)
    }
}
