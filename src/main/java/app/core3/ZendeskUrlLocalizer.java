/*
 * Chooses a locale tag for the {lang} placeholder in support-site URLs from the stored language
 * and country preferences through LanguageMap. It falls back to "en-us" when no tag is found.
 * Other URLs pass through untouched.
 */
package app.core3;

import android.text.TextUtils;

import androidx.appcompat.widget.x_2;

import java.util.Locale;
import java.util.Map;

import app.prefs.types.PreferenceUtilsKt;
import app.settings2.StorageManager;

import kotlin.text.r_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ZendeskUrlLocalizer {
	@NotNull
	public static final String localizeUrl(@NotNull String url) {
		// The prefix test is case-sensitive (ignoreCase is false).
		if (StringsKt.startsWith(url, "https://support.example", false)) {
			StorageManager.Initializer.getInstance();
			String language = PreferenceUtilsKt.getLanguage2();
			StorageManager.Initializer.getInstance();
			String country = PreferenceUtilsKt.getLanguageCountry();
			// The Locale constructor lower-cases the language and upper-cases the country, so
			// stored "EN" and "gb" become "en" and "GB".
			Locale locale = new Locale(language, country);
			String localeLanguage = locale.getLanguage();
			String localeCountry = locale.getCountry();
			// With an empty country the bare language is the key, so "zh" gives "zh-cn". With a
			// country, as in en and GB, the lookup finds no entry, the Chinese fallback does not
			// apply, and "en-us" is used.
			String code = (String) ((Map) LanguageMap.LANGUAGE_CODES).get(!TextUtils.isEmpty(localeCountry)
					? x_2.p(localeLanguage, "-", localeCountry) : localeLanguage);
			// Simplified Chinese stored with its country ("zh-CN") falls back to the bare language.
			if (code == null && Locale.SIMPLIFIED_CHINESE.getCountry().equals(localeCountry)) {
				code = (String) ((Map) LanguageMap.LANGUAGE_CODES).get(localeLanguage);
			}
			// fall back to English when no mapping exists
			url = r_2.s(url, "{lang}", code == null || StringsKt.isBlank(code) ? "en-us" : code);
		}
		return url;
	}
}
