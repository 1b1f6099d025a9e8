// Stand-in for Compose text: `e1.LocaleList` is the R8 name of LocaleList (androidx.compose.ui.text.intl),
// the ordered locales a keyboard hints at. Default is the platform's current locale.
package e1

import java.util.Locale

class LocaleList(val locales: List<Locale>) {
    override fun equals(other: Any?) = other is LocaleList && other.locales == locales
    override fun hashCode() = locales.hashCode()
    override fun toString() = "LocaleList(locales=$locales)"

    companion object {
        val Default: LocaleList get() = LocaleList(listOf(Locale.getDefault()))
    }
}
