/*
 * Format element pairing an inner element with a Boolean test on T; both raw-typed arguments are
 * stored through unchecked casts.
 */
package app.format2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ConditionalElement<T> implements FormatElement<T> {
	@NotNull
	public final FormatElement<T> inner;

	@NotNull
	public final Function1<T, Boolean> predicate;

	public ConditionalElement(@NotNull FormatElement inner, @NotNull Function1 value) {
		this.inner = (FormatElement<T>) inner;
		this.predicate = (Function1<T, Boolean>) value;
	}
}
