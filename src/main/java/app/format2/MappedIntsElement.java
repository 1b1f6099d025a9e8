/*
 * Format element pairing a list of integer indices with a function from T to DecimalFraction; the
 * raw list is stored as passed, without copying or checks.
 */
package app.format2;

import java.util.List;

import app.decimal2.DecimalFraction;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class MappedIntsElement<T> implements FormatElement<T> {
	@NotNull
	public final Function1<T, DecimalFraction> mapper;
	@NotNull
	public final List<Integer> indices;

	public MappedIntsElement(
			@NotNull List indices,
			@NotNull Function1 value
	) {
		this.mapper = (Function1<T, DecimalFraction>) value;
		this.indices = indices;
	}
}
