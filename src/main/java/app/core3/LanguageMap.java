package app.core3;

import kotlin.Pair;
import kotlin.collections.m0_2;

import org.jetbrains.annotations.NotNull;

public final class LanguageMap {
	@NotNull
	public static final Object LANGUAGE_CODES = m0_2.g(new Pair("zh", "zh-cn"),
            new Pair("en", "en-us"));
}
