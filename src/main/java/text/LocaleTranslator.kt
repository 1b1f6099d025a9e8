package text

/** LocaleTranslator under the name these callers import: the same type as [bidi.LocaleTranslator]. */
typealias LocaleTranslator = bidi.LocaleTranslator
