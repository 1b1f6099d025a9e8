package localization

import app.core3.LanguageResolver

/**
 * Puts the web front end's language into a page address: each "{lang}" becomes the tag that
 * [LanguageResolver.resolveFrontendLanguage] gives ("/{lang}/support/faq" turns into "/en/support/faq"); a missing address gives "".
 */
object UrlLocalizer {
    @JvmStatic
    fun localize(url: String?): String = url.orEmpty().replace("{lang}", LanguageResolver.resolveFrontendLanguage())

    @JvmStatic
    fun localizeUrl(url: String?): String = localize(url)

    @JvmStatic
    fun format(url: String?): String = localize(url)

    @JvmStatic
    fun replaceParams(url: String?): String = localize(url)
}
