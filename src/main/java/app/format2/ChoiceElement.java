/*
 * Format element holding an ordered list of alternatives, each a Boolean test on T paired with a
 * format element.
 */
package app.format2;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ChoiceElement<T> implements FormatElement<T> {
	@NotNull
	public final List<Pair<Function1<T, Boolean>, FormatElement<T>>> alternatives;

	public ChoiceElement(
			@NotNull List<? extends Pair<? extends Function1<? super T, Boolean>, ? extends FormatElement<? super T>>> alternatives
	) {
		// The list is stored as given, not copied, so later changes to the caller's list show
		// through.
		this.alternatives = (List<Pair<Function1<T, Boolean>, FormatElement<T>>>) (List) alternatives;
	}
}
