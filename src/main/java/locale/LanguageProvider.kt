package locale

import app.core3.LanguageResolver

/** The language tag that page addresses carry: the same as [LanguageResolver.resolveFrontendLanguage]. */
object LanguageProvider {
    @JvmStatic
    fun getLanguageCode(): String = LanguageResolver.resolveFrontendLanguage()
}
