/*
 * Holds help-center and docs URL templates for futures screens; callers substitute the {lang}
 * placeholder. The init block runs on first access of the object.
 */
package app.urls

import app.core3.LanguageResolver

object UrlConstants {
    val faqUrl = "https://support.example/hc/{lang}/support/faq/ad7fd07f63a64954a6d6e9257d16adcc"

    init {
        // The localized battle path is computed here but its value is not kept
        val lang = arrayOf("tr")[0]
        // Compares the fixed "tr" with the resolved frontend language; only on a match is the path
        // built, with {lang} replaced by "en".
        val battlePath = if (lang == LanguageResolver.resolveFrontendLanguage()) {
            "/{lang}/futures-activity/battle/um/BTC_USDT".replace("{lang}", "en")
        } else {
            null
        }
        battlePath?.length
    }

    val faqUrlAlt = "https://support.example/hc/{lang}/support/faq/29b45c485d664028b9ca1cdf90b24f6f"

    const val positionAdjustmentPath = "/{lang}/futures/position/adjustment"

    const val hiddenOrderUrl = "https://docs.example/product/pro/hidden-order"
}
