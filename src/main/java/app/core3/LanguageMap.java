/*
 * Maps bare language codes to the tags used for support URLs: "zh" to "zh-cn" and "en" to "en-us".
 */
package app.core3;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class LanguageMap {
	@NotNull
	public static final Object LANGUAGE_CODES = MapsKt.mapOf(new Pair("zh", "zh-cn"),
            new Pair("en", "en-us"));
}
