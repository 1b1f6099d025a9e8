// Stand-in for Compose text (androidx.compose.ui.text.intl) under R8 names, as the LocaleList saver restores
// them (l2_2 kind 7): `b_2` a locale, `c` the list of locales in order.
package e1

/** `b_2`: one locale. */
class b_2

/** `c`: a list of locales, in the order they are given. */
class c(@JvmField val a: List<b_2?>)
