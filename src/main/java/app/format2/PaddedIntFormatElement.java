/*
 * Format element holding a function from T to Integer, with a typed constructor that rejects
 * minimum digit counts outside 0 to 9.
 */
package app.format2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PaddedIntFormatElement<T> implements FormatElement<T> {
	@NotNull
	public final Function1<T, Integer> transform;

	public PaddedIntFormatElement(
			@NotNull Function1<? super T, Integer> transform,
			int minDigits
	) {

		this.transform = (Function1<T, Integer>) transform;

		// The checks run after the function is stored: a minDigits of -1 throws with the negative
		// message, 10 throws with the Int-length message, and 0 through 9 pass.
		if (minDigits < 0) {
			throw new IllegalArgumentException(
					androidx.core.view.e_2.m(
							minDigits,
							"The minimum number of digits (",
							") is negative"
					)
			);
		} else if (minDigits > 9) {
			throw new IllegalArgumentException(
					androidx.core.view.e_2.m(
							minDigits,
							"The minimum number of digits (",
							") exceeds the length of an Int"
					)
			);
		}
	}
}
