/*
 * Format element holding a single inner element, stored through an unchecked cast from a raw
 * argument.
 */
package app.format2;

import org.jetbrains.annotations.NotNull;

public final class WrappedElement<T> implements FormatElement<T> {
	@NotNull
	public final FormatElement<T> inner;

	public WrappedElement(@NotNull FormatElement element) {
		this.inner = (FormatElement<T>) element;
	}
}
